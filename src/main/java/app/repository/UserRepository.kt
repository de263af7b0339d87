/*
 * Wraps the user-profile, address, payment-card and push-token endpoints of the injected service
 * so that callers get an ApiResult instead of a raw response or a thrown exception. Each method
 * calls one endpoint, converts any response body to a POJO with the mapper extension functions and
 * sorts the outcome into four cases. A 2xx response becomes Success, any other status becomes
 * Error with the raw HTTP message and code, NoConnectivityException becomes NoConnection, and any
 * other exception becomes NetworkError. The service is the only state, so the methods need no call
 * order.
 */
package app.repository

import app.mapper.toAddressPojo
import app.mapper.toAddressRequest
import app.mapper.toPaymentCardPojo
import app.mapper.toUserPojo
import app.mapper.toUserRequest
import app.result.ApiResult
import az.reseptron.patient.model.pojo.AddressPOJO
import az.reseptron.patient.model.pojo.PaymentCardPOJO
import az.reseptron.patient.model.pojo.UserPOJO
import az.reseptron.patient.network.ApiService
import az.reseptron.patient.network.interceptors.NoConnectivityException
import timber.log.Timber

/**
 * Every network call goes through userService; the repository keeps no cache, so each call hits
 * the endpoint again.
 */
class UserRepository(private val userService: ApiService.UserService) {

    suspend fun getPaymentCards(): ApiResult<List<PaymentCardPOJO>> {
        try {
            val response = userService.getPaymentCardList()
            if (response.isSuccessful) {
                // A 2xx response with no body gives null here, and orEmpty below turns it into
                // Success(emptyList()) rather than an Error.
                val cards = response.body()?.map {
                    it.toPaymentCardPojo()
                }
                return ApiResult.Success(cards.orEmpty())
            }
            // Reached for any non-2xx status, so a 404 gives Error(message, 404) with the status
            // line taken from the raw OkHttp response.
            return ApiResult.Error(response.raw().message, response.raw().code)
        } catch (e: Exception) {
            // Exceptions thrown while mapping the body land here too and become NetworkError,
            // whose message may be null.
            return if (e is NoConnectivityException) ApiResult.NoConnection else ApiResult.NetworkError(e.message)
        }
    }

    suspend fun getDeliveryAddresses(): ApiResult<List<AddressPOJO>> {
        try {
            val response = userService.getAddressList()
            if (response.isSuccessful) {
                val addresses = response.body()?.map {
                    it.toAddressPojo()
                }
                return ApiResult.Success(addresses.orEmpty())
            }
            return ApiResult.Error(response.raw().message, response.raw().code)
        } catch (e: Exception) {
            return if (e is NoConnectivityException) ApiResult.NoConnection else ApiResult.NetworkError(e.message)
        }
    }

    suspend fun getProfile(): ApiResult<UserPOJO> {
        try {
            val response = userService.getUser()
            // Single-object calls also need a body, so a 204 or other empty 2xx response falls to
            // the else branch and yields Error carrying that success code, e.g. Error(message,
            // 204).
            return if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!.toUserPojo())
            } else {
                ApiResult.Error(response.raw().message, response.raw().code)
            }
        } catch (e: Exception) {
            return if (e is NoConnectivityException) ApiResult.NoConnection else ApiResult.NetworkError(e.message)
        }
    }

    suspend fun getAddress(id: Int): ApiResult<AddressPOJO> {
        try {
            val response = userService.getAddress(id)
            return if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!.toAddressPojo())
            } else {
                ApiResult.Error(response.raw().message, response.raw().code)
            }
        } catch (e: Exception) {
            return if (e is NoConnectivityException) ApiResult.NoConnection else ApiResult.NetworkError(e.message)
        }
    }

    /**
     * The body is ignored, so any 2xx status counts as a successful delete.
     */
    suspend fun deleteAddress(id: Int): ApiResult<Unit> {
        return try {
            val response = userService.deleteAddress(id)
            if (response.isSuccessful) {
                ApiResult.Success(Unit)
            } else {
                ApiResult.Error(response.raw().message, response.raw().code)
            }
        } catch (e: Exception) {
            if (e is NoConnectivityException) {
                ApiResult.NoConnection
            } else {
                ApiResult.NetworkError(e.message)
            }
        }
    }

    suspend fun editProfile(userPOJO: UserPOJO): ApiResult<Unit> {
        try {
            // The conversion to a request object runs inside the try block, so a failure there is
            // reported as NetworkError rather than thrown to the caller.
            val response = userService.updateUser(userPOJO.toUserRequest())
            return if (response.isSuccessful) {
                ApiResult.Success(Unit)
            } else {
                ApiResult.Error(response.raw().message, response.raw().code)
            }
        } catch (e: Exception) {
            return if (e is NoConnectivityException) ApiResult.NoConnection else ApiResult.NetworkError(e.message)
        }
    }

    suspend fun saveFirebaseToken(token: String): ApiResult<Unit> {
        try {
            val response = userService.saveFirebaseToken(token)
            return if (response.isSuccessful) {
                ApiResult.Success(Unit)
            } else {
                ApiResult.Error(response.raw().message, response.raw().code)
            }
        } catch (e: Exception) {
            // Of all the methods here, only this one logs the caught exception before it is
            // classified.
            Timber.e(e)
            return if (e is NoConnectivityException) ApiResult.NoConnection else ApiResult.NetworkError(e.message)
        }
    }

    suspend fun deleteFirebaseToken(): ApiResult<Unit> {
        try {
            val response = userService.deleteFirebaseToken()
            return if (response.isSuccessful) {
                ApiResult.Success(Unit)
            } else {
                ApiResult.Error(response.raw().message, response.raw().code)
            }
        } catch (e: Exception) {
            return if (e is NoConnectivityException) ApiResult.NoConnection else ApiResult.NetworkError(e.message)
        }
    }

    suspend fun editAddress(addressPOJO: AddressPOJO): ApiResult<AddressPOJO> {
        try {
            // On success the address returned is the server's copy mapped back to a POJO, not the
            // one passed in.
            val response = userService.updateAddress(addressPOJO.toAddressRequest())
            return if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!.toAddressPojo())
            } else {
                ApiResult.Error(response.raw().message, response.raw().code)
            }
        } catch (e: Exception) {
            return if (e is NoConnectivityException) ApiResult.NoConnection else ApiResult.NetworkError(e.message)
        }
    }

    suspend fun saveAddress(addressPOJO: AddressPOJO): ApiResult<AddressPOJO> {
        try {
            val response = userService.addNewAddress(addressPOJO.toAddressRequest())
            // Reading the body once into a local gives the same null check as editAddress without
            // a second body() call and the !! operator.
            val saved = response.body()
            if (response.isSuccessful && saved != null) {
                return ApiResult.Success(saved.toAddressPojo())
            }
            return ApiResult.Error(response.raw().message, response.raw().code)
        } catch (e: Exception) {
            return if (e is NoConnectivityException) ApiResult.NoConnection else ApiResult.NetworkError(e.message)
        }
    }
}
