// Android build step for Maven 3.8 (run by gmavenplus-plugin in generate-sources, before compilation):
//  1. resolves the AARs listed in ${android.dependencies} / ${android.testDependencies} (and any AAR that Maven itself
//     resolved, e.g. androidx.test:monitor from Robolectric) with all their AAR/JAR dependencies, picking the highest
//     requested version of each module (Gradle's rule; a POM's <dependencyManagement> counts as a request, like Gradle
//     constraints), and puts classes.jar (+ libs/*.jar) on the compile/test class path of this Maven project;
//  2. rewrites the few aapt2-only constructs in the libraries' res/ that Debian's aapt (1) rejects;
//  3. merges the libraries' manifests into src/main/AndroidManifest.xml;
//  4. builds a small "android" stub package with the public framework resources of android-all (SDK 35) that API 29's
//     framework-res.apk lacks, runs aapt -> target/android/resources.ap_ + R.txt, writes R.java for the app and for
//     every library package (each with the symbols of its own R.txt);
//  5. writes com/android/tools/test_config.properties for Robolectric.
import org.apache.maven.artifact.DefaultArtifact as MavenArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException
import org.eclipse.aether.resolution.VersionRangeRequest
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

long t0 = System.currentTimeMillis()
RepositorySystem sys = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
def P = new Properties(); P.putAll(project.properties); P.putAll(session.userProperties)   // -Dx=y wins
File out = new File(project.build.directory, 'android')

// ---- 0. sources left out of the build (${android.excludes}, paths under src/main/java): compiled from a copy without them
def excludes = (P['android.excludes'] ?: '').trim().split(/\s+/).findAll()
if (excludes) {
  File main = new File(project.basedir, 'src/main/java'), copy = new File(out, 'src-main')
  copy.deleteDir()
  main.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
    String rel = main.toPath().relativize(f.toPath()).toString()
    if (excludes.any { rel == it || rel.startsWith(it + '/') }) return
    File t = new File(copy, rel); t.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(t.toPath(), f.toPath())
  }
  project.compileSourceRoots.remove(main.path)
  project.addCompileSourceRoot(copy.path)
}

def resolve = { String coords -> sys.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(coords), repos, null)).artifact.file }
def tryResolve = { String coords -> try { resolve(coords) } catch (ArtifactResolutionException e) { null } }
def newer = { String a, String b -> b == null || new ComparableVersion(a) > new ComparableVersion(b) }
def versionOf = { a ->
  String v = a.version
  if (!(v ==~ /[\[(].*/)) return v
  def m = v =~ /^\[([^,]+)\]$/
  m.matches() ? m.group(1) : sys.resolveVersionRange(rs, new VersionRangeRequest(a, repos, null)).highestVersion?.toString() ?: v.replaceAll(/[\[\]()]|,.*/, '')
}
def descriptors = [:]
def describe = { String ga, String v ->
  descriptors.computeIfAbsent(ga + ':' + v) {
    def r
    try { r = sys.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(new DefaultArtifact("$ga:pom:$v"), repos, null)) }
    catch (e) { throw new IllegalStateException("android: no POM for $ga:$v (is this version in the repository?)", e) }
    def key = { d -> d.artifact.groupId + ':' + d.artifact.artifactId }
    [deps   : r.dependencies.findAll { !it.optional && it.scope in ['compile', 'runtime', ''] }
                            .collect { [ga: key(it), v: versionOf(it.artifact), aar: it.artifact.extension == 'aar'] },
     managed: r.managedDependencies.collect { [ga: key(it), v: it.artifact.version] }]
  }
}

// ---- 1. dependency graph, highest version wins -----------------------------------------------------------------
def roots = []
['android.dependencies': 'compile', 'android.testDependencies': 'test'].each { prop, scope ->
  (P[prop] ?: '').trim().split(/\s+/).findAll().each { String c ->
    def p = c.split(':'); roots << [ga: p[0] + ':' + p[1], v: p[2], aar: true, scope: scope]
  }
}
Map mavenArtifacts = project.artifacts.collectEntries { [(it.groupId + ':' + it.artifactId): it] }
project.artifacts.findAll { it.type == 'aar' }.each {
  roots << [ga: it.groupId + ':' + it.artifactId, v: it.version, aar: true, scope: it.scope]
}
roots.sort { it.scope == 'compile' ? 0 : 1 }

Map sel = [:], nodes
for (int i = 0; ; i++) {
  Map wantAll = [:], wantCompile = [:]; nodes = new LinkedHashMap(); def constraints = []
  def request = { String ga, String v, String scope ->   // test-scope requests do not raise compile-scope versions
    if (newer(v, wantAll[ga])) wantAll[ga] = v
    if (scope != 'test' && newer(v, wantCompile[ga])) wantCompile[ga] = v
  }
  mavenArtifacts.each { ga, a -> request(ga, a.version, a.scope) }
  def queue = new ArrayDeque(roots)
  while (queue) {
    def d = queue.poll()
    request(d.ga, d.v, d.scope)
    def n = nodes[d.ga]
    if (n == null) nodes[d.ga] = n = [aar: d.aar, scope: d.scope]
    else { n.aar |= d.aar; if (d.scope != 'compile' || n.scope == 'compile') continue; n.scope = 'compile' }
    def r = describe(d.ga, sel[d.ga] ?: d.v)
    r.managed.each { constraints << it + [scope: d.scope] }
    r.deps.each { queue << (it + [scope: d.scope]) }
  }
  constraints.each { if (nodes.containsKey(it.ga)) request(it.ga, it.v, it.scope) }
  Map want = wantAll.collectEntries { ga, v -> [ga, wantCompile[ga] && nodes[ga]?.scope != 'test' ? wantCompile[ga] : v] }
  if (want == sel) break
  if (i == 10) throw new IllegalStateException('dependency versions do not converge')
  sel = want
}

// ---- 2. fetch AARs / JARs, explode AARs, put their jars on the class path ------------------------------------
def explode = { File aar, File dir ->
  File stamp = new File(dir, '.source')
  if (stamp.isFile() && stamp.text == aar.path) return dir
  dir.deleteDir(); dir.mkdirs()
  new ZipFile(aar).withCloseable { z ->
    z.entries().findAll { !it.directory && !it.name.contains('..') }.each { e ->
      File f = new File(dir, e.name); f.parentFile.mkdirs()
      f.withOutputStream { it << z.getInputStream(e) }
    }
  }
  stamp.text = aar.path
  dir
}
def jarHandler = new DefaultArtifactHandler('jar'); jarHandler.addedToClasspath = true; jarHandler.language = 'java'
def added = [], replaced = [] as Set, libs = []
nodes.each { String ga, n ->
  String v = sel[ga]; def (g, a) = ga.split(':')
  def m = mavenArtifacts[ga]
  if (m != null && m.version == v && m.type != 'aar') return
  String pom = resolve("$g:$a:pom:$v").text
  if (pom =~ /<packaging>pom<\/packaging>/) return
  boolean aarFirst = n.aar || pom =~ /<packaging>aar<\/packaging>/
  File f = (aarFirst ? ['aar', 'jar'] : ['jar', 'aar']).findResult { tryResolve("$g:$a:$it:$v") }
  if (f == null) { log.warn("android: no jar or aar for $ga:$v"); return }
  def jars = [f]
  if (f.name.endsWith('.aar')) {
    File dir = explode(f, new File(out, "aar/$g/$a"))
    jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    libs << [ga: ga, dir: dir]
  }
  jars.findAll { it.isFile() }.eachWithIndex { File j, int i ->
    def art = new MavenArtifact(g, a, v, m?.scope == 'compile' ? 'compile' : n.scope, 'jar', i ? "lib$i" : null, jarHandler)
    art.file = j; art.resolved = true; added << art
  }
  replaced << ga
}
def keep = project.artifacts.findAll { !replaced.contains(it.groupId + ':' + it.artifactId) && it.type != 'aar' }
project.setResolvedArtifacts(new LinkedHashSet(keep + added))
log.info("android: ${nodes.size()} modules, ${libs.size()} AARs (${System.currentTimeMillis() - t0} ms)")
if (P['android.printDependencies'] == 'true') nodes.each { ga, n -> log.info("  $ga:${sel[ga]} ${n.scope}") }

// ---- 2b. make the libraries' res/ digestible for aapt 1 (once per exploded AAR) --------------------------------
//  <id name=".."/> -> <item type="id" .../>; aapt2-only <macro>s inlined; "30%" dimens -> fraction items; duplicate
//  <attr>s and format="" on android: attrs dropped from styleables; "@id/x" -> "@+id/x" (forward references)
libs.each { lib ->
  File res = new File(lib.dir, 'res'), stamp = new File(lib.dir, '.sanitized')
  if (stamp.isFile() || !res.isDirectory()) return
  def files = [], macros = [:]
  res.eachFileRecurse { if (it.name.endsWith('.xml')) files << it }
  files.findAll { it.parentFile.name.startsWith('values') }.each { f ->
    (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
  }
  files.each { File f ->
    String s = f.text, t = s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
    if (f.parentFile.name.startsWith('values')) {
      t = t.replaceAll(/<id name="([^"]+)"\s*(\/>|><\/id>)/, '<item type="id" name="$1"/>')
           .replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
           .replaceAll(/<dimen name="([^"]+)">([-\d.]+%p?)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
           .replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
              def seen = [] as Set
              block.replaceAll(/\s*<attr\b[^>]*\bname="([^"]+)"[^>]*?\/>/) { String a, String n -> seen.add(n) ? a : '' }
                   .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
           }
    } else {
      t = t.replace('"@id/', '"@+id/')
    }
    if (t != s) f.text = t
  }
  stamp.text = 'ok'
}

// ---- 3. merged manifest ---------------------------------------------------------------------------------------
final String A = 'http://schemas.android.com/apk/res/android', T = 'http://schemas.android.com/tools'
def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
def parse = { File f -> dbf.newDocumentBuilder().parse(f) }
def elements = { node -> (0..<node.childNodes.length).collect { node.childNodes.item(it) }.findAll { it.nodeType == 1 } }
def nodeKey = { el -> el.tagName + '|' + el.getAttributeNS(A, 'name') }
File appManifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def doc = parse(appManifest), manifest = doc.documentElement
String appPackage = manifest.getAttribute('package')
def application = elements(manifest).find { it.tagName == 'application' }
def index = [:]
(elements(manifest) + elements(application)).each { index[nodeKey(it)] = it }
def merge = { parent, el ->
  if (el.getAttributeNS(T, 'node') == 'remove') return
  def existing = index[nodeKey(el)]
  if (existing == null) { def copy = doc.importNode(el, true); parent.appendChild(copy); index[nodeKey(el)] = copy }
  else if (el.getAttributeNS(A, 'name')) {   // same component in two libraries (e.g. androidx.startup's provider): merge children
    def known = elements(existing).collect { nodeKey(it) } as Set
    elements(el).findAll { !known.contains(nodeKey(it)) }.each { existing.appendChild(doc.importNode(it, true)) }
  }
}
libs.each { lib ->
  File mf = new File(lib.dir, 'AndroidManifest.xml')
  if (!mf.isFile()) return
  def root = parse(mf).documentElement
  lib.pkg = root.getAttribute('package')
  elements(root).each { el ->
    if (el.tagName == 'application') elements(el).each { merge(application, it) }
    else if (el.tagName in ['uses-permission', 'uses-permission-sdk-23', 'permission', 'uses-feature']) merge(manifest, el)
  }
}
File mergedManifest = new File(out, 'AndroidManifest.xml')
def sw = new StringWriter()
TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(sw))
mergedManifest.text = sw.toString().replace('${applicationId}', appPackage)

// ---- 4a. framework stub: the public android resources of the compile SDK (android-all) that API 29's
//      framework-res.apk lacks (android:attr/lStar, android:color/system_*, ...), at their real ids.
String aapt = P['android.aapt'] ?: 'aapt'
String frameworkRes = P['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk'
def run = { List c ->
  def pr = c*.toString().execute(); def err = new StringBuilder(), o = new StringBuilder()
  pr.waitForProcessOutput(o, err)
  if (pr.exitValue() != 0) throw new IllegalStateException("${c[0..1].join(' ')} failed:\n$err")
  o.toString()
}
File stubApk = new File(out, 'framework-stub.apk')
if (!stubApk.isFile()) {
  def known = [] as Set
  (run([aapt, 'dump', 'resources', frameworkRes]) =~ /spec resource 0x01\w+ android:(\w+)\/(\S+): flags=0x4/).each { known << it[1] + '/' + it[2].replace('.', '_') }   // public ones
  File androidJar = project.artifacts.find { it.artifactId == 'android-all' }.file
  def cl = new URLClassLoader([androidJar.toURI().toURL()] as URL[], (ClassLoader) null)
  def xml = new StringBuilder('<resources>\n')
  def placeholder = [attr : { n -> "<attr name=\"$n\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>" },
                     color: { n -> "<color name=\"$n\">#00000000</color>" }, dimen: { n -> "<dimen name=\"$n\">0dp</dimen>" },
                     string: { n -> "<string name=\"$n\"></string>" }, integer: { n -> "<integer name=\"$n\">0</integer>" },
                     bool : { n -> "<bool name=\"$n\">false</bool>" }, id: { n -> "<item type=\"id\" name=\"$n\"/>" },
                     drawable: { n -> "<drawable name=\"$n\">#00000000</drawable>" }, style: { n -> "<style name=\"$n\" parent=\"\"/>" }]
  placeholder.each { type, make ->
    def fields = Class.forName('android.R$' + type, true, cl).fields
    def typeCode = fields.countBy { (it.getInt(null) >> 16) & 0xff }.max { it.value }.key   // skip staged (0x01bx....) ids
    fields.findAll { !known.contains(type + '/' + it.name) && ((it.getInt(null) >> 16) & 0xff) == typeCode }.each { fld ->
      String n = type == 'style' ? fld.name.replace('_', '.') : fld.name
      xml << make(n) << String.format('<public type="%s" name="%s" id="0x%08x"/>%n', type, n, fld.getInt(null))
    }
  }
  File stub = new File(out, 'framework-stub'); stub.deleteDir(); new File(stub, 'res/values').mkdirs()
  new File(stub, 'AndroidManifest.xml').text = '<manifest package="android"/>'
  new File(stub, 'res/values/values.xml').text = xml.append('</resources>\n').toString()
  run([aapt, 'package', '-x', '-f', '-M', new File(stub, 'AndroidManifest.xml'), '-S', new File(stub, 'res'), '-F', stubApk])
}

// ---- 4. aapt: resources.ap_ + R.txt; R.java for the app (all symbols) and each library (its own R.txt symbols) --
File gen = new File(project.build.directory, 'generated-sources/android-r')
File apk = new File(out, 'resources.ap_')
new File(out, 'r').mkdirs()
def cmd = [aapt, 'package', '-f', '--auto-add-overlay', '-M', mergedManifest, '-I', stubApk, '-I', frameworkRes,
           '-F', apk, '-J', new File(out, 'r'), '--output-text-symbols', out]   // (aapt writes R.txt only along with -J)
def resDirs = [new File(project.basedir, 'src/main/res')] + libs.collect { new File(it.dir, 'res') }
resDirs.findAll { it.isDirectory() }.each { cmd += ['-S', it] }
def assetDirs = [new File(project.basedir, 'src/main/assets')] + libs.collect { new File(it.dir, 'assets') }
assetDirs.findAll { it.isDirectory() }.each { cmd += ['-A', it] }
run(cmd)
def symbols = new LinkedHashMap()   // "type name" -> [java type, value]
new File(out, 'R.txt').eachLine { (it =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/).each { all, jt, type, name, v -> symbols["$type $name"] = [jt, v] } }
def packages = [(appPackage): symbols.keySet()]
libs.findAll { it.pkg && it.pkg != appPackage && new File(it.dir, 'res').isDirectory() }.each { lib ->
  File rtxt = new File(lib.dir, 'R.txt')
  def keys = rtxt.isFile() ? rtxt.readLines().collect { it.split(' ') }.findAll { it.length > 3 }.collect { it[1] + ' ' + it[2] } : symbols.keySet()
  packages.computeIfAbsent(lib.pkg) { new LinkedHashSet() }.addAll(keys.findAll { symbols.containsKey(it) })
}
gen.deleteDir()
packages.each { String pkg, keys ->
  def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
  keys.groupBy { it.split(' ')[0] }.each { type, ks ->
    sb << "  public static final class $type {\n"
    ks.each { k -> def (jt, v) = symbols[k]; sb << "    public static final $jt ${k.split(' ')[1]} = $v;\n" }
    sb << "  }\n"
  }
  File f = new File(gen, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = sb.append('}\n').toString()
}
project.addCompileSourceRoot(gen.path)

// ---- 5. Robolectric test config -------------------------------------------------------------------------------
File testConfig = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${mergedManifest.path}
android_resource_apk=${apk.path}
android_custom_package=${appPackage}
"""
log.info("android: aapt ok, ${symbols.size()} resources, ${packages.size()} R classes (${System.currentTimeMillis() - t0} ms)")
