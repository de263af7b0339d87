/*
 * Drives the patient app in Robolectric from a pending prescription through an offer, an accepted
 * order, tracking, cancelling and order history, with each test using its own phone number. Each
 * test logs in, seeds data through HomeTest's helpers or TestBackend.admin, launches MainActivity,
 * then clicks views and polls with AppHost.waitFor until the navigation destination and the
 * on-screen texts match. Screen text comes from every window through the companion's shownTexts,
 * so dialogs and snackbars count. Map markers, the step view's progress and the pull-to-refresh
 * listener are read by reflection. History page requests are counted by capturing the request
 * lines printed to standard output.
 */
package az.reseptron.patient

import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import az.reseptron.patient.HomeTest.Companion.accept
import az.reseptron.patient.HomeTest.Companion.offer
import az.reseptron.patient.HomeTest.Companion.postPrescription
import az.reseptron.patient.HomeTest.Companion.row
import az.reseptron.patient.ui.activities.MainActivity
import az.reseptron.patient.util.ui.widgets.VerticalStepView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** From an offer to a delivered order: info screens, accept and pay, cancel, track, history, repeat (issue 9). Phones +99455 1xxxxxx. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /**
     * Runs AppHost.prepare before every test; each test then logs in with a phone number that no
     * other test in this class uses.
     */
    @Before
    fun setUp() = AppHost.prepare()

    /**
     * A prescription with no offer opens the empty info screen. The wait polls for both the
     * destination and the item name, so the assertions below run only once the item is on screen.
     */
    @Test
    fun aPrescriptionWithoutOfferShowsItsItemsAndAddressAndCanBeCancelled() {
        val phone = "+994551000001"
        AppHost.logIn(phone)
        val id = postPrescription(phone, "Aspirin")
        val activity = AppHost.launch().get()
        row(activity, 0).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.prescriptionEmptyInfoFragment && "Aspirin" in shownTexts() }
        // Texts are gathered from every shown TextView, so the delivery label and the address are
        // found wherever they sit on the screen.
        assertTrue(shownTexts().containsAll(listOf(activity.getString(R.string.text_item_delivery), "Nizami 5, Baku")))

        cancelThroughTheDialog(activity, R.id.prescriptionCancelButton)
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        // isShown needs the view and all its ancestors to be visible, so the empty-state text must
        // actually be on screen, not just present in the layout.
        AppHost.waitFor { activity.findViewById<View>(R.id.noActivePrescriptionTextView)?.isShown == true }
        // The backend's admin listing is checked directly, so the cancel must have reached the
        // server and not only changed the screen.
        assertTrue(adminPrescription(id).contains("\"cancelled\":true"))
    }

    /**
     * The offer screen lists its prices, the info menu item opens the order details, and declining
     * goes through the same cancel dialog that a prescription uses.
     */
    @Test
    fun anOfferShowsItsPricesAndDetailsAndCanBeDeclined() {
        val phone = "+994551000002"
        AppHost.logIn(phone)
        val id = postPrescription(phone, "Aspirin", "Vitamin C")
        offer(id)
        val activity = AppHost.launch().get()
        row(activity, 0).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.offerInfoFragment && "Vitamin C" in shownTexts() }
        // Expected prices go through the app's own formatPrice, so the comparison follows the
        // number format that the screens use.
        assertTrue(shownTexts().containsAll(listOf(price(7f), price(2f), price(9f))))

        clickMenuInfo(activity)
        AppHost.waitFor { AppHost.destination(activity) == R.id.orderDetailsInfoFragment && "Dr. Aliyev" in shownTexts() }
        assertTrue(shownTexts().containsAll(listOf("Pharmacy", "Nizami 5, Baku")))
        // Back returns from the details to the offer screen, where the decline button is.
        activity.onBackPressed()

        cancelThroughTheDialog(activity, R.id.offerDeclineButton)
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        // Home must end with exactly one row, and its view type must be the plain
        // item_prescription layout rather than item_prescription_order.
        AppHost.waitFor { activity.findViewById<RecyclerView>(R.id.prescriptionRecyclerView)?.let { it.adapter?.itemCount == 1 && it.adapter!!.getItemViewType(0) == R.layout.item_prescription } == true }
    }

    /**
     * Accepting leads to the payment method screen; the first row is picked, Next submits, and
     * home then shows the prescription as an order row.
     */
    @Test
    fun acceptingAnOfferWithCashMakesAnOrderThatHomeShows() {
        val phone = "+994551000003"
        AppHost.logIn(phone)
        offer(postPrescription(phone, "Aspirin"))
        val activity = AppHost.launch().get()
        row(activity, 0).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.offerInfoFragment && "Aspirin" in shownTexts() }
        activity.findViewById<View>(R.id.offerAcceptButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.paymentMethodFragment2 }
        row(activity, 1, R.id.paymentMethodsRecyclerView)
        // Both payment type labels must be visible before a method is picked.
        assertTrue(shownTexts().containsAll(listOf(activity.getString(R.string.text_payment_type_cash), activity.getString(R.string.text_payment_type_card))))

        row(activity, 0, R.id.paymentMethodsRecyclerView).performClick()
        // The click waits for Next to become enabled after the row is picked.
        AppHost.waitFor { activity.findViewById<View>(R.id.paymentMethodNextButton).isEnabled }
        activity.findViewById<View>(R.id.paymentMethodNextButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        // The single home row now uses the order layout, so the accepted offer has become an
        // order.
        AppHost.waitFor { activity.findViewById<RecyclerView>(R.id.prescriptionRecyclerView)?.let { it.adapter?.itemCount == 1 && it.adapter!!.getItemViewType(0) == R.layout.item_prescription_order } == true }
    }

    /**
     * From the first home row: the order info screen, then its details through the info menu item,
     * then tracking through the track button.
     */
    @Test
    fun anOrderShowsItsInfoAndPaymentAndDoctorDetails() {
        val activity = homeWithOrder("+994551000004")
        row(activity, 0).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.orderInfoFragment && "Aspirin" in shownTexts() }
        assertTrue(shownTexts().containsAll(listOf(price(3.5f), price(5.5f))))

        clickMenuInfo(activity)
        AppHost.waitFor { AppHost.destination(activity) == R.id.orderDetailsInfoFragment && "Dr. Aliyev" in shownTexts() }
        assertTrue(shownTexts().containsAll(listOf(activity.getString(R.string.text_payment_type_cash), "Nizami 5, Baku")))
        activity.onBackPressed()
        // Back from the details must land on the order info screen again before its track button
        // is used.
        AppHost.waitFor { AppHost.destination(activity) == R.id.orderInfoFragment }
        activity.findViewById<View>(R.id.orderTrackButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.trackOrderFragment2 }
    }

    /**
     * Tracking first shows two markers and step 0. After the backend marks the order as on the way
     * and gives a courier position, ten seconds of main-looper time must bring step 2 and a third,
     * rotated marker.
     */
    @Test
    fun trackingAnOrderFollowsItsStatusAndCourierEveryTenSeconds() {
        val phone = "+994551000005"
        val activity = homeWithOrder(phone)
        // Here tracking starts from the track button inside the home row, not from the order
        // screen.
        row(activity, 0).findViewById<View>(R.id.prescriptionOrderTrackButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.trackOrderFragment2 && markers(activity).size == 2 }
        // Positions are compared as sets, so the order in which the markers were added does not
        // matter.
        assertEquals(setOf(LatLng(40.385, 49.826), LatLng(40.4, 49.85)), markers(activity).map { it.position }.toSet())
        assertEquals(0, stepProgress(activity))

        // This changes the order only on the server. The screen is expected to pick it up on its
        // next ten-second poll, which idleFor triggers by advancing the main looper's clock
        // instead of sleeping.
        TestBackend.admin("orders/${orderOf(phone)}/status",
            """{"status":"ON_THE_WAY","courierLatitude":40.39,"courierLongitude":49.84,"courierBearing":90}""")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        AppHost.waitFor { stepProgress(activity) == 2 && markers(activity).size == 3 }
        // The courier marker is found by the position just sent, and its rotation must equal the
        // bearing of 90 from the same call.
        assertEquals(90f, markers(activity).single { it.position == LatLng(40.39, 49.84) }.rotation)
    }

    /**
     * Once the order is on its way, confirming the cancel dialog shows the can-not-cancel error
     * and the dialog stays open.
     */
    @Test
    fun anOrderOnItsWayCannotBeCancelled() {
        val phone = "+994551000006"
        val activity = homeWithOrder(phone)
        // The status is set before the order screen opens, so the screen loads the on-the-way
        // state from the start.
        TestBackend.admin("orders/${orderOf(phone)}/status", """{"status":"ON_THE_WAY"}""")
        row(activity, 0).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.orderInfoFragment && "Aspirin" in shownTexts() }
        activity.findViewById<View>(R.id.orderDeclineButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.cancelPrescriptionDialogFragment }
        dialogView(R.id.confirm_button).performClick()
        AppHost.waitFor { activity.getString(R.string.error_can_not_cancel_prescription) in shownTexts() }
        // The destination is still the dialog, so the refused cancel did not navigate away.
        assertEquals(R.id.cancelPrescriptionDialogFragment, AppHost.destination(activity))
    }

    /**
     * Twelve accepted orders give a first page of 10 and a second page of 2. A request for a third
     * page answers 404 and ends the list, a pull reloads the first page only, and a page load
     * while offline shows the no-connection snackbar.
     */
    @Test
    fun orderHistoryLoadsPagesOfTenUntilTheLastAndReloadsOnPull() {
        val phone = "+994551000007"
        AppHost.logIn(phone)
        // Each round posts a prescription, makes an offer for it and accepts it, so the history
        // holds 12 orders.
        repeat(12) { accept(phone, offer(postPrescription(phone, "Medicine $it"))) }
        val activity = openHistory()
        AppHost.waitFor { historyCount(activity) == 10 }
        // Back from an order's screen the list is a new view, and it pages on.
        row(activity, 0, R.id.orderItemsRecyclerView).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.repeatOrderFragment }
        activity.onBackPressed()
        // After Back the list must again hold 10 rows before paging is tested on the new view.
        AppHost.waitFor { AppHost.destination(activity) == R.id.orderHistoryFragment && historyCount(activity) == 10 }
        // The scroll must cause exactly one history request, for pageNumber=1, and it must
        // succeed, taking the count from 10 to 12.
        assertEquals(listOf("pageNumber=1 -> 200"), historyRequestsWhile { scrollDown(activity) })
        AppHost.waitFor { historyCount(activity) == 12 }
        // Page 3 answers 404: the loading row goes, and the list ends there.
        assertEquals(listOf("pageNumber=2 -> 404"), historyRequestsWhile { scrollDown(activity) })
        AppHost.waitFor { historyCount(activity) == 12 }
        // After the 404, a further scroll asks for no page at all.
        assertEquals(emptyList<String>(), historyRequestsWhile { scrollDown(activity) })

        // The list goes back to the top first, because SwipeRefreshLayout only starts a pull when
        // its child can no longer scroll up.
        activity.findViewById<RecyclerView>(R.id.orderItemsRecyclerView).scrollToPosition(0)
        AppHost.waitFor { !activity.findViewById<RecyclerView>(R.id.orderItemsRecyclerView).canScrollVertically(-1) }
        HomeTest.pullToRefresh(activity.findViewById(R.id.swipeRefreshLayout))
        // A pull drops the loaded pages and shows the first 10 rows again.
        AppHost.waitFor { historyCount(activity) == 10 }
        // A pull while the next page loads starts over with the first page alone.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(activity.findViewById(R.id.swipeRefreshLayout)) as SwipeRefreshLayout.OnRefreshListener
        // Calling the listener directly lets the refresh follow the scroll within one step, with
        // no gesture in between.
        historyRequestsWhile { scrollDown(activity); refresh.onRefresh() }
        // historyRequestsWhile has already let the loads run, so the count is checked without
        // waiting.
        assertEquals(10, historyCount(activity))
        // After a pull the pages load again; one that fails takes its loading row with it.
        TestBackend.setOnline(AppHost.app, false)
        historyRequestsWhile { scrollDown(activity) }
        // The snackbar is searched in the activity's decor view.
        AppHost.waitFor { activity.window.decorView.findViewById<TextView>(R.id.snackbar_text) != null }
        assertEquals(activity.getString(R.string.error_msg_no_connection),
            activity.window.decorView.findViewById<TextView>(R.id.snackbar_text).text.toString())
        // The count stays at 10, so the failed page added no row.
        assertEquals(10, historyCount(activity))
    }

    /**
     * A delivered order opened from history can be repeated; this returns home with a toast and
     * one prescription row.
     */
    @Test
    fun repeatingAnOrderFromHistoryReturnsHomeWithTheNewPrescription() {
        val phone = "+994551000008"
        AppHost.logIn(phone)
        val order = accept(phone, offer(postPrescription(phone, "Aspirin")))
        // The order is marked delivered on the server before the history screen opens.
        TestBackend.admin("orders/$order/status", """{"status":"DELIVERED"}""")
        val activity = openHistory()
        row(activity, 0, R.id.orderItemsRecyclerView).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.repeatOrderFragment && "Aspirin" in shownTexts() }
        activity.findViewById<View>(R.id.orderRepeatButton).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        // ShadowToast reports the most recent toast, which must be the repeated-order message.
        assertEquals(activity.getString(R.string.order_is_repeated), ShadowToast.getTextOfLatestToast())
        AppHost.waitFor { activity.findViewById<RecyclerView>(R.id.prescriptionRecyclerView)?.adapter?.itemCount == 1 }
    }

    // ---- helpers ----

    private fun homeWithOrder(phone: String): MainActivity {
        // Logs in, then posts a prescription, makes an offer and accepts it before launching the
        // app, then waits until home lists exactly one row.
        AppHost.logIn(phone)
        accept(phone, offer(postPrescription(phone, "Aspirin")))
        val activity = AppHost.launch().get()
        AppHost.waitFor { activity.findViewById<RecyclerView>(R.id.prescriptionRecyclerView)?.adapter?.itemCount == 1 }
        return activity
    }

    private fun openHistory(): MainActivity {
        val activity = AppHost.launch().get()
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        // Setting the selected item id switches the bottom navigation to the account tab; row 1 of
        // the account list is the entry that opens order history.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_graph_account
        row(activity, 1, R.id.accountItemsRecyclerView).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.orderHistoryFragment }
        return activity
    }

    private fun cancelThroughTheDialog(activity: MainActivity, button: Int) {
        // Waits for the button, clicks it, waits for the cancel dialog and confirms it; callers
        // then check where the app goes.
        AppHost.waitFor { activity.findViewById<View>(button)?.isShown == true }
        activity.findViewById<View>(button).performClick()
        AppHost.waitFor { AppHost.destination(activity) == R.id.cancelPrescriptionDialogFragment }
        dialogView(R.id.confirm_button).performClick()
    }

    private fun clickMenuInfo(activity: MainActivity) {
        // The info item exists only once the screen's menu is shown, so the click waits for it.
        AppHost.waitFor { activity.findViewById<View>(R.id.info)?.isShown == true }
        activity.findViewById<View>(R.id.info).performClick()
    }

    /**
     * Searches the view tree of every window and returns the first match; firstNotNullOf throws if
     * no window holds the id.
     */
    private fun dialogView(id: Int): View = windows().firstNotNullOf { it.findViewById<View>(id) }

    /** History pages the app asks the stand-in for while [action] and its loads run (from the stand-in's request log). */
    private fun historyRequestsWhile(action: () -> Unit): List<String> {
        // Standard output is swapped for an auto-flushing buffer, so the request lines printed
        // while the action runs can be parsed afterwards.
        val out = System.out
        val log = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(log, true))
        try {
            action()
            // Twenty rounds of AppHost.waitFor with 25 ms sleeps, about half a second, give
            // started loads time to reach the backend and get an answer.
            repeat(20) { AppHost.waitFor { true }; Thread.sleep(25) }
        } finally {
            // Restoring System.out in finally keeps later output visible even when the action
            // throws.
            System.setOut(out)
        }
        // For a log line with forCustomerHistory?pageNumber=1, then any further query text, then "
        // -> 200", the first group is pageNumber=1, \S* skips the rest of the query, and the
        // second group is "-> 200", giving "pageNumber=1 -> 200".
        return Regex("forCustomerHistory\\?(pageNumber=\\d+)\\S* (-> \\d+)").findAll(log.toString()).map { "${it.groupValues[1]} ${it.groupValues[2]}" }.toList()
    }

    /** A finger scrolling the history list down by a few screens. */
    private fun scrollDown(activity: MainActivity) {
        // Lets pending main-thread work run first, then scrolls down by 5000 px in one call.
        AppHost.waitFor { true }
        activity.findViewById<RecyclerView>(R.id.orderItemsRecyclerView).scrollBy(0, 5000)
    }

    /**
     * Null while the history list is not in the current view hierarchy; the waits treat that as
     * not yet matching.
     */
    private fun historyCount(activity: MainActivity): Int? =
        activity.findViewById<RecyclerView>(R.id.orderItemsRecyclerView)?.adapter?.itemCount

    private fun price(value: Float) = common.binding.formatPrice(value)

    /**
     * Reads the user's prescriptions from the backend and passes the text after the first "order"
     * key, with the key name idOrder, to HomeTest.id.
     */
    private fun orderOf(phone: String): Int =
        HomeTest.id(HomeTest.userCall("pharmacy-service/api/prescriptions").substringAfter("\"order\""), "idOrder")

    /**
     * Splits the admin listing's JSON text at each prescription start and keeps the chunk that
     * begins with the id and a comma. The comma keeps id 17 from matching 170. first throws if no
     * chunk matches.
     */
    private fun adminPrescription(id: Int): String =
        HomeTest.userCall("admin/prescriptions").let { all -> all.split("{\"idPrescription\":").first { it.startsWith("$id,") } }

    private fun markers(activity: MainActivity): List<Marker> {
        // Searches the whole fragment tree, nested child fragments included, for the map fragment.
        // It returns an empty list while the fragment or its map does not exist yet, so callers
        // can keep polling.
        val track = activity.supportFragmentManager.fragments.asSequence().flatMap { allFragments(it) }
            .filterIsInstance<SupportMapFragment>().firstOrNull() ?: return emptyList()
        // The map and then its marker list are read from private fields by reflection.
        val map = SupportMapFragment::class.java.getDeclaredField("map").apply { isAccessible = true }.get(track) ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        return map.javaClass.getDeclaredField("markers").apply { isAccessible = true }.get(map) as List<Marker>
    }

    /**
     * Depth first: the fragment itself, then each child fragment's subtree in order.
     */
    private fun allFragments(f: androidx.fragment.app.Fragment): Sequence<androidx.fragment.app.Fragment> =
        sequenceOf(f) + f.childFragmentManager.fragments.asSequence().flatMap { allFragments(it) }

    /** The step the status sheet shows as reached (VerticalStepView draws steps up to it in colour). */
    private fun stepProgress(activity: MainActivity): Int =
        VerticalStepView::class.java.getDeclaredField("progress").apply { isAccessible = true }
            .getInt(activity.findViewById<VerticalStepView>(R.id.statusStepView))

    /**
     * Kept in the companion so these can be called without an OrdersTest instance.
     */
    companion object {
        /** Every window's views (activity, dialogs, snackbars). */
        fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews

        /** The texts of every shown TextView on screen. */
        fun shownTexts(): List<String> = windows().flatMap { texts(it) }

        // A view that is not shown hides its whole subtree. Shown groups recurse into their
        // children, and each shown TextView, buttons and edit texts included, adds its text.
        private fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is TextView -> listOf(view.text.toString())
            else -> emptyList()
        }
    }
}
