// Stand-in for the ScrollingPagerIndicator library (not served by the registries reachable here):
// one dot per page of the attached ViewPager, the current page's dot darker and larger.
package ru.tinkoff.scrollingpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Draws one grey dot per pager page and redraws only when a page is selected; unlike the library,
 * it ignores XML styling attributes and never limits or scrolls the visible dots.
 */
class ScrollingPagerIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pager: ViewPager? = null

    fun attachToPager(pager: ViewPager) {
        this.pager = pager
        requestLayout()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        invalidate()
    }

    private val dot = 8 * resources.displayMetrics.density

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pager?.adapter?.count ?: 0
        setMeasuredDimension(resolveSize((count * 2 * dot).toInt(), widthMeasureSpec), resolveSize((2 * dot).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val pager = pager ?: return
        val count = pager.adapter?.count ?: 0
        val startX = (width - (count * 2 - 1) * dot) / 2 + dot / 2
        for (page in 0 until count) {
            val current = page == pager.currentItem
            paint.color = if (current) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(startX + page * 2 * dot, height / 2f, if (current) dot / 2 else dot / 3, paint)
        }
    }
}
