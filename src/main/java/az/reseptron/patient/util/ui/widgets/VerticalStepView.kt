/*
 * Draws its steps directly instead of using child views. addStep appends a label and asks for a
 * new layout, while setProgress only redraws. The height is the padding plus 40 dp per step, and
 * the width follows the parent. Every step except the first has a connecting segment above it,
 * coloured like that step.
 */
package az.reseptron.patient.util.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.R as AppCompatR

/**
 * A vertical list of steps, each a circle with its label, joined by a line. The steps up to and
 * including [setProgress]'s position are drawn in the theme's primary colour, the rest in grey.
 */
class VerticalStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val steps = mutableListOf<String>()
    private var progress = 0

    /**
     * Sizes are in dp and are converted to pixels once, at construction.
     */
    private val density = resources.displayMetrics.density
    private val stepHeight = 40 * density
    private val radius = 8 * density
    /**
     * Falls back to blue when the theme defines no colorPrimary.
     */
    private val doneColor = themeColor(AppCompatR.attr.colorPrimary, Color.BLUE)
    private val pendingColor = Color.LTGRAY

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    }

    fun addStep(step: String) {
        steps.add(step)
        requestLayout()
        invalidate()
    }

    fun setProgress(position: Int) {
        progress = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, three steps at density 2 with no padding give 3 × 80 = 240 px. resolveSize
        // may then replace this with the parent's exact size or cap it at the parent's limit.
        val height = (paddingTop + paddingBottom + steps.size * stepHeight).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = paddingLeft + radius
        // Each step's centre is half a step below the top of its slot. With 80 px steps, the
        // centre of step index 1 is at paddingTop + 120.
        steps.forEachIndexed { index, step ->
            val cy = paddingTop + index * stepHeight + stepHeight / 2
            // A progress of 0 marks only the first step done; a negative value marks none, and any
            // value past the last index marks all of them.
            val color = if (index <= progress) doneColor else pendingColor
            if (index > 0) {
                linePaint.color = color
                // The previous centre is one stepHeight higher, so the line runs from the previous
                // circle's bottom edge to this circle's top edge.
                canvas.drawLine(cx, cy - stepHeight + radius, cx, cy - radius, linePaint)
            }
            circlePaint.color = color
            canvas.drawCircle(cx, cy, radius, circlePaint)
            textPaint.color = if (index <= progress) Color.BLACK else Color.GRAY
            // Subtracting half of ascent plus descent centres the text vertically on the circle.
            // The text starts one diameter right of the centre, which leaves a gap of one radius
            // after the circle.
            canvas.drawText(step, cx + radius * 2, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
        }
    }

    private fun themeColor(attr: Int, fallback: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) {
            // A reference to a colour resource is resolved to its value; otherwise the attribute
            // held a literal colour in data.
            if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
        } else fallback
    }
}
