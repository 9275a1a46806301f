package web;

import okhttp3.MediaType;

/** Stands for OkHttp's {@code okhttp3.MediaType} (a final class, so held): {@code parse} = MediaType.get. */
public final class ContentType {
    public final MediaType mediaType;

    private ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Malformed text throws here, as MediaType.get does, unlike MediaType.parse, which returns
     * null.
     */
    public static ContentType parse(String text) {
        return new ContentType(MediaType.get(text));
    }
}
