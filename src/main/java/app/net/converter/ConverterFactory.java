package app.net.converter;

import g1.j.b.h;

import i1.a1_2;
import i1.g1_2;
import i1.n0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import m1.n1_2;
import m1.r;
import m1.s;

/**
 * Builds request and response converters from one FormatHolder, so both directions use the same
 * format. contentType applies only to request bodies.
 */
public final class ConverterFactory extends r {
    public final n0 contentType;
    public final FormatHolder serializer;

    public ConverterFactory(n0 contentType, FormatHolder serializer) {
        h.e(contentType, "contentType");
        h.e(serializer, "serializer");
        this.contentType = contentType;
        this.serializer = serializer;
    }

    @Override
    public s<?, a1_2> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, n1_2 retrofit) {
        h.e(type, "type");
        h.e(parameterAnnotations, "parameterAnnotations");
        h.e(methodAnnotations, "methodAnnotations");
        h.e(retrofit, "retrofit");
        FormatHolder formatHolder = this.serializer;
        Objects.requireNonNull(formatHolder);
        h.e(type, "type");
        // The serializer is looked up from the format for the reflected type. The annotations and
        // the last argument are only null-checked.
        h1.b.b<Object> serializer = g1.n.q.a.e1.m.s1.a.I1(((h1.b.l.b) formatHolder.format).b_3.k, type);
        return new RequestBodyConverter<>(this.contentType, serializer, this.serializer);
    }

    @Override
    public s<g1_2, ?> b(Type type, Annotation[] annotations, n1_2 retrofit) {
        h.e(type, "type");
        h.e(annotations, "annotations");
        h.e(retrofit, "retrofit");
        FormatHolder formatHolder = this.serializer;
        Objects.requireNonNull(formatHolder);
        h.e(type, "type");
        // Same lookup as for requests, here for the response type.
        h1.b.b<Object> loader = g1.n.q.a.e1.m.s1.a.I1(((h1.b.l.b) formatHolder.format).b_3.k, type);
        return new ResponseBodyConverter<>(loader, this.serializer);
    }
}
