package http;

import retrofit2.Converter;

/** Stands for Retrofit's {@code retrofit2.Converter}. */
public interface BodyConverter<F, T> extends Converter<F, T> {
}
