package com.beltanor.tercihbotu.ui.Blogs

import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.MainActivity
import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.TestHost
import com.beltanor.tercihbotu.model.Blog.Blog
import com.example.beltanor_android_new.view.blog.BlogAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.Serializable

@RunWith(RobolectricTestRunner::class)
class BlogTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The server address must be set before Constants is read, and the WorkManager and startup
     * singletons must be rebuilt for each test, so this runs before every test.
     */
    @Before
    fun host() {
        TestHost.startServer()
        TestHost.createProviders()
    }

    private fun blogTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.bottom_navigation_blog).performClick()
        assertTrue(TestHost.idleUntil { chips(activity).adapter!!.itemCount == 11 && posts(activity).size == 40 })
        TestHost.idleFor(100) // a frame: the cards are laid out
        return activity
    }

    private fun chips(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.blog_categoriesRv)
    private fun list(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.rv_blog_fragment)
    private fun rows(activity: MainActivity) = (list(activity).adapter as BlogAdapter).getList()
    /**
     * Rows without a pk are left out; the paging test allows such a row only in the last place.
     */
    private fun posts(activity: MainActivity): List<Blog> = rows(activity).filter { it.pk != null }
    /**
     * A holder exists only while its chip is laid out, so after scrolling the chip row away,
     * position 0 must be scrolled back before this is called.
     */
    private fun chip(activity: MainActivity, at: Int) = chips(activity).findViewHolderForAdapterPosition(at)!!.itemView as ToggleButton

    /** Drags the list up with a finger until it goes no further, then lets the delayed page request run. */
    private fun scrollToEnd(activity: MainActivity) {
        val rv = list(activity)
        val scroll = activity.findViewById<View>(R.id.container_blog)
        // The finger starts at 90% of the container's height and ends at 40% of it, so each drag
        // moves the content by half the container; for a height of 1000 px it goes from 900 to
        // 400.
        val (x, from, to) = Triple(scroll.width / 2f, scroll.height * 0.9f, scroll.height * 0.4f)
        for (drag in 0 until 300) {
            // Stops as soon as the list cannot move further down, or after at most 300 drags.
            if (!rv.canScrollVertically(1)) break
            val t = SystemClock.uptimeMillis()
            scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0))
            // Ten moves, 16 ms apart, each covering a tenth of the way; at i = 5 the finger is
            // halfway between from and to.
            for (i in 1..10) scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0))
            scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, to, 0))
            // 300 ms of looper time lets the fling settle and a page answer land before the next
            // canScrollVertically check.
            TestHost.idleFor(300)
        }
        // idleFor advances the looper's clock instead of waiting, so the delayed request runs at
        // once.
        TestHost.idleFor(1100)
    }

    @Test
    fun tabListsCategoriesAndPostsFiltersByChipAndOpensPost() {
        val activity = blogTab()
        assertEquals("YKS Hazırlık", chip(activity, 0).text)
        val first = posts(activity)[0]
        val card = list(activity).findViewHolderForAdapterPosition(0)!!.itemView
        val texts = listOf(R.id.blog_name_list, R.id.owner_blog).map { card.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf(first.name, "${first.owner!!.firstName} ${first.owner!!.lastName}"), texts)

        val rehber = chip(activity, 1)
        rehber.performClick()
        // Checking a chip reloads the list; the wait ends only once every post carries that
        // category.
        assertTrue(TestHost.idleUntil { posts(activity).isNotEmpty() && posts(activity).all { p -> p.categories!!.any { it.name == "Tercih Rehberi" } } })
        // A checked chip draws its text in ColorWhiteLike and an unchecked one in ColorDark, as
        // checked after the second click.
        assertEquals(app.getColor(R.color.ColorWhiteLike), rehber.currentTextColor)
        rehber.performClick()
        // The second click unchecks the chip, and the unfiltered first page of 40 returns,
        // including posts from other categories.
        assertTrue(TestHost.idleUntil { posts(activity).size == 40 && posts(activity).any { p -> p.categories!!.none { it.name == "Tercih Rehberi" } } })
        assertEquals(app.getColor(R.color.ColorDark), rehber.currentTextColor)

        // a checked chip scrolled away: its holder shows other categories unchecked, and the chip
        // is checked again when it is back
        chip(activity, 0).performClick()
        // Position 10 is the last of the 11 chips, so chip 0's holder gets recycled for other
        // categories.
        chips(activity).scrollToPosition(10)
        TestHost.idleFor(50)
        val shown = (0 until chips(activity).childCount).map { chips(activity).getChildAt(it) as ToggleButton }
        // Every chip on screen must be unchecked with dark text, so a recycled holder carries no
        // checked state over.
        assertEquals(shown.map { false to app.getColor(R.color.ColorDark) }, shown.map { it.isChecked to it.currentTextColor })
        chips(activity).scrollToPosition(0)
        TestHost.idleFor(50)
        // When the list is back at position 0, the chip is bound checked again, so the checked
        // state follows the adapter position and not the view.
        assertEquals(true to app.getColor(R.color.ColorWhiteLike), chip(activity, 0).let { it.isChecked to it.currentTextColor })
        chip(activity, 0).performClick()
        // Unchecking brings back the full first page before a card is opened.
        assertTrue(TestHost.idleUntil { posts(activity).size == 40 })

        list(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric records started intents instead of launching them; nextStartedActivity
        // returns the one the card click sent.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(BlogDetailActivity::class.java.name, opened.component!!.className)
        // The extra under Constants.BLOG_DETAIL carries the clicked post's pk.
        assertEquals(posts(activity)[0].pk, opened.extras!!.getInt(Constants.BLOG_DETAIL))
    }

    @Test
    fun pagingKeepsEveryPostOnceAlsoAfterAFilteredListRanOut() {
        val activity = blogTab()
        // a category's single page runs out (its page 2 is refused), then the default set pages again
        chip(activity, 0).performClick()
        assertTrue(TestHost.idleUntil { posts(activity).size in 1..39 })
        scrollToEnd(activity)
        chip(activity, 0).performClick()
        // Unchecking must restart paging from page 1 of the default set.
        assertTrue(TestHost.idleUntil { posts(activity).size == 40 })
        // the stand-in holds 96 posts: 40 + 40 + 16
        for (expected in listOf(80, 96)) {
            scrollToEnd(activity)
            // The wait uses at least rather than exactly, since the page may already be appended
            // when it starts; the message names the count that failed.
            assertTrue("$expected", TestHost.idleUntil { posts(activity).size >= expected })
        }
        // One more drag to the end after the last page must add nothing.
        scrollToEnd(activity)
        val pks = posts(activity).map { it.pk }
        // A set size of 96 and a list size of 96 together mean no post is duplicated and none is
        // lost.
        assertEquals(96, pks.toSet().size)
        assertEquals(96, pks.size)
        assertTrue(rows(activity).dropLast(1).all { it.pk != null })
    }

    /**
     * The cast selects putExtra's Serializable overload for the pk.
     */
    private fun detail(pk: Int) = Robolectric.buildActivity(
        BlogDetailActivity::class.java,
        Intent(app, BlogDetailActivity::class.java).putExtra(Constants.BLOG_DETAIL, pk as Serializable),
    ).setup().get()

    /**
     * Returns the visible texts of every dialog shown so far in the test, one list per dialog, in
     * the order they were shown.
     */
    private fun dialogTexts(): List<List<String>> = ShadowDialog.getShownDialogs().map { TestHost.visibleTexts((it as Dialog).window!!.decorView) }

    @Test
    fun postReplacesTheSpinnerSubscribeIsAnsweredAndBackCloses() {
        val activity = detail(1)
        // The content container being shown is the sign that the post arrived; the progress view
        // must be hidden by then.
        assertTrue(TestHost.idleUntil { activity.findViewById<View>(R.id.container_blog_detail).isShown })
        assertFalse(activity.findViewById<View>(R.id.progress_blog_detail).isShown)
        assertEquals("TYT Matematikte Net Artırmanın 10 Yolu", activity.findViewById<TextView>(R.id.blog_detail_Header).text)
        val content = activity.findViewById<TextView>(R.id.blog_context).text.toString()
        // The body is rendered from HTML, so the paragraph tags must not appear in the text.
        assertTrue(content, content.contains("Bu yazıda YKS Hazırlık ve ") && !content.contains("<p>"))

        activity.findViewById<EditText>(R.id.edit_name_text).setText("Ayşe")
        activity.findViewById<EditText>(R.id.edit_mail_text).setText("ayse@example.com")
        activity.findViewById<View>(R.id.subscribeButtonBlog).performClick()
        // A dialog showing the requestReceived text means the subscribe request was answered.
        assertTrue(TestHost.idleUntil { dialogTexts().any { it.contains(app.getString(R.string.requestReceived)) } })

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar_blog_detail)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyNameOrEmailShowsTheDialogAndSendsNothing() {
        val activity = detail(2)
        assertTrue(TestHost.idleUntil { activity.findViewById<View>(R.id.container_blog_detail).isShown })
        val name = activity.findViewById<EditText>(R.id.edit_name_text)
        val mail = activity.findViewById<EditText>(R.id.edit_mail_text)
        // Two attempts, each leaving a different field empty.
        for ((n, m) in listOf("" to "ayse@example.com", "Ayşe" to "")) {
            name.setText(n); mail.setText(m)
            activity.findViewById<View>(R.id.subscribeButtonBlog).performClick()
        }
        Thread.sleep(1000) // an answer to anything sent would be back
        TestHost.idleFor(100)
        val empty = listOf(app.getString(R.string.emptyFields), app.getString(R.string.FsCannotBeEmpty), app.getString(R.string.okButton))
        // Exactly two dialogs, both the empty-field one: no requestReceived dialog appeared.
        assertEquals(listOf(empty, empty), dialogTexts())
    }

    @Test
    fun theSpinnerShowsWhileNoPostArrivesAsForAnUnknownOne() {
        val activity = detail(999_999)
        Thread.sleep(1000) // the stand-in's 404 is back
        TestHost.idleFor(100)
        // After the failed load, the screen stays in its loading state.
        assertTrue(activity.findViewById<View>(R.id.progress_blog_detail).isShown)
        assertFalse(activity.findViewById<View>(R.id.container_blog_detail).isShown)
    }
}
