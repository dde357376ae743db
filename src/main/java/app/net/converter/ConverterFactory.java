/*
 * Plugs one shared format into Retrofit as a converter factory. For each Type Retrofit asks about,
 * it looks up a serializer through I1 on the format's b_3.k and wraps it in a RequestBodyConverter
 * for outgoing bodies or a ResponseBodyConverter for replies. Every converter it makes gets the
 * same FormatHolder, so they all work through one format instance.
 */
package app.net.converter;

import g1.j.b.h;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ConverterFactory extends Converter.Factory {
    public final MediaType contentType;
    public final FormatHolder serializer;

    public ConverterFactory(MediaType contentType, FormatHolder serializer) {
        h.e(contentType, "contentType");
        h.e(serializer, "serializer");
        this.contentType = contentType;
        this.serializer = serializer;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        h.e(type, "type");
        h.e(parameterAnnotations, "parameterAnnotations");
        h.e(methodAnnotations, "methodAnnotations");
        h.e(retrofit, "retrofit");
        FormatHolder formatHolder = this.serializer;
        Objects.requireNonNull(formatHolder);
        h.e(type, "type");
        // The format is cast to h1.b.l.b, so a FormatHolder built around any other h
        // implementation fails here with ClassCastException the first time Retrofit asks for a
        // converter.
        h1.b.b<Object> serializer = g1.n.q.a.e1.m.s1.a.I1(((h1.b.l.b) formatHolder.format).b_3.k, type);
        return new RequestBodyConverter<>(this.contentType, serializer, this.serializer);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        h.e(type, "type");
        h.e(annotations, "annotations");
        h.e(retrofit, "retrofit");
        FormatHolder formatHolder = this.serializer;
        Objects.requireNonNull(formatHolder);
        h.e(type, "type");
        // This is the same lookup as for request bodies; the result is used as the loader here, so
        // one h1.b.b value serves both directions.
        h1.b.b<Object> loader = g1.n.q.a.e1.m.s1.a.I1(((h1.b.l.b) formatHolder.format).b_3.k, type);
        return new ResponseBodyConverter<>(loader, this.serializer);
    }
}
