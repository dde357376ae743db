package tmdb.api

import com.melvetia.tmdb.IMDBId
import com.melvetia.tmdb.MovieContent
import com.melvetia.tmdb.PersonDetail
import com.melvetia.tmdb.SerieContent
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TMDB's v3 API, relative to RetrofitBuilder's base url; every request carries the api_key.
 */
interface MovieAPI {

    /** The movie with its credits, texts in the given language (e.g. "en"). */
    @GET("movie/{id}")
    suspend fun getMovie(
        @Path("id") id: String,
        @Query("language") language: String,
        @Query("append_to_response") appendToResponse: String = "credits",
        @Query("api_key") apiKey: String = RetrofitBuilder.API_KEY
    ): MovieContent

    /**
     * Unlike getMovie, this sends no language and appends no credits; only the api_key is added.
     */
    @GET("tv/{id}")
    suspend fun getSerie(
        @Path("id") id: String,
        @Query("api_key") apiKey: String = RetrofitBuilder.API_KEY
    ): SerieContent

    /**
     * Only the api_key is added to the path.
     */
    @GET("person/{id}")
    suspend fun getPerson(
        @Path("id") id: String,
        @Query("api_key") apiKey: String = RetrofitBuilder.API_KEY
    ): PersonDetail

    /** The TMDB ids of the movies with this IMDb id (e.g. "tt0137523"). */
    @GET("find/{imdb_id}")
    suspend fun getMovieByIMDBId(
        @Path("imdb_id") imdbId: String,
        @Query("external_source") externalSource: String = "imdb_id",
        @Query("api_key") apiKey: String = RetrofitBuilder.API_KEY
    ): IMDBId
}
