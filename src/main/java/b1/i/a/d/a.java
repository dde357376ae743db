package b1.i.a.d;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import app.device.DeviceInfoSource;
import app.di.modules.providers.DatabaseConfig;
import app.di.modules.providers.NetworkProvider;
import app.net.converter.ConverterFactory;
import app.net.converter.FormatHolder;
import app.prefs.PreferencesHelper;

import com.rednobody.iptv.BuildConfig;
import com.welvania.iptv.database.IpTvDatabase;
import com.welvania.iptv.sharedpref.model.RTime;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * R8's merge of the app's Dagger @Provides methods (the module factories' static provide calls),
 * under its minified name.
 */
public final class a {
    private a() {
    }

    /** The base of every HTTP client; each client takes its own copy of it. */
    public static OkHttpClient.Builder h0(NetworkProvider module) {
        // Each call makes a new builder, so settings one client adds never reach another. Both
        // timeouts are 30 seconds.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
    }

    /** The plain Retrofit on the IPTV API (server time). */
    public static Retrofit R(NetworkProvider module, OkHttpClient client) {
        return retrofit(BuildConfig.API_URL, client);
    }

    /** The secondary plain Retrofit (the VOD calls give whole URLs). */
    public static Retrofit S(NetworkProvider module, OkHttpClient client) {
        return retrofit(BuildConfig.API_URL, client);
    }

    /** The main Retrofit, on the IPTV API with the R-Auth client. */
    public static Retrofit T(NetworkProvider module, OkHttpClient client) {
        return retrofit(BuildConfig.API_URL, client);
    }

    /** The secondary Retrofit with the R-Auth client, which follows no redirects. */
    public static Retrofit U(NetworkProvider module, OkHttpClient client) {
        return retrofit(BuildConfig.API_URL, client);
    }

    /**
     * All four Retrofits share API_URL and differ only by the client passed in.
     */
    private static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        // Retrofit asks converter factories in the order added and uses the first that accepts the
        // type, so raw text is tried before JSON. A base URL without a trailing "/" makes baseUrl
        // throw, so the iptv.api.url property must end with one.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new app.net.converter.RawTextConverterFactory())
                .addConverterFactory(new ConverterFactory(MediaType.get("application/json"), new FormatHolder(PreferencesHelper.json)))
                .build();
    }

    /** The server clock stored by the splash (pref "rTime"), or a zero one before the first sync. */
    public static RTime Q(NetworkProvider module, Context context) {
        String stored = PreferencesHelper.getPreferences(context).getString("rTime", "");
        // Any text that fails to decode, whether stored or the default, ends in the catch. Only
        // RuntimeExceptions are caught, and anything else propagates.
        try {
            return (RTime) PreferencesHelper.json.a(RTime.Companion.serializer(), stored);
        } catch (RuntimeException notStored) {
            return new RTime();
        }
    }

    /** This run's device UUID. */
    public static String O(DeviceInfoSource source) {
        // Each call makes a fresh random UUID. Nothing here stores it.
        return UUID.randomUUID().toString();
    }

    /** The MAC address of the first network interface that has one. */
    public static String P(DeviceInfoSource source) {
        try {
            // Interfaces are tried in the order the system lists them, and the first match wins. A
            // null enumeration throws inside Collections.list and lands in the catch.
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = network.getHardwareAddress();
                // Only 6-byte addresses count. An interface without one returns null and is
                // skipped.
                if (address != null && address.length == 6) {
                    // %X on a Byte prints its unsigned value, so byte -85 prints "AB", two
                    // uppercase hex digits per byte.
                    return String.format("%02X:%02X:%02X:%02X:%02X:%02X", address[0], address[1],
                            address[2], address[3], address[4], address[5]);
                }
            }
        } catch (Exception unreadable) {
            // no interface can be read: the fallback below
        }
        return "02:00:00:00:00:00";
    }

    /** The device serial, or the UUID where the system has none. */
    public static String V(DeviceInfoSource source, String uuid) {
        String serial = source.readSerialNumber();
        // An empty serial falls back to the uuid, so the result is never empty unless the uuid is.
        return serial.isEmpty() ? uuid : serial;
    }

    /** DatabaseConfig's provider: the app's Room database (IpTvDatabase_Impl), not yet opened. */
    public static IpTvDatabase N(DatabaseConfig config, Application application) {
        // No migrations are registered here, so Room opens only a database whose stored schema
        // version matches.
        return Room.databaseBuilder(application, IpTvDatabase.class, config.name).build();
    }
}
