/*
 * Robolectric tests of the delivery address screens: the list, swipe to delete, the add and edit
 * form on the map, device location, address search and choosing an address at checkout.
 * HostGeocoder replaces the platform geocoder with a static list of answers that each test sets,
 * and setUp grants the fine location permission. Fixtures are made through api with the stored
 * user token, so the addresses exist on the backend before the app is launched. After the screens
 * save, the results are read back through the same calls. Every wait goes through AppHost.waitFor,
 * and rows come from row, which lays the list out until the holder exists.
 */
package az.reseptron.patient

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPreferences
import az.reseptron.patient.ui.activities.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration
import java.util.Locale

/**
 * Delivery addresses: the list from the account tab's menu, swipe to delete, add and edit on the
 * map, device location, address search and the checkout sheet, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AddressesTest.HostGeocoder::class])
class AddressesTest {
    @Before
    fun setUp() {
        AppHost.prepare()
        // The geocoder's answers live in a static field that keeps its value from one test to the
        // next, so every test resets it to this one address.
        HostGeocoder.addresses = listOf(address("28 May street 5, Baku", 40.3853403, 49.8264882))
        // The host answers the location permission the map screen asks for.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun theListShowsTheSavedAddressesAndItsRowsOpenAddOrEdit() {
        // Three items: the two saved addresses plus the add row at the end, position 2.
        val activity = openAddressList("+994770000001", "Home", "Work")
        val list = activity.findViewById<RecyclerView>(R.id.deliveryAddressRecyclerView)
        AppHost.waitFor { list.adapter?.itemCount == 3 }
        assertTrue(text(row(list, 0)).contains("Home"))
        row(list, 2).findViewById<View>(R.id.addNewAddress).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.addEditAddressFragment }
        // The add row opens the form with an empty title.
        assertEquals("", field(activity, R.id.addressTitleTextInputLayout).text.toString())
        activity.onBackPressed()
        AppHost.waitFor { AppHost.destination(activity) == R.id.deliveryAddressFragment }
        // The map screen's location requests, still without a fix, end with it.
        assertEquals(emptyList<Any>(), shadowOf(AppHost.app.getSystemService(LocationManager::class.java)).locationUpdateListeners)
        // The list is looked up again after going back. Row 1, the second saved address, opens the
        // form filled with its title.
        row(activity.findViewById(R.id.deliveryAddressRecyclerView), 1).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.addEditAddressFragment }
        AppHost.waitFor { field(activity, R.id.addressTitleTextInputLayout).text.toString() == "Work" }
    }

    @Test
    fun aSwipedRowIsDeletedOnTheServer() {
        val activity = openAddressList("+994770000002", "Home", "Work")
        val list = activity.findViewById<RecyclerView>(R.id.deliveryAddressRecyclerView)
        AppHost.waitFor { list.adapter?.itemCount == 3 }
        // Without a network the delete fails: the row comes back and the error shows.
        TestBackend.setOnline(AppHost.app, false)
        swipeLeft(list, row(list, 0))
        AppHost.waitFor { activity.window.decorView.findViewById<TextView>(R.id.snackbar_text) != null }
        assertEquals(activity.getString(R.string.error_msg_no_connection),
            activity.window.decorView.findViewById<TextView>(R.id.snackbar_text).text.toString())
        // The failed delete puts the row back, so the count returns to three with Home still
        // first.
        AppHost.waitFor { list.adapter?.itemCount == 3 }
        assertTrue(text(row(list, 0)).contains("Home"))
        TestBackend.setOnline(AppHost.app, true)
        swipeLeft(list, row(list, 0))
        // Online, the swipe removes Home from both the list and the backend, leaving Work first in
        // each.
        AppHost.waitFor { list.adapter?.itemCount == 2 && addresses().length() == 1 }
        assertTrue(text(row(list, 0)).contains("Work"))
        assertEquals("Work", addresses().getJSONObject(0).getString("addressTitle"))
    }

    @Test
    fun aNewAddressIsFilledFromTheMapAndSaved() {
        val activity = openAddressList("+994770000003")
        // No addresses yet: the empty state with its add button.
        AppHost.waitFor { currentView(activity).findViewById<View>(R.id.description).isShown }
        addButton(activity).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.addEditAddressFragment }
        // The map stops on the default point (no device fix) and the geocoder names it.
        AppHost.waitFor { field(activity, R.id.addressTextInputLayout).text.toString() == "28 May street 5, Baku" }
        // Fills block, floor, door and comments. The floor reaches the backend as the number 3,
        // while the others stay strings.
        fillForm(activity, "Home", "A", "3", "12", "Ring twice")
        activity.findViewById<View>(R.id.saveButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.deliveryAddressFragment }
        val list = activity.findViewById<RecyclerView>(R.id.deliveryAddressRecyclerView)
        // Two items: the new address and the add row.
        AppHost.waitFor { list.adapter?.itemCount == 2 }
        assertTrue(text(row(list, 0)).contains("Home"))
        val saved = addresses().getJSONObject(0)
        assertEquals("28 May street 5, Baku", saved.getString("address"))
        // The saved coordinates match the geocoder's answer to within 1e-6.
        assertEquals(40.3853403, saved.getDouble("latitude"), 1e-6)
        assertEquals(49.8264882, saved.getDouble("longitude"), 1e-6)
        assertEquals(listOf("A", 3, "12", "Ring twice"), listOf(saved["block"], saved["floor"], saved["doorNo"], saved["addDetails"]))
    }

    @Test
    fun anEditedAddressIsPutBack() {
        val activity = openAddressList("+994770000004", "Home")
        row(activity.findViewById(R.id.deliveryAddressRecyclerView), 0).performClick()
        // Row 0 opens the saved address for editing. The title is awaited because the form fills
        // after it opens.
        AppHost.waitFor { field(activity, R.id.addressTitleTextInputLayout).text.toString() == "Home" }
        field(activity, R.id.addressTitleTextInputLayout).setText("Parents")
        activity.findViewById<View>(R.id.saveButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.deliveryAddressFragment }
        val list = activity.findViewById<RecyclerView>(R.id.deliveryAddressRecyclerView)
        AppHost.waitFor { text(row(list, 0)).contains("Parents") }
        // Saving an edit replaces the address rather than adding one, so the backend still holds
        // one.
        assertEquals(1, addresses().length())
        assertEquals("Parents", addresses().getJSONObject(0).getString("addressTitle"))
    }

    @Test
    fun aTitleAlreadyUsedIsShownOnTheTitleField() {
        val activity = openAddressList("+994770000005", "Home")
        row(activity.findViewById(R.id.deliveryAddressRecyclerView), 1).findViewById<View>(R.id.addNewAddress).performClick()
        AppHost.waitFor { field(activity, R.id.addressTextInputLayout).text.isNotEmpty() }
        // A title that differs from the saved Home only in case still counts as used.
        field(activity, R.id.addressTitleTextInputLayout).setText("home")
        activity.findViewById<View>(R.id.saveButton).performClick()
        val title = activity.findViewById<TextInputLayout>(R.id.addressTitleTextInputLayout)
        AppHost.waitFor { title.error != null }
        assertEquals(activity.getString(R.string.error_validation_address_title_used), title.error.toString())
        assertEquals(R.id.addEditAddressFragment, AppHost.destination(activity))
        // The form stays open and nothing new is saved.
        assertEquals(1, addresses().length())
        // Typing again clears the error.
        field(activity, R.id.addressTitleTextInputLayout).setText("Home 2")
        assertFalse(title.isErrorEnabled)
    }

    @Test
    fun theDeviceFixCentresTheMapAndIsStored() {
        val locationManager = shadowOf(AppHost.app.getSystemService(LocationManager::class.java))
        // The last known fix is set before the screen opens, and the geocoder answers for that
        // point, so the form is expected to show that address.
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(40.41, 49.87))
        HostGeocoder.addresses = listOf(address("Nizami street 1, Baku", 40.41, 49.87))
        val activity = openAddressList("+994770000006")
        addButton(activity).performClick()
        AppHost.waitFor { field(activity, R.id.addressTextInputLayout).text.toString() == "Nizami street 1, Baku" }
        // A new fix a little later, while the screen is open, is stored for the next time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        locationManager.simulateLocation(fix(40.42, 49.88))
        // The new fix is stored in preferences as decimal strings, 40.42 and 49.88.
        AppHost.waitFor { AppPreferences.readString("lastLocationLatitude") == "40.42" }
        assertEquals("49.88", AppPreferences.readString("lastLocationLongitude"))
        fillForm(activity, "Home", "", "", "", "")
        activity.findViewById<View>(R.id.saveButton).performClick()
        AppHost.waitFor { addresses().length() == 1 }
        // The saved latitude is still the first fix's 40.41, even though the later fix was stored.
        assertEquals(40.41, addresses().getJSONObject(0).getDouble("latitude"), 1e-6)
    }

    @Test
    fun aSearchedAddressMovesTheMapAndFillsTheForm() {
        val activity = openAddressList("+994770000007")
        addButton(activity).performClick()
        AppHost.waitFor { field(activity, R.id.addressTextInputLayout).text.isNotEmpty() }
        // Tapping the address field opens the search screen.
        activity.findViewById<View>(R.id.addressEditText).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.searchAddressFragment }
        val found = address("Nizami street 10, Baku", 40.3777, 49.8431)
        // The geocoder's answer is swapped before typing, so the search result is the new address.
        HostGeocoder.addresses = listOf(found)
        activity.findViewById<EditText>(R.id.searchEditText).setText("Nizami")
        val results = activity.findViewById<RecyclerView>(R.id.addressRecyclerView)
        AppHost.waitFor {
            // Each poll moves the main looper clock on by 300 ms, so work that the search posts
            // with a delay gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            results.adapter?.itemCount == 1 && text(row(results, 0)).contains("Nizami street 10")
        }
        // Choosing the result returns to the form with that address, and its coordinates are what
        // gets saved.
        row(results, 0).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.addEditAddressFragment }
        AppHost.waitFor { field(activity, R.id.addressTextInputLayout).text.toString() == "Nizami street 10, Baku" }
        fillForm(activity, "Office", "", "", "", "")
        activity.findViewById<View>(R.id.saveButton).performClick()
        AppHost.waitFor { addresses().length() == 1 }
        val saved = addresses().getJSONObject(0)
        assertEquals(40.3777, saved.getDouble("latitude"), 1e-6)
        assertEquals(49.8431, saved.getDouble("longitude"), 1e-6)
    }

    @Test
    fun atCheckoutWithoutAddressesTheSheetLeadsToAddAndTheNewAddressIsChosen() {
        AppHost.logIn("+994770000008")
        val activity = AppHost.launch().get()
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        // A typed prescription of one row, up to the delivery method screen.
        activity.findViewById<View>(R.id.uploadPrescriptionFab).performClick()
        // This condition holds at once, so the wait only gives AppHost.waitFor one turn before the
        // next click.
        AppHost.waitFor { true }
        activity.findViewById<View>(R.id.sendPrescriptionAsTextButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.uploadPrescriptionAsTextFragment }
        // The prescription list and its send button are looked up in the top screen, because the
        // home screen also has a view with the sendPrescriptionAsTextButton id.
        val medicine = row(currentView(activity).findViewById(R.id.textPrescriptionsRecyclerView), 0)
        medicine.findViewById<EditText>(R.id.medicineNameEditText).setText("Aspirin")
        medicine.findViewById<EditText>(R.id.quantityEditText).setText("1")
        currentView(activity).findViewById<View>(R.id.sendPrescriptionAsTextButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.chooseDeliveryMethodFragment }
        // Delivery: the sheet has no address to offer and opens the add screen.
        row(currentView(activity).findViewById(R.id.deliveryMethodsRecyclerView), 0)
            .findViewById<View>(R.id.deliveryCheckedRadioButton).performClick()
        // With no address to offer, choosing delivery leads straight to the add form. Saving that
        // form returns to the delivery method screen.
        AppHost.waitFor { AppHost.destination(activity) == R.id.addEditAddressFragment }
        AppHost.waitFor { field(activity, R.id.addressTextInputLayout).text.isNotEmpty() }
        field(activity, R.id.addressTitleTextInputLayout).setText("Home")
        activity.findViewById<View>(R.id.saveButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.chooseDeliveryMethodFragment }
        // Next sends the prescription and returns home.
        currentView(activity).findViewById<View>(R.id.chooseDeliveryNextButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        // The prescriptions are read from the admin list without a token. single fails unless
        // exactly one was sent for this phone.
        val sent = JSONArray(http.newCall(Request.Builder().url(TestBackend.baseUrl + "admin/prescriptions").build())
            .execute().use { it.body!!.string() }).let { all -> (0 until all.length()).map(all::getJSONObject) }
            .single { it.getString("phone") == "+994770000008" }
        assertEquals("DELIVERY", sent.getString("deliveryType"))
        assertEquals("Home", sent.getJSONObject("address").getString("addressTitle"))
        // The order carries the address just added, matched by its backend id.
        assertEquals(addresses().getJSONObject(0).getInt("idAddress"), sent.getJSONObject("address").getInt("idAddress"))
    }

    // ---- the host's part ----

    /** The platform geocoder's answers, set by the host (every Geocoder instance gives them). */
    @Implements(Geocoder::class)
    class HostGeocoder {
        /**
         * A static field, so answers set from the test reach whichever shadow instance the
         * platform creates.
         */
        companion object {
            @JvmStatic
            var addresses: List<Address> = emptyList()
        }

        /**
         * Ignores the coordinates and returns up to maxResults of the set answers, so every
         * reverse lookup in a test gives the same address.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)

        /**
         * The listener form calls back at once on the caller's thread with the same list, whatever
         * name was searched.
         */
        @Implementation
        fun getFromLocationName(locationName: String, maxResults: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(addresses.take(maxResults))
    }

    private fun address(line: String, latitude: Double, longitude: Double) = Address(Locale.US).apply {
        setAddressLine(0, line)
        // The feature name is the text before the first comma and space: 28 May street 5, Baku
        // gives 28 May street 5.
        featureName = line.substringBefore(", ")
        countryCode = "AZ"
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * Builds a GPS fix with 5 m accuracy, stamped with the current wall clock and the current
     * elapsed realtime.
     */
    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    // ---- helpers ----

    private val http = OkHttpClient()

    /** A call to the backend as the logged-in user, as another device of the user would make it. */
    private fun api(method: String, path: String, json: String? = null): String =
        http.newCall(
            Request.Builder().url(TestBackend.baseUrl + path)
                .header("Authorization", AppPreferences.readString("userToken")!!)
                .method(method, json?.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.body!!.string() }

    /**
     * Gives the logged-in user's addresses as the backend stores them.
     */
    private fun addresses() = JSONArray(api("GET", "customers/address"))

    /** Logs in with [titles] saved as addresses, then opens the list from the account tab's menu. */
    private fun openAddressList(phone: String, vararg titles: String): MainActivity {
        AppHost.logIn(phone)
        // Seeds one address per title before launch, numbered from 1. Home and Work become Street
        // 1 on floor 1 and Street 2 on floor 2, all at the same point.
        titles.forEachIndexed { i, title ->
            api("POST", "customers/address", """{"addressTitle":"$title","address":"Street ${i + 1}","latitude":40.4,"longitude":49.8,"floor":${i + 1}}""")
        }
        val activity = AppHost.launch().get()
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_graph_account
        AppHost.waitFor { AppHost.destination(activity) == R.id.accountFragment }
        // Row 2 of the account menu is the delivery address list.
        row(activity.findViewById(R.id.accountItemsRecyclerView), 2).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.deliveryAddressFragment }
        return activity
    }

    /** The view of the main shell's screen or sheet on top. */
    private fun currentView(activity: MainActivity): View {
        // Walks the nested hosts: the entrance host, its primary fragment, the main host inside
        // that, and finally the last fragment of the main host.
        val entrance = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_entrance) as NavHostFragment
        val main = entrance.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        // requireView throws if that fragment has no view yet.
        return main.childFragmentManager.fragments.last().requireView()
    }

    /** The list screen's own add button (the list's add row has the same id). */
    private fun addButton(activity: MainActivity): View =
        (currentView(activity) as ViewGroup).let { root -> (0 until root.childCount).map(root::getChildAt).first { it.id == R.id.addNewAddress } }

    /**
     * The !! fails if the layout has no edit text.
     */
    private fun field(activity: MainActivity, layoutId: Int): EditText =
        activity.findViewById<TextInputLayout>(layoutId).editText!!

    private fun fillForm(activity: MainActivity, title: String, block: String, floor: String, door: String, comments: String) {
        // An empty string clears its field.
        field(activity, R.id.addressTitleTextInputLayout).setText(title)
        field(activity, R.id.addressBlockTextInputLayout).setText(block)
        field(activity, R.id.addressFloorTextInputLayout).setText(floor)
        field(activity, R.id.addressDoorNumberTextInputLayout).setText(door)
        field(activity, R.id.addressCommentsTextInputLayout).setText(comments)
    }

    private fun row(list: RecyclerView, i: Int): View {
        AppHost.waitFor {
            // While the holder is missing, lays the list out at 1080 by 1920 and checks again.
            if (list.findViewHolderForAdapterPosition(i) == null) list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(i) != null
        }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** A finger drags [row] from its right edge across the list to the left, as a person deletes. */
    private fun swipeLeft(list: RecyclerView, row: View) {
        // All events share one down time and go to the list, not the row, so the list's touch
        // handling performs the swipe.
        val y = (row.top + row.bottom) / 2f
        val start = list.width - 10f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, t: Long) =
            MotionEvent.obtain(down, down + t, action, x, y, 0).also { list.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, start, 0)
        // Worked for a 1080 px list: the start is 1070, and each of ten moves 16 ms apart goes
        // 97.2 px further, ending at 98 after 160 ms. The up comes at that same x at 176 ms.
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, start - step * list.width * 0.09f, step * 16L)
        send(MotionEvent.ACTION_UP, start - list.width * 0.9f, 176)
        // One second of looper time lets the swipe finish and its callbacks run before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The texts of a row's text views, joined. */
    private fun text(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).map { text(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" ")
        else -> ""
    }
}
