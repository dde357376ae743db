package tmdb.api

import app.net.converter.ConverterFactory
import app.net.converter.FormatHolder
import app.prefs.PreferencesHelper
import com.rednobody.iptv.BuildConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the TMDB client: base url BuildConfig.TMDB_URL + "3/", bodies read with the program's Json.
 */
object RetrofitBuilder {

    /** TMDB's api_key: the setting "tmdb.api.key" (a system property, empty unless set). */
    @JvmField
    val API_KEY: String = System.getProperty("tmdb.api.key", "")

    /**
     * Each call builds a new client with OkHttp's defaults, so clients from separate calls share
     * no connection pool.
     */
    @JvmStatic
    fun getHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Retrofit requires the base url to end in "/", which "3/" keeps, so relative paths such as
     * "movie/{id}" resolve under /3/.
     */
    @JvmStatic
    fun getRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.TMDB_URL + "3/")
        .client(client)
        .addConverterFactory(ConverterFactory("application/json".toMediaType(), FormatHolder(PreferencesHelper.json)))
        .build()
}
