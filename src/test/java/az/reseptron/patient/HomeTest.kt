/*
 * Drives the logged-in main shell through Robolectric against the test backend. Each test logs in
 * its own phone through AppHost and seeds prescriptions, offers and orders over HTTP with the
 * stored token. It then launches MainActivity and polls the main looper until the destination, the
 * list or the backend store shows the expected state. The companion helpers parse backend ids from
 * response JSON, find rows in the RecyclerView, and reach the main shell's NavController inside
 * the entrance NavHostFragment. The push tests call MyFirebaseMessagingService directly and read
 * the result from the shadow NotificationManager or from the backend store.
 */
package az.reseptron.patient

import android.app.NotificationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.prefs.AppPreferences
import az.reseptron.patient.service.MyFirebaseMessagingService
import az.reseptron.patient.ui.activities.MainActivity
import backend.BackendStore
import backend.Customer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main shell, the home list and push messages (issue 7). Phones +99455 0xxxxxx. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Runs before every test. The backend server and the default proxy selector outlive a single
     * test in the shared JVM, so prepare must tolerate repeated calls. It sets up Firebase only
     * when no FirebaseApp exists and clears Dexter's pending request each time.
     */
    @Before
    fun setUp() = AppHost.prepare()

    /**
     * Each FAB click toggles the two upload buttons, so after three clicks they are showing.
     * Opening the text upload hides the FAB and bottom bar and shows the titled toolbar, and back
     * restores home. The image upload needs two backs. The account tab keeps the FAB.
     */
    @Test
    fun theShellShowsTheTabsAndItsFabOpensTheUploadAsTextOrAsImage() {
        // home returns only once homeFragment is current, so every view looked up below is already
        // inflated.
        val activity = home("+994550000001")
        val fab = activity.findViewById<View>(R.id.uploadPrescriptionFab)
        val asText = activity.findViewById<View>(R.id.sendPrescriptionAsTextButton)
        val toolbar = activity.findViewById<View>(R.id.toolbar)
        assertTrue(fab.isShown && activity.findViewById<View>(R.id.bottomNavigationView).isShown)
        // On home the toolbar's own visibility is GONE, not merely hidden by a parent, so
        // visibility is compared directly instead of isShown.
        assertEquals(View.GONE, toolbar.visibility)

        // Waiting after each click lets the toggle take effect before the next click reverses it;
        // three clicks end with the buttons shown.
        fab.performClick(); AppHost.waitFor { asText.isShown }
        fab.performClick(); AppHost.waitFor { !asText.isShown }
        fab.performClick(); AppHost.waitFor { asText.isShown }
        asText.performClick()
        // destination reports the inner main graph's screen, because the entrance graph stays on
        // mainFragment while the shell is up.
        AppHost.waitFor { AppHost.destination(activity) == R.id.uploadPrescriptionAsTextFragment }
        assertEquals(View.VISIBLE, toolbar.visibility)
        assertEquals(activity.getString(R.string.label_fragment_upload_as_text),
            activity.findViewById<TextView>(R.id.toolbarTextView).text.toString())
        // Neither the FAB nor the bottom bar may be visible on the upload screen, so a single OR
        // fails if either one shows.
        assertFalse(fab.isShown || activity.findViewById<View>(R.id.bottomNavigationView).isShown)

        activity.onBackPressed()
        // Back pops to home; the toolbar must be hidden again before the FAB is used.
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment && !toolbar.isShown }
        fab.performClick(); AppHost.waitFor { asText.isShown }
        activity.findViewById<View>(R.id.sendPrescriptionAsImageButton).performClick()
        // The image screen opens its image source sheet at once.
        AppHost.waitFor { mainNav(activity).currentDestination?.parent?.id == R.id.nav_graph_upload_prescription_as_image }
        // The image flow opens a sheet on top of its screen, so one back is spent on the sheet.
        activity.onBackPressed() // closes the sheet
        activity.onBackPressed() // leaves the image screen
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        // Setting selectedItemId goes through the same selection listener as tapping the tab, so
        // navigation follows.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_graph_account
        // The FAB stays on the account tab too; only upload screens hide it.
        AppHost.waitFor { AppHost.destination(activity) == R.id.accountFragment && fab.isShown }
    }

    /**
     * Three prescriptions in three states. The first posted is accepted into an order, the second
     * gets an offer, and the last stays plain. The list shows them newest first: plain, offer,
     * order. Each row opens its own info screen, and the row buttons pass the backend's id as a
     * navigation argument.
     */
    @Test
    fun theHomeListShowsPrescriptionsOffersAndOrdersAndEachRowOpensItsScreen() {
        val phone = "+994550000002"
        AppHost.logIn(phone)
        // Chained ids: the prescription id feeds offer, whose id feeds accept; order keeps the
        // resulting order id.
        val order = accept(phone, offer(postPrescription(phone, "Ibuprofen")))
        val offered = offer(postPrescription(phone, "Aspirin"))
        postPrescription(phone, "Paracetamol")
        val activity = AppHost.launch().get()
        val list = rows(activity, 3)
        // getItemViewType returns layout resource ids here, so the expected list names the row
        // layouts in display order.
        assertEquals(listOf(R.layout.item_prescription, R.layout.item_prescription_offer, R.layout.item_prescription_order),
            (0..2).map { list.adapter!!.getItemViewType(it) })

        val opens = listOf(R.id.prescriptionEmptyInfoFragment, R.id.offerInfoFragment, R.id.orderInfoFragment)
        // Back after each row returns to home, so the next row can be found and clicked.
        for ((i, destination) in opens.withIndex()) {
            row(activity, i).performClick()
            AppHost.waitFor { AppHost.destination(activity) == destination }
            activity.onBackPressed()
        }
        // The offer row's accept button goes straight to payment, skipping the offer info screen.
        row(activity, 1).findViewById<View>(R.id.prescriptionOfferAcceptButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.paymentMethodFragment2 }
        // The argument must equal the id the backend returned for that offer, not merely be
        // present.
        assertEquals(offered, mainNav(activity).currentBackStackEntry!!.arguments!!.getInt("offerId"))
        activity.onBackPressed()
        row(activity, 2).findViewById<View>(R.id.prescriptionOrderTrackButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.trackOrderFragment2 }
        assertEquals(order, mainNav(activity).currentBackStackEntry!!.arguments!!.getInt("orderId"))
    }

    /**
     * With no prescriptions, the empty-state text shows and the list stays hidden.
     */
    @Test
    fun anEmptyHomeListShowsItsEmptyState() {
        val activity = home("+994550000003")
        // The empty text shows only after the load returns, so the test polls for it instead of
        // asserting at once.
        AppHost.waitFor { activity.findViewById<View>(R.id.noActivePrescriptionTextView).isShown }
        assertFalse(activity.findViewById<View>(R.id.prescriptionRecyclerView).isShown)
    }

    /**
     * Seeds one prescription, then adds one before a pull to refresh and another before 30 s pass;
     * each reload must bring the row count up by one.
     */
    @Test
    fun theHomeListReloadsOnPullToRefreshAndEveryThirtySeconds() {
        val phone = "+994550000004"
        AppHost.logIn(phone)
        postPrescription(phone, "Aspirin")
        val activity = AppHost.launch().get()
        rows(activity, 1)

        postPrescription(phone, "Paracetamol")
        pullToRefresh(activity.findViewById(R.id.swipeRefreshLayout))
        rows(activity, 2)

        postPrescription(phone, "Ibuprofen")
        // idleFor advances the looper clock by 30 s without real waiting, so a delayed reload
        // posted on the main looper runs; rows then waits for its network result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        rows(activity, 3)
    }

    /**
     * A token from onNewToken is saved in preferences at once and reaches the backend only after
     * the app launches home.
     */
    @Test
    fun aNewPushTokenIsStoredAndSentWhenHomeOpens() {
        val phone = "+994550000005"
        AppHost.logIn(phone)
        // setupService creates the service through its lifecycle, so onNewToken runs as it would
        // when Firebase issues a token.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("push-token-5")
        assertEquals("push-token-5", AppPreferences.readString("firebaseToken"))
        AppHost.launch()
        // fcmTokenOf stays null or old until the app's request lands, so the check is polled.
        AppHost.waitFor { fcmTokenOf(phone) == "push-token-5" }
    }

    /**
     * A message carrying title and body becomes one notification on the expected channel and icon,
     * and its tap intent targets MainActivity. A data-only message adds nothing.
     */
    @Test
    fun aPushMessageWithTitleAndBodyBecomesANotificationThatOpensTheApp() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The title and body go under gcm.notification.* keys with gcm.n.e set to 1, so
        // RemoteMessage.getNotification returns them as it does for a real notification message.
        service.onMessageReceived(RemoteMessage.Builder("x").addData("gcm.n.e", "1")
            .addData("gcm.notification.title", "New offer").addData("gcm.notification.body", "A pharmacy answered").build())
        val manager = shadowOf(AppHost.app.getSystemService(NotificationManager::class.java))
        // The notification is read back by the fixed id the service posts it under.
        val notification = manager.getNotification(1001)
        assertEquals("New offer", shadowOf(notification).contentTitle)
        assertEquals("A pharmacy answered", shadowOf(notification).contentText)
        assertEquals("location_default_channel", notification.channelId)
        assertEquals(R.drawable.ic_medicine_tablet, notification.smallIcon.resId)
        // savedIntent is the Intent wrapped in the PendingIntent, so its component shows which
        // activity a tap starts.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // An orderId-only message has no notification part; the count staying at 1 shows nothing
        // extra was posted.
        service.onMessageReceived(RemoteMessage.Builder("x").addData("orderId", "1").build())
        assertEquals(1, manager.size())
    }

    // ---- helpers ----

    private fun home(phone: String): MainActivity {
        AppHost.logIn(phone)
        val activity = AppHost.launch().get()
        // Login and launch alone do not guarantee home is showing yet; the splash and entrance
        // graph must first hand over to the main shell.
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        return activity
    }

    /** Waits until the home list holds [count] rows and returns it. */
    private fun rows(activity: MainActivity, count: Int): RecyclerView {
        // lateinit because the lambda assigns it. Returning false while the view is not inflated
        // keeps waitFor polling instead of throwing.
        lateinit var list: RecyclerView
        AppHost.waitFor {
            list = activity.findViewById(R.id.prescriptionRecyclerView) ?: return@waitFor false
            // Both conditions must hold. A count different from count, larger or smaller, keeps
            // polling until the 10 s timeout fails the test.
            list.isShown && list.adapter?.itemCount == count
        }
        return list
    }

    companion object {
        /**
         * A finger dragging the list down from its top and letting go. Robolectric runs the spinner's
         * view animation but never calls View.onAnimationEnd, which the renderer calls at its end and
         * which starts the refresh: the host's part, played here.
         */
        fun pullToRefresh(view: SwipeRefreshLayout) {
            // All events share the down time t; each later event time is t plus its offset in ms,
            // so the gesture reads as a 1 s drag.
            val t = SystemClock.uptimeMillis()
            val x = view.width / 2f
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
            // Fifteen moves of 60 px from y=10 down to 900, a long pull rather than a short touch.
            for (y in 60..900 step 60) view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 900f, 0))
            // Lets the spinner animation started by the release run for a second before its end is
            // played by hand.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // mCircleView is the layout's private spinner view, reached by reflection because
            // onAnimationEnd must be called on that view.
            val spinner = SwipeRefreshLayout::class.java.getDeclaredField("mCircleView").apply { isAccessible = true }.get(view)
            View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        }

        /** The home list's row [i], scrolled into view. */
        fun row(activity: MainActivity, i: Int, list: Int = R.id.prescriptionRecyclerView): View {
            // Assigned inside the polled lambda; the !! below is safe only because waitFor returns
            // after view was set non-null.
            var view: View? = null
            AppHost.waitFor {
                val recycler = activity.findViewById<RecyclerView>(list) ?: return@waitFor false
                // Waits until the adapter has at least i + 1 rows; scrolling to a missing position
                // would find no holder.
                if ((recycler.adapter?.itemCount ?: 0) <= i) return@waitFor false
                // findViewHolderForAdapterPosition is null for off-screen rows until a layout pass
                // follows the scroll, so the lookup is retried on the next poll.
                recycler.scrollToPosition(i)
                view = recycler.findViewHolderForAdapterPosition(i)?.itemView
                view != null
            }
            return view!!
        }

        /** The main shell's NavController. */
        fun mainNav(activity: MainActivity): NavController {
            // The entrance's primary navigation fragment is the main shell; !! fails if it is not
            // showing, so call this only after home is reached.
            val entrance = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_entrance) as NavHostFragment
            return (entrance.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
                .findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController
        }

        /**
         * One client is shared by every seeding call.
         */
        private val http = OkHttpClient()

        /** A call as the app sends it, with the stored token: POST with [json], else GET. */
        fun userCall(path: String, json: String? = null): String = http.newCall(
            Request.Builder().url(TestBackend.baseUrl + path).header("Authorization", AppPreferences.readString("userToken")!!)
                .apply { if (json != null) post(json.toRequestBody("application/json".toMediaType())) }.build()
        ).execute().use { it.body!!.string() }

        /**
         * Takes the first unquoted integer after the key. For example, {"idOrder": 42} gives 42. A
         * missing key or a quoted number makes !! throw.
         */
        fun id(json: String, key: String) = Regex("\"$key\"\\s*:\\s*(\\d+)").find(json)!!.groupValues[1].toInt()

        /** A typed prescription for delivery to an address, as the upload flow sends it. */
        fun postPrescription(phone: String, vararg products: String): Int = id(userCall("pharmacy-service/api/prescriptions", """
            {"prescriptionInfoList":[${products.joinToString(",") { """{"product":"$it","description":"after meals","amount":"2"}""" }}],
             "deliveryType":"DELIVERY","prescriptionType":"TEXT","imageType":"jpeg",
             "address":{"addressTitle":"Home $phone","address":"Nizami 5, Baku","latitude":40.4,"longitude":49.85}}"""), "idPrescription")

        /** A pharmacy's offer on [prescriptionId]: 3.5 per row and a delivery fee of 2. */
        fun offer(prescriptionId: Int): Int = id(TestBackend.admin("offers",
            """{"prescriptionId":$prescriptionId,"prices":[3.5,3.5,3.5],"deliveryFee":2,"doctor":{"fullname":"Dr. Aliyev"}}"""), "idOffer")

        /** The user's acceptance of [offerId], paying cash, as the payment screen sends it. */
        fun accept(phone: String, offerId: Int): Int =
            id(userCall("pharmacy-service/orders", """{"idOffer":$offerId,"paymentType":"CASH"}"""), "idOrder")

        /**
         * Reads the private byPhone map by reflection, holding the store's lock during the read.
         * Null until the phone's customer exists and has a token.
         */
        fun fcmTokenOf(phone: String): String? {
            val store = TestBackend.server.store
            val byPhone = BackendStore::class.java.getDeclaredField("byPhone").apply { isAccessible = true }
            return synchronized(store) { ((byPhone.get(store) as Map<*, *>)[phone] as Customer?)?.fcmToken }
        }
    }
}
