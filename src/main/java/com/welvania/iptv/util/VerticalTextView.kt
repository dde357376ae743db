package com.welvania.iptv.util

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView(context: Context, attr: AttributeSet) : AppCompatTextView(context, attr) {

    // Draws the text layout rotated a quarter turn counter-clockwise.
    override fun onDraw(canvas: Canvas) {
        // Drawing the layout directly skips the color setup in the base onDraw, so the paint color
        // is set here.
        paint.color = currentTextColor
        canvas?.save()
        // Moving down by the height first makes the rotated text start at the bottom-left and read
        // upward.
        canvas?.translate(0f, height.toFloat())
        canvas?.rotate(-90f)
        layout.draw(canvas)
        canvas?.restore()
    }

    // Measures with swapped specs so width and height match the rotated text.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }
}
