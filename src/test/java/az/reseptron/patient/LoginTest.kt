/*
 * Walks the login and registration screens as a user would, against the test backend. Each test
 * launches MainActivity without a stored login, waits for otpLoginFragment, and types into fields
 * or clicks buttons. It then reads the code the backend issued with TestBackend.code. The
 * MainActivity extensions chain: requestCode reaches verification, typeCode submits the code, and
 * reachRegister combines them for a new phone. offline turns the network off around a block. Tests
 * that first call AppHost.logIn clear preferences afterwards, so the backend knows the person but
 * the app starts logged out.
 */
package az.reseptron.patient

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPreferences
import az.reseptron.patient.ui.activities.MainActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Login jobs (issue 6): request a code, verify it, resend it, register, and the splash. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Runs before every test, so each one starts with the network on and the backend reachable.
     */
    @Before
    fun setUp() = AppHost.prepare()

    /**
     * Assumes nothing logged in is stored; otherwise the app goes home and this wait times out.
     */
    private fun startAtLogin(): MainActivity = AppHost.launch().get().also { activity ->
        AppHost.waitFor { AppHost.destination(activity) == R.id.otpLoginFragment }
    }

    /**
     * setText fires the field's text watchers as typing does, which is what validates the phone
     * and submits the 4-digit code.
     */
    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Types [phone] and presses the keyboard's Done, as a person ends the number. */
    private fun MainActivity.requestCode(phone: String) {
        type(R.id.phoneEditText, phone)
        // onEditorAction with IME_ACTION_DONE plays the keyboard's Done key, the second way to
        // send the number besides the button.
        findViewById<EditText>(R.id.phoneEditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppHost.waitFor { AppHost.destination(this) == R.id.verificationCodeFragment }
    }

    /** Types the code the SMS brought, which submits it on the 4th digit. */
    private fun MainActivity.typeCode(phone: String) = type(R.id.codePinView, TestBackend.code(phone))

    /**
     * snackbar_text is the Material Snackbar's text view. It is searched from the decor view
     * because the snackbar is not inside the fragment's views, and the result is null while no
     * snackbar shows.
     */
    private fun MainActivity.snackbarText(): String? =
        window.decorView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    /** Runs [block] with the network gone, then brings the network back. */
    private fun offline(block: () -> Unit) {
        // The network comes back after block, so later steps in the test reach the backend again.
        TestBackend.setOnline(AppHost.app, false)
        block()
        TestBackend.setOnline(AppHost.app, true)
    }

    /** Picks the date in the open date picker ([year] null: the one it offers). */
    private fun MainActivity.pickDate(field: Int, year: Int? = null, month: Int = 0, day: Int = 1) {
        // Clicking the field opens a DatePickerDialog, fetched as the latest dialog.
        findViewById<View>(field).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months are zero-based, so month 4 is May: pickDate(…, 1990, 4, 1) later
            // expects "1/05/1990" in the backend.
            if (year != null) updateDate(year, month, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The field fills after the positive button's callback runs.
        AppHost.waitFor { findViewById<EditText>(field).text.isNotEmpty() }
    }

    /**
     * Checks only the view's own flag, unlike isShown, which also requires every ancestor to be
     * visible.
     */
    private fun visible(view: View) = view.visibility == View.VISIBLE

    @Test
    fun theContinueButtonSendsThePhoneAndOpensVerification() {
        val phone = "+994501000001"
        val activity = startAtLogin()
        activity.type(R.id.phoneEditText, phone)
        activity.findViewById<View>(R.id.verifyButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.verificationCodeFragment }
        // The verification text repeats the phone exactly as typed.
        assertEquals(activity.getString(R.string.msg_code_sent_to_number, phone),
            activity.findViewById<TextView>(R.id.description).text.toString())
        // The backend recorded a code for this phone, and it has four digits.
        assertEquals(4, TestBackend.code(phone).length)
    }

    /**
     * A number too short for validation keeps the button disabled and ignores Done, so no code
     * request reaches the backend.
     */
    @Test
    fun anInvalidNumberSendsNothing() {
        val phone = "+99450123"
        val activity = startAtLogin()
        activity.type(R.id.phoneEditText, phone)
        // A condition that is always true runs the main looper once, letting text watchers and
        // posted work settle.
        AppHost.waitFor { true }
        assertFalse(activity.findViewById<View>(R.id.verifyButton).isEnabled)
        activity.findViewById<EditText>(R.id.phoneEditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppHost.waitFor { true }
        assertEquals(R.id.otpLoginFragment, AppHost.destination(activity))
        // lastCode is null because no code was ever requested for this phone.
        assertNull(TestBackend.server.lastCode(phone))
    }

    @Test
    fun theRightCodeTakesARegisteredUserToTheMainScreen() {
        val phone = "+994501000002"
        AppHost.logIn(phone)
        // Committed synchronously, so the launch below reads empty preferences.
        AppPreferences.prefs.edit().clear().commit() // the same person, on a fresh install
        val activity = startAtLogin()
        activity.requestCode(phone)
        activity.typeCode(phone)
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        // Besides reaching home, the app must store the logged-in flag and a token the backend
        // maps to a customer.
        assertTrue(AppPreferences.prefs.getBoolean("userLoggedIn", false))
        assertTrue(TestBackend.server.store.customerForToken(AppPreferences.readString("userToken")) != null)
    }

    @Test
    fun aWrongCodeShowsItsErrorAndClearsTheCode() {
        val phone = "+994501000003"
        val activity = startAtLogin()
        activity.requestCode(phone)
        // Adds one modulo 10000 and pads to four digits, so the result always differs from the
        // real code. For example, 0042 becomes 0043 and 9999 becomes 0000.
        val wrong = ((TestBackend.code(phone).toInt() + 1) % 10000).toString().padStart(4, '0')
        activity.type(R.id.codePinView, wrong)
        AppHost.waitFor { activity.snackbarText() != null }
        assertEquals(activity.getString(R.string.error_msg_wrong_pin_code), activity.snackbarText())
        // The pin field is emptied so the user can type again.
        assertEquals("", activity.findViewById<EditText>(R.id.codePinView).text.toString())
        assertEquals(R.id.verificationCodeFragment, AppHost.destination(activity))
        assertFalse(AppPreferences.prefs.getBoolean("userLoggedIn", false))
    }

    /**
     * A code typed while offline fails with the no-connection message but leaves the verify button
     * enabled. Pressing it once online submits the same code, and a new phone goes on to register.
     */
    @Test
    fun theVerifyButtonSendsTheCodeAgainAfterALostConnection() {
        val phone = "+994501000004"
        val activity = startAtLogin()
        activity.requestCode(phone)
        offline {
            activity.typeCode(phone)
            AppHost.waitFor { activity.snackbarText() != null }
        }
        assertEquals(activity.getString(R.string.error_msg_no_connection), activity.snackbarText())
        val verify = activity.findViewById<View>(R.id.verificationCodeButton)
        assertTrue(verify.isEnabled)
        verify.performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.registerProfileFragment }
    }

    /**
     * After requesting a code a 30 s countdown shows instead of the resend link. When it ends the
     * link shows. A resend issues a new code and restarts the countdown, and the new code
     * verifies.
     */
    @Test
    fun afterTheCountdownTheResendLinkSendsANewCode() {
        val phone = "+994501000005"
        val activity = startAtLogin()
        activity.requestCode(phone)
        val countdown = activity.findViewById<TextView>(R.id.resendCodeTextView)
        val resend = activity.findViewById<View>(R.id.resendCodeButton)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(visible(countdown) && !visible(resend))
        // After about one second the countdown reads between 25 and 29 seconds left; the range
        // tolerates the exact tick timing.
        assertTrue(countdown.text.toString() in (25L..29L).map { activity.getString(R.string.text_resend_code, it) })
        // Advancing the looper clock 30 s more runs the countdown out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(visible(resend) && !visible(countdown))
        val first = TestBackend.code(phone)
        resend.performClick()
        // The backend holds a new code for the phone once the resend request lands.
        AppHost.waitFor { TestBackend.code(phone) != first }
        assertTrue(visible(countdown) && !visible(resend))
        activity.typeCode(phone)
        AppHost.waitFor { AppHost.destination(activity) == R.id.registerProfileFragment }
    }

    /** Opens register as a new user: phone, code. */
    private fun MainActivity.reachRegister(phone: String) {
        // Only a phone the backend has not registered lands on register; a registered one goes
        // home.
        requestCode(phone)
        typeCode(phone)
        AppHost.waitFor { AppHost.destination(this) == R.id.registerProfileFragment }
    }

    @Test
    fun aNewUserRegistersAndReachesTheMainScreen() {
        val phone = "+994501000006"
        val activity = startAtLogin()
        activity.reachRegister(phone)
        activity.type(R.id.fullNameEditText, "Aysel Mammadova")
        activity.type(R.id.emailEditText, "aysel@mail.test")
        // Month 4 is May, stored by the backend as "1/05/1990".
        activity.pickDate(R.id.dateOfBirthEditText, 1990, 4, 1)
        activity.findViewById<View>(R.id.genderEditText).performClick()
        // The gender dialog's list lays out asynchronously, so the test waits until row 1 exists.
        // Row 1 must be the female entry, as the next assertion checks.
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.itemsRecyclerView)?.findViewHolderForAdapterPosition(1) != null }
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.itemsRecyclerView)
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppHost.waitFor { activity.findViewById<EditText>(R.id.genderEditText).text.isNotEmpty() }
        assertEquals(activity.getString(R.string.gender_female), activity.findViewById<EditText>(R.id.genderEditText).text.toString())
        activity.findViewById<View>(R.id.registerProfileButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        // Finds the backend user through the token the app stored, so the check covers what the
        // app actually sent.
        val user = TestBackend.server.store.let { it.user(it.customerForToken(AppPreferences.readString("userToken"))!!) }
        // isSignUpCompleted is 1 once the profile is saved.
        assertEquals(listOf("Aysel Mammadova", "aysel@mail.test", "1/05/1990", "FEMALE", 1),
            listOf(user["fullName"], user["email"], user["birthDate"], user["gender"], user["isSignUpCompleted"]))
        assertTrue(AppPreferences.prefs.getBoolean("userLoggedIn", false))
    }

    @Test
    fun registerChecksTheFieldsAndShowsAnEmailInUse() {
        AppHost.logIn("+994501000007") // owns +994501000007@mail.test
        AppPreferences.prefs.edit().clear().commit()
        val activity = startAtLogin()
        activity.reachRegister("+994501000008")
        activity.type(R.id.fullNameEditText, "Rauf Aliyev")
        activity.type(R.id.emailEditText, "+994501000007@mail.test")
        activity.findViewById<View>(R.id.registerProfileButton).performClick() // no date of birth yet
        AppHost.waitFor { activity.snackbarText() != null }
        assertEquals(activity.getString(R.string.error_empty_fields), activity.snackbarText())
        // No year is given, so the date the dialog offers is accepted as is.
        activity.pickDate(R.id.dateOfBirthEditText)
        activity.findViewById<View>(R.id.registerProfileButton).performClick()
        val emailLayout = activity.findViewById<TextInputLayout>(R.id.emailInputLayout)
        // The email error is set on the TextInputLayout after the backend answers, so it is
        // polled.
        AppHost.waitFor { emailLayout.error != null }
        assertEquals(activity.getString(R.string.error_validation_email_used), emailLayout.error.toString())
        assertEquals(R.id.registerProfileFragment, AppHost.destination(activity))
    }

    /**
     * Back on the login screen finishes the activity; it does not return to the splash.
     */
    @Test
    fun backFromLoginLeavesTheAppInsteadOfShowingTheSplash() {
        val activity = startAtLogin()
        activity.onBackPressed()
        AppHost.waitFor { true }
        assertTrue(activity.isFinishing)
    }

    /**
     * Back on home after a start that was already logged in also finishes the activity; it does
     * not return to the entrance screens.
     */
    @Test
    fun backFromTheMainScreenOfALoggedInStartLeavesTheApp() {
        AppHost.logIn("+994501000009")
        val activity = AppHost.launch().get()
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        activity.onBackPressed()
        AppHost.waitFor { true }
        assertTrue(activity.isFinishing)
    }
}
