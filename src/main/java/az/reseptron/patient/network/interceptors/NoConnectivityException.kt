package az.reseptron.patient.network.interceptors

import java.io.IOException

/**
 * Signals that a request could not be sent because there is no internet connection.
 */
class NoConnectivityException : IOException() {
    /**
     * A fixed message, so callers can show it directly without a null check.
     */
    override val message: String
        get() = "No Internet Connection"
}
