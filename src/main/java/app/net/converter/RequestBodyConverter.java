/*
 * Turns a value from Retrofit into an OkHttp RequestBody: the format's b method encodes the value
 * with the saver that ConverterFactory chose, and the result is sent with the fixed content type.
 */
package app.net.converter;

import g1.j.b.h;

import h1.b.f;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Objects;

import retrofit2.Converter;

public final class RequestBodyConverter<T> implements Converter {
    public final MediaType contentType;
    public final f<T> saver;
    public final FormatHolder serializer;

    public RequestBodyConverter(MediaType contentType, f<? super T> saver, FormatHolder serializer) {
        h.e(contentType, "contentType");
        h.e(saver, "saver");
        h.e(serializer, "serializer");
        this.contentType = contentType;
        this.saver = (f<T>) saver;
        this.serializer = serializer;
    }

    @Override
    public Object convert(Object o) {
        FormatHolder formatHolder = this.serializer;
        MediaType contentType = this.contentType;
        f<T> saver = this.saver;
        Objects.requireNonNull(formatHolder);
        h.e(contentType, "contentType");
        h.e(saver, "saver");
        h1.b.h format = formatHolder.format;
        // Under erasure the cast to T is unchecked, so a value of the wrong type reaches the saver
        // unchanged; a format that is not an h1.b.l.b throws ClassCastException here.
        RequestBody body = RequestBody.create(contentType, ((h1.b.l.b) format).b(saver, (T) o));
        h.d(body, "RequestBody.create(contentType, string)");
        return body;
    }
}
