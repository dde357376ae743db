package app.logging

import timber.log.Timber

/** Timber under the name the live-TV code uses. */
object Logger {
    /** Timber.treeCount() */
    @JvmStatic
    fun level(): Int = Timber.treeCount()

    /** Timber.d(message) */
    @JvmStatic
    fun log(message: String) = Timber.d(message)

    /** Timber.e(throwable) */
    @JvmStatic
    fun error(throwable: Throwable?) = Timber.e(throwable)
}
