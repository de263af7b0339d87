/*
 * Tests sending a prescription from the home screen's upload button: typing rows or picking
 * images, choosing delivery or pickup and an address, and returning home, then reads what the test
 * backend received. Screens are found through two nested NavHostFragments, and view lookups start
 * at the top fragment of the inner host, so bottom sheets count as the current screen. The host's
 * side is played by Robolectric shadows: granted permissions, a GPS provider and its fix, and the
 * gallery's result. Each test uses its own phone number, so sentBy can pick that user's
 * prescriptions out of the admin listing.
 */
package az.reseptron.patient

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPreferences
import az.reseptron.patient.ui.activities.MainActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Sending a prescription: from the main shell's FAB through the upload screens to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UploadTest {
    @Before
    fun setUp() = AppHost.prepare()

    /**
     * Three rows are typed, the middle one is removed, and the prescription is sent for pickup at
     * a GPS fix. The backend must hold the two remaining rows and the fix's latitude.
     */
    @Test
    fun aTextPrescriptionIsSentForPickupAtTheDeviceLocation() {
        val activity = home("+994701000001")
        locationOn()
        openUpload(activity, R.id.sendPrescriptionAsTextButton)
        AppHost.waitFor { destination(activity) == R.id.uploadPrescriptionAsTextFragment }

        // one row to start with; add two, fill them, remove the middle one
        activity.view<View>(R.id.addMedicine).performClick()
        // The screen starts with one row, so these two clicks make rows 0 to 2.
        activity.view<View>(R.id.addMedicine).performClick()
        fillRow(activity, 0, "Aspirin", "2", "after meals")
        fillRow(activity, 1, "Noshpa", "1", "")
        fillRow(activity, 2, "Paracetamol", "3", "at night")
        // Deleting row 1 drops Noshpa and leaves Aspirin then Paracetamol, which is why the
        // description checked at index 1 below is "at night".
        row(activity, 1).findViewById<View>(R.id.deleteButton).performClick()
        AppHost.waitFor { rows(activity).adapter!!.itemCount == 2 }
        activity.view<View>(R.id.sendPrescriptionAsTextButton).performClick()
        AppHost.waitFor { destination(activity) == R.id.chooseDeliveryMethodFragment }

        // pickup asks for the location; the host's GPS gives a fix
        pickMethod(activity, 1)
        // The pickup coordinates sent come from this fix and are checked below as latitude 40.41.
        fix(40.41, 49.87)
        activity.view<View>(R.id.chooseDeliveryNextButton).performClick()
        AppHost.waitFor { destination(activity) == R.id.homeFragment && homeRows(activity) == 1 }

        val sent = sentBy("+994701000001").single()
        assertEquals("PICKUP", sent.getString("deliveryType"))
        assertEquals("TEXT", sent.getString("prescriptionType"))
        assertEquals(40.41, sent.getJSONObject("address").getDouble("latitude"), 1e-6)
        val items = sent.getJSONArray("prescriptionInfoList")
        assertEquals(listOf("Aspirin" to "2", "Paracetamol" to "3"),
            (0 until items.length()).map { items.getJSONObject(it).let { i -> i.getString("product") to i.getString("amount") } })
        assertEquals("at night", items.getJSONObject(1).getString("description"))
    }

    /**
     * The QR code is read from a gallery image, a note is typed, and the prescription is delivered
     * to the one saved address.
     */
    @Test
    fun aGalleryImageWithAQrCodeAndANoteIsDeliveredToTheChosenAddress() {
        val activity = home("+994701000002")
        // The address is created through the API before the upload starts, so it is row 0 in the
        // address sheet.
        addAddress("Home", "Nizami 5")
        grant(Manifest.permission.READ_EXTERNAL_STORAGE)
        openUpload(activity, R.id.sendPrescriptionAsImageButton)
        // a photo of a paper prescription with a QR code on it; its code is read on confirming
        fromGallery(activity, qrImage("RX-2024-0042", 2000))
        assertEquals(activity.getString(R.string.msg_qrcode_read), ShadowToast.getTextOfLatestToast())
        assertEquals(1, activity.view<RecyclerView>(R.id.imagePrescriptionsRecyclerView).adapter!!.itemCount)
        // The note goes into the only EditText on the image upload screen; single() fails if there
        // are none or more than one.
        tree(shown(activity).requireView()).filterIsInstance<EditText>().single().setText("Please call before delivery")
        activity.view<View>(R.id.sendPrescriptionAsImageButton).performClick()
        AppHost.waitFor { destination(activity) == R.id.chooseDeliveryMethodFragment }

        // delivery opens the address sheet; picking the address closes it
        pickMethod(activity, 0)
        AppHost.waitFor { destination(activity) == R.id.deliveryAddressBottomSheet }
        addressRow(activity, 0).performClick()
        AppHost.waitFor { destination(activity) == R.id.chooseDeliveryMethodFragment }
        activity.view<View>(R.id.chooseDeliveryNextButton).performClick()
        AppHost.waitFor { destination(activity) == R.id.homeFragment && homeRows(activity) == 1 }

        val sent = sentBy("+994701000002").single()
        assertEquals("DELIVERY", sent.getString("deliveryType"))
        assertEquals("Nizami 5", sent.getJSONObject("address").getString("address"))
        assertEquals("IMAGE", sent.getString("prescriptionType"))
        assertEquals("RX-2024-0042", sent.getString("qrcode"))
        assertEquals("Please call before delivery", sent.getString("comments"))
        // the photo arrives scaled down to 1280 px
        assertEquals(1280, imageWidth(sent))
    }

    /**
     * On the camera path, the capture is shown on the confirm screen and then sent for pickup,
     * without a QR code.
     */
    @Test
    fun aCameraPhotoIsConfirmedAndSentForPickup() {
        val activity = home("+994701000003")
        grant(Manifest.permission.CAMERA)
        locationOn()
        openUpload(activity, R.id.sendPrescriptionAsImageButton)
        AppHost.waitFor { destination(activity) == R.id.selectImageSourceBottomSheet }
        activity.view<View>(R.id.fromCameraTextView).performClick()
        AppHost.waitFor { destination(activity) == R.id.cameraFragment }

        // the capture is saved to a file and shown for confirmation
        activity.view<View>(R.id.camera_capture_button).performClick()
        AppHost.waitFor { destination(activity) == R.id.imageConfirmFragment }
        // The confirm button is used only once the captured image has been loaded into its view.
        AppHost.waitFor { activity.view<ImageView>(R.id.capturedImage).drawable != null }
        activity.view<View>(R.id.imageConfirm).performClick()
        AppHost.waitFor { destination(activity) == R.id.uploadPrescriptionAsImageFragment }
        activity.view<View>(R.id.sendPrescriptionAsImageButton).performClick()
        AppHost.waitFor { destination(activity) == R.id.chooseDeliveryMethodFragment }

        pickMethod(activity, 1)
        fix(40.37, 49.84)
        activity.view<View>(R.id.chooseDeliveryNextButton).performClick()
        AppHost.waitFor { destination(activity) == R.id.homeFragment && homeRows(activity) == 1 }

        val sent = sentBy("+994701000003").single()
        assertEquals("PICKUP", sent.getString("deliveryType"))
        assertEquals(49.84, sent.getJSONObject("address").getDouble("longitude"), 1e-6)
        assertEquals("IMAGE", sent.getString("prescriptionType"))
        // The photo holds no QR code, so the field must be null.
        assertTrue(sent.isNull("qrcode"))
        // The test expects the captured image to arrive 640 px wide.
        assertEquals(640, imageWidth(sent))
    }

    /**
     * Each missing piece blocks the send with its own snackbar, and the backend receives nothing.
     */
    @Test
    fun nothingIsSentWithoutRowsAMethodOrAnAddress() {
        val activity = home("+994701000004")
        locationOn() // the add address screen asks for it
        openUpload(activity, R.id.sendPrescriptionAsTextButton)
        AppHost.waitFor { destination(activity) == R.id.uploadPrescriptionAsTextFragment }
        activity.view<View>(R.id.sendPrescriptionAsTextButton).performClick()
        // Sending with only the initial empty row is refused.
        assertSnackbar(activity, R.string.error_msg_empty_prescription)
        fillRow(activity, 0, "Aspirin", "1", "")
        activity.view<View>(R.id.sendPrescriptionAsTextButton).performClick()
        AppHost.waitFor { destination(activity) == R.id.chooseDeliveryMethodFragment }

        activity.view<View>(R.id.chooseDeliveryNextButton).performClick()
        assertSnackbar(activity, R.string.error_msg_no_delivery_method)
        // with no saved address, delivery leads to adding one; the user comes back without it
        pickMethod(activity, 0)
        AppHost.waitFor { destination(activity) == R.id.addEditAddressFragment }
        // The dispatcher's back leaves the add-address screen without saving an address.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.waitFor { destination(activity) == R.id.chooseDeliveryMethodFragment }
        activity.view<View>(R.id.chooseDeliveryNextButton).performClick()
        assertSnackbar(activity, R.string.error_no_address_chosen)
        assertEquals(emptyList<JSONObject>(), sentBy("+994701000004"))
    }

    /**
     * The address used for one prescription is already chosen for the next one, both on the
     * delivery row and in the sheet.
     */
    @Test
    fun theLastUsedAddressIsPreselectedForTheNextPrescription() {
        val activity = home("+994701000005")
        addAddress("Home", "Nizami 5")
        addAddress("Work", "Bulbul 12")
        typedPrescription(activity, "Aspirin")
        pickMethod(activity, 0)
        AppHost.waitFor { destination(activity) == R.id.deliveryAddressBottomSheet }
        // Row 1 of the sheet is the second address added, Bulbul 12.
        addressRow(activity, 1).performClick()
        AppHost.waitFor { destination(activity) == R.id.chooseDeliveryMethodFragment }
        activity.view<View>(R.id.chooseDeliveryNextButton).performClick()
        AppHost.waitFor { destination(activity) == R.id.homeFragment && homeRows(activity) == 1 }

        // next time that address is already chosen: delivery shows it and the sheet has it checked
        typedPrescription(activity, "Noshpa")
        AppHost.waitFor { tree(methodRow(activity, 0)).any { it is TextView && it.text == "Bulbul 12" } }
        pickMethod(activity, 0)
        AppHost.waitFor { destination(activity) == R.id.deliveryAddressBottomSheet }
        assertTrue(addressRow(activity, 1).findViewById<View>(R.id.checkedImageView).isVisible)
        (shown(activity) as DialogFragment).requireDialog().cancel()
        AppHost.waitFor { destination(activity) == R.id.chooseDeliveryMethodFragment }
        activity.view<View>(R.id.chooseDeliveryNextButton).performClick()
        AppHost.waitFor { destination(activity) == R.id.homeFragment && homeRows(activity) == 2 }
        // Both sends must name the same address.
        assertEquals(listOf("Bulbul 12", "Bulbul 12"), sentBy("+994701000005").map { it.getJSONObject("address").getString("address") })
    }

    @Test
    fun theAddImageLinkShowsForOneToThreeImages() {
        val activity = home("+994701000006")
        grant(Manifest.permission.READ_EXTERNAL_STORAGE)
        openUpload(activity, R.id.sendPrescriptionAsImageButton)
        val photo = qrImage("RX-6", 300)
        // Images are added one at a time, with addImage tapped before each one after the first.
        // The link's visibility is recorded after each image: visible after one to three images
        // and hidden after the fourth.
        val shown = (1..4).map { n ->
            if (n > 1) activity.view<View>(R.id.addImage).performClick()
            fromGallery(activity, photo)
            activity.view<View>(R.id.addImage).isVisible
        }
        assertEquals(listOf(true, true, true, false), shown)
    }

    // ---- helpers: the person's steps and the host's part ----

    private fun home(phone: String): MainActivity {
        // Logs in, launches the app and waits for the home screen.
        AppHost.logIn(phone)
        val activity = AppHost.launch().get()
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
        return activity
    }

    /**
     * Grants the permissions on the application's shadow.
     */
    private fun grant(vararg permissions: String) = shadowOf(AppHost.app).grantPermissions(*permissions)

    /** The host's location: permission granted and GPS on. */
    private fun locationOn() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = AppHost.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is enabled, and fix reports on that same provider.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** Opens the FAB menu and taps one of its two buttons. */
    private fun openUpload(activity: MainActivity, buttonId: Int) {
        // The pause between the two taps lets the FAB's menu show its buttons before one is
        // clicked.
        activity.findViewById<View>(R.id.uploadPrescriptionFab).performClick()
        AppHost.waitFor { true }
        activity.findViewById<View>(buttonId).performClick()
    }

    private fun mainHost(activity: MainActivity): NavHostFragment {
        // The entrance host's primary navigation fragment holds the main host. The casts and the
        // !! fail if the hierarchy differs.
        val entrance = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_entrance) as NavHostFragment
        return entrance.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
    }

    /**
     * Null when the main host has no current destination.
     */
    private fun destination(activity: MainActivity) = mainHost(activity).navController.currentDestination?.id

    /** The screen or sheet on top. */
    private fun shown(activity: MainActivity): Fragment = mainHost(activity).childFragmentManager.fragments.last()

    /**
     * Looks up the id in the top fragment's view, so on a bottom sheet only the sheet's views are
     * found; !! throws when the id is absent.
     */
    private fun <T : View> MainActivity.view(id: Int): T = shown(this).requireView().findViewById<T>(id)!!

    private fun rows(activity: MainActivity): RecyclerView = activity.view(R.id.textPrescriptionsRecyclerView)

    private fun row(activity: MainActivity, position: Int) = rowOf(rows(activity), position)

    private fun rowOf(list: RecyclerView, position: Int): View {
        // Each poll lays the list out at 1080 by 1920 so that it binds view holders for its
        // visible rows, until the wanted position has one.
        AppHost.waitFor { list.layout(0, 0, 1080, 1920); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A row of the address sheet. */
    private fun addressRow(activity: MainActivity, position: Int) = rowOf(activity.view(R.id.addressRecyclerView), position)

    private fun fillRow(activity: MainActivity, position: Int, name: String, quantity: String, comment: String) {
        // All three fields are set, even when the comment is empty.
        val row = row(activity, position)
        row.findViewById<EditText>(R.id.medicineNameEditText).setText(name)
        row.findViewById<EditText>(R.id.quantityEditText).setText(quantity)
        row.findViewById<EditText>(R.id.commentsEditText).setText(comment)
    }

    /** A one-row typed prescription, up to the delivery method screen. */
    private fun typedPrescription(activity: MainActivity, medicine: String) {
        openUpload(activity, R.id.sendPrescriptionAsTextButton)
        AppHost.waitFor { destination(activity) == R.id.uploadPrescriptionAsTextFragment }
        fillRow(activity, 0, medicine, "1", "")
        activity.view<View>(R.id.sendPrescriptionAsTextButton).performClick()
        AppHost.waitFor { destination(activity) == R.id.chooseDeliveryMethodFragment }
    }

    /** The delivery method row (0 delivery, 1 pickup). */
    private fun methodRow(activity: MainActivity, position: Int) = rowOf(activity.view(R.id.deliveryMethodsRecyclerView), position)

    private fun pickMethod(activity: MainActivity, position: Int) {
        // The row's radio button is what selects the method; the wait then lets the selection's
        // handling run.
        methodRow(activity, position).findViewById<View>(R.id.deliveryCheckedRadioButton).performClick()
        AppHost.waitFor { true }
    }

    /** The host's GPS reports a fix. */
    private fun fix(latitude: Double, longitude: Double) {
        val manager = AppHost.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The fix is reported on the GPS provider and stamped with the current time.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
        AppHost.waitFor { true }
    }

    /**
     * 0 while the list has no adapter yet.
     */
    private fun homeRows(activity: MainActivity): Int =
        activity.view<RecyclerView>(R.id.prescriptionRecyclerView).adapter?.itemCount ?: 0

    /**
     * The token the app saved at login; !! fails if no user is logged in.
     */
    private fun token() = AppPreferences.readString("userToken")!!

    /**
     * Sends the token as the Authorization header. With a body the call is a JSON POST, otherwise
     * a GET; callers close or consume the response.
     */
    private fun http(url: String, body: String? = null) = OkHttpClient().newCall(
        Request.Builder().url(url).header("Authorization", token())
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
    ).execute()

    /** The user's saved address, made through the stand-in's API. */
    private fun addAddress(title: String, address: String) = http(
        TestBackend.baseUrl + "customers/address",
        """{"addressTitle":"$title","address":"$address","latitude":40.38,"longitude":49.83}"""
    ).close()

    /** Opens the gallery from the source sheet, answers with [photo] as the host and confirms it. */
    private fun fromGallery(activity: MainActivity, photo: Uri) {
        // Waits for the image source sheet, which the upload button or addImage opens.
        AppHost.waitFor { destination(activity) == R.id.selectImageSourceBottomSheet }
        activity.view<View>(R.id.fromGalleryTextView).performClick()
        // The picker is launched for a result, so the wait polls until one has been recorded.
        AppHost.waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        // The result comes back with RESULT_OK and the photo's uri as its data, the form a gallery
        // pick returns.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        AppHost.waitFor { destination(activity) == R.id.imageConfirmFragment }
        // The image joins the upload list only after the confirm screen is accepted.
        activity.view<View>(R.id.imageConfirm).performClick()
        AppHost.waitFor { destination(activity) == R.id.uploadPrescriptionAsImageFragment }
    }

    /** A square picture of a QR code holding [text], saved in the app's cache; its file uri. */
    private fun qrImage(text: String, size: Int): Uri {
        // QRCodeWriter draws the text into a size-by-size BitMatrix.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Pixels are row-major: index it maps to x = it % size and y = it / size. With size 300,
        // index 301 is x 1, y 1. Set modules become black and the rest white.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        // The file name includes the text, so images with different codes are written to separate
        // files.
        val file = File(AppHost.app.cacheDir, "prescription-$text.png")
        file.outputStream().use { Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** The view and all views inside it. */
    private fun tree(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.children?.flatMap { tree(it) } ?: emptySequence())

    private fun assertSnackbar(activity: MainActivity, message: Int) = AppHost.waitFor {
        // Polls the decor view's tree until a snackbar text view shows the expected string.
        tree(activity.window.decorView).filterIsInstance<TextView>()
            .any { it.id == R.id.snackbar_text && it.text == activity.getString(message) }
    }

    /** What the stand-in holds from this phone's user. */
    private fun sentBy(phone: String): List<JSONObject> {
        // The admin listing holds the prescriptions of every user, so they are filtered by the
        // phone field.
        val all = JSONArray(http(TestBackend.baseUrl + "admin/prescriptions").use { it.body!!.string() })
        return (0 until all.length()).map { all.getJSONObject(it) }.filter { it.getString("phone") == phone }
    }

    /** The width of the first image of a sent prescription, as the stand-in serves it. */
    private fun imageWidth(sent: JSONObject): Int {
        // The first row's imageURL is fetched with the user's token, and the bytes are decoded to
        // read the image's width.
        val url = sent.getJSONArray("prescriptionInfoList").getJSONObject(0).getString("imageURL")
        val bytes = http(url).use { it.body!!.bytes() }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size).width
    }
}
