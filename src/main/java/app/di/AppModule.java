package app.di;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.network.IpTvApi;
import app.network.HeaderInterceptor;
import app.di.data.room.local.dao.IpTvDao;
import app.di.modules.StorageProvider;
import app.di.modules.model.DeviceInfo;
import app.di.modules.providers.DatabaseConfig;
import app.device.DeviceInfoSource;
import app.di.modules.providers.NetworkProvider;
import app.di.modules.providers.SharedPrefsProvider;
import app.di.modules.providers.XmlProvider;
import app.di.prefs.PreferenceStore;
import app.prefs.PreferencesHelper;
import app.di.util.ContextProvider;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.welvania.iptv.database.IpTvDatabase;
import com.welvania.iptv.network.dralatra.DralatraRequestDependency;
import com.welvania.iptv.repository.DeviceRepository;
import com.welvania.iptv.repository.DralatraRepository;
import com.welvania.iptv.repository.PlayerRepository;
import com.welvania.iptv.repository.RedIptvRepository;
import com.welvania.iptv.repository.TvRepository;

import app.data.repository.RepositoryParams;
import com.welvania.iptv.sharedpref.model.RTime;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import retrofit2.Retrofit;

/**
 * Holds the application singletons. Every slot starts as a {@link MemoizedSentinel}
 * and is replaced by the real instance on first access (double-checked locking).
 */
public final class AppModule extends BaseModule {
   /**
    * This field and the next are filled lazily without the sentinel pattern. They are only written
    * from code that runs during other providers.
    */
   public volatile RTime time;
   public volatile LeastRecentlyUsedCacheEvictor cacheEvictor;
   public HeaderInterceptor authInterceptor;
   public final AppConfig appConfig;
   public volatile Object deviceUuid = new MemoizedSentinel();
   public volatile Object macAddress = new MemoizedSentinel();
   public volatile Object serial = new MemoizedSentinel();
   public volatile Object deviceType = new MemoizedSentinel();
   public volatile Object appVersion = new MemoizedSentinel();
   public volatile Object language = new MemoizedSentinel();
   public volatile Object deviceModel = new MemoizedSentinel();
   public volatile Object deviceManufacturer = new MemoizedSentinel();
   public volatile Object deviceInfo = new MemoizedSentinel();
   public volatile Object sharedPrefs = new MemoizedSentinel();
   public volatile Object databaseProvider = new MemoizedSentinel();
   public volatile Object mediaCache = new MemoizedSentinel();
   public volatile Object bandwidthMeter = new MemoizedSentinel();
   public volatile Object userAgent = new MemoizedSentinel();
   public volatile Object reservedSlot = new MemoizedSentinel();
   public volatile Object spareSlot = new MemoizedSentinel();
   public volatile Object httpBuilder = new MemoizedSentinel();
   public volatile Object noAuthClient = new MemoizedSentinel();
   public volatile Object retrofitPlain = new MemoizedSentinel();
   public volatile Object apiService = new MemoizedSentinel();
   public volatile Object defaultHeaders = new MemoizedSentinel();
   public volatile Object deviceParams = new MemoizedSentinel();
   public volatile Object retrofitSecondary = new MemoizedSentinel();
   public volatile Object ipTvApi = new MemoizedSentinel();
   public volatile Object xmlFactory = new MemoizedSentinel();
   public volatile Object xmlParser = new MemoizedSentinel();
   public volatile Object authedClient = new MemoizedSentinel();
   public volatile Object retrofitAuth = new MemoizedSentinel();
   public volatile Object ipTvApiSecondary = new MemoizedSentinel();
   public volatile Object database = new MemoizedSentinel();
   public volatile Object dao = new MemoizedSentinel();
   public volatile Object authClient = new MemoizedSentinel();
   public volatile Object retrofitMain = new MemoizedSentinel();
   public volatile Object extraSlot = new MemoizedSentinel();
   public volatile Object backupSlot = new MemoizedSentinel();
   public volatile Object idleSlot = new MemoizedSentinel();
   public final DeviceInfoSource deviceInfoSource;
   public final ApplicationContextModule applicationContextModule;
   public final SharedPrefsProvider sharedPrefsProvider;
   public final StorageProvider storageProvider;
   public final NetworkProvider networkProvider;
   public final XmlProvider xmlProvider;
   public final DatabaseConfig databaseConfig;

   /**
    * The constructor only stores the providers. Nothing is built until the first getter for a slot
    * is called.
    */
   public AppModule(ApplicationContextModule applicationContextModule, DatabaseConfig databaseConfig, DeviceInfoSource deviceInfoSource, StorageProvider storageProvider, SharedPrefsProvider sharedPrefsProvider, NetworkProvider networkProvider, XmlProvider xmlProvider, AppConfig appConfig) {
      this.deviceInfoSource = deviceInfoSource;
      this.applicationContextModule = applicationContextModule;
      this.sharedPrefsProvider = sharedPrefsProvider;
      this.storageProvider = storageProvider;
      this.networkProvider = networkProvider;
      this.xmlProvider = xmlProvider;
      this.databaseConfig = databaseConfig;
      this.appConfig = appConfig;
   }

   public static PreferenceStore provideDevicePrefs(AppModule module) {
      Object v = module.sharedPrefs;
      if (v instanceof MemoizedSentinel) {
         // The lock is the sentinel object of this slot, and each slot has its own sentinel, so
         // slots never block each other. Once the slot holds the real value, later callers skip
         // the lock entirely. The field is volatile so that those unlocked readers see a fully
         // built instance.
         synchronized (v) {
            Object v1 = module.sharedPrefs;
            if (v1 instanceof MemoizedSentinel) {
               Context context = ContextProvider.provideContext(module.applicationContextModule);
               v1 = new PreferenceStore(context);
               // Dagger's check throws if building the value has already stored a different
               // instance in this slot, which happens when a provider reaches itself again. A
               // repeat store of the same instance passes.
               DoubleCheck.reentrantCheck(module.sharedPrefs, v1);
               module.sharedPrefs = v1;
            }
            v = v1;
         }
      }
      return (PreferenceStore) v;
   }

   /**
    * The cache directory is media_cache under the app cache dir, and its index is kept in the
    * shared ExoPlayer database provider. Only one SimpleCache may use a given directory at a time,
    * which is why this slot is a singleton.
    */
   public static SimpleCache provideMediaCache(AppModule module) {
      Object v = module.mediaCache;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = module.mediaCache;
            if (v1 instanceof MemoizedSentinel) {
               Context context = ContextProvider.provideContext(module.applicationContextModule);
               LeastRecentlyUsedCacheEvictor evictor = module.cacheEvictor;
               if (evictor == null) {
                  // 10485760 bytes is 10 * 1024 * 1024, so the media cache is capped at 10 MiB.
                  // Once it is full, the least recently used entries are evicted. The evictor is
                  // created lazily and kept, so every cache built here shares the same cap.
                  evictor = new LeastRecentlyUsedCacheEvictor(10485760L);
                  module.cacheEvictor = evictor;
               }
               DatabaseProvider databaseProvider = module.getDatabaseProvider();
               v1 = new SimpleCache(new File(context.getCacheDir(), "media_cache"), evictor, databaseProvider);
               DoubleCheck.reentrantCheck(module.mediaCache, v1);
               module.mediaCache = v1;
            }
            v = v1;
         }
      }
      return (SimpleCache) v;
   }

   /**
    * The header map is built once and shared. Callers that modify it change it for every later
    * caller.
    */
   public static Map getXDefaultParams(AppModule module) {
      Object v = module.defaultHeaders;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = module.defaultHeaders;
            if (v1 instanceof MemoizedSentinel) {
               HashMap map = new HashMap<>();
               v1 = map;
               map.put("User-Agent", "EXAMPLEAPP_CLIENT INTVOD V1.0.0");
               DoubleCheck.reentrantCheck(module.defaultHeaders, v1);
               module.defaultHeaders = v1;
            }
            v = v1;
         }
      }
      return (Map) v;
   }

   /**
    * This map is built once from the DeviceInfo seen on first call. Later calls return the same
    * mutable map instance.
    */
   public static Map getXDeviceParam(AppModule module) {
      Object v = module.deviceParams;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = module.deviceParams;
            if (v1 instanceof MemoizedSentinel) {
               DeviceInfo info = module.getDeviceInfo();
               HashMap map = new HashMap<>();
               v1 = map;
               map.put("mac", info.mac);
               map.put("serial", info.serial);
               DoubleCheck.reentrantCheck(module.deviceParams, v1);
               module.deviceParams = v1;
            }
            v = v1;
         }
      }
      return (Map) v;
   }

   /**
    * This map is not memoized, so each call reads the token again and picks up any change made
    * after login. The mac and serial entries come from the memoized DeviceInfo, so they never
    * change for the life of this module.
    */
   public static Map getXParam(AppModule module) {
      DeviceInfo info = module.getDeviceInfo();
      Context context = ContextProvider.provideContext(module.applicationContextModule);
      HashMap map = new HashMap<>();
      map.put("mac", info.mac);
      map.put("serial", info.serial);
      String token = PreferencesHelper.getPreferences(context).getString("dralatraApiToken", "");
      h1.b.l.b json = PreferencesHelper.json;
      Objects.requireNonNull(token);
      // the stored token is JSON-encoded and decoded as a String
      map.put("api_token", json.a(g1.n.q.a.e1.m.s1.a.J1(json.b_3.k, g1.j.b.j.f(String.class)), token));
      return map;
   }

   public static IpTvApi provideSecondaryUnAuthApiService(AppModule module) {
      Object v = module.ipTvApi;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = module.ipTvApi;
            if (v1 instanceof MemoizedSentinel) {
               Retrofit retrofit = module.provideSecondaryUnAuthRetrofit();
               v1 = retrofit.create(IpTvApi.class);
               DoubleCheck.reentrantCheck(module.ipTvApi, v1);
               module.ipTvApi = v1;
            }
            v = v1;
         }
      }
      return (IpTvApi) v;
   }

   /**
    * One parser instance is created and shared by every caller. Namespace processing is turned
    * off, so element names keep their prefixes as written.
    */
   public static XmlPullParser providesXmlParser(AppModule module) {
      try {
         Object v = module.xmlParser;
         if (v instanceof MemoizedSentinel) {
            synchronized (v) {
               Object v1 = module.xmlParser;
               if (v1 instanceof MemoizedSentinel) {
                  XmlPullParserFactory factory = module.provideXmlPullFactory();
                  XmlPullParser parser = factory.newPullParser();
                  v1 = parser;
                  parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                  DoubleCheck.reentrantCheck(module.xmlParser, v1);
                  module.xmlParser = v1;
               }
               v = v1;
            }
         }
         return (XmlPullParser) v;
      } catch (Throwable error) {
         // Checked exceptions such as XmlPullParserException are rethrown unchanged instead of
         // being wrapped.
         throw sneakyThrow(error);
      }
   }

   public static IpTvApi provideSecondaryAuthApiService(AppModule module) {
      Object v = module.ipTvApiSecondary;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = module.ipTvApiSecondary;
            if (v1 instanceof MemoizedSentinel) {
               Retrofit retrofit = module.provideSecondaryAuthRetrofit();
               v1 = retrofit.create(IpTvApi.class);
               DoubleCheck.reentrantCheck(module.ipTvApiSecondary, v1);
               module.ipTvApiSecondary = v1;
            }
            v = v1;
         }
      }
      return (IpTvApi) v;
   }

   public static IpTvDao providesDatabaseHistoryDao(AppModule module) {
      Object v = module.dao;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = module.dao;
            if (v1 instanceof MemoizedSentinel) {
               IpTvDatabase database = module.getDatabase();
               v1 = database.getHistoryDao();
               // The DAO must not be null, matching the Dagger rule for non-@Nullable providers.
               // If it is null, nothing is cached and the error reaches the caller.
               Objects.requireNonNull(v1, "Cannot return null from a non-@Nullable @Provides method");
               DoubleCheck.reentrantCheck(module.dao, v1);
               module.dao = v1;
            }
            v = v1;
         }
      }
      return (IpTvDao) v;
   }

   /**
    * A new repository is returned on every call. Only its DeviceInfo and unauthenticated API
    * service are shared singletons.
    */
   public static DeviceRepository providesDeviceRepository(AppModule module) {
      return new DeviceRepository(module.getDeviceInfo(), module.getApiService());
   }

   /**
    * Memoized: every authenticated client and the login screen share this one interceptor, so the
    * server time the splash sets on it reaches every request. Its RTime starts as the stored one.
    */
   public final synchronized HeaderInterceptor provideAuthInterceptor() {
      if (authInterceptor != null) {
         return authInterceptor;
      }
      DeviceRepository repository = new DeviceRepository(getDeviceInfo(), getApiService());
      HeaderInterceptor interceptor = new HeaderInterceptor(repository);
      RTime time = this.time;
      if (time == null) {
         time = b1.i.a.d.a.Q(networkProvider, ContextProvider.provideContext(applicationContextModule));
         this.time = time;
      }
      interceptor.rTime = time;
      interceptor.deviceInfo = getDeviceInfo();
      authInterceptor = interceptor;
      return interceptor;
   }

   public final XmlPullParserFactory provideXmlPullFactory() throws XmlPullParserException {
      Object v = xmlFactory;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = xmlFactory;
            if (v1 instanceof MemoizedSentinel) {
               v1 = XmlPullParserFactory.newInstance();
               DoubleCheck.reentrantCheck(xmlFactory, v1);
               xmlFactory = v1;
            }
            v = v1;
         }
      }
      return (XmlPullParserFactory) v;
   }

   public final IpTvApi getApiService() {
      Object v = apiService;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = apiService;
            if (v1 instanceof MemoizedSentinel) {
               Retrofit retrofit = getUnAuthedRetrofit();
               v1 = retrofit.create(IpTvApi.class);
               DoubleCheck.reentrantCheck(apiService, v1);
               apiService = v1;
            }
            v = v1;
         }
      }
      return (IpTvApi) v;
   }

   /**
    * Fails with NullPointerException if there is no package manager, no package info, or no
    * version name. That failure is passed out through sneakyThrow and nothing is cached, so the
    * next call tries again. A missing package (NameNotFoundException) is rethrown the same way.
    */
   public final String getAppVersion() {
      try {
         Object v = this.appVersion;
         if (v instanceof MemoizedSentinel) {
            synchronized (v) {
               Object v1 = this.appVersion;
               if (v1 instanceof MemoizedSentinel) {
                  Context context = ContextProvider.provideContext(applicationContextModule);
                  PackageManager packageManager = context.getPackageManager();
                  PackageInfo info;
                  if (packageManager == null) {
                     info = null;
                  } else {
                     info = packageManager.getPackageInfo(context.getPackageName(), 0);
                  }
                  String versionName;
                  if (info == null) {
                     versionName = null;
                  } else {
                     versionName = info.versionName;
                  }
                  if (Build.VERSION.SDK_INT >= 28 && info != null) {
                     info.getLongVersionCode();
                  }
                  Objects.requireNonNull(versionName);
                  DoubleCheck.reentrantCheck(this.appVersion, versionName);
                  this.appVersion = versionName;
                  v1 = versionName;
               }
               v = v1;
            }
         }
         return (String) v;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   /**
    * One ExoDatabaseProvider is shared by every user of the media cache.
    */
   public final DatabaseProvider getDatabaseProvider() {
      Object v = databaseProvider;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = databaseProvider;
            if (v1 instanceof MemoizedSentinel) {
               Context context = ContextProvider.provideContext(applicationContextModule);
               v1 = new ExoDatabaseProvider(context);
               DoubleCheck.reentrantCheck(databaseProvider, v1);
               databaseProvider = v1;
            }
            v = v1;
         }
      }
      return (DatabaseProvider) v;
   }

   public final DefaultBandwidthMeter getBandwidthMeter() {
      Object v = bandwidthMeter;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = bandwidthMeter;
            if (v1 instanceof MemoizedSentinel) {
               Context context = ContextProvider.provideContext(applicationContextModule);
               DefaultBandwidthMeter meter = new DefaultBandwidthMeter.Builder(context).build();
               DoubleCheck.reentrantCheck(bandwidthMeter, meter);
               bandwidthMeter = meter;
               v1 = meter;
            }
            v = v1;
         }
      }
      return (DefaultBandwidthMeter) v;
   }

   public final String getDeviceManufacturer() {
      Object v = this.deviceManufacturer;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = this.deviceManufacturer;
            if (v1 instanceof MemoizedSentinel) {
               v1 = Build.MANUFACTURER;
               // Build.MANUFACTURER must not be null. The same null rule applies to Build.MODEL in
               // getDeviceModel.
               Objects.requireNonNull(v1, "Cannot return null from a non-@Nullable @Provides method");
               DoubleCheck.reentrantCheck(this.deviceManufacturer, v1);
               this.deviceManufacturer = v1;
            }
            v = v1;
         }
      }
      return (String) v;
   }

   public final DeviceInfo getDeviceInfo() {
      Object v = this.deviceInfo;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = this.deviceInfo;
            if (v1 instanceof MemoizedSentinel) {
               // The UUID is resolved first. The serial below is derived from it through
               // getSerial, which reuses the memoized UUID instead of asking deviceInfoSource
               // again.
               String uuid = getDeviceUuid();
               // The MAC slot is memoized inline here rather than through a getter. Its lock is
               // taken while the deviceInfo lock is held, so this nesting order has to stay the
               // same wherever both locks are taken.
               Object mac = this.macAddress;
               if (mac instanceof MemoizedSentinel) {
                  synchronized (mac) {
                     Object mac1 = this.macAddress;
                     if (mac1 instanceof MemoizedSentinel) {
                        mac1 = b1.i.a.d.a.P(deviceInfoSource);
                        DoubleCheck.reentrantCheck(this.macAddress, mac1);
                        this.macAddress = mac1;
                     }
                     mac = mac1;
                  }
               }
               String macString = (String) mac;
               String serialString = getSerial();
               int type = getDeviceType();
               String version = getAppVersion();
               String lang = getLanguage();
               String model = getDeviceModel();
               String manufacturer = getDeviceManufacturer();
               // DeviceInfo is built once, and every field is frozen at first access. A later
               // locale change is not reflected here, or in getLanguage, until the module is
               // rebuilt.
               v1 = new DeviceInfo(uuid, macString, serialString, type, version, lang, model, manufacturer);
               DoubleCheck.reentrantCheck(this.deviceInfo, v1);
               this.deviceInfo = v1;
            }
            v = v1;
         }
      }
      return (DeviceInfo) v;
   }

   public final String getLanguage() {
      Object v = language;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = language;
            if (v1 instanceof MemoizedSentinel) {
               v1 = Locale.getDefault().getLanguage();
               DoubleCheck.reentrantCheck(language, v1);
               language = v1;
            }
            v = v1;
         }
      }
      return (String) v;
   }

   public final String getDeviceModel() {
      Object v = this.deviceModel;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = this.deviceModel;
            if (v1 instanceof MemoizedSentinel) {
               v1 = Build.MODEL;
               Objects.requireNonNull(v1, "Cannot return null from a non-@Nullable @Provides method");
               DoubleCheck.reentrantCheck(this.deviceModel, v1);
               this.deviceModel = v1;
            }
            v = v1;
         }
      }
      return (String) v;
   }

   public final IpTvDatabase getDatabase() {
      Object v = database;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = database;
            if (v1 instanceof MemoizedSentinel) {
               // The application context must be an Application. Any other type fails here with
               // ClassCastException before the database is built.
               Application applicationContext = (Application) ContextProvider.provideContext(applicationContextModule).getApplicationContext();
               Objects.requireNonNull(applicationContext,
                     "Cannot return null from a non-@Nullable @Provides method");
               v1 = b1.i.a.d.a.N(databaseConfig, applicationContext);
               DoubleCheck.reentrantCheck(database, v1);
               database = v1;
            }
            v = v1;
         }
      }
      return (IpTvDatabase) v;
   }

   public final String getXUserAgent() {
      Object v = this.userAgent;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = this.userAgent;
            if (v1 instanceof MemoizedSentinel) {
               Context context = ContextProvider.provideContext(applicationContextModule);
               // The user agent is computed once from the context and the given application name.
               v1 = Util.getUserAgent(context, "com.welvania.iptv");
               DoubleCheck.reentrantCheck(this.userAgent, v1);
               this.userAgent = v1;
            }
            v = v1;
         }
      }
      return (String) v;
   }

   public final OkHttpClient provideAuthClient() {
      Object v = authClient;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = authClient;
            if (v1 instanceof MemoizedSentinel) {
               OkHttpClient.Builder builder = getHttpClientBuilder().build().newBuilder();
               // The interceptor is added to this client's own copy of the memoized shared
               // builder, so the clients built without one never get it.
               HeaderInterceptor interceptor = provideAuthInterceptor();
               builder.addInterceptor(interceptor);
               v1 = builder.build();
               DoubleCheck.reentrantCheck(authClient, v1);
               authClient = v1;
            }
            v = v1;
         }
      }
      return (OkHttpClient) v;
   }

   /**
    * The client without an interceptor is built once and shared by both unauthenticated Retrofit
    * instances.
    */
   public final OkHttpClient getUnAuthedClient() {
      Object v = this.noAuthClient;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = this.noAuthClient;
            if (v1 instanceof MemoizedSentinel) {
               OkHttpClient.Builder builder = getHttpClientBuilder().build().newBuilder();
               v1 = builder.build();
               DoubleCheck.reentrantCheck(this.noAuthClient, v1);
               this.noAuthClient = v1;
            }
            v = v1;
         }
      }
      return (OkHttpClient) v;
   }

   public final OkHttpClient provideSecondaryAuthClient() {
      Object v = authedClient;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = authedClient;
            if (v1 instanceof MemoizedSentinel) {
               OkHttpClient.Builder builder = getHttpClientBuilder().build().newBuilder();
               HeaderInterceptor interceptor = provideAuthInterceptor();
               builder.addInterceptor(interceptor);
               // The auth client used by provideSecondaryAuthRetrofit differs from
               // provideAuthClient only in this flag.
               builder.followRedirects(false);
               v1 = builder.build();
               DoubleCheck.reentrantCheck(authedClient, v1);
               authedClient = v1;
            }
            v = v1;
         }
      }
      return (OkHttpClient) v;
   }

   /**
    * This Retrofit instance uses the client that carries the auth interceptor. getUnAuthedRetrofit
    * and provideSecondaryUnAuthRetrofit both share the single client built without one.
    */
   public final Retrofit provideMainRetrofit() {
      Object v = retrofitMain;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = retrofitMain;
            if (v1 instanceof MemoizedSentinel) {
               v1 = b1.i.a.d.a.T(networkProvider, provideAuthClient());
               DoubleCheck.reentrantCheck(retrofitMain, v1);
               retrofitMain = v1;
            }
            v = v1;
         }
      }
      return (Retrofit) v;
   }

   public final Retrofit getUnAuthedRetrofit() {
      Object v = retrofitPlain;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = retrofitPlain;
            if (v1 instanceof MemoizedSentinel) {
               v1 = b1.i.a.d.a.R(networkProvider, getUnAuthedClient());
               DoubleCheck.reentrantCheck(retrofitPlain, v1);
               retrofitPlain = v1;
            }
            v = v1;
         }
      }
      return (Retrofit) v;
   }

   public final Retrofit provideSecondaryUnAuthRetrofit() {
      Object v = retrofitSecondary;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = retrofitSecondary;
            if (v1 instanceof MemoizedSentinel) {
               v1 = b1.i.a.d.a.S(networkProvider, getUnAuthedClient());
               DoubleCheck.reentrantCheck(retrofitSecondary, v1);
               retrofitSecondary = v1;
            }
            v = v1;
         }
      }
      return (Retrofit) v;
   }

   public final Retrofit provideSecondaryAuthRetrofit() {
      Object v = retrofitAuth;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = retrofitAuth;
            if (v1 instanceof MemoizedSentinel) {
               v1 = b1.i.a.d.a.U(networkProvider, provideSecondaryAuthClient());
               DoubleCheck.reentrantCheck(retrofitAuth, v1);
               retrofitAuth = v1;
            }
            v = v1;
         }
      }
      return (Retrofit) v;
   }

   public final String getSerial() {
      Object v = this.serial;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = this.serial;
            if (v1 instanceof MemoizedSentinel) {
               v1 = b1.i.a.d.a.V(deviceInfoSource, getDeviceUuid());
               DoubleCheck.reentrantCheck(this.serial, v1);
               this.serial = v1;
            }
            v = v1;
         }
      }
      return (String) v;
   }

   public final int getDeviceType() {
      Object v = this.deviceType;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = this.deviceType;
            if (v1 instanceof MemoizedSentinel) {
               // The device type is always 1. It is stored boxed because every slot holds an
               // Object.
               v1 = 1;
               DoubleCheck.reentrantCheck(this.deviceType, v1);
               this.deviceType = v1;
            }
            v = v1;
         }
      }
      return (Integer) v;
   }

   public final String getDeviceUuid() {
      Object v = this.deviceUuid;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = this.deviceUuid;
            if (v1 instanceof MemoizedSentinel) {
               v1 = b1.i.a.d.a.O(deviceInfoSource);
               DoubleCheck.reentrantCheck(this.deviceUuid, v1);
               this.deviceUuid = v1;
            }
            v = v1;
         }
      }
      return (String) v;
   }

   public final OkHttpClient.Builder getHttpClientBuilder() {
      Object v = this.httpBuilder;
      if (v instanceof MemoizedSentinel) {
         synchronized (v) {
            Object v1 = this.httpBuilder;
            if (v1 instanceof MemoizedSentinel) {
               v1 = b1.i.a.d.a.h0(networkProvider);
               DoubleCheck.reentrantCheck(this.httpBuilder, v1);
               this.httpBuilder = v1;
            }
            v = v1;
         }
      }
      return (OkHttpClient.Builder) v;
   }

   // Rethrows checked exceptions without declaring them.
   /** The IPTV API's repository, on the authenticated API service. */
   public final RedIptvRepository repository() {
      return new RedIptvRepository(new RepositoryParams(provideSecondaryAuthApiService(this), getDeviceInfo()));
   }

   /** Live TV's repository: the channels stored in the database, and the stream URLs. */
   public final TvRepository tvRepository() {
      return new TvRepository(getDatabase().getFavoriteDao(), new PlayerRepository(getApiService()));
   }

   /** What every VOD (Dralatra) request carries: the User-Agent header and mac, serial, api_token. */
   public final DralatraRequestDependency dralatraRequestDependency() {
      return new DralatraRequestDependency(getXDefaultParams(this), getXParam(this));
   }

   /** The VOD (Dralatra) API's repository, on the API service without the IPTV auth header. */
   public final DralatraRepository dralatraRepository() {
      return new DralatraRepository(getApiService(), dralatraRequestDependency());
   }

   /** What MainActivity takes from the application: its configuration. */
   public static AppConfig provideAppDependency(AppModule module) {
      return module.appConfig;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
