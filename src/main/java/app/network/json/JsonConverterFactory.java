/*
 * Builds request and response body converters for a Retrofit service from codecs found in a
 * registry. Both directions follow one recipe. They keep only the JSON qualifier annotations and
 * look up the codec for the type and those qualifiers. The codec is then wrapped once per enabled
 * flag in the order lenient, serializeNulls, nullSafe, which leaves the nullSafe wrapper
 * outermost. The result is handed to the matching request or response converter.
 */
package app.network.json;

import com.squareup.moshi.JsonQualifier;
import serialization.CodecRegistry;
import serialization.JsonCodec;
import serialization.WrappedCodec;

import retrofit2.Retrofit;
import http.BodyConverter;
import http.BodyConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JsonConverterFactory extends BodyConverterFactory {					//creates converters between JSON bodies and Java objects
	public final CodecRegistry registry;
	public final boolean lenient;
	public final boolean serializeNulls;
	public final boolean nullSafe;

	public JsonConverterFactory(CodecRegistry registry, boolean lenient, boolean serializeNulls, boolean nullSafe) {
		this.registry = registry;
		this.lenient = lenient;
		this.serializeNulls = serializeNulls;
		this.nullSafe = nullSafe;
	}

	@Override
	public final BodyConverter requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
		// Only parameter annotations take part in the lookup; methodAnnotations is not read.
		final Set<Annotation> qualifiers = filterQualifiers(annotations);
		JsonCodec adapter = registry.lookup(type, qualifiers, null);
		if (lenient) {
			adapter = new WrappedCodec(adapter, 1);
		}
		if (serializeNulls) {
			adapter = new WrappedCodec(adapter, 2);
		}
		if (nullSafe) {
			adapter = new WrappedCodec(adapter, 0);
		}
		return new JsonRequestBodyConverter<>(adapter);
	}
	@Override
	public final BodyConverter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		final Set<Annotation> qualifiers = filterQualifiers(annotations);
		JsonCodec adapter = registry.lookup(type, qualifiers, null);
		if (lenient) {
			adapter = new WrappedCodec(adapter, 1);
		}
		if (serializeNulls) {
			adapter = new WrappedCodec(adapter, 2);
		}
		if (nullSafe) {
			adapter = new WrappedCodec(adapter, 0);
		}
		return new JsonResponseBodyConverter<>(adapter);
	}

	/**
	 * Keeps, in their original order, the annotations whose own type carries JsonQualifier. The
	 * set is created only on the first match, so no match returns the shared empty set, and
	 * callers get a read-only set either way.
	 */
	public static Set<Annotation> filterQualifiers(Annotation[] annotations) {
		Set<Annotation> result = null;
		for (Annotation annotation : annotations) {
			if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
				if (result == null) {
					result = new LinkedHashSet<>();
				}
				result.add(annotation);
			}
		}
		return result != null ? Collections.unmodifiableSet(result) : Collections.emptySet();
	}
}
