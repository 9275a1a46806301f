/*
 * Serialises a value with its codec into an in-memory buffer and returns those bytes as a request
 * body tagged with the JSON media type held in MEDIA_TYPE.
 */
package app.network.json;

import serialization.JsonCodec;
import serialization.JsonStreamWriter;

import web.ByteSequenceBody;
import web.ContentType;

import bytes.ByteSequence;
import bytes.DataBuffer;

import http.BodyConverter;

import java.io.IOException;

public final class JsonRequestBodyConverter<T> implements BodyConverter {
	public static final ContentType MEDIA_TYPE = ContentType.parse("application/json; charset=UTF-8");
	public final JsonCodec adapter;

	public JsonRequestBodyConverter(JsonCodec adapter) {
		this.adapter = adapter;
	}

	@Override
	public final Object convert(Object value) throws IOException {
		DataBuffer buffer = new DataBuffer();
		JsonStreamWriter jsonWriter = new JsonStreamWriter(buffer);
		adapter.write(jsonWriter, value);
		// Reads the whole buffer, size() bytes, so the body holds exactly what the codec wrote.
		ByteSequence content = buffer.readByteSequence(buffer.size());
		return new ByteSequenceBody(MEDIA_TYPE, content);
	}
}
