/*
 * Checks that the TMDB models, read through the program's shared Json, fill absent keys with
 * defaults, keep explicit nulls and survive an encode-then-decode round trip unchanged. Each test
 * decodes a literal response and asserts its fields one by one, including those for keys the
 * literal leaves out. It then re-encodes the result and decodes it again to compare. Required
 * properties are probed by decoding objects that lack them and expecting MissingFieldException.
 */
package app.api

import app.prefs.PreferencesHelper
import com.melvetia.tmdb.Actors
import com.melvetia.tmdb.BelongsToCollection
import com.melvetia.tmdb.CreatedBy
import com.melvetia.tmdb.Crew
import com.melvetia.tmdb.Genre
import com.melvetia.tmdb.IMDBId
import com.melvetia.tmdb.LastEpisodeToAir
import com.melvetia.tmdb.MovieContent
import com.melvetia.tmdb.MovieResult
import com.melvetia.tmdb.Network
import com.melvetia.tmdb.PersonDetail
import com.melvetia.tmdb.Season
import com.melvetia.tmdb.SerieContent
import com.melvetia.tmdb.SpokenLanguage
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** TMDB responses decoded and encoded through the program's Json and the models' own serializers. */
class TmdbJsonTest {
    /**
     * The expected text at the end of person() shows that this Json writes only properties that
     * differ from their defaults.
     */
    private val json = PreferencesHelper.json

    @Test
    fun findByImdbIdAndMovieWithCredits() {
        // The second movie_results entry is an empty object, yet it decodes, as MovieResult(0): an
        // absent id falls back to 0.
        val found = json.decodeFromString<IMDBId>("""{"movie_results":[{"id":550,"title":"x"},{}],"tv_results":[]}""")
        assertEquals(listOf(MovieResult(550), MovieResult(0)), found.movieResults)
        // Round trip: re-encoding and decoding gives an equal IMDBId.
        assertEquals(found, json.decodeFromString<IMDBId>(json.encodeToString(found)))
        // An empty object is refused, so at least one IMDBId property has no default.
        assertThrows(MissingFieldException::class.java) { json.decodeFromString<IMDBId>("{}") }

        // poster_path is an explicit null, while overview, adult and production_companies are left
        // out so that their defaults are tested.
        val movie = json.decodeFromString<MovieContent>(
            """{"id":550,"imdb_id":"tt0137523","title":"Fight Club","poster_path":null,"budget":63000000,
              |"belongs_to_collection":{"id":10,"name":"Set","poster_path":"/p.jpg"},
              |"genres":[{"id":18,"name":"Drama"}],"vote_average":8.4,
              |"spoken_languages":[{"english_name":"English","iso_639_1":"en","name":"English"}],
              |"credits":{"cast":[{"id":819,"name":"Edward Norton","character":"Narrator"}],
              |"crew":[{"id":7467,"name":"David Fincher","job":"Director","department":"Directing"}]}}""".trimMargin()
        )
        assertEquals(550L, movie.id)
        assertEquals("tt0137523", movie.imdbID)
        assertNull(movie.posterPath)
        // Keys the literal omits come back as empty strings, false or empty lists, not null.
        assertEquals("", movie.overview)
        assertEquals(false, movie.adult)
        assertEquals(listOf<Any>(), movie.productionCompanies)
        // The collection's fourth value is not in the JSON and defaults to an empty string.
        assertEquals(BelongsToCollection(10, "Set", "/p.jpg", ""), movie.belongsToCollection)
        assertEquals(listOf(Genre(18, "Drama")), movie.genres)
        // voteAverage is nullable, hence !!, and the zero delta asks for exactly 8.4.
        assertEquals(8.4, movie.voteAverage!!, 0.0)
        assertEquals(listOf(SpokenLanguage("English", "en", "English")), movie.spokenLanguages)
        // The cast entry carries a character key, yet the third expected Actors value is an empty
        // string, so that key does not fill it.
        assertEquals(listOf(Actors(819, "Edward Norton", "")), movie.credits!!.cast)
        assertEquals(listOf(Crew(7467, "David Fincher", "Director", "Directing")), movie.credits!!.crew)
        assertEquals(movie, json.decodeFromString<MovieContent>(json.encodeToString(movie)))

        // The smallest accepted movie supplies just genres and credits, with credits as an
        // explicit null.
        val bare = json.decodeFromString<MovieContent>("""{"genres":[],"credits":null}""")
        assertNull(bare.credits)
        assertEquals(0L, bare.id)
        // An id alone fails, so genres or credits, or both, have no default.
        assertThrows(MissingFieldException::class.java) { json.decodeFromString<MovieContent>("""{"id":1}""") }
    }

    @Test
    fun tvSeries() {
        // next_episode_to_air is an explicit null, and first_air_date and genres are absent.
        val series = json.decodeFromString<SerieContent>(
            """{"id":1399,"name":"Game of Thrones","next_episode_to_air":null,"in_production":false,
              |"created_by":[{"id":9813,"credit_id":"5256c8c219c2956ff604858a","name":"David Benioff","gender":2}],
              |"episode_run_time":[60],"origin_country":["US"],"adult":false,
              |"last_episode_to_air":{"air_date":"2019-05-19","episode_number":6,"id":1551830,"name":"The Iron Throne",
              |"season_number":8,"vote_average":4.8,"vote_count":140,"runtime":80},
              |"networks":[{"id":49,"name":"HBO","logo_path":"/h.png","origin_country":"US"}],
              |"production_companies":[{"id":76043,"name":"Revolution Sun Studios"}],
              |"seasons":[{"air_date":"2011-04-17","episode_count":10,"id":3624,"name":"Season 1","season_number":1}]}""".trimMargin()
        )
        assertNull(series.nextEpisodeToAir)
        assertEquals("", series.firstAirDate)
        assertEquals(listOf<Any>(), series.genres)
        assertEquals(listOf(CreatedBy(9813, "5256c8c219c2956ff604858a", "David Benioff", 2)), series.createdBy)
        // The list holds Longs, so listOf(60L) is compared, not a list of Int 60.
        assertEquals(listOf(60L), series.episodeRunTime)
        assertEquals(listOf("US"), series.originCountry)
        // Ten values are expected. The empty strings stand where the JSON gives no key, and the
        // runtime of 80 appears nowhere among them.
        assertEquals(
            LastEpisodeToAir("2019-05-19", 6, 1551830, "The Iron Throne", "", "", 8, "", 4.8, 140),
            series.lastEpisodeToAir
        )
        assertEquals(listOf(Network("HBO", 49, "/h.png", "US")), series.networks)
        // Production companies decode as Network too, with absent logo and country left as empty
        // strings.
        assertEquals(listOf(Network("Revolution Sun Studios", 76043, "", "")), series.productionCompanies)
        assertEquals(listOf(Season("2011-04-17", 10, 3624, "Season 1", "", "", 1)), series.seasons)
        assertEquals(series, json.decodeFromString<SerieContent>(json.encodeToString(series)))
        // An empty object equals the no-argument constructor, so every SerieContent property has a
        // default.
        assertEquals(SerieContent(), json.decodeFromString<SerieContent>("{}"))
        // A scheduled episode comes as an object, as the last one does.
        val airing = json.decodeFromString<SerieContent>(
            """{"next_episode_to_air":{"air_date":"2026-12-20","episode_number":3,"id":7,"name":"Next","season_number":2}}"""
        )
        // Only seven arguments are given here, so the trailing ones keep constructor defaults, and
        // equality shows these match what absent vote keys decode to.
        assertEquals(LastEpisodeToAir("2026-12-20", 3, 7, "Next", "", "", 2), airing.nextEpisodeToAir)
    }

    @Test
    fun person() {
        val person = json.decodeFromString<PersonDetail>(
            """{"id":287,"name":"Brad Pitt","also_known_as":["B. Pitt"],"birthday":"1963-12-18","deathday":null,
              |"gender":2,"imdb_id":"nm0000093","popularity":12.5,"profile_path":null,"known_for":[]}""".trimMargin()
        )
        assertEquals(287L, person.id)
        assertEquals(listOf("B. Pitt"), person.alsoKnownAs)
        // deathday comes in as an explicit null, while homepage is absent and also reads as null.
        assertNull(person.deathday)
        assertNull(person.homepage)
        // An absent biography becomes an empty string rather than null.
        assertEquals("", person.biography)
        assertEquals(2L, person.gender)
        assertNull(person.profilePath)
        assertEquals(person, json.decodeFromString<PersonDetail>(json.encodeToString(person)))
        // Only the two properties set away from their defaults are written, in declaration order.
        assertEquals("""{"homepage":"h","name":"X"}""", json.encodeToString(PersonDetail(name = "X", homepage = "h")))
    }
}
