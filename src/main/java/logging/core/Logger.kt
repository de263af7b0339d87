package logging.core

import timber.log.Timber

/** The app's log, written through Timber. */
object Logger {
    /**
     * JvmStatic lets Java callers use these without INSTANCE; plain messages go at debug level,
     * throwables and errors at error level.
     */
    @JvmStatic
    fun log(message: String?) = Timber.d(message)

    @JvmStatic
    fun logThrowable(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun error(message: String) = Timber.e(message)
}
