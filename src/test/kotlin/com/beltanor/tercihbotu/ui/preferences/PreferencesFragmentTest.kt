package com.beltanor.tercihbotu.ui.preferences

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.DepartmenAdapter
import com.beltanor.tercihbotu.MainActivity
import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The preferences tab as MainActivity hosts it, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class PreferencesFragmentTest {

    @Before
    fun host() {
        TestHost.startServer()
        TestHost.createProviders()
    }

    private fun api(method: String, route: String, body: String? = null): String {
        val c = URL(Constants.BASE_URL + route).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Token ${Constants.TOKEN}")
        if (body != null) c.apply { doOutput = true; setRequestProperty("Content-Type", "application/json") }.outputStream.use { it.write(body.toByteArray()) }
        // Any status of 300 or above fails the test, naming the method and route.
        check(c.responseCode < 300) { "$method $route: ${c.responseCode}" }
        return c.inputStream.bufferedReader().readText()
    }

    /** A new user whose list holds these departments, in this order; returns their favourite pks. */
    private fun userWith(departments: IntRange): List<Int> {
        TestHost.signIn("tercih${System.nanoTime()}@example.com", "Sifre1234")
        // The first "pk" in each POST answer is taken as the new favourite's pk.
        return departments.map { Regex("\"pk\":(\\d+)").find(api("POST", "dep-favorite/", """{"department":$it}"""))!!.groupValues[1].toInt() }
    }

    /**
     * Only pks that directly follow "department":{ are taken, giving department pks in list order;
     * a page_size of 100 covers every list these tests build.
     */
    private fun serverDepartments() = Regex("\"department\":\\{\"pk\":(\\d+)").findAll(api("GET", "dep-favorite-list/?page_size=100")).map { it.groupValues[1].toInt() }.toList()

    private lateinit var rv: RecyclerView

    private fun openTab(signedIn: Boolean = true): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.bottom_navigation_university).performClick()
        rv = activity.findViewById(R.id.rv_preferencesList)
        // A signed-out user gets no rows, so there is nothing to wait for.
        if (signedIn) TestHost.idleUntil { rv.adapter!!.itemCount > 0 }
        TestHost.idleFor(600) // the end of a short list asks for a next page after 500 ms
        return activity
    }

    private fun rows() = (rv.adapter as DepartmenAdapter).departmentList.map { it.pk }

    /** Swipes a row to the left as a finger would and waits for the answer's toast. */
    private fun swipe(position: Int) {
        // The reset means the wait below sees only this swipe's toast.
        ShadowToast.reset()
        TestHost.idleFor(500)
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        // The finger starts at 80% of the width, level with the middle of the row.
        val (x, y, t) = Triple(rv.width * 0.8f, row.top + row.height / 2f, SystemClock.uptimeMillis())
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Ten moves of 7% of the width each, then the finger lifts at 80% − 70% = 10% of the
        // width.
        for (i in 1..10) rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x - rv.width * 0.07f * i, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x - rv.width * 0.7f, y, 0))
        assertTrue(TestHost.idleUntil { ShadowToast.shownToastCount() > 0 })
    }

    @Test
    fun signedInUsersListLoadsAndSwipesDeleteTheSwipedEntries() {
        userWith(1001..1003)
        openTab()
        assertEquals(listOf(1001, 1002, 1003), rows())
        swipe(0)
        swipe(0) // the row that moved up into the first place
        assertEquals("Silme işlemi Başarılı", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(1003), rows())
        // The server's list matches the app's.
        assertEquals(listOf(1003), serverDepartments())
    }

    @Test
    fun failedDeletePutsTheRowBackAtItsPlace() {
        val pks = userWith(1001..1003)
        openTab()
        // Deletes the favourite for 1002 behind the app's back.
        api("DELETE", "dep-favorite/${pks[1]}/") // gone elsewhere: the app's DELETE gets 404
        swipe(1)
        assertEquals("Silme işlemi başarısız", ShadowToast.getTextOfLatestToast())
        // The row is back at index 1.
        assertEquals(listOf(1001, 1002, 1003), rows())
    }

    /** A fling to the end (many scroll steps show the last row) brings the next page, once. */
    private fun flingToEndLoads(rowCount: Int) {
        repeat(40) { rv.scrollBy(0, 100) }
        // The idleFor call inside the condition advances the clock between checks so that the
        // delayed page request runs; the exact count shows the page arrived only once.
        assertTrue(TestHost.idleUntil { TestHost.idleFor(100); rows().size == rowCount })
    }

    @Test
    fun theEndLoadsTheNextPageAndRefreshReplacesTheList() {
        userWith(1001..1035)
        val activity = openTab()
        // The first page holds 30 of the 35 favourites.
        assertEquals(30, rows().size)
        flingToEndLoads(35)
        rv.scrollToPosition(29)
        swipe(29) // a page 1 entry, after page 2 came in
        // 1030 is the 30th department, at position 29.
        val left = (1001..1035) - 1030
        assertEquals(left, serverDepartments())

        val swiper = activity.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        swiper.isRefreshing = true // a pull: the spinner shows, then the fragment's listener runs
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swiper) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(TestHost.idleUntil { TestHost.idleFor(100); !swiper.isRefreshing && rows().isNotEmpty() })
        // The refresh reloads page 1: the first 30 of the 34 that remain.
        assertEquals(left.take(30), rows())
        // The remaining four arrive on the next fling, for 34 rows in all.
        flingToEndLoads(34)
    }

    @Test
    fun signedOutTabStaysEmptyWithoutError() {
        openTab(signedIn = false)
        assertEquals(0, rv.adapter!!.itemCount)
        // No toast at all is shown.
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
