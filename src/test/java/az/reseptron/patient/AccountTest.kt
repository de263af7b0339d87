/*
 * Robolectric tests that drive the main activity through the account tab, then check the screens,
 * the stored preferences and the backend's records. Most tests log a phone number in with
 * AppHost.logIn before AppHost.launch and wait for the home destination. They then switch the
 * bottom navigation to the account graph and click list rows by adapter position, waiting after
 * each click with AppHost.waitFor until the navigation destination changes. Rows come from row,
 * which keeps laying the list out until the view holder for the position exists. Saved data is
 * read back through customer, which finds the backend customer for the userToken the app stored.
 */
package az.reseptron.patient

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.camera.model.BottomSheetListFragment
import app.prefs.AppPreferences
import az.reseptron.patient.model.enums.Gender
import az.reseptron.patient.ui.activities.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Account jobs (issue 10): menu, profile, payment cards, settings, language, about, terms, logout. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before
    fun setUp() = AppHost.prepare()

    /** Logs [phone] in, starts the app and opens the account tab. */
    private fun openAccount(phone: String): MainActivity {
        // The login is set up before the launch. The tab is switched only once the home
        // destination is current, and the method returns only when the account screen is showing.
        AppHost.logIn(phone)
        val activity = AppHost.launch().get()
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        activity.openTab()
        return activity
    }

    private fun MainActivity.openTab() {
        // Setting selectedItemId selects the tab as a tap would, so the bottom navigation's own
        // listener does the navigating.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_graph_account
        AppHost.waitFor { AppHost.destination(this) == R.id.accountFragment }
    }

    /** Row [i] of the list [listId] in [root], once laid out. */
    private fun row(root: () -> View, listId: Int, i: Int): View {
        var row: View? = null
        AppHost.waitFor {
            // The root is a function that is called on every poll, so a dialog that appears only
            // after a click is still found.
            val list = root().findViewById<RecyclerView>(listId)
            // A list that has never been measured has no width and binds no rows. It is laid out
            // once at 1080 by 1920, and a list that is already laid out is left alone.
            if (list != null && list.width == 0) list.layout(0, 0, 1080, 1920)
            row = list?.findViewHolderForAdapterPosition(i)?.itemView
            row != null
        }
        // The !! relies on waitFor returning only after the block yielded true, which happens only
        // once row is set.
        return row!!
    }

    /**
     * These find rows of a list on the activity's own window, or of a list in the dialog shown
     * last, such as a bottom sheet's items.
     */
    private fun MainActivity.row(listId: Int, i: Int) = row({ window.decorView }, listId, i)
    private fun dialogRow(listId: Int, i: Int) = row({ ShadowDialog.getLatestDialog().window!!.decorView }, listId, i)

    /**
     * Clicks row i and returns only once the destination is reached, so the caller can press back
     * or read the new screen right away.
     */
    private fun MainActivity.open(listId: Int, i: Int, destination: Int) {
        row(listId, i).performClick()
        AppHost.waitFor { AppHost.destination(this) == destination }
    }

    /**
     * Collects the text of every TextView under view, depth first in child order. Buttons and edit
     * texts count as text views, and empty strings stay in the list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Gives the backend's customer for the token the app saved at login; the !! fails the test
     * when no customer has that token.
     */
    private fun customer() = TestBackend.server.store.customerForToken(AppPreferences.readString("userToken"))!!

    @Test
    fun theMenuRowsOpenTheirScreensAndShareSendsTheShareIntent() {
        val activity = openAccount("+994502000001")
        // Positions 0, 1, 2, 3 and 5 navigate. After each one, back must return to the account
        // screen before the next row is clicked.
        for ((i, destination) in listOf(0 to R.id.editProfileFragment, 1 to R.id.orderHistoryFragment,
            2 to R.id.deliveryAddressFragment, 3 to R.id.paymentCardsFragment, 5 to R.id.settingsFragment)) {
            activity.open(R.id.accountItemsRecyclerView, i, destination)
            activity.onBackPressed()
            AppHost.waitFor { AppHost.destination(activity) == R.id.accountFragment }
        }
        // Position 4 starts an activity instead of navigating, so the intent is read from the
        // shadow. It is a plain-text send whose text is the share message formatted with the
        // package name.
        activity.row(R.id.accountItemsRecyclerView, 4).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(activity.getString(R.string.msg_share_app_with_others, "az.reseptron.patient"),
            share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Opens the list sheet of field, taps row row in it, then waits until the field shows the
     * picked value.
     */
    private fun MainActivity.pick(field: Int, row: Int) {
        findViewById<View>(field).performClick()
        dialogRow(R.id.itemsRecyclerView, row).performClick()
        AppHost.waitFor { text(field).isNotEmpty() }
    }

    /** Picks a date of birth in the date picker ([year] null: the one it offers). */
    private fun MainActivity.pickDate(year: Int? = null, month: Int = 0, day: Int = 1) {
        findViewById<View>(R.id.dateOfBirthEditText).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePickerDialog months count from zero, so pickDate(1985, 10, 20) picks 20 November
            // 1985, which the profile test expects saved as 20/11/1985. With year null the preset
            // date is confirmed unchanged.
            if (year != null) updateDate(year, month, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppHost.waitFor { text(R.id.dateOfBirthEditText).isNotEmpty() }
    }

    /**
     * Null while no snackbar text view is in the window, which is what the waits below poll for.
     */
    private fun MainActivity.snackbarText(): String? =
        window.decorView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    @Test
    fun editProfileLoadsTheProfileAndSavesTheChanges() {
        val phone = "+994502000002"
        val activity = openAccount(phone)
        activity.open(R.id.accountItemsRecyclerView, 0, R.id.editProfileFragment)
        // The profile loads asynchronously, so the name is awaited. The backend gives a new user a
        // name and an email built from the phone.
        AppHost.waitFor { activity.text(R.id.fullNameEditText) == "User $phone" }
        assertEquals("$phone@mail.test", activity.text(R.id.emailEditText))
        activity.findViewById<EditText>(R.id.fullNameEditText).setText("Leyla Hasanova")
        // Gender row 1 and blood type row 2 are expected to be saved as FEMALE and A_POSITIVE.
        activity.pick(R.id.genderEditText, 1)
        activity.pick(R.id.bloodTypeEditText, 2)
        assertEquals(activity.getString(R.string.blood_type_a_positive), activity.text(R.id.bloodTypeEditText))
        activity.pickDate(1985, 10, 20)
        activity.findViewById<TextInputLayout>(R.id.chronicTextInputLayout).editText!!.setText("Asthma")
        activity.findViewById<View>(R.id.editProfileSaveButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.accountFragment }
        assertEquals(activity.getString(R.string.msg_profile_edited_successfully), ShadowToast.getTextOfLatestToast())
        // The saved profile is read from the backend's store rather than from the screen, so the
        // check covers what the save sent.
        val user = TestBackend.server.store.user(customer())
        assertEquals(listOf("Leyla Hasanova", "$phone@mail.test", "20/11/1985", "FEMALE", "A_POSITIVE", "Asthma"),
            listOf(user["fullName"], user["email"], user["birthDate"], user["gender"], user["bloodType"], user["chronicDisease"]))
    }

    @Test
    fun editProfileChecksTheFieldsAndShowsAnEmailInUse() {
        // Logging in the first phone gives it a user whose email the second account then tries to
        // take.
        AppHost.logIn("+994502000003")
        val activity = openAccount("+994502000004")
        activity.open(R.id.accountItemsRecyclerView, 0, R.id.editProfileFragment)
        AppHost.waitFor { activity.text(R.id.emailEditText).isNotEmpty() }
        activity.findViewById<EditText>(R.id.emailEditText).setText("+994502000003@mail.test")
        activity.findViewById<View>(R.id.editProfileSaveButton).performClick() // no date of birth yet
        // The first save is refused with the empty-fields snackbar. Only after a date is picked
        // does the save reach the email check, whose error goes on the email layout.
        AppHost.waitFor { activity.snackbarText() != null }
        assertEquals(activity.getString(R.string.error_empty_fields), activity.snackbarText())
        activity.pickDate()
        activity.findViewById<View>(R.id.editProfileSaveButton).performClick()
        val emailLayout = activity.findViewById<TextInputLayout>(R.id.emailInputLayout)
        AppHost.waitFor { emailLayout.error != null }
        assertEquals(activity.getString(R.string.error_validation_email_used), emailLayout.error.toString())
        // The screen stays open, and the backend still holds the account's own email.
        assertEquals(R.id.editProfileFragment, AppHost.destination(activity))
        assertEquals("+994502000004@mail.test", TestBackend.server.store.user(customer())["email"])
    }

    @Test
    fun aListSheetWithoutASelectionCallbackClosesOnATap() {
        // No login is used here. The sheet is built directly with null callbacks and shown on the
        // activity's fragment manager, and a tap must still dismiss it.
        val activity = AppHost.launch().get()
        BottomSheetListFragment.newInstance("", Gender.values().toList(), null, null)
            .show(activity.supportFragmentManager, null)
        dialogRow(R.id.itemsRecyclerView, 0).performClick()
        AppHost.waitFor { activity.supportFragmentManager.fragments.none { it is BottomSheetListFragment } }
    }

    @Test
    fun paymentCardsListsTheCardsWithATrailingAddRow() {
        val phone = "+994502000005"
        AppHost.logIn(phone)
        // The card is created through the admin call after login but before launch, which is why
        // openAccount is not used in this test.
        TestBackend.admin("cards", """{"phone":"$phone","cardName":"Salary","cardNumber":"4169 **** **** 1234","cardType":"VISA","expirationDate":"12/27","token":"t1"}""")
        val activity = AppHost.launch().get()
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        activity.openTab()
        activity.open(R.id.accountItemsRecyclerView, 3, R.id.paymentCardsFragment)
        val card = activity.row(R.id.paymentCardsRecyclerView, 0)
        assertTrue(texts(card).containsAll(listOf("Salary", "4169 **** **** 1234")))
        // Two items for one card: the card row plus the trailing add row at position 1.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.paymentCardsRecyclerView).adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyPaymentGroup).visibility)
        activity.row(R.id.paymentCardsRecyclerView, 1).findViewById<View>(R.id.addNewCard).performClick()
        assertEquals("Add new card clicked", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun paymentCardsShowTheEmptyStateWithoutCards() {
        val activity = openAccount("+994502000006")
        activity.open(R.id.accountItemsRecyclerView, 3, R.id.paymentCardsFragment)
        val empty = activity.findViewById<View>(R.id.emptyPaymentGroup)
        // With no cards the empty group becomes visible and the list is hidden. The empty group's
        // own add button gives the same toast as the add row.
        AppHost.waitFor { empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.paymentCardsRecyclerView).visibility)
        activity.findViewById<View>(R.id.addNewPaymentCard).performClick()
        assertEquals("Add new card clicked", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun settingsListsLanguageAboutTermsAndLogoutAndAboutShowsTheVersion() {
        val activity = openAccount("+994502000007")
        activity.open(R.id.accountItemsRecyclerView, 5, R.id.settingsFragment)
        // Takes rows 0 to 3 and drops empty texts before comparing. The language row also shows
        // the current language's name.
        val rows = (0..3).map { texts(activity.row(R.id.settingItemsRecyclerView, it)) }
        assertEquals(listOf(
            listOf(activity.getString(R.string.text_item_language), "English"),
            listOf(activity.getString(R.string.text_item_about)),
            listOf(activity.getString(R.string.text_item_terms_and_conditions)),
            listOf(activity.getString(R.string.text_item_logout)),
        ), rows.map { r -> r.filter { it.isNotEmpty() } })
        activity.open(R.id.settingItemsRecyclerView, 1, R.id.aboutFragment)
        // The about screen shows the version string formatted into the version_number resource.
        assertEquals(activity.getString(R.string.version_number, "1.1.5"), activity.text(R.id.versionNumberTextView))
    }

    @Test
    fun termsLoadTheTermsPageAndHideTheProgressWhenItEnds() {
        val activity = openAccount("+994502000008")
        activity.open(R.id.accountItemsRecyclerView, 5, R.id.settingsFragment)
        activity.open(R.id.settingItemsRecyclerView, 2, R.id.webViewFragment)
        val webView = activity.findViewById<WebView>(R.id.webView)
        // The terms row loads a fixed page, and the progress bar stays visible until the page
        // reports it has finished.
        assertEquals("https://app.example/language/az/terms-of-use/", shadowOf(webView).lastLoadedUrl)
        val progress = (webView.parent as View).findViewById<View>(R.id.progressBar)
        assertEquals(View.VISIBLE, progress.visibility)
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl) // the page ends
        // Calling onPageFinished on the installed client by hand ends the load, and that must hide
        // the progress.
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun pickingALanguageStoresItAndShowsTheAppInIt() {
        AppHost.logIn("+994502000009")
        // The controller is kept because picking a language recreates the activity, and the new
        // instance is reachable only through it.
        val controller = AppHost.launch()
        var activity = controller.get()
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        activity.openTab()
        activity.open(R.id.accountItemsRecyclerView, 5, R.id.settingsFragment)
        activity.open(R.id.settingItemsRecyclerView, 0, R.id.languageBottomSheet)
        val languages = (0..1).map { dialogRow(R.id.languageRecyclerView, it) }
        assertEquals(listOf("Azərbaycan dili", "English"), languages.map { texts(it).first() })
        // Before the pick, only the English row shows the check mark.
        assertEquals(listOf(false, true), languages.map { it.findViewById<View>(R.id.checkedImageView).visibility == View.VISIBLE })
        languages[0].performClick()
        // Waits until the controller holds a new activity instance, then works with that one.
        AppHost.waitFor { controller.get() !== activity }
        activity = controller.get()
        assertEquals("az", AppPreferences.readString("AppLanguage"))
        // After recreation the app is back on settings, with the row and toolbar texts in the
        // picked language.
        AppHost.waitFor { AppHost.destination(activity) == R.id.settingsFragment }
        assertEquals("Dil", texts(activity.row(R.id.settingItemsRecyclerView, 0)).first { it.isNotEmpty() })
        assertEquals("Ayarlar", activity.text(R.id.toolbarTextView))
    }

    @Test
    fun logoutDeletesThePushTokenAndRestartsAtLoginKeepingTheLanguage() {
        AppHost.logIn("+994502000010")
        AppPreferences.writeString("firebaseToken", "push-token-10") // Firebase handed one out
        AppPreferences.writeString("AppLanguage", "az") // picked earlier
        val activity = AppHost.launch().get()
        // The wait also needs the backend customer to hold an FCM token sent by the app after
        // launch. The record is kept so its token can be checked after logout.
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment && customer().fcmToken != null }
        val customer = customer()
        activity.openTab()
        activity.open(R.id.accountItemsRecyclerView, 5, R.id.settingsFragment)
        activity.row(R.id.settingItemsRecyclerView, 3).performClick()
        var restart: Intent? = null
        // Logout ends in a started activity rather than a navigation, so the shadow's started
        // intents are polled.
        AppHost.waitFor { restart = shadowOf(activity).nextStartedActivity; restart != null }
        assertNull(customer.fcmToken)
        assertEquals(MainActivity::class.java.name, restart!!.component!!.className)
        // The restart intent targets MainActivity with FLAG_ACTIVITY_CLEAR_TASK. The user token is
        // removed, while the language stays.
        assertTrue(restart!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(AppPreferences.readString("userToken"))
        // Building a fresh activity from that intent shows where a restart lands: the OTP login
        // screen.
        val again = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        AppHost.waitFor { AppHost.destination(again) == R.id.otpLoginFragment }
        assertEquals("az", AppPreferences.readString("AppLanguage"))
        assertEquals(again.getString(R.string.text_continue), again.text(R.id.verifyButton))
        // The button text is checked both against the resource and as a literal, so the stored
        // language must actually have been applied.
        assertEquals("Davam et", again.text(R.id.verifyButton))
    }
}
