/*
 * Wraps the prescription, offer and order endpoints in suspend functions that return an ApiResult
 * instead of throwing. Each method makes one service call. It maps a successful response to domain
 * items or Unit, a failed HTTP status to ApiResult.Error with the status text, and a thrown
 * exception to NoConnection or NetworkError. The repository keeps no state beyond the injected
 * service, so calls are independent and can be made in any order from a coroutine.
 */
package app.repository

import app.result.ApiResult
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import az.reseptron.patient.model.enums.PaymentType
import az.reseptron.patient.model.pojo.PrescriptionPOJO
import az.reseptron.patient.model.request.AcceptOfferRequest
import az.reseptron.patient.network.ApiService
import az.reseptron.patient.network.interceptors.NoConnectivityException
import app.mapper.toHistoryOrderItem
import app.mapper.toOfferItem
import app.mapper.toOrderItem
import app.mapper.toPrescriptionEmptyItem
import app.mapper.toPrescriptionItems
import app.mapper.toPrescriptionRequest
import java.net.HttpURLConnection
import kotlinx.coroutines.delay

class PrescriptionRepository(private val apiService: ApiService.PrescriptionService) {

    suspend fun getAllPrescriptions(): ApiResult<List<PrescriptionBaseItem>> =
        try {
            val response = apiService.getAllPrescriptions()
            // A successful response with a null body still becomes Success here, because the body
            // goes straight to toPrescriptionItems. The by-id lookups below treat a missing body
            // as an Error instead.
            if (response.isSuccessful) ApiResult.Success(response.body().toPrescriptionItems())
            else ApiResult.Error(message = response.raw().message, responseCode = response.raw().code)
        } catch (ex: Exception) {
            // Exceptions are sorted by type: NoConnectivityException becomes NoConnection, and
            // every other exception becomes NetworkError carrying its message, which may be null.
            when (ex) {
                is NoConnectivityException -> ApiResult.NoConnection
                else -> ApiResult.NetworkError(ex.message)
            }
        }

    suspend fun getOfferById(offerId :Int): ApiResult<PrescriptionBaseItem.OfferItem> =
        try {
            val response = apiService.getOfferById(offerId)
            // Both conditions must hold. A 2xx response with an empty body falls to the Error
            // branch with its HTTP status, so the !! on the next line cannot fail.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!.toOfferItem())
            } else ApiResult.Error(message = response.raw().message, responseCode = response.raw().code)
        } catch (ex: Exception) {
            when (ex) {
                is NoConnectivityException -> ApiResult.NoConnection
                else -> ApiResult.NetworkError(ex.message)
            }
        }


    suspend fun getOrderById(orderId :Int): ApiResult<PrescriptionBaseItem.OrderItem> =
        try {
            val response = apiService.getOrderById(orderId)
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!.toOrderItem())
            } else ApiResult.Error(message = response.raw().message, responseCode = response.raw().code)
        } catch (ex: Exception) {
            when (ex) {
                is NoConnectivityException -> ApiResult.NoConnection
                else -> ApiResult.NetworkError(ex.message)
            }
        }

    suspend fun getPrescriptionEmptyById(prescriptionId :Int): ApiResult<PrescriptionBaseItem.PrescriptionEmptyItem> =
        try {
            val response = apiService.getPrescriptionById(prescriptionId)
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!.toPrescriptionEmptyItem())
            } else ApiResult.Error(message = response.raw().message, responseCode = response.raw().code)
        } catch (ex: Exception) {
            when (ex) {
                is NoConnectivityException -> ApiResult.NoConnection
                else -> ApiResult.NetworkError(ex.message)
            }
        }


    suspend fun sendPrescription(prescription: PrescriptionPOJO): ApiResult<Unit> =
        try {
            // Mapping runs inside the try, so an exception while building the request is reported
            // as NetworkError rather than escaping to the caller.
            val request = prescription.toPrescriptionRequest()
            val response = apiService.sendPrescription(request)
            if (response.isSuccessful) ApiResult.Success(Unit)
            else ApiResult.Error(message = response.raw().message, responseCode = response.raw().code)
        } catch (ex: Exception) {
            when (ex) {
                is NoConnectivityException -> ApiResult.NoConnection
                else -> ApiResult.NetworkError(ex.message)
            }
        }

    suspend fun acceptOffer(offerId: Int, paymentType: PaymentType): ApiResult<Unit> =
        try {
            // The arguments are positional: offer id, the payment type's type value, then the card
            // id. A payment type without a paymentCard sends a null card id.
            val acceptOfferRequest = AcceptOfferRequest(
                offerId,
                paymentType.type,
                paymentType.paymentCard?.cardId
            )
            val response = apiService.acceptOffer(acceptOfferRequest)
            if (response.isSuccessful) ApiResult.Success(Unit)
            else ApiResult.Error(message = response.raw().message, responseCode = response.raw().code)
        } catch (ex: Exception) {
            when (ex) {
                is NoConnectivityException -> ApiResult.NoConnection
                else -> ApiResult.NetworkError(ex.message)
            }
        }

    suspend fun cancelPrescription(item: PrescriptionBaseItem): ApiResult<Unit> =
        try {
            // The when is an expression with no else branch, so it must cover every
            // PrescriptionBaseItem subtype. Each subtype goes to its own cancel endpoint, so an
            // OfferItem with id 7 calls cancelOffer(7).
            val response = when (item) {
                is PrescriptionBaseItem.PrescriptionEmptyItem -> apiService.cancelPrescription(item.id)
                is PrescriptionBaseItem.OfferItem -> apiService.cancelOffer(item.id)
                is PrescriptionBaseItem.OrderItem -> apiService.cancelOrder(item.id)
            }
            if (response.isSuccessful) ApiResult.Success(Unit)
            else ApiResult.Error(message = response.raw().message, responseCode = response.raw().code)
        } catch (ex: Exception) {
            when (ex) {
                is NoConnectivityException -> ApiResult.NoConnection
                else -> ApiResult.NetworkError(ex.message)
            }
        }

    suspend fun getOrderHistory(offset: Int): ApiResult<List<PrescriptionBaseItem.OrderItem>> =
        try {
            // The offset is passed through unchanged, and the page size is fixed at 10.
            val response = apiService.getOrderHistory(offset, 10, null, null)
            // A 404 is not treated as a failure. Like a null body, it yields Success with an empty
            // list, so asking past the last page ends quietly.
            if (response.isSuccessful)
                // An item without a prescriptionId is mapped with 0 in its place.
                ApiResult.Success(response.body()?.map { it.toHistoryOrderItem(it.prescriptionId ?: 0) }
                    ?: emptyList())
            else if (response.raw().code == HttpURLConnection.HTTP_NOT_FOUND) ApiResult.Success(emptyList())
            else ApiResult.Error(message = response.raw().message, responseCode = response.raw().code)
        } catch (ex: Exception) {
            when (ex) {
                is NoConnectivityException -> ApiResult.NoConnection
                else -> ApiResult.NetworkError(ex.message)
            }
        }


    suspend fun repeatOrder(prescriptionId: Int): ApiResult<Unit> =
        try {
            val response = apiService.repeatOrder(prescriptionId)
            if (response.isSuccessful) ApiResult.Success(Unit)
            else ApiResult.Error(message = response.raw().message, responseCode = response.raw().code)
        } catch (ex: Exception) {
            when (ex) {
                is NoConnectivityException -> ApiResult.NoConnection
                else -> ApiResult.NetworkError(ex.message)
            }
        }


    // orderId and rate are not sent; only the test endpoint is called
    suspend fun rateOrder(orderId: String?, rate: Float?): ApiResult<Unit> =
        try {
            val response = apiService.fakeTest()
            // The 100 ms pause runs after the response arrives and before it is checked, so each
            // call takes at least that long on top of the request.
            delay(100)
            if (response.isSuccessful) ApiResult.Success(Unit)
            else ApiResult.Error(message = response.raw().message)
        } catch (ex: Exception) {
            when (ex) {
                is NoConnectivityException -> ApiResult.NoConnection
                else -> ApiResult.NetworkError(ex.message)
            }
        }


}
