/*
 * Builds the view's background once, in the constructor. It reads four dimension attributes,
 * creates a BottomAppBarTopEdgeTreatment from them, and uses it as the top edge of a
 * MaterialShapeDrawable. That drawable is tinted with the theme's colorOnPrimary and replaces the
 * background. The fields hold the parsed values and the built objects, but nothing in the class
 * updates them afterwards.
 */
package az.reseptron.patient.util.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import az.reseptron.patient.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.bottomappbar.BottomAppBarTopEdgeTreatment
import common.binding.resolveColorAttr

/**
 * BottomNavigationView with a cradle for the FAB.
 * Background is set in code via MaterialShapeDrawable with the cradle top edge treatment,
 * configured from XML attributes.
 */
@SuppressLint("RestrictedApi")
class FabBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.style.Widget_MaterialComponents_BottomNavigationView,
) : BottomNavigationView(context, attributeSet, defStyleAttr) {

    /**
     * Pixel values from getDimension, or 0f when the attribute is absent.
     */
    private var cradleMargin = 0f
    private var cradleCornerRadius = 0f
    private var cradleHorizontalOffset = 0f
    private var cradleVerticalOffset = 0f

    private lateinit var topEdgeTreatment: BottomAppBarTopEdgeTreatment
    private lateinit var backgroundDrawable: MaterialShapeDrawable

    init {
        val themedContext = context.theme
        // No default style attribute or resource is passed, so the constructor's defStyleAttr
        // plays no part in these values.
        val attrs = themedContext.obtainStyledAttributes(
            attributeSet,
            R.styleable.FabBottomNavigationView,
            0,
            0
        )
        cradleMargin = attrs.getDimension(R.styleable.FabBottomNavigationView_cradleMargin, 0f)
        cradleCornerRadius = attrs.getDimension(R.styleable.FabBottomNavigationView_cradleCornerRadius, 0f)
        cradleHorizontalOffset = attrs.getDimension(R.styleable.FabBottomNavigationView_cradleHorizontalOffset, 0f)
        cradleVerticalOffset = attrs.getDimension(R.styleable.FabBottomNavigationView_cradleCenterVerticalOffset, 0f)
        // Recycled right after the four reads; the TypedArray must not be used after this.
        attrs.recycle()

        topEdgeTreatment = BottomAppBarTopEdgeTreatment(
            cradleCornerRadius,
            cradleHorizontalOffset,
            cradleVerticalOffset
        )
        // The cradle margin attribute sizes the cradle through the FAB diameter, the one size the
        // constructor does not take.
        topEdgeTreatment.fabDiameter = cradleMargin

        // Only the top edge is set, so the other edges and corners keep the builder's plain
        // defaults.
        val shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setTopEdge(topEdgeTreatment)
            .build()

        backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            // The color is resolved once here, so later theme changes do not reach this drawable.
            setTint(resolveColorAttr(context, R.attr.colorOnPrimary))
            setPaintStyle(Paint.Style.FILL_AND_STROKE)
        }

        // This replaces any background that came from XML or from the parent style.
        background = backgroundDrawable
    }
}
