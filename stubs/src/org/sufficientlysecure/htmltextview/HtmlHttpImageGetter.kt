// Stand-in for the HtmlTextView library's image getter: each <img> gets a plain grey placeholder
// (as wide as the text view when matchParentWidth is set); nothing is fetched.
package org.sufficientlysecure.htmltextview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

class HtmlHttpImageGetter(
    private val textView: TextView,
    private val baseUrl: String?,
    private val matchParentWidth: Boolean
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val size = (120 * textView.resources.displayMetrics.density).toInt()
        val width = if (matchParentWidth && textView.width > 0) textView.width else size
        return ColorDrawable(Color.LTGRAY).apply { setBounds(0, 0, width, size) }
    }
}
