// Stand-in for the HtmlTextView library (not served by the registries reachable here): a TextView
// that renders HTML through android.text.Html. Only what the app calls.
package org.sufficientlysecure.htmltextview

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class HtmlTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setHtml(html: String, imageGetter: Html.ImageGetter?) {
        text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
    }
}
