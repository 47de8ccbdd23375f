/*
 * Collects the app's extension helpers: Glide image loading with fallbacks for null URLs, string
 * checks and date formatting, view visibility and soft keyboard control, list insertion without
 * duplicates, starting activities and showing dialogs, and scheduling analytics events. Each image
 * loader swaps a null URL for a fallback through a checkNull helper before Glide loads it. The
 * date helpers all parse the same "yyyy-MM-dd'T'HH:mm:ss" input and print it with Turkish names.
 * sendStatisticsData enqueues a WorkManager request, and its data keys must match the ones
 * StatisticsSenderWorker reads. The @JvmName top-level functions let Java call the extensions with
 * the receiver as the first argument.
 */
package com.beltanor.tercihbotu.Utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.beltanor.tercihbotu.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone

import jp.wasabeef.glide.transformations.ColorFilterTransformation

import kotlin.math.abs
import kotlin.math.floor

/**
 * Center-crops to fill the view and keeps both the source and the transformed image in Glide's
 * disk cache. Unlike the other two loaders, it leaves the memory cache on.
 */
fun ImageView.loadImageFromUrl(url: String?) {

    val thumbnailUrl = url.checkNullThumbnailUrl()

    // Uri.parse does not check the string, so a malformed URL only fails when Glide tries to load
    // it.
    val uriThumbnail = Uri.parse(thumbnailUrl)

    val multiTransformation = MultiTransformation(
        CenterCrop()
    )

    val requestOptions = RequestOptions()
        .transform(multiTransformation)
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    // Glide.with(context) ties the request to the lifecycle of the view's context, and into(this)
    // replaces any request still pending on this view.
    Glide
        .with(context)
        .load(uriThumbnail)
        .apply(requestOptions)
        .into(this)

}

/**
 * Null becomes a comma-separated pair of zeros, so callers always get two numbers around a comma.
 */
fun String?.checkNullLocation(): String {

    return this?.toString() ?: "0.0,0.0"

}

fun String?.checkNullUniversityType(): String {

    return this?.toString() ?: "?"

}

/**
 * Same pipeline as loadImageFromUrl, but the cropped bitmap is also tinted with the R.color.Black
 * resource. The memory cache is skipped, so every display decodes from disk or the network.
 */
fun ImageView.loadImage(url: String?) {

    val thumbnailUrl = url.checkNullThumbnailUrl()

    val uriThumbnail = Uri.parse(thumbnailUrl)

    val multiTransformation = MultiTransformation(
        CenterCrop(),
        ColorFilterTransformation(ContextCompat.getColor(context, R.color.Black))
    )

    val requestOptions = RequestOptions()
        .transform(multiTransformation)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(true)

    Glide
        .with(context)
        .load(uriThumbnail)
        .apply(requestOptions)
        .into(this)

}

/**
 * Null URLs fall back to the profile placeholder instead of the thumbnail one, and the memory
 * cache is skipped.
 */
fun ImageView.loadProfileImageFromUrl(url: String?) {

    val thumbnailUrl = url.checkNullProfileImageUrl()

    val uriThumbnail = Uri.parse(thumbnailUrl)

    // The transformations run in order: FitCenter scales the image to fit inside the view, then
    // CircleCrop cuts a circle from that result.
    val multiTransformation = MultiTransformation(
        FitCenter(),
        CircleCrop()
    )

    val requestOptions = RequestOptions()
        .transform(multiTransformation)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    Glide
        .with(context)
        .load(uriThumbnail)
        .apply(requestOptions)
        .into(this)

}

// Whole multiples of 30, rounded down
fun Double.roundToUpperUniCount(): Int {

    // abs runs before floor, so negatives keep their magnitude: -95.0 / 30 = -3.17, abs gives
    // 3.17, and the result is 3, the same as for 95.0. NaN converts to 0.
    return abs(this / 30).let { floor(it).toInt() }

}

fun String.isEmail(): Boolean {

    return matches(Regex("^(\\w)+(\\.\\w+)*@(\\w)+((\\.\\w+)+)\$"))

}

fun String.isNumeric(): Boolean {

    // Accepts only ASCII digits, at least one of them, so "", "-1" and "1.5" all return false.
    return matches(Regex("^[0-9]+$"))
}

fun String.isPhone(): Boolean {

    // Requires exactly 11 digits: a leading 1, then one of 3, 4, 5, 7 or 8, then nine more digits,
    // as in "13812345678".
    return matches(Regex("^1([34578])\\d{9}\$"))

}

fun String.equalsIgnoreCase(other: String): Boolean {

    // toLowerCase uses the device's default locale, so the comparison follows its case rules.
    // Under Turkish, 'I' lowercases to dotless 'ı'.
    return this.toLowerCase().contentEquals(other.toLowerCase())
}

fun String.formatDate(): String {

    // The input is parsed with the English locale and printed with Turkish month names. Both steps
    // use the device's default time zone, so the clock digits carry over unchanged.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)

    // Throws ParseException if the start of the string does not fit the pattern. Trailing text
    // after the seconds, such as fractions or an offset, is ignored.
    val date = sdf.parse(this)

    val sdf2 = SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale("tr"))

    return sdf2.format(date).toString()


}

fun isSameDate(firstDate: String, secondDate: String): Boolean {

    // Only the calendar day is compared, so T00:10:00 and T23:50:00 on the same date give true.
    // Either string failing to parse throws ParseException.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr"))

    val date1 = sdf.parse(firstDate)
    val date2 = sdf.parse(secondDate)

    val cal1 = Calendar.getInstance(TimeZone.getDefault(), Locale("tr"))
    val cal2 = Calendar.getInstance(TimeZone.getDefault(), Locale("tr"))

    cal1.setTime(date1)
    cal2.setTime(date2)

    // Same day means equal year and day of year, read in the zone the dates were parsed in.
    return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(
        Calendar.DAY_OF_YEAR
    )


}

/**
 * Drops the date and the seconds, so "...T09:05:30" becomes "09:05" on a 24-hour clock.
 */
fun String.getHour(): String {

    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr"))

    val date = sdf.parse(this)

    val sdf2 = SimpleDateFormat("HH:mm", Locale("tr"))

    return sdf2.format(date).toString()

}

fun String.getDay(): String {

    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr"))

    val date1 = sdf.parse(this)

    // Week boundaries follow the Turkish locale's calendar settings, in the zone the date was
    // parsed in.
    val cal1 = Calendar.getInstance(TimeZone.getDefault(), Locale("tr"))
    val cal2 = Calendar.getInstance(TimeZone.getDefault(), Locale("tr"))

    // cal1 holds the current moment and cal2 the parsed date. Only their YEAR and WEEK_OF_YEAR
    // fields pick the format below.
    cal1.time = Date(System.currentTimeMillis())
    cal2.time = Date(date1.time)

    // Same week: weekday only; other year: full date; otherwise day and month
    val sdf2 = when {

        // A date in the current week, whether past or future, prints only the Turkish weekday
        // name. A date earlier this year but in another week prints day, month and weekday.
        cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR) -> SimpleDateFormat(
            "EEEE",
            Locale("tr")
        )
        cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR) -> SimpleDateFormat(
            "dd MMMM yyyy EEEE",
            Locale("tr")
        )
        else -> SimpleDateFormat(
            "dd MMMM EEEE",
            Locale("tr")
        )
    }

    // date1 is formatted directly; the calendars only chose the pattern.
    return sdf2.format(date1).toString()

}

/**
 * Without lambda parameters, inlining brings nothing, and the suppression silences that warning.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun TextView.font(font: String) {

    // font is a path inside the app's assets. The typeface is read from the asset on every call,
    // with no caching here.
    this.typeface = Typeface.createFromAsset(this.context.assets, font)

}

/**
 * The view is returned so calls can be chained.
 */
inline fun View.show(): View {

    if (this.visibility != View.VISIBLE) {

        this.visibility = View.VISIBLE

    }

    return this

}

/**
 * INVISIBLE keeps the view's layout space, so neighbours do not move.
 */
inline fun View.hide(): View {

    if (this.visibility != View.INVISIBLE || this.visibility != View.GONE) {

        this.visibility = View.INVISIBLE

    }

    return this

}

/**
 * GONE removes the view from layout, so neighbouring views take its space.
 */
inline fun View.gone(): View {

    if (this.visibility != View.INVISIBLE || this.visibility != View.GONE) {

        this.visibility = View.GONE

    }

    return this

}

/**
 * Returns whether hideSoftInputFromWindow hid the keyboard. Any RuntimeException while getting or
 * calling the input manager is swallowed and reported as false.
 */
inline fun View.hideKeyboard(): Boolean {

    return try {
        val inputMethodManager =
            this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            this.windowToken,
            0
        )
    } catch (ignored: RuntimeException) {

        false

    }

}

/**
 * Does nothing when no view has focus. Otherwise it hides the keyboard using the focused view's
 * window token.
 */
inline fun Activity.hideKeyboard() {

    if (this.currentFocus != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
    }

}

inline fun View.showKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first so this view is the one the soft input is shown for.
    this.requestFocus()
    inputMethodManager.showSoftInput(this, 0)
}

// Moves an existing element to the end instead of adding it twice
inline fun <E> LinkedList<E>.noDuplicateAdd(e: E) {
    // Both contains and remove scan the list. remove takes out only the first equal element.
    if (contains(e)) remove(e)
    add(e)

}

/**
 * Same behaviour for any MutableList: [a, b, c] with a added becomes [b, c, a]. Because E is
 * generic, remove(e) removes by value even for Int elements, never by index.
 */
inline fun <E> MutableList<E>.noDuplicateAdd(e: E) {
    if (contains(e)) remove(e)
    add(e)

}

/**
 * The Intent carries no flags, so the receiver should be an Activity context. Android requires
 * FLAG_ACTIVITY_NEW_TASK to start an activity from other contexts.
 */
inline fun Context.openActivity(openThis: Class<out AppCompatActivity>) {
    startActivity(Intent(this, openThis))
}

@JvmName("openActivityWith")
fun openActivity(context: Context, target: Class<out AppCompatActivity>) = context.openActivity(target)

@JvmName("showJustDismissAlertDialogWith")
fun showJustDismissAlertDialog(context: Context, title: String, message: String, buttonLabel: String) =
    context.showJustDismissAlertDialog(title, message, buttonLabel)

/**
 * The arguments map as screenName to key, eventName to the bundle key and eventValue to the bundle
 * value. The screen name therefore ends up in the logged event name.
 */
@JvmName("sendStatisticsDataWith")
fun sendStatisticsData(context: Context, screenName: String, eventName: String, eventValue: String) =
    context.sendStatisticsData(screenName, eventName, eventValue)

@JvmName("showWith")
fun show(view: View) = view.show()

@JvmName("hideWith")
fun hide(view: View) = view.hide()

@JvmName("hideKeyboardWith")
fun hideKeyboard(view: View) = view.hideKeyboard()

/**
 * The appcompat AlertDialog needs a context with an AppCompat theme. The single button only
 * dismisses the dialog.
 */
inline fun Context.showJustDismissAlertDialog(
    title: String,
    message: String,
    buttonLabel: String
) {

    val alertDialogBuilder = AlertDialog.Builder(this)
    alertDialogBuilder.setTitle(title)
    alertDialogBuilder.setMessage(message)
    alertDialogBuilder.setPositiveButton(buttonLabel) { dialog, id -> dialog.dismiss() }
    val alert = alertDialogBuilder.create()
    alert.show()

}

/**
 * Returns right after enqueueing. Each call adds a separate request, even for identical arguments.
 */
fun Context.sendStatisticsData(
    key: String = "",
    paramskey: String,
    paramsString: String
) {

    val request = buildRequest(buildConstraints(), key, paramskey, paramsString)
    WorkManager.getInstance(this).enqueue(request)

}


// Statistics are sent only while the device is idle and the battery is not low
private fun buildConstraints() =
    Constraints
        .Builder()
        .setRequiresBatteryNotLow(true)
        .setRequiresDeviceIdle(true)
        .build()

/**
 * The input keys "key", "bundleKey" and "bundleValue" must match the ones doWork reads. If one
 * side is renamed, the worker returns failure.
 */
private fun buildRequest(
    constraints: Constraints,
    key: String,
    paramskey: String,
    paramsString: String
) =
    OneTimeWorkRequestBuilder<StatisticsSenderWorker>()
        .setConstraints(constraints)
        .setInputData(
            workDataOf(
                "key" to key,
                "bundleKey" to paramskey,
                "bundleValue" to paramsString
            )
        )
        .build()

/**
 * Only null is replaced; empty or blank strings are passed through to Glide as they are.
 */
fun String?.checkNullProfileImageUrl(): String {
    return if (this == null)
        "http://cdn.example/assets/img/nopicture.jpg"
    else
        this
}

/**
 * Used by loadImageFromUrl and loadImage, with the same rule: only null is replaced.
 */
fun String?.checkNullThumbnailUrl(): String {
    return if (this == null)
        "http://images.example/projects/error-code-18.jpeg"
    else
        this
}

fun String?.checkNullToken(): String {
    return if (this == null)
        ""
    else
        this
}
