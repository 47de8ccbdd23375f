/*
 * Robolectric tests of the main screen. They cover the four tabs and how back walks the tab
 * history, and the tutorial being skipped for a signed-in user whose token is reloaded. A
 * reflection sweep compares every int field of the R classes with the id the resource table gives
 * for the same name.
 */
package com.beltanor.tercihbotu

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.beltanor.tercihbotu.ui.Onboarding.OnBoardingActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun host() {
        TestHost.startServer()
        TestHost.createProviders()
    }

    @Test
    fun startsWithFourTabsOpensTutorialAndBackWalksTabHistory() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A fresh launch with no user signed in starts the tutorial.
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val pager = activity.findViewById<ViewPager>(R.id.content_main_container)
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_main)
        assertEquals(4, pager.adapter!!.count)
        assertEquals(listOf("Ana Sayfa", "Tercih Listem", "Blog", "Ayarlar"), (0 until 4).map { nav.menu.getItem(it).title.toString() })

        // Opening Blog and then Settings leaves both in the history: back returns to Blog (2),
        // then Home (0), and back from Home finishes the activity.
        activity.findViewById<View>(R.id.bottom_navigation_blog).performClick()
        activity.findViewById<View>(R.id.bottom_navigation_settings).performClick()
        assertEquals(3, pager.currentItem)
        activity.onBackPressed()
        assertEquals(2, pager.currentItem)
        assertEquals(R.id.bottom_navigation_blog, nav.selectedItemId)
        activity.onBackPressed()
        assertEquals(0, pager.currentItem)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signedInUserGetsNoTutorialAndTheSavedTokenIsRead() {
        TestHost.signIn()
        val token = Constants.TOKEN
        // Clearing the in-memory token means the final check shows the launch reloaded it from
        // storage rather than keeping the value from signIn().
        Constants.TOKEN = ""
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No started intent means no tutorial.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(40, token!!.length)
        assertEquals(token, Constants.TOKEN)
    }

    @Test
    fun everyCheckedInIdMatchesTheResourceTable() {
        val context = RuntimeEnvironment.getApplication()
        var checked = 0
        for (type in R::class.java.declaredClasses) {
            for (field in type.declaredFields) {
                // Skips fields that are not plain ints, such as styleable arrays.
                if (field.type != Int::class.javaPrimitiveType) continue
                val actual = context.resources.getIdentifier(field.name, type.simpleName, context.packageName)
                // Formatted as eight-digit hex so a mismatch shows both ids readably, with the
                // field named in the message.
                assertEquals("R.${type.simpleName}.${field.name}", "0x%08x".format(field.getInt(null)), "0x%08x".format(actual))
                checked++
            }
        }
        // Requiring more than 250 checks keeps the test from passing when the loop finds few or no
        // R classes.
        assertTrue(checked > 250)
    }
}
