/*
 * Decodes an OkHttp ResponseBody into a model object: the whole body is read as text, then the
 * format's a method parses it with the loader that ConverterFactory looked up for the reply type.
 */
package app.net.converter;

import g1.j.b.h;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Objects;

import retrofit2.Converter;

public final class ResponseBodyConverter<T> implements Converter {
    public final h1.b.a<T> loader;
    public final FormatHolder serializer;

    public ResponseBodyConverter(h1.b.a<T> loader, FormatHolder serializer) {
        h.e(loader, "loader");
        h.e(serializer, "serializer");
        this.loader = loader;
        this.serializer = serializer;
    }

    @Override
    public Object convert(Object o) throws IOException {
        ResponseBody value = (ResponseBody) o;
        h.e(value, "value");
        FormatHolder formatHolder = this.serializer;
        h1.b.a<T> loader = this.loader;
        Objects.requireNonNull(formatHolder);
        h.e(loader, "loader");
        h.e(value, "body");
        // string() reads the entire body into memory; an IOException while reading propagates out
        // of convert.
        String body = value.string();
        h.d(body, "body.string()");
        return ((h1.b.l.b) formatHolder.format).a(loader, body);
    }
}
