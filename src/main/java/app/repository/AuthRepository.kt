/*
 * Runs the phone-number OTP sign-in calls against the auth service and records their outcome in
 * AppPreferences. otpLogin sends the phone number and returns the server's userId.
 * verifyVerificationCode stores the returned Authorization token and may mark the user logged in.
 * registerProfile marks the user logged in after a successful sign-up. Each call turns the
 * response or a thrown exception into an ApiResult instead of throwing.
 */
package app.repository

import app.mapper.toUserPojo
import app.mapper.toUserRequest
import app.prefs.AppPreferences
import app.result.ApiResult
import az.reseptron.patient.model.pojo.UserPOJO
import az.reseptron.patient.model.request.OtpLoginRequest
import az.reseptron.patient.network.ApiService
import az.reseptron.patient.network.interceptors.NoConnectivityException
import kotlinx.coroutines.delay

class AuthRepository(
    private val apiService: ApiService.AuthService
) {
    private val accessor = AppPreferences.Accessor

    suspend fun isUserLoggedIn(): Boolean {
        // Suspends for two seconds before answering, so callers always wait at least that long.
        delay(2000)

        return accessor.run {
            // Here this is the Accessor object, the same monitor its @Synchronized methods lock,
            // so the read does not overlap them.
            synchronized(this) {
                prefs.getBoolean("userLoggedIn", false)
            }
        }
    }

    suspend fun otpLogin(phoneNumber: String): ApiResult<String?> {
        return try {
            // Whitespace is removed before sending, so "12 34 56" goes out as "123456".
            val filteredPhoneNumber =
                phoneNumber.filterNot { char -> char.isWhitespace() }

            apiService.otpLogin(filteredPhoneNumber).run {
                // Success needs a 2xx status and a non-null body; otherwise the HTTP message and
                // code become an Error.
                if (isSuccessful && body() != null) {
                    ApiResult.Success(body()?.userId)
                } else {
                    ApiResult.Error(message(), code())
                }
            }
        } catch (e: Exception) {
            // NoConnectivityException comes from ConnectivityInterceptor when no network is
            // present, and any other exception becomes NetworkError with its message.
            when (e) {
                is NoConnectivityException -> ApiResult.NoConnection
                else -> ApiResult.NetworkError(e.message)
            }
        }
    }

    suspend fun registerProfile(user: UserPOJO): ApiResult<UserPOJO?> {
        return try {
            apiService.register(user.toUserRequest()).let {

                if (it.isSuccessful && it.body() != null) {
                    val pojo = it.body()?.toUserPojo()
                    accessor.setUserLoggedIn(true)
                    ApiResult.Success(pojo)
                } else {
                    ApiResult.Error(it.message(), it.code())
                }

            }
        } catch (e: Exception) {
            when (e) {
                is NoConnectivityException -> ApiResult.NoConnection
                else -> ApiResult.NetworkError(e.message)
            }
        }
    }

    suspend fun verifyVerificationCode(
        phoneNumber: String,
        verificationCode: String
    ): ApiResult<UserPOJO?> {
        return try {
            val request = OtpLoginRequest(userId = phoneNumber, otpCode = verificationCode)

            apiService.verifyOtp(request).let {
                if (it.isSuccessful && it.body() != null) {
                    val pojo = it.body()?.toUserPojo()
                    // The token is saved only when the Authorization header is present, and only
                    // then can the login flag be set; a user whose sign-up is not complete gets
                    // Success without the login flag.
                    it.headers()["Authorization"]?.let { token ->
                        accessor.writeString("userToken", token)
                        if (pojo?.isSignUpCompleted == true) {
                            accessor.setUserLoggedIn(true)
                        }
                    }
                    ApiResult.Success(pojo)
                } else {
                    ApiResult.Error(it.message(), it.code())
                }

            }
        } catch (e: Exception) {
            when (e) {
                is NoConnectivityException -> ApiResult.NoConnection
                else -> ApiResult.NetworkError(e.message)
            }
        }
    }

}
