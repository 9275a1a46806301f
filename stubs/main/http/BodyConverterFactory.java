package http;

import retrofit2.Converter;

/** Stands for Retrofit's {@code retrofit2.Converter.Factory}. */
public abstract class BodyConverterFactory extends Converter.Factory {
}
