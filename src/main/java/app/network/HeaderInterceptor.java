package app.network;

import app.device.DeviceInfo;

import com.welvania.iptv.repository.DeviceRepository;
import com.welvania.iptv.sharedpref.model.RTime;

import g1.f.j;

import i1.a1_2;
import i1.c1_2;
import i1.e0;
import i1.g0;
import i1.j1.c;
import i1.j1.h.h;
import i1.k0;
import i1.l0;
import i1.w0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This interceptor modify api request.
 * It add 2 header to every requests [User-Agent, R-Auth]
 */
public final class HeaderInterceptor implements l0 {
    public RTime rTime;
    public DeviceInfo deviceInfo;
    public final DeviceRepository deviceRepository;

    /**
     * Rebuilds the request with User-Agent and R-Auth added, keeping url, method, body and tags,
     * then passes it down the chain.
     */
    @Override
    public c1_2 a(h chain) {
        try {
            w0 request = chain.f;
            new LinkedHashMap<>();
            k0 url = request.b;
            String method = request.c;
            a1_2 body = request.e;
            Map tags;
            if (request.f_2.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = j.g0(request.f_2);
            }
            e0 builder = request.d.d();
            DeviceInfo deviceInfo = this.deviceInfo;
            // deviceInfo and rTime are assigned after construction; a call before that fails here
            // rather than sending a request without headers.
            if (deviceInfo == null) {
                g1.j.b.h.l("deviceInfo");
                throw null;
            }
            String userAgent = "Rediptv Plus " + deviceInfo.versionName;
            builder.a("User-Agent", userAgent);
            RTime time = getRTime();
            // R-Auth is derived from the current RTime on every request, so it follows whatever
            // time value is set when the request is made.
            String rAuth = deviceRepository.buildRAuth(time);
            builder.a("R-Auth", rAuth);
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            g0 headers = builder.c();
            byte[] emptyBytes = c.a_3;
            Map immutableTags;
            // An empty tag map is replaced by the shared empty map; otherwise an unmodifiable copy
            // is made, so later changes to tags cannot reach the built request.
            if (tags.isEmpty()) {
                immutableTags = j.m();
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            return chain.b(new w0(url, method, headers, body, immutableTags));
        } catch (Throwable thrown) {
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
