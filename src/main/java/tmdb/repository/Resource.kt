package tmdb.repository

/** The state of a TMDB request; callers switch on its ordinal. */
enum class Status {
    /**
     * Callers switch on the ordinal, so reordering or inserting constants changes what they do.
     */
    SUCCESS,
    ERROR,
    LOADING
}

/** A TMDB request's state, with the data on success and the message on error. */
data class Resource<out T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?
) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        /**
         * Keeps any data given alongside the message.
         */
        fun <T> error(message: String?, data: T?): Resource<T> = Resource(Status.ERROR, data, message)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
