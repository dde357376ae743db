/*
 * Runs DralatraRepository's flows and the TMDB repository against a StubServer started once for
 * the class. startServer sets the VOD, access and TMDB roots as system properties before
 * BuildConfig and RetrofitBuilder are first used, so the API_URL and the TMDB client point at the
 * local server. Each flow is collected through result(), which expects LOADING and then one more
 * emission. tokenFlow calls some flows by reflection and skips the test through assumeTrue when
 * their class cannot be loaded.
 */
package app.repository

import app.data.resource.Resource
import app.net.converter.ConverterFactory
import app.net.converter.FormatHolder
import app.network.IpTvApi
import app.prefs.PreferencesHelper
import com.melvetia.tmdb.MovieContent
import com.rednobody.iptv.BuildConfig
import com.welvania.iptv.api.models.dralatra.movies.GetUrl
import com.welvania.iptv.api.models.dralatra.movies.MovieList
import com.welvania.iptv.api.models.dralatra.series.Data
import com.welvania.iptv.api.models.dralatra.series.DralatraSeries
import com.welvania.iptv.data.Status
import com.welvania.iptv.network.dralatra.DralatraRequestDependency
import com.welvania.iptv.repository.DralatraRepository
import com.welvania.iptv.repository.getDralatraAdultGenres
import com.welvania.iptv.repository.getDralatraGenres
import com.welvania.iptv.repository.getDralatraLanguage
import com.welvania.iptv.repository.getDralatraMovieYears
import com.welvania.iptv.repository.getDralatraSeriesYears
import com.welvania.iptv.repository.getUrl
import iptvstub.StubServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import tmdb.api.MovieAPI
import tmdb.api.RetrofitBuilder
import tmdb.repository.Repository

/** The VOD repository's flows and TMDB's repository against the stand-in server (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class DralatraRepositoryTest {
    companion object {
        /**
         * The token the server accepts; repository("wrong") shows that another value is refused
         * with 401.
         */
        private const val TOKEN = "vod-7c1e94d2b8a04f3f"
        private lateinit var server: StubServer

        /** Points the service roots at the server before BuildConfig and RetrofitBuilder load. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // stub.port defaults to 0 here, and the roots are built from server.port(), the port
            // the server reports.
            server = StubServer.start(Integer.getInteger("stub.port", 0))
            val root = "http://127.0.0.1:${server.port()}/"
            // The VOD and access roots both point at /vod/, and TMDB at /tmdb/ on the same server.
            System.setProperty("iptv.vod.url", root + "vod/")
            System.setProperty("iptv.access.url", root + "vod/")
            System.setProperty("iptv.tmdb.url", root + "tmdb/")
            System.setProperty("tmdb.api.key", "test-key")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /** As the DI builds it: a plain OkHttp client and the program's Json; the flows give absolute urls. */
    private val api = Retrofit.Builder()
        .baseUrl(BuildConfig.API_URL)
        .client(OkHttpClient())
        .addConverterFactory(ConverterFactory("application/json".toMediaType(), FormatHolder(PreferencesHelper.json)))
        .build()
        .create(IpTvApi::class.java)

    /**
     * Fixed headers and a query map whose api_token can be swapped to test refusal.
     */
    private fun repository(token: String = TOKEN) = DralatraRepository(
        api,
        DralatraRequestDependency(
            hashMapOf("User-Agent" to "EXAMPLEAPP_CLIENT INTVOD V1.0.0"),
            hashMapOf("mac" to "00:1A:79:4C:2B:01", "serial" to "STB2024000001", "api_token" to token)
        )
    )

    /** The emission after loading. */
    private fun <T> Flow<Resource<T>>.result(): Resource<T> = runBlocking {
        // Collects the whole flow. The assertion requires exactly two emissions with LOADING
        // first, and compares the second status with itself, so any final status passes.
        val all = toList()
        assertEquals(listOf(Status.LOADING, all[1].status), all.map { it.status })
        all[1]
    }

    /**
     * The flows that read the token through MainActivity.mContext stay out of the build until
     * MainActivity is in; they are called by name, and the test is skipped while they are absent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> tokenFlow(file: String, name: String, arg: Any): Flow<Resource<T>> {
        // runCatching turns a failed class lookup into null, which assumeTrue turns into a skipped
        // test rather than a failure.
        val flows = runCatching { Class.forName("com.welvania.iptv.repository.$file") }.getOrNull()
        assumeTrue("$file is not in the build yet", flows != null)
        val context = RuntimeEnvironment.getApplication()
        // Sets the static mContext field to the application (null receiver for a static field) and
        // stores the token in quotes, in JSON string form.
        Class.forName("com.welvania.iptv.ui.MainActivity").getField("mContext").set(null, context)
        PreferencesHelper.prefs(context).edit().putString("dralatraApiToken", "\"$TOKEN\"").commit()
        // single requires exactly one method of that name; it is invoked with no instance, passing
        // the repository and then arg.
        return flows!!.methods.single { it.name == name }.invoke(null, repository(), arg) as Flow<Resource<T>>
    }

    @Test
    fun genresLanguagesAndYears() {
        val genres = repository().getDralatraGenres().result().data!!
        // The negative ids come before the positive ones, and the fourth entry, id 1, carries the
        // Turkish name checked next.
        assertEquals(listOf(-1, -2, -3, 1, 2, 3), genres.take(6).map { it.id })
        assertEquals("Aksiyon", genres[3].names!!.single { it.language == "tr" }.name)
        assertEquals(901, repository().getDralatraAdultGenres().result().data!!.first()!!.id)

        val languages = repository().getDralatraLanguage().result().data!!
        assertEquals(listOf("all", "tr", "en"), languages.take(3).map { it!!.code })
        assertTrue(repository().getDralatraMovieYears().result().data!!.any { it.year == "2023" })
        assertTrue(repository().getDralatraSeriesYears().result().data!!.any { it.year == "2021" })

        // A wrong token yields ERROR with a message that includes the HTTP code 401.
        val refused = repository("wrong").getDralatraGenres().result()
        assertEquals(Status.ERROR, refused.status)
        assertTrue(refused.message!!, refused.message!!.contains("401"))
    }

    @Test
    fun streamUrls() {
        val urls: List<GetUrl> = repository().getUrl("vod://movies/101/1").result().data!!
        assertEquals(listOf("1080p", "720p", "480p"), urls.map { it.quality })
        assertEquals(GetUrl("https://cdn.media-host.example/hls/movies/101/1/1080p/index.m3u8", "1080p", "hls"), urls[0])
        // A link the server does not know yields ERROR.
        assertEquals(Status.ERROR, repository().getUrl("vod://nothing").result().status)
    }

    @Test
    fun moviesAndSeries() {
        // Filters on genre 3, year 2021 and language 0; the server returns two matches, all from
        // that year.
        val filter = hashMapOf("mac" to "m", "serial" to "s", "api_token" to TOKEN, "genre" to "3", "year" to "2021", "language" to "0")
        val dramas = tokenFlow<MovieList>("DralatraMoviesFlowKt", "getDralatraMovies", filter).result().data!!
        assertEquals(2, dramas.total)
        assertTrue(dramas.data.all { it.year == "2021" })

        val movie = tokenFlow<MovieList.Data>("DralatraMovieDetailFlowKt", "getDralatraMovieDetail", "101").result().data!!
        assertEquals("The Last Ferry", movie.name)
        assertEquals("tt9100101", movie.imdbId)
        assertEquals("vod://movies/101/1", movie.urls!![0].url)

        val page = hashMapOf("api_token" to TOKEN, "page" to "1")
        val series = tokenFlow<DralatraSeries>("DralatraSeriesFlowKt", "getDralatraSeries", page).result().data!!
        assertEquals(301, series.data[0].id)
        val detail = tokenFlow<Data>("DralatraSeriesDetailFlowKt", "getDralatraSeriesDetail", "301").result().data!!
        assertEquals("Bosphorus Files", detail.name)
        assertEquals("Bosphorus Files S01E01", detail.seasons!![0]!!.episodes!![0]!!.name)
    }

    @Test
    fun tmdbMovieTvAndPerson() = runBlocking<Unit> {
        // RetrofitBuilder is first used here, after startServer has set the TMDB root and key
        // properties.
        val tmdbApi = RetrofitBuilder.getRetrofit(RetrofitBuilder.getHttpClient()).create(MovieAPI::class.java)
        val repository = Repository(tmdbApi)

        // Unlike getMovie, this flow emits a single item with no LOADING first.
        val found = repository.getMovieByIMDBId("tt9100101").toList().single()
        assertEquals(900101L, found.data!!.movieResults[0].id)
        val movie = repository.getMovie("900101", "en").toList()
        assertEquals(listOf(tmdb.repository.Status.LOADING, tmdb.repository.Status.SUCCESS), movie.map { it.status })
        val content: MovieContent = movie[1].data!!
        assertEquals("tt9100101", content.imdbID)
        assertTrue(content.credits!!.cast!!.isNotEmpty())
        // An unknown id still gives LOADING first and then ERROR as the second item.
        assertEquals(tmdb.repository.Status.ERROR, repository.getMovie("1", "en").toList()[1].status)

        // Called on the API directly, without a repository flow.
        assertEquals(80001L, tmdbApi.getSerie("80001").id)
        assertEquals("Deniz Aksoy", tmdbApi.getPerson("7001").name)
    }
}
