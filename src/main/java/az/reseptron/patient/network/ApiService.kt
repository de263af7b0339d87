/*
 * Declares the Retrofit HTTP endpoints of the patient app as suspend functions, grouped in nested
 * interfaces for authentication, the customer's profile, addresses and payment cards, and
 * prescriptions, offers and orders. Nesting does not merge them, so Retrofit must build a separate
 * proxy for each interface. Every call returns a Response, so non-2xx statuses come back as values
 * the caller has to check, while network failures still throw. All paths are relative and resolve
 * against the base URL the Retrofit instance was built with.
 */
package az.reseptron.patient.network

import az.reseptron.patient.model.request.AcceptOfferRequest
import az.reseptron.patient.model.request.AddressRequest
import az.reseptron.patient.model.request.OtpLoginRequest
import az.reseptron.patient.model.request.PrescriptionRequest
import az.reseptron.patient.model.request.UserRequest
import az.reseptron.patient.model.response.AddressResponse
import az.reseptron.patient.model.response.OfferInfoResponse
import az.reseptron.patient.model.response.OrderInfoResponse
import az.reseptron.patient.model.response.OrderResponse
import az.reseptron.patient.model.response.OtpLoginResponse
import az.reseptron.patient.model.response.PaymentCardResponse
import az.reseptron.patient.model.response.PrescriptionInfoResponse
import az.reseptron.patient.model.response.PrescriptionResponse
import az.reseptron.patient.model.response.UserResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Requests the bare address path, not the customers/address path that
     * UserService.getAddressList uses.
     */
    @GET("address")
    suspend fun fakeTest(): Response<List<AddressResponse>>

    interface AuthService {

        // register and UserService.updateUser send the same PUT of a UserRequest to
        // customers/customer and differ only in which interface declares them.
        @PUT("customers/customer")
        suspend fun register(
            @Body userRequest: UserRequest
        ): Response<UserResponse>

        // Posts the OtpLoginRequest to customers/login and gets a full UserResponse back, unlike
        // otpLogin, which returns an OtpLoginResponse.
        @POST("customers/login")
        suspend fun verifyOtp(
            @Body otpLoginRequest: OtpLoginRequest
        ): Response<UserResponse>

        // The phone number is a path segment rather than a query or body field, so it becomes part
        // of the URL itself.
        @GET("customers/customer/login/byPhone/{phoneNumber}")
        suspend fun otpLogin(
            @Path("phoneNumber") phoneNumber: String
        ): Response<OtpLoginResponse>
    }

    interface UserService {

        @GET("customers/customer")
        suspend fun getUser(): Response<UserResponse>

        @PUT("customers/customer")
        suspend fun updateUser(
            @Body userRequest: UserRequest
        ): Response<UserResponse>

        /**
         * The FCM token goes in the path with no request body, and the Unit result means no
         * response body is parsed.
         */
        @PUT("customers/customer/fcm/{token}")
        suspend fun saveFirebaseToken(
            @Path("token") firebaseToken: String
        ): Response<Unit>

        @DELETE("customers/customer/fcm/remove")
        suspend fun deleteFirebaseToken(): Response<Unit>

        @GET("customers/address")
        suspend fun getAddressList(): Response<List<AddressResponse>>

        @GET("customers/address/{addressId}")
        suspend fun getAddress(
            @Path("addressId") addressId: Int
        ): Response<AddressResponse>

        /**
         * updateAddress and addNewAddress send the same AddressRequest to one path, and only the
         * HTTP method differs: PUT here, POST below.
         */
        @PUT("customers/address")
        suspend fun updateAddress(
            @Body addressRequest: AddressRequest
        ): Response<AddressResponse>

        @POST("customers/address")
        suspend fun addNewAddress(
            @Body addressRequest: AddressRequest
        ): Response<AddressResponse>

        @DELETE("customers/address/{addressId}")
        suspend fun deleteAddress(
            @Path("addressId") addressId: Int
        ): Response<Unit>

        @GET("customers/payment")
        suspend fun getPaymentCardList(): Response<List<PaymentCardResponse>>
    }

    interface PrescriptionService {

        @GET("pharmacy-service/api/prescriptions")
        suspend fun getAllPrescriptions(): Response<List<PrescriptionResponse>>

        /**
         * Cancel and send calls return ResponseBody, so the caller gets the raw body unparsed.
         */
        @PUT("pharmacy-service/api/prescriptions/cancel/{prescriptionId}")
        suspend fun cancelPrescription(
            @Path("prescriptionId") prescriptionId: Int
        ): Response<ResponseBody>

        @POST("pharmacy-service/api/prescriptions")
        suspend fun sendPrescription(
            @Body prescriptionRequest: PrescriptionRequest
        ): Response<ResponseBody>

        @GET("pharmacy-service/api/prescriptions/{prescriptionId}")
        suspend fun getPrescriptionById(
            @Path("prescriptionId") prescriptionId: Int
        ): Response<PrescriptionInfoResponse>

        @PUT("pharmacy-service/api/offer/cancel/{offerId}")
        suspend fun cancelOffer(
            @Path("offerId") offerId: Int
        ): Response<ResponseBody>

        @POST("pharmacy-service/orders")
        suspend fun acceptOffer(
            @Body acceptOfferRequest: AcceptOfferRequest
        ): Response<ResponseBody>

        /**
         * Uses the same path as getAllPrescriptions, but returns the body raw instead of parsing
         * it into a list.
         */
        @GET("pharmacy-service/api/prescriptions")
        suspend fun fakeTest(): Response<ResponseBody>

        /**
         * Paged history: when startDate or finishDate is null, Retrofit leaves that parameter out
         * of the query string entirely.
         */
        @GET("pharmacy-service/orders/forCustomerHistory")
        suspend fun getOrderHistory(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int,
            @Query("startDate") startDate: String?,
            @Query("finishDate") finishDate: String?
        ): Response<List<OrderResponse>>

        /**
         * This is a GET keyed by prescription id, not by order id.
         */
        @GET("pharmacy-service/api/prescriptions/repeat/{prescriptionId}")
        suspend fun repeatOrder(
            @Path("prescriptionId") prescriptionId: Int
        ): Response<ResponseBody>

        @GET("pharmacy-service/orders/customer/{orderId}")
        suspend fun getOrderById(
            @Path("orderId") orderId: Int
        ): Response<OrderInfoResponse>

        /**
         * The path ends in a fixed segment after the order id, and only the order id varies
         * between calls.
         */
        @PUT("pharmacy-service/orders/cancelForCustomer/{orderId}/1")
        suspend fun cancelOrder(
            @Path("orderId") orderId: Int
        ): Response<ResponseBody>

        @GET("pharmacy-service/api/offer/offerInfo/{offerId}")
        suspend fun getOfferById(
            @Path("offerId") offerId: Int
        ): Response<OfferInfoResponse>
    }


}
