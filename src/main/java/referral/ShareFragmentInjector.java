package referral;

/** Injects ShareFragment (Hilt's generated injector); the fragment component is one. */
public interface ShareFragmentInjector {
}
