package app.net.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Reads a String response as the body's text (IpTvApi.getRawText: the XMLTV guides), not as JSON. */
public final class RawTextConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null for any other type lets Retrofit ask the next factory, so JSON responses
        // still parse.
        return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
    }
}
