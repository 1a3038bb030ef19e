// Stands in for the IndicatorSeekBar library (not served): a seek bar holding a float progress between
// the layout attributes isb_min and isb_max (0 and 100 unless set), with the indicator view inflated
// from isb_indicator_content_layout above the thumb and custom tick texts below; the listener hears
// every change and the touches.
package com.warkiz.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import kotlin.math.roundToInt

/**
 * This SeekParams carries only progressFloat. The library's SeekParams also carries the seek bar,
 * the int progress, fromUser and the thumb and tick details.
 */
class SeekParams(val progressFloat: Float)

class Indicator(val contentView: View)

interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams)
    fun onStartTrackingTouch(seekBar: IndicatorSeekBar)
    fun onStopTrackingTouch(seekBar: IndicatorSeekBar)
}

class IndicatorSeekBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var min = 0f
    private var max = 100f
    private val bar = SeekBar(context)
    private val ticks = LinearLayout(context)
    private var listener: OnSeekChangeListener? = null
    val indicator: Indicator
    var progressFloat = 0f
        private set

    init {
        orientation = VERTICAL
        var layout = 0
        for (i in 0 until (attrs?.attributeCount ?: 0)) when (attrs!!.getAttributeName(i)) {
            "isb_min" -> min = attrs.getAttributeValue(i).toFloat()
            "isb_max" -> max = attrs.getAttributeValue(i).toFloat()
            "isb_indicator_content_layout" -> layout = attrs.getAttributeResourceValue(i, 0)
        }
        indicator = Indicator(if (layout == 0) View(context).apply { visibility = GONE } else LayoutInflater.from(context).inflate(layout, this, false))
        addView(indicator.contentView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(ticks, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bar.max = (max - min).roundToInt()
        progressFloat = min
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) changed(min + progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                listener?.onStartTrackingTouch(this@IndicatorSeekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener?.onStopTrackingTouch(this@IndicatorSeekBar)
            }
        })
    }

    fun setOnSeekChangeListener(listener: OnSeekChangeListener) {
        this.listener = listener
    }

    fun setProgress(progress: Float) {
        val value = progress.coerceIn(min, max)
        bar.progress = (value - min).roundToInt()
        changed(value)
    }

    fun customTickTexts(texts: Array<String>) {
        ticks.removeAllViews()
        texts.forEachIndexed { i, text ->
            ticks.addView(TextView(context).apply {
                this.text = text
                setTextColor(Color.LTGRAY)
                gravity = if (i == 0) Gravity.START else if (i == texts.lastIndex) Gravity.END else Gravity.CENTER_HORIZONTAL
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun thumbColor(color: Int) {
        bar.thumbTintList = ColorStateList.valueOf(color)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        placeIndicator()
    }

    private fun changed(value: Float) {
        progressFloat = value
        placeIndicator()
        listener?.onSeeking(SeekParams(value))
    }

    // Keeps the indicator over the thumb's share of the width.
    private fun placeIndicator() {
        val view = indicator.contentView
        view.translationX = if (max > min) (progressFloat - min) / (max - min) * (width - view.width) else 0f
    }
}
