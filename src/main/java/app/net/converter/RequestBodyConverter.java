package app.net.converter;

import g1.j.b.h;

import h1.b.f;

import i1.a1_2;
import i1.n0;

import java.util.Objects;

import m1.s;

/**
 * Encodes a value to a string with the saver and wraps it in a request body tagged with
 * contentType.
 */
public final class RequestBodyConverter<T> implements s {
    public final n0 contentType;
    public final f<T> saver;
    public final FormatHolder serializer;

    public RequestBodyConverter(n0 contentType, f<? super T> saver, FormatHolder serializer) {
        h.e(contentType, "contentType");
        h.e(saver, "saver");
        h.e(serializer, "serializer");
        this.contentType = contentType;
        // Unchecked but sound: a saver for a supertype of T can encode any T.
        this.saver = (f<T>) saver;
        this.serializer = serializer;
    }

    @Override
    public Object a(Object o) {
        FormatHolder formatHolder = this.serializer;
        n0 contentType = this.contentType;
        f<T> saver = this.saver;
        Objects.requireNonNull(formatHolder);
        h.e(contentType, "contentType");
        h.e(saver, "saver");
        h1.b.h format = formatHolder.format;
        a1_2 body = a1_2.c(contentType, ((h1.b.l.b) format).b(saver, (T) o));
        h.d(body, "RequestBody.create(contentType, string)");
        return body;
    }
}
