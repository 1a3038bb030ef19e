/*
 * Draws a filled shape along the view's left edge: a strip whose right side bulges outward in a
 * rounded curve, scaled to the view's measured size. The constructor sets defaults first, then
 * setupAttributes overrides them from XML. onDraw rebuilds the path on every frame from the
 * current measured width and height. Saved state only wraps the superclass state in a Bundle, so
 * this view's own fields are not part of it; the colors are read again from XML when the view is
 * recreated.
 */
package com.velrolor.ilook_player.ui.player

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import com.velrolor.ilook_player.R

class LeftRewindView : View {

    private val paint: Paint
    private val mouthPath: Path
    private var backColor: Int = 0
    private var borderColor: Int = 0
    private var borderWidth: Float = 0f
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    /**
     * This is the only constructor, so the view can be inflated from XML but not created in code
     * with just a Context.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        backColor = DEFAULT_BACKGROUND_COLOR
        borderColor = DEFAULT_BORDER_COLOR
        borderWidth = DEFAULT_BORDER_WIDTH

        paint = Paint()
        mouthPath = Path()

        paint.isAntiAlias = true

        setupAttributes(attributeSet)
    }

    private fun setupAttributes(attrs: AttributeSet) {
        // The default style attribute and default style resource are both 0, so only values set on
        // the view in XML or by its theme apply; any attribute left out keeps the default passed
        // to its getter.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.LeftRewindView,
            0, 0)

        backColor = typedArray.getColor(R.styleable.LeftRewindView_back_color,
            DEFAULT_BACKGROUND_COLOR)
        borderColor = typedArray.getColor(R.styleable.LeftRewindView_border_color,
            DEFAULT_BORDER_COLOR)
        borderWidth = typedArray.getDimension(R.styleable.LeftRewindView_border_width,
            DEFAULT_BORDER_WIDTH)

        // The TypedArray is released here, after all three values have been copied out of it.
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawMouth(canvas)
    }

    private fun drawMouth(canvas: Canvas) {
        // The path is a reused field, so it is cleared before each draw; otherwise segments from
        // earlier frames would pile up.
        mouthPath.reset()

        // Example for a 200x100 view: start (0,0), line to (20,0), curve with control (60,0) to
        // (60,50), curve with control (60,100) to (20,100), then line to (0,100); the fill closes
        // the shape back to (0,0).
        mouthPath.moveTo(measuredWidth * 0f, measuredHeight * 0f)

        mouthPath.lineTo(measuredWidth * 0.1f, measuredHeight * 0f)
        mouthPath.quadTo(measuredWidth * 0.3f, measuredHeight * 0f,
            measuredWidth * 0.3f, measuredHeight * 0.5f)
        mouthPath.quadTo(measuredWidth * 0.3f, measuredHeight * 1f,
            measuredWidth * 0.1f, measuredHeight * 1f)
        mouthPath.lineTo(measuredWidth * 0f,  measuredHeight * 1f)
        paint.color = backColor
        paint.style = Paint.Style.FILL
        canvas.drawPath(mouthPath, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onSaveInstanceState(): Parcelable? {
        /*
         * Get the super instance state and put it in
         * a wrapping bundle.
         */
        val bundle = Bundle()
        // onRestoreInstanceState reads the same "superState" key, so both must change together.
        bundle.putParcelable("superState", super.onSaveInstanceState())
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        var newState = state

        // Only a Bundle is unwrapped; any other Parcelable is passed to the superclass unchanged.
        if (newState is Bundle) {

            newState = newState.getParcelable<Parcelable>("superState")!!
        }

        // Give back to the parent element the state it expects
        super.onRestoreInstanceState(newState)
    }

    companion object {

        private val DEFAULT_BACKGROUND_COLOR = Color.GRAY
        private val DEFAULT_BORDER_COLOR = Color.BLACK
        private val DEFAULT_BORDER_WIDTH = 4f
    }
}
