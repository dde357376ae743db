/*
 * Rebuilds every outgoing OkHttp request with a User-Agent header taken from deviceInfo's
 * versionName and an R-Auth header that deviceRepository computes from the current rTime, then
 * passes the rebuilt request down the chain. The fields rTime and deviceInfo are public and must
 * be assigned before the first request. If either is still null when intercept runs, the call
 * fails with a thrown exception and the request is never sent.
 */
package app.network;

import app.di.modules.model.DeviceInfo;

import com.welvania.iptv.repository.DeviceRepository;
import com.welvania.iptv.sharedpref.model.RTime;

import kotlin.collections.MapsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This interceptor modify api request.
 * It add 2 header to every requests [User-Agent, R-Auth]
 */
public final class HeaderInterceptor implements Interceptor {
    public RTime rTime;
    public DeviceInfo deviceInfo;
    public final DeviceRepository deviceRepository;

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Request request = chain.request();
            new LinkedHashMap<>();
            HttpUrl url = request.url();
            String method = request.method();
            RequestBody body = request.body();
            Map tags;
            // Tags go into a separate mutable map so the map on the incoming request is never
            // edited.
            if (request.getTags$okhttp().isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = MapsKt.toMutableMap(request.getTags$okhttp());
            }
            Headers.Builder builder = request.headers().newBuilder();
            DeviceInfo deviceInfo = this.deviceInfo;
            if (deviceInfo == null) {
                g1.j.b.h.l("deviceInfo");
                throw null;
            }
            String userAgent = "Rediptv Plus " + deviceInfo.versionName;
            // set replaces any User-Agent already on the request rather than adding a second
            // value, and the same holds for R-Auth below.
            builder.set("User-Agent", userAgent);
            RTime time = getRTime();
            // R-Auth is recomputed on each request from the current rTime, so no value is kept
            // between calls.
            String rAuth = deviceRepository.buildRAuth(time);
            builder.set("R-Auth", rAuth);
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            Headers headers = builder.build();
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            Map immutableTags;
            // An unmodifiable copy keeps later edits to tags from reaching the new request, while
            // an empty tag map uses the shared empty instance.
            if (tags.isEmpty()) {
                immutableTags = MapsKt.emptyMap();
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            return chain.proceed(new Request(url, method, headers, body, immutableTags));
        } catch (Throwable thrown) {
            // Checked exceptions such as an IOException from proceed leave unwrapped, so callers
            // of the chain see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    public HeaderInterceptor(DeviceRepository deviceRepository) {
        this.deviceRepository = deviceRepository;
    }

    public final RTime getRTime() {
        RTime time = rTime;
        if (time == null) {
            g1.j.b.h.l("rTime");
            throw null;
        }
        return time;
    }

    // Rethrows checked exceptions from the chain without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
