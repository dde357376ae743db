package tmdb.repository

import com.melvetia.tmdb.IMDBId
import com.melvetia.tmdb.MovieContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import tmdb.api.MovieAPI

/**
 * TMDB lookups as flows of Resource: a failure becomes one error emission. Callers choose the
 * dispatcher (flowOn).
 */
class Repository(private val api: MovieAPI) {

    /** Loading, then the movie (with credits) in the given language. */
    fun getMovie(id: String, language: String): Flow<Resource<MovieContent>> = flow {
        // onStart runs before this block, so Loading always comes first. catch handles a failed
        // request here, and also one in onStart.
        emit(Resource.success(api.getMovie(id, language)))
    }.onStart {
        emit(Resource.loading(null))
    }.catch {
        // The message is null for exceptions that carry none.
        emit(Resource.error(it.message, null))
    }

    /** The TMDB movie ids found for an IMDb id. */
    fun getMovieByIMDBId(id: String): Flow<Resource<IMDBId>> = flow {
        // There is no Loading here: the flow emits exactly one success or one error.
        emit(Resource.success(api.getMovieByIMDBId(id)))
    }.catch {
        emit(Resource.error(it.message, null))
    }
}
