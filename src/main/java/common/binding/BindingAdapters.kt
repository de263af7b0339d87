@file:JvmName("BindingAdapters")

package common.binding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.Settings
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import app.ui.state.ErrorState
import app.ui.state.UiState
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** The app's shared view, binding and screen helpers. */

/** Server dates ("2021-05-01T10:20:30") as the screens show them ("01.05.2021 10:20"). */
fun formatDate(date: String?): String? {
    if (date == null) return null
    return try {
        // take(19) keeps only the characters up to the seconds, so trailing fractions or a zone
        // are ignored.
        val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date.take(19))
        SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).format(parsed!!)
    } catch (e: ParseException) {
        // A date that can't be parsed is shown as received rather than dropped.
        date
    }
}

/** Prices in manat with two decimals. */
fun formatPrice(price: Float?): String? = price?.let { String.format(Locale.US, "%.2f ₼", it) }

fun setVisible(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** The checked row's title is shown selected. */
fun bindChecked(view: TextView, checked: Boolean) {
    view.isSelected = checked
}

/** Visible only while loading. */
fun bindLoadingState(view: View, state: UiState?) = setVisible(view, state is UiState.Loading)

/**
 * Hidden while loading and while there is nothing to show. The view models set Empty once data
 * has loaded and Idle when there is none.
 */
fun bindContentState(view: View, state: UiState?) =
    setVisible(view, state !is UiState.Loading && state !is UiState.Idle)

/** Visible only when there is nothing to show (Idle). */
fun bindEmptyState(view: View, state: UiState?) = setVisible(view, state is UiState.Idle)

/** Enabled unless a request is running. */
fun bindButtonState(view: View, state: UiState?) {
    view.isEnabled = state !is UiState.Loading
}

/** An input shows the error of an Error state; other states clear it. */
fun bindErrorState(view: View, state: UiState?) {
    val message = ((state as? UiState.Error)?.errorState).let {
        when (it) {
            is ErrorState.ResourceId -> view.context.getString(it.resourceId)
            is ErrorState.Message -> it.message
            // An Error with no errorState yields a single space, so an input layout is still
            // marked as in error, with no text.
            null -> if (state is UiState.Error) " " else null
        }
    }
    // Views other than TextInputLayout show the error only through their activated state.
    if (view is TextInputLayout) view.error = message else view.isActivated = message != null
}

/** Sets an input layout's text unless it already holds it, keeping the cursor in place. */
fun bindInputText(view: TextInputLayout, text: String?) {
    val editText = view.editText ?: return
    // Compared first because setText moves the cursor and fires text watchers even for equal text;
    // null counts as empty.
    if (editText.text.toString() != (text ?: "")) editText.setText(text)
}

/** As [bindInputText]; with [selectEnd] the cursor goes to the end of the new text. */
fun setTextInputLayoutText(view: TextInputLayout, text: String?, selectEnd: Boolean) {
    bindInputText(view, text)
    // Runs after bindInputText, so the cursor goes to the end of the new text.
    if (selectEnd) view.editText?.let { it.setSelection(it.text.length) }
}

/** Shows the text, or hides the view when there is none. */
fun setTextOrHide(view: TextView, text: String?) {
    view.text = text
    // Empty text hides the view just as null does.
    setVisible(view, !text.isNullOrEmpty())
}

/**
 * At least 3 characters after trimming; for example, " ab " fails.
 */
fun isValidName(name: String?): Boolean = !name.isNullOrBlank() && name.trim().length >= 3

/**
 * Null or blank fails before the pattern is run.
 */
fun isValidEmail(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * Only the length is checked; spaces count as characters.
 */
fun isValidPassword(password: String?): Boolean = password != null && password.length >= 6

/** A mobile number of nine digits, with or without the +994 country code; spaces are ignored. */
fun String?.validatePhone(): Boolean =
    this?.filterNot { it.isWhitespace() }?.matches(Regex("(\\+994)?\\d{9}")) == true

fun resolveColorAttr(context: Context, @AttrRes attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    // A colour resource is loaded by its id; an inline colour is taken from data.
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}

/** The one folder for temporary images (camera captures); emptied at every start. */
fun getTempDirectory(context: Context): File? =
    File(context.cacheDir, "images").takeIf { it.isDirectory || it.mkdirs() }

/** A new empty image file in the temporary folder, or null when it can't be made. */
fun Context.getImageFile(): File? = try {
    // createTempFile puts a random part between prefix and suffix, so names don't clash.
    getTempDirectory(this)?.let { File.createTempFile("IMG_", ".jpg", it) }
} catch (e: IOException) {
    // A failure to create the file gives null, as a missing folder does.
    null
}

@JvmOverloads
fun Fragment.showSnackbar(
    message: String?,
    duration: Int = Snackbar.LENGTH_LONG,
    actionText: String? = null,
    action: (() -> Unit)? = null
) {
    // Does nothing once the fragment has no view, for example after onDestroyView.
    val view = view ?: return
    // A null message shows an empty snackbar.
    Snackbar.make(view, message ?: "", duration).apply {
        // The action button appears only with actionText; with a null action, a tap only dismisses
        // the snackbar.
        if (actionText != null) setAction(actionText) { action?.invoke() }
    }.show()
}

/** Opens this app's page in the system settings (to grant a denied permission). */
fun Context.openAppSettings() {
    // NEW_TASK lets this start from a context that is not an activity.
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showKeyboard(view: View) {
    // Focus comes first, since the keyboard is shown for the focused view.
    view.requestFocus()
    requireContext().getSystemService(InputMethodManager::class.java)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Fragment.hideKeyboard() {
    // Needs the fragment's view for its window token; without a view nothing is hidden.
    val view = view ?: return
    requireContext().getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(view.windowToken, 0)
}

/** Full-screen while a login screen shows; [showNavigation] restores the bars. */
fun Activity.hideNavigation() {
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

fun Activity.showNavigation() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

/**
 * Same as showNavigation: both only clear the full-screen flag.
 */
fun Activity.showStatusBar() = showNavigation()

/** The keyboard pans the window instead of resizing it (screens with a bottom sheet). */
fun Activity.hideKeyboardFromToolbar() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
}

/** The keyboard resizes the window (the app's default). */
fun Activity.showKeyboardFromToolbar() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

fun ImageView.loadImage(uri: Uri?) {
    // Glide ties the request to this view, so a later load replaces an earlier one.
    Glide.with(this).load(uri).into(this)
}

/** Scales down so the longer side is at most 1280 px, keeping the aspect ratio. */
fun Bitmap.scaleBitmap(): Bitmap {
    val longer = maxOf(width, height)
    // Bitmaps already small enough are returned as they are, not copied.
    if (longer <= 1280) return this
    // For example, 2560x1920 gives ratio 0.5 and a 1280x960 result.
    val ratio = 1280f / longer
    return Bitmap.createScaledBitmap(this, (width * ratio).toInt(), (height * ratio).toInt(), true)
}

/** A snapshot of the view as drawn now, or null before it has a size. */
fun View.getBitmapFromView(): Bitmap? {
    // createBitmap throws for a zero width or height.
    if (width == 0 || height == 0) return null
    // The view draws itself into the bitmap once; the bitmap doesn't follow later changes.
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
}

/** Launches [block] in [scope]: the form Java bindings call. */
fun launch(scope: CoroutineScope, block: suspend () -> Unit): Job = scope.launch { block() }
