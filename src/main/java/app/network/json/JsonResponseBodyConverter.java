/*
 * Reads a response body into a value with its codec. A leading UTF-8 byte order mark is skipped
 * first, and the body is closed whether reading succeeds or throws.
 */
package app.network.json;

import com.squareup.moshi.JsonDataException;

import serialization.JsonCodec;
import serialization.JsonStreamReader;

import okhttp3.ResponseBody;

import bytes.ByteSource;
import bytes.ByteSequence;

import http.BodyConverter;

import java.io.IOException;

public final class JsonResponseBodyConverter<T> implements BodyConverter {
	public static final ByteSequence UTF8_BOM = ByteSequence.fromHex("EFBBBF");		//byte order mark

	public final JsonCodec adapter;

	public JsonResponseBodyConverter(JsonCodec adapter) {
		this.adapter = adapter;
	}

	@Override
	public final Object convert(Object responseBody) throws IOException {
		ByteSource source = new ByteSource(((ResponseBody) responseBody).source());
		try {
			if (source.startsWith(UTF8_BOM)) {
				source.skip(UTF8_BOM.data.length);
			}
			final JsonStreamReader jsonReader = new JsonStreamReader(source);
			final Object result = adapter.read(jsonReader);
			// Unless the reader reports token code 10 after the value, the document counts as not
			// fully consumed and JsonDataException is thrown.
			if (jsonReader.peekToken() != 10) {
				throw new JsonDataException("JSON document was not fully consumed.");
			}
			return result;
		} finally {
			((ResponseBody) responseBody).close();
		}
	}
}
