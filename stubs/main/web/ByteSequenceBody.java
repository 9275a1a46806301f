package web;

import bytes.ByteSequence;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/** Stands for OkHttp's {@code RequestBody.create(MediaType, ByteString)}: a request body of the given bytes. */
public final class ByteSequenceBody extends RequestBody {
    public final RequestBody body;

    public ByteSequenceBody(ContentType contentType, ByteSequence content) {
        this.body = RequestBody.create(contentType.mediaType, content.bytes);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
