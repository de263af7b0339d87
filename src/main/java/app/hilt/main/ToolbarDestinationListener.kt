/*
 * Reacts to every navigation destination change by clearing the toolbar title and subtitle,
 * setting the heading text, showing or hiding the toolbar with a slide animation, and toggling the
 * bottom navigation and upload button. Each animation draws a bitmap snapshot of the toolbar into
 * the parent's overlay while the real toolbar stays transparent or gone. A ValueAnimator feeds the
 * bounds listeners, and an end listener handles the overlay afterwards. Nested graph destinations
 * skip the toolbar animation but still update the bottom bar.
 */
package app.hilt.main

import android.animation.ValueAnimator
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.main.MainFragment
import app.ui.base.anim.BoundsUpdateListener
import app.ui.base.anim.OverlayFadeOutListener
import app.ui.base.anim.OverlayRemoveListener
import app.ui.base.anim.ReverseBoundsUpdateListener
import common.binding.getBitmapFromView

class ToolbarDestinationListener(private val fragment: MainFragment) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val binding = fragment.binding
        binding.toolbar.apply {
            title = ""
            subtitle = ""
        }

        // Resets the open state of the floating button on every destination change, so a menu left
        // open does not carry over to the next screen.
        binding.fabOpen = false
        // The add and edit address screens share one destination, so the heading comes from the
        // argument: a null or empty "addressId" gives the add label, and a value such as "12"
        // gives the edit label.
        if (destination.id == R.id.addEditAddressFragment) {
            val addressId = arguments?.getString("addressId")
            if (addressId.isNullOrEmpty()) {
                binding.toolbarTextView.text =
                    fragment.getString(R.string.label_fragment_add_address)
            } else {
                binding.toolbarTextView.text =
                    fragment.getString(R.string.label_fragment_edit_address)
            }
        } else {
            binding.toolbarTextView.text = destination.label
        }
        // Top-level destinations; only these show the bottom navigation and the upload button
        // below, and they also hide the toolbar.
        val onClicks = arrayOf(
            R.id.homeFragment,
            R.id.uploadPrescriptionFragment,
            R.id.accountFragment
        )
        // A NavGraph destination gets no toolbar change, so the toolbar keeps whatever state the
        // previous destination left.
        if (destination !is NavGraph) {
            // The toolbar is shown everywhere except the three top-level screens plus the camera,
            // image confirm and track order screens.
            if (destination.id !in (onClicks + arrayOf(
                    R.id.cameraFragment,
                    R.id.imageConfirmFragment,
                    R.id.trackOrderFragment2
                ))
            ) {
                binding.toolbar.apply {
                    // An already visible toolbar is left alone, so moving between two toolbar
                    // screens adds no second overlay.
                    if (visibility == View.VISIBLE) return@apply
                    val parent = parent as ViewGroup
                    // A toolbar that was never laid out has no size, so it is measured to the
                    // parent's exact width and at most its height, then placed at the parent's
                    // bottom, giving the snapshot real dimensions.
                    if (!isLaidOut) {
                        measure(
                            MeasureSpec.makeMeasureSpec(
                                parent.width,
                                MeasureSpec.EXACTLY
                            ),
                            MeasureSpec.makeMeasureSpec(
                                parent.height, MeasureSpec.AT_MOST
                            )
                        )

// Layout with the new size
                        layout(
                            parent.left, parent.height - measuredHeight,
                            parent.right, parent.height
                        )
                    }

// Keep the view transparent while the overlay slides in
                    alpha = 0f
                    visibility = View.VISIBLE
// Render the view into a bitmap for the parent's overlay
                    val bitmap = getBitmapFromView()
                    // A null snapshot means there is nothing to animate.
                    if (bitmap == null) {
// Failed to get a snapshot; just display the view as-is
                        alpha = 1f
                    } else {
                        val drawable: BitmapDrawable =
                            BitmapDrawable(resources, bitmap)
// Start the overlay just below the parent's bottom edge
                        drawable.setBounds(
                            left, parent.height,
                            right, parent.height + height
                        )
                        // The overlay draws above the parent's children without taking part in
                        // layout, so the drawable can sit outside the toolbar's real bounds.
                        parent.overlay.add(drawable)
                        // Counts from 0 to the toolbar height (for example 0 to 56 for a 56-pixel
                        // toolbar) over 200 ms with a decelerating curve; each value goes to the
                        // bounds listener with the toolbar, drawable and parent.
                        val animator: ValueAnimator =
                            ValueAnimator.ofInt(0, height)
                        animator.duration = 200
                        animator.interpolator = AnimationUtils.loadInterpolator(
                            context,
                            android.R.interpolator.linear_out_slow_in
                        )
                        animator.addUpdateListener(
                            BoundsUpdateListener(
                                this,
                                drawable,
                                parent
                            )
                        )
                        // Gets the same toolbar, drawable and parent when the animation ends.
                        animator.addListener(OverlayFadeOutListener(this, drawable, parent))
                        animator.start()
                    }
                }
            } else {
                binding.toolbar.apply {
                    // An already gone toolbar needs no hide animation.
                    if (visibility == View.GONE) return@apply
                    val parent = parent as ViewGroup
                    // The snapshot must be taken before the toolbar is made gone, since a gone
                    // view no longer draws.
                    val bitmap = getBitmapFromView()
                    if (bitmap == null) {
// Failed to get a snapshot; just hide the view without animation
                        alpha = 0f
                        visibility = View.GONE
                    } else {
                        val drawable: BitmapDrawable =
                            BitmapDrawable(resources, bitmap)
// Start the overlay at the view's current bounds
                        drawable.setBounds(left, top, right, bottom)
                        parent.overlay.add(drawable)
                        // The real toolbar disappears at once, and the overlay snapshot stands in
                        // for it while it animates out.
                        alpha = 0f
                        visibility = View.GONE
                        val animator: ValueAnimator =
                            ValueAnimator.ofInt(0, height)
                        // Same 0-to-height range and 200 ms as the show path, but with an
                        // accelerating curve suited to an exit.
                        animator.duration = 200
                        animator.interpolator = AnimationUtils.loadInterpolator(
                            context,
                            android.R.interpolator.fast_out_linear_in
                        )
                        animator.addUpdateListener(
                            ReverseBoundsUpdateListener(
                                this,
                                drawable,
                                parent
                            )
                        )
                        // Given the same views, so it can act on the overlay drawable when the
                        // exit animation finishes.
                        animator.addListener(
                            OverlayRemoveListener(
                                this,
                                drawable,
                                parent
                            )
                        )
                        animator.start()
                    }
                }
            }
        }
        // Also runs for NavGraph destinations, which are never in the top-level list and so hide
        // both views.
        binding.bottomNavigationView.visibility =
            if (destination.id in onClicks) View.VISIBLE else View.GONE
        binding.uploadPrescriptionFab.visibility =
            if (destination.id in onClicks) View.VISIBLE else View.GONE
    }
}
