/*
 * Tests the repositories against the test backend, using the OkHttp client and Retrofit instance
 * that the app's NetworkModule builds, with its connectivity and auth interceptors. Each test logs
 * in through the code flow with its own phone number, then calls repository methods directly
 * inside runBlocking and checks the ApiResult type, the response codes and the returned data.
 * Login state lives in AppPreferences, so tests also read the stored token and the userLoggedIn
 * flag to see what the repositories wrote.
 */
package az.reseptron.patient

import android.app.Application
import app.network.auth.AuthInterceptor
import app.network.auth.ConnectivityInterceptor
import app.prefs.AppPreferences
import app.repository.AuthRepository
import app.repository.PrescriptionRepository
import app.repository.UserRepository
import app.result.ApiResult
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import az.reseptron.patient.model.entities.PrescriptionInputItem
import az.reseptron.patient.model.enums.DeliveryType
import az.reseptron.patient.model.enums.Gender
import az.reseptron.patient.model.enums.PaymentType
import az.reseptron.patient.model.pojo.AddressPOJO
import az.reseptron.patient.model.pojo.PrescriptionPOJO
import az.reseptron.patient.model.pojo.UserPOJO
import az.reseptron.patient.network.ApiService
import az.reseptron.patient.network.NetworkModule
import az.reseptron.patient.ui.activities.MainActivity
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The data layer through the app's own network module against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var auth: AuthRepository
    private lateinit var users: UserRepository
    private lateinit var prescriptions: PrescriptionRepository

    @Before
    fun setUp() {
        // Touching the lazy server starts it if no earlier test has. The network is set online so
        // the connectivity check passes.
        TestBackend.server
        TestBackend.setOnline(context, true)
        // AppPreferences is set up with the context before any test reads or writes it through its
        // static calls.
        AppPreferences.getInstance(context)
        // Body-level logging, the connectivity check and the auth interceptor are passed, in that
        // order, to the app's own client factory.
        val client = NetworkModule.provideOkHttpClient(
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY },
            ConnectivityInterceptor(context),
            AuthInterceptor(context)
        )
        val retrofit = NetworkModule.provideRetrofit(
            context, NetworkModule.provideConverterFactory(), CoroutineCallAdapterFactory(), client
        )
        // Each repository gets its own Retrofit service interface from the shared instance.
        auth = AuthRepository(retrofit.create(ApiService.AuthService::class.java))
        users = UserRepository(retrofit.create(ApiService.UserService::class.java))
        prescriptions = PrescriptionRepository(retrofit.create(ApiService.PrescriptionService::class.java))
    }

    /**
     * Requests a code, verifies it with the code the backend issued for the phone, and, unless
     * register is false, completes the profile so the user is logged in.
     */
    private fun loggedIn(phone: String, register: Boolean = true) = runBlocking {
        val userId = (auth.otpLogin(phone) as ApiResult.Success).data!!
        auth.verifyVerificationCode(userId, TestBackend.code(phone))
        if (register) auth.registerProfile(UserPOJO(fullName = "Test $phone", email = "$phone@mail.test"))
    }

    @Test
    fun codeLoginStoresTokenAndMarksLoginOnceSignUpIsComplete() = runBlocking {
        // The number is typed with spaces, but its code is fetched under the same digits without
        // them, so the test expects the login to reach the backend in the compact form.
        val userId = (auth.otpLogin("+994 50 111 11 11") as ApiResult.Success).data!!
        // A code other than the one issued is refused with 401 as an ApiResult.Error.
        assertEquals(401, (auth.verifyVerificationCode(userId, "0000x") as ApiResult.Error).responseCode)

        val user = auth.verifyVerificationCode(userId, TestBackend.code("+994501111111")) as ApiResult.Success
        // A verified user without a profile already has a token but is not yet marked as logged
        // in; registering the profile sets that flag.
        assertFalse(user.data!!.isSignUpCompleted)
        assertTrue(AppPreferences.readString("userToken") != null)
        assertFalse(AppPreferences.prefs.getBoolean("userLoggedIn", false))

        val registered = auth.registerProfile(UserPOJO(fullName = "Aysel", email = "aysel.repository@mail.test", gender = Gender.FEMALE))
        assertEquals(Gender.FEMALE, (registered as ApiResult.Success).data!!.gender)
        assertTrue(auth.isUserLoggedIn())
    }

    @Test
    fun profileIsReadAndSavedAndAUsedEmailIsRefused() = runBlocking {
        loggedIn("+994502222222")
        // The date of birth is saved as text and must come back unchanged from getProfile.
        val saved = users.editProfile(UserPOJO(fullName = "Kamran", email = "kamran.repository@mail.test", dateOfBirth = "1990-01-02"))
        assertTrue(saved is ApiResult.Success)
        assertEquals("1990-01-02", (users.getProfile() as ApiResult.Success).data!!.dateOfBirth)

        loggedIn("+994502222223")
        // A second user who saves the first user's email gets 409.
        val clash = users.editProfile(UserPOJO(fullName = "Other", email = "kamran.repository@mail.test"))
        assertEquals(409, (clash as ApiResult.Error).responseCode)
    }

    @Test
    fun addressesAreAddedListedAndDeleted() = runBlocking {
        loggedIn("+994503333333")
        val added = users.saveAddress(AddressPOJO(title = "Home", address = "Nizami 1", latitude = 40.4, longitude = 49.8, floor = "3"))
        val id = (added as ApiResult.Success).data!!.id!!
        val listed = (users.getDeliveryAddresses() as ApiResult.Success).data!!
        // The optional floor field must survive the round trip through the listing.
        assertEquals(listOf("3"), listed.map { it.floor })
        assertTrue(users.deleteAddress(id) is ApiResult.Success)
        assertTrue((users.getDeliveryAddresses() as ApiResult.Success).data!!.isEmpty())
    }

    @Test
    fun prescriptionGoesFromSentToOfferToOrderAndIsCancelled() = runBlocking {
        loggedIn("+994504444444")
        val prescription = PrescriptionPOJO(
            inputs = listOf(PrescriptionInputItem.Text("Aspirin", "2", "after meals")),
            deliveryType = DeliveryType.Delivery(AddressPOJO(title = "Home", address = "Nizami 1", latitude = 40.4, longitude = 49.8))
        )
        assertTrue(prescriptions.sendPrescription(prescription) is ApiResult.Success)
        // The sent prescription comes back as the only item, typed as an empty prescription
        // because no offer exists yet.
        val empty = (prescriptions.getAllPrescriptions() as ApiResult.Success).data!!.single()
        assertTrue(empty is PrescriptionBaseItem.PrescriptionEmptyItem)

        // The backend adds an offer with one price of 3.5 and a delivery fee of 2, so the expected
        // priceTotal is 3.5 + 2 = 5.5.
        TestBackend.admin("offers", """{"prescriptionId": ${empty.id}, "prices": [3.5], "deliveryFee": 2}""")
        val offer = (prescriptions.getAllPrescriptions() as ApiResult.Success).data!!.single()
        assertEquals(5.5f, (prescriptions.getOfferById(offer.id) as ApiResult.Success).data!!.priceTotal)

        assertTrue(prescriptions.acceptOffer(offer.id, PaymentType.Cash) is ApiResult.Success)
        val order = (prescriptions.getAllPrescriptions() as ApiResult.Success).data!!.single()
        val info = (prescriptions.getOrderById(order.id) as ApiResult.Success).data!!
        assertEquals(PaymentType.Cash, info.orderDetailsInfoPOJO!!.paymentType)
        // Page 0 of the history already holds the accepted order.
        assertEquals(1, (prescriptions.getOrderHistory(0) as ApiResult.Success).data!!.size)

        assertTrue(prescriptions.cancelPrescription(order) is ApiResult.Success)
        // After the order is cancelled, no active prescriptions remain.
        assertTrue((prescriptions.getAllPrescriptions() as ApiResult.Success).data!!.isEmpty())
    }

    @Test
    fun historyPagesEndOnNotFoundAsAnEmptyPage() = runBlocking {
        loggedIn("+994505555555")
        // A user with no orders must get a Success with an empty list, not an Error.
        assertEquals(emptyList<Any>(), (prescriptions.getOrderHistory(0) as ApiResult.Success).data)
    }

    @Test
    fun anUnauthorizedAnswerLogsOutButKeepsTheLanguage() = runBlocking {
        // An expired token is planted along with a language setting and the logged-in flag. The
        // 401 must clear the token and the flag, keep the language and start MainActivity.
        AppPreferences.writeString("AppLanguage", "az")
        AppPreferences.writeString("userToken", "expired")
        AppPreferences.setUserLoggedIn(true)
        assertEquals(401, (users.getProfile() as ApiResult.Error).responseCode)
        assertNull(AppPreferences.readString("userToken"))
        assertFalse(AppPreferences.prefs.getBoolean("userLoggedIn", false))
        assertEquals("az", AppPreferences.readString("AppLanguage"))
        assertEquals(MainActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }

    @Test
    fun noNetworkGivesNoConnectionWithoutARequest() = runBlocking {
        TestBackend.setOnline(context, false)
        // With no active network, the call returns the NoConnection object itself.
        assertEquals(ApiResult.NoConnection, auth.otpLogin("+994506666666"))
    }
}
