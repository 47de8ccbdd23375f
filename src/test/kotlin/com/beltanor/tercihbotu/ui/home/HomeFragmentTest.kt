package com.beltanor.tercihbotu.ui.home

import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.DepartmenAdapter
import com.beltanor.tercihbotu.DepartmentPresenter
import com.beltanor.tercihbotu.MainActivity
import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.TestHost
import com.beltanor.tercihbotu.api.BeltanorApi
import com.beltanor.tercihbotu.ui.home.BottomSheet.BottomSheet
import com.beltanor.tercihbotu.ui.preferences.OnPreferencesListUpdatedListener
import com.example.beltanor_android_new.api.BeltanorApplication
import com.google.gson.JsonParser
import io.apptik.widget.MultiSlider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private lateinit var activity: MainActivity
    private lateinit var home: HomeFragment

    @Before
    fun host() {
        TestHost.startServer()
        TestHost.createProviders()
    }

    /**
     * The default builds a fresh activity; passing a controller lets the recreate test reuse one.
     */
    private fun launch(controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()) {
        activity = controller.get()
        // single() fails if the fragment manager holds no HomeFragment or more than one.
        home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // 30 rows is one page, the same page_size that expected uses.
        assertTrue(TestHost.idleUntil { rows().size == 30 })
    }

    /**
     * The !! makes any row without a pk fail the test.
     */
    private fun rows() = (home.rvDepartment.adapter as DepartmenAdapter).departmentList.map { it.pk!! }

    /** Page 1 of what the stand-in lists for [query]: the rows the home tab must show for it. */
    private fun expected(query: String, all: Boolean = false): List<Int> {
        // The query is appended as given: expected("y=2") requests department/?page_size=30&y=2,
        // and "" gives the unfiltered list. A page_size of 1000 fetches the whole list at once.
        val json = URL(Constants.BASE_URL + "department/?page_size=${if (all) 1000 else 30}&$query").readText()
        return JsonParser.parseString(json).asJsonObject["results"].asJsonArray.map { it.asJsonObject["pk"].asInt }
    }

    private fun showsOnly(query: String) {
        val want = expected(query)
        // Waits until the rows equal the server's list exactly, in order.
        assertTrue("rows for $query", TestHost.idleUntil { rows() == want })
    }

    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        // 50 ms of looper time lets the click's dialog or request get under way.
        TestHost.idleFor(50)
    }

    @Test
    fun provinceDialogFilterReachesTheListAndClearAllResetsIt() {
        launch()
        click(activity.window.decorView, R.id.spinner_university_1)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val list = dialog.findViewById<RecyclerView>(R.id.rv_search_countries)
        assertTrue(TestHost.idleUntil { list.childCount > 2 })
        list.getChildAt(0).findViewById<CheckBox>(R.id.checkbox).performClick()
        list.getChildAt(2).findViewById<CheckBox>(R.id.checkbox).performClick()
        // The two checked rows' pks are read from popularProvinceList at the same positions; each
        // is sent as its own p parameter.
        val pks = home.adapterCountries.popularProvinceList.let { listOf(it[0].pk, it[2].pk) }
        click(dialog, R.id.apply_button_country)
        showsOnly("p=${pks[0]}&p=${pks[1]}")

        // The earlier dialog view is used again here, which relies on the same dialog being shown
        // once more.
        click(activity.window.decorView, R.id.spinner_university_1)
        click(dialog, R.id.filter_country_clear)
        click(dialog, R.id.apply_button_country)
        // An empty query stands for the unfiltered first page.
        showsOnly("")
    }

    @Test
    fun universityAndTypeDialogsAddTheirKeysAndClearAllDropsThem() {
        launch()
        for ((button, rv, apply) in listOf(
            Triple(R.id.spinner_university_2, R.id.rv_universities, R.id.apply_button_university),
            Triple(R.id.spinner_university_3, R.id.rv_search_department, R.id.apply_button_department))) {
            click(activity.window.decorView, button)
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            val list = dialog.findViewById<RecyclerView>(rv)
            assertTrue(TestHost.idleUntil { list.childCount > 1 })
            // Row 1 in each dialog; since both keys must appear in one query, the second dialog's
            // filter is added to the first one's.
            list.getChildAt(1).findViewById<CheckBox>(R.id.checkbox).performClick()
            click(dialog, apply)
        }
        showsOnly("uni=${home.adapterUniversities.universityList[1].pk}&dt=${home.adapterDepartments.disciplineList[1].pk}")
        // The toolbar's clear button must drop both keys.
        click(activity.window.decorView, R.id.toolbar_main_clear_button)
        showsOnly("")
    }

    @Test
    fun dialogsClearRowsScrolledAwayAndUncheckingEveryRowDropsTheFilter() {
        launch()
        for ((button, rv, clear, apply) in listOf(
            listOf(R.id.spinner_university_1, R.id.rv_search_countries, R.id.filter_country_clear, R.id.apply_button_country),
            listOf(R.id.spinner_university_2, R.id.rv_universities, R.id.filter_university_clear, R.id.apply_button_university),
            listOf(R.id.spinner_university_3, R.id.rv_search_department, R.id.filter_department_clear, R.id.apply_button_department))) {
            click(activity.window.decorView, button)
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            val list = dialog.findViewById<RecyclerView>(rv)
            assertTrue(TestHost.idleUntil { list.childCount > 1 })
            list.getChildAt(0).findViewById<CheckBox>(R.id.checkbox).performClick()
            // scrolled by a finger, the checked row's box comes back for a row further down
            while (list.canScrollVertically(1)) list.scrollBy(0, 40)
            list.getChildAt(0).findViewById<CheckBox>(R.id.checkbox).performClick()
            // a jump up leaves that row's checked box among the recycled ones, with no position
            list.scrollToPosition(1)
            TestHost.idleFor(50)
            // Clear must uncheck both rows, including the one whose box sits among recycled views.
            click(dialog, clear)
            click(dialog, apply)
            // With everything cleared, the dialog must send no key for this filter.
            showsOnly("")
            click(activity.window.decorView, button)
            list.scrollToPosition(0)
            TestHost.idleFor(50)
            // After reopening, row 0 must be bound unchecked.
            assertFalse(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked)
            click(dialog, apply)
        }

        click(activity.window.decorView, R.id.spinner_university_1)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // This box is reused after reopening, relying on row 0 keeping its view when nothing has
        // scrolled.
        val box = dialog.findViewById<RecyclerView>(R.id.rv_search_countries).getChildAt(0).findViewById<CheckBox>(R.id.checkbox)
        box.performClick()
        click(dialog, R.id.apply_button_country)
        showsOnly("p=${home.adapterCountries.popularProvinceList[0].pk}")
        click(activity.window.decorView, R.id.spinner_university_1)
        box.performClick()
        click(dialog, R.id.apply_button_country)
        // Unchecking the only checked row must drop the key entirely.
        showsOnly("")
    }

    @Test
    fun degreeTogglesSendYearsAndShowTheirState() {
        launch()
        val undergraduate = activity.findViewById<TextView>(R.id.search_undergraduate)
        click(activity.window.decorView, R.id.search_undergraduate)
        // Undergraduate maps to y=4 and associate degree to y=2; with both on, two y parameters
        // are sent in click order.
        showsOnly("y=4")
        assertEquals(activity.getColor(R.color.ColorWhiteLike), undergraduate.currentTextColor)
        click(activity.window.decorView, R.id.search_associateDegree)
        showsOnly("y=4&y=2")
        click(activity.window.decorView, R.id.search_undergraduate)
        showsOnly("y=2")
        assertEquals(activity.getColor(R.color.ColorDark), undergraduate.currentTextColor)
    }

    @Test
    fun bottomSheetSendsItsFiltersFeeOnlyWhenMovedAndKeepsTheRanges() {
        launch()
        fun openSheet(): View {
            click(activity.window.decorView, R.id.search_other)
            // The sheet is a dialog fragment added under the tag "moreDialog".
            val sheet = activity.supportFragmentManager.findFragmentByTag("moreDialog") as BottomSheet
            return sheet.requireDialog().window!!.decorView
        }
        fun labels(sheet: View) = listOf(R.id.mult_slider_score_thumb1, R.id.mult_slider_score_thumb2,
            R.id.mult_slider_successOrder_thumb1, R.id.mult_slider_successOrder_thumb2).map { sheet.findViewById<TextView>(it).text.toString() }

        var sheet = openSheet()
        // Defaults: score from 0 to 650, success order from 0 to 1000000.
        assertEquals(listOf("0", "650", "0", "1000000"), labels(sheet))
        click(sheet, R.id.checkbox_25percent)
        click(sheet, R.id.checkbox_devletUni)
        click(sheet, R.id.checkbox_sayisal)
        // For thumbs at 40 and 80, the query expects lm=260 and hm=520 (40 × 650 / 100 = 260). For
        // 50 on the success-order slider it expects ho=500000.
        sheet.findViewById<MultiSlider>(R.id.mult_slider_score).apply { getThumb(0).value = 40; getThumb(1).value = 80 }
        sheet.findViewById<MultiSlider>(R.id.mult_slider_successOrder).getThumb(1).value = 50
        click(sheet, R.id.apply_button_bottom)
        // No fee key is expected, because the fee bar has not been moved yet.
        showsOnly("s=1&ut=2&tn=SAY&lo=0&ho=500000&lm=260&hm=520")

        sheet = openSheet()
        // The reopened sheet shows the ranges that were applied.
        assertEquals(listOf("260", "520", "0", "500000"), labels(sheet))
        // A single key step left counts as moving the fee bar, and its label shows the value then
        // sent as fee.
        sheet.findViewById<SeekBar>(R.id.seek_bar_yearly_price).onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        assertEquals("148500₺", sheet.findViewById<TextView>(R.id.seek_bar_yearly_price_text).text.toString())
        click(sheet, R.id.apply_button_bottom)
        showsOnly("s=1&ut=2&tn=SAY&lo=0&ho=500000&lm=260&hm=520&fee=148500")

        sheet = openSheet()
        click(sheet, R.id.filter_bottom_clear)
        // Clear puts every range label back to its default.
        assertEquals(listOf("0", "650", "0", "1000000"), labels(sheet))
        click(sheet, R.id.apply_button_bottom)
        showsOnly("")
    }

    @Test
    fun bottomSheetShownWhenTheActivityIsRecreatedStillAppliesItsFilters() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        launch(controller)
        click(activity.window.decorView, R.id.search_other)
        // recreate() builds a new activity with the sheet restored; launch picks the new
        // HomeFragment, whose list the restored sheet's filters must still reach.
        launch(controller.recreate())
        val sheet = (activity.supportFragmentManager.findFragmentByTag("moreDialog") as BottomSheet).requireDialog().window!!.decorView
        click(sheet, R.id.checkbox_sayisal)
        click(sheet, R.id.apply_button_bottom)
        // Only tn is expected, since nothing else was set.
        showsOnly("tn=SAY")
    }

    @Test
    fun scrollingToTheEndLoadsEveryPageOnceAlsoAfterAFilteredListRanOut() {
        launch()
        click(activity.window.decorView, R.id.search_associateDegree)
        showsOnly("y=2")
        home.rvDepartment.scrollToPosition(rows().size - 1)
        assertTrue("asks page 2 of y=2, which the stand-in refuses", TestHost.idleUntil { home.currentPage == 2 })
        // Lets the refusal arrive before the filter is changed.
        TestHost.idleFor(500)
        click(activity.window.decorView, R.id.search_associateDegree)
        showsOnly("")
        val all = expected("", all = true)
        while (rows().size < all.size) {
            val before = rows().size
            home.rvDepartment.scrollToPosition(before - 1)
            assertTrue("page after $before rows", TestHost.idleUntil { rows().size > before })
        }
        // Any late or repeated page would change the rows during this time.
        TestHost.idleFor(1000)
        // The same pks in the same order, each only once.
        assertEquals(all, rows())
    }

    @Test
    fun aNextPageThatFailsIsToldAndAskedAgainOnTheNextScroll() {
        launch()
        val presenter = HomeFragment::class.java.getDeclaredField("presenter").apply { isAccessible = true }.get(home)
        val api = DepartmentPresenter::class.java.getDeclaredField("apiInterface").apply { isAccessible = true }
        val served = api.get(presenter)
        // the page's request goes to a port nobody listens on
        api.set(presenter, BeltanorApplication("http://127.0.0.1:1/").client.create(BeltanorApi::class.java))
        // Position 29 is the last row of page 1, so scrolling there asks for page 2.
        home.rvDepartment.scrollToPosition(29)
        assertTrue(TestHost.idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Birşeyler Ters Gitti!") == true })
        api.set(presenter, served)
        // Scrolling away and back makes the list ask for the page again, this time through the
        // restored client.
        home.rvDepartment.scrollToPosition(0)
        TestHost.idleFor(50)
        home.rvDepartment.scrollToPosition(29)
        // 60 rows are pages 1 and 2.
        assertTrue(TestHost.idleUntil { rows().size == 60 })
        assertEquals(expected("", all = true).take(60), rows())
    }

    @Test
    fun swipingARowAddsItToThePreferencesListOnceAndPutsItBackOnlyIntoItsOwnList() {
        // A fresh address each run gives an empty favourites list; signIn registers it first.
        TestHost.signIn("swipe${System.nanoTime()}@example.com")
        launch()
        var updates = 0
        val forward = home.preferencesListUpdatedListener!!
        // Wraps the existing listener to count calls, still forwarding each one.
        home.preferencesListUpdatedListener = object : OnPreferencesListUpdatedListener {
            override fun onListUpdated() { updates++; forward.onListUpdated() }
        }
        // Takes the ItemTouchHelper's private callback so that onSwiped can be called without a
        // gesture.
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(HomeFragment::class.java.getDeclaredField("itemTouchHelper").apply { isAccessible = true }.get(home)) as ItemTouchHelper.Callback
        val first = rows()
        repeat(2) {
            home.rvDepartment.scrollToPosition(0)
            TestHost.idleFor(50)
            swipe.onSwiped(home.rvDepartment.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
            // The swiped row leaves the list at once.
            assertEquals(first.drop(1), rows())
            TestHost.idleFor(600)
            // After 600 ms, the row is back in its place.
            assertEquals(first, rows())
        }
        val favourites = activity.findViewById<RecyclerView>(R.id.rv_preferencesList)
        assertTrue(TestHost.idleUntil { (favourites.adapter as DepartmenAdapter).departmentList.isNotEmpty() })
        // Swiping the same row twice must leave it in the favourites list only once.
        assertEquals(listOf(first[0]), (favourites.adapter as DepartmenAdapter).departmentList.map { it.pk })
        // The listener fired only once across both swipes.
        assertEquals(1, updates)

        // a filter change before the row is back: the new list stays as the stand-in gives it
        home.rvDepartment.scrollToPosition(0)
        TestHost.idleFor(50)
        // Row 1 is swiped, and the filter then changes before its 600 ms are up.
        swipe.onSwiped(home.rvDepartment.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)
        click(activity.window.decorView, R.id.search_associateDegree)
        TestHost.idleFor(600)
        showsOnly("y=2")
        TestHost.idleFor(600)
        // The swiped row must not be put into the y=2 list.
        assertEquals(expected("y=2"), rows())
    }
}
