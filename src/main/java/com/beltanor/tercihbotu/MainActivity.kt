/*
 * Hosts four tab fragments in a NonSwipeableViewPager, switched by a bottom navigation bar, and
 * keeps a stack of visited menu items so Back retraces tabs. onCreate runs in order: push-URL
 * redirect, saved token into Constants.TOKEN, onboarding when not authenticated, view setup,
 * listeners, then the home item checked and pushed as the stack base. Selecting a tab moves the
 * pager and pushes its item; Back pops to the previous item; reselecting scrolls that tab's list
 * to the top. List updates reported by the home fragment are forwarded to the preferences
 * fragment.
 */
package com.beltanor.tercihbotu

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.beltanor.tercihbotu.Utils.noDuplicateAdd
import com.beltanor.tercihbotu.Utils.openActivity
import com.beltanor.tercihbotu.Utils.sendStatisticsData
import com.beltanor.tercihbotu.ui.Blogs.BlogFragment
import com.beltanor.tercihbotu.ui.Onboarding.OnBoardingActivity
import com.beltanor.tercihbotu.ui.Onboarding.PagerAdapter
import com.beltanor.tercihbotu.ui.Web.WebActivity
import com.beltanor.tercihbotu.ui.home.HomeFragment
import com.beltanor.tercihbotu.ui.preferences.OnPreferencesListUpdatedListener
import com.beltanor.tercihbotu.ui.preferences.PreferencesFragment
import com.beltanor.tercihbotu.ui.settings.SettingsFragment
import java.util.LinkedList

class MainActivity : AppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener, ViewPager.OnPageChangeListener, OnPreferencesListUpdatedListener {

    /**
     * The indices 0 to 3 serve as both pager positions and menu item positions, so the adapter
     * order in setViewPager and the menu order must match.
     */
    private var HOME: Int = 0
    private var bottomNavigationView: BottomNavigationView? = null
    private var viewPager: NonSwipeableViewPager? = null
    private val fragmentHomepage = HomeFragment.newInstance()
    private val fragmentPreferences = PreferencesFragment.newInstance()
    private val fragmentBlog = BlogFragment.newInstance()
    private val fragmentSettings = SettingsFragment.newInstance()
    private val PREFERENCES = 1
    private val BLOG = 2
    private val SETTINGS = 3
    private var prevMenuItem: MenuItem? = null
    /**
     * Tracked so onPageSelected can call onResume on the page that became current.
     */
    private var activeFragment: Fragment? = fragmentHomepage
    /**
     * Visit history of menu items; the last element is the current tab.
     */
    private var fragmentStack = LinkedList<MenuItem>()
    private val TAG = "TAGGG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Wires the home fragment's list-updated events to this activity, which passes them on in
        // onListUpdated.
        fragmentHomepage.preferencesListUpdatedListener = this
        // finish() does not return from onCreate, so the setup below still runs on the finishing
        // activity.
        openWebIfPushNotification()
        applySharedPrefsToken()
        showTutorialUnlessUserAuthenticated()
        initViews()
        events()
        // The home item is checked and pushed so the stack base is home; popFragmentStack never
        // removes that last entry.
        bottomNavigationView!!.menu.getItem(HOME).isChecked = true
        fragmentStack.noDuplicateAdd(bottomNavigationView!!.menu.getItem(HOME))
        sendStatisticsData(this@MainActivity, "App", "opensApp", "User opens app")
    }

    private fun openWebIfPushNotification() {
        val bundle = intent.extras
        if (bundle != null) {
            // isNullOrEmpty covers both a missing "url" key and an empty value.
            if (!bundle.getString("url").isNullOrEmpty()) {
                Log.e("bundle", "${bundle.getString("url")}")
                val web = Intent(this, WebActivity::class.java)
                web.putExtra(Constants.FireBaseNotification_URL, bundle.getString("url"))
                finish()
                startActivity(web)
            }
        }
    }

    private fun applySharedPrefsToken() {
        val preferences = UserPreferences(this)
        Constants.TOKEN = preferences.getToken()
    }

    private fun showTutorialUnlessUserAuthenticated() {
        val preferences = UserPreferences(this)
        if (!preferences.isUserAuthenticated())
            openActivity(this, OnBoardingActivity::class.java)
    }

    private fun initViews() {
        viewPager = findViewById(R.id.content_main_container)
        setViewPager()
        bottomNavigationView = findViewById(R.id.bottom_navigation_main)
    }

    private fun events() {
        bottomNavigationView!!.setOnNavigationItemReselectedListener(this)
        bottomNavigationView!!.setOnNavigationItemSelectedListener(this)
    }

    private fun setViewPager() {
        val viewPagerAdapter = PagerAdapter(supportFragmentManager)
        viewPagerAdapter.addFragment(fragmentHomepage)
        viewPagerAdapter.addFragment(fragmentPreferences)
        viewPagerAdapter.addFragment(fragmentBlog)
        viewPagerAdapter.addFragment(fragmentSettings)

        viewPager!!.adapter = viewPagerAdapter
        // A limit equal to the page count (4) keeps every tab's fragment alive instead of
        // rebuilding it off screen.
        viewPager!!.offscreenPageLimit = viewPagerAdapter.count
        viewPager!!.setCurrentItem(HOME)
    }

    /**
     * Each tab switches the page and records its item; an unknown id returns false, so the bar
     * does not select it.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.bottom_navigation_homepage -> {
                changeCurrentPageTo(HOME)
                fragmentStack.noDuplicateAdd(item)
                true
            }
            R.id.bottom_navigation_university -> {
                changeCurrentPageTo(PREFERENCES)
                fragmentStack.noDuplicateAdd(item)
                true
            }
            R.id.bottom_navigation_blog -> {
                changeCurrentPageTo(BLOG)
                fragmentStack.noDuplicateAdd(item)
                true
            }
            R.id.bottom_navigation_settings -> {
                changeCurrentPageTo(SETTINGS)
                fragmentStack.noDuplicateAdd(item)
                true
            }
            else -> false
        }
    }

    /**
     * Example: stack [home, blog, settings] pops settings and shows blog (page 2); with only
     * [home] left, the activity's normal Back runs.
     */
    override fun onBackPressed() {
        val previousMenuItem = popFragmentStack()
        // No previous tab left: fall back to the default back behaviour
        if (previousMenuItem != null) {
            when (previousMenuItem.itemId) {
                R.id.bottom_navigation_homepage -> changeCurrentPageTo(HOME)
                R.id.bottom_navigation_university -> changeCurrentPageTo(PREFERENCES)
                R.id.bottom_navigation_blog -> changeCurrentPageTo(BLOG)
                R.id.bottom_navigation_settings -> changeCurrentPageTo(SETTINGS)
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only moves the pager, the tracked fragment and the checked item; callers decide whether the
     * stack grows.
     */
    private fun changeCurrentPageTo(pageNumber: Int) {
        viewPager!!.setCurrentItem(pageNumber)
        activeFragment = getCorrespondingPage(pageNumber)
        bottomNavigationView!!.menu.getItem(pageNumber).isChecked = true
        invalidateOptionsMenu()
    }

    /**
     * Any index other than 1, 2 or 3 falls back to the home fragment.
     */
    private fun getCorrespondingPage(page: Int): Fragment {
        return when {
            page == PREFERENCES -> fragmentPreferences
            page == BLOG -> fragmentBlog
            page == SETTINGS -> fragmentSettings
            else -> fragmentHomepage
        }
    }

    /**
     * Drops the current top and returns the new top without removing it. Example: size 2 [home,
     * blog] removes blog and returns home; size 1 returns null.
     */
    private fun popFragmentStack(): MenuItem? {
        if (fragmentStack.size > 1) {
            fragmentStack.remove(fragmentStack[fragmentStack.size - 1])
            return fragmentStack[fragmentStack.size - 1]
        }
        return null
    }

    /**
     * Settings has no list here, so its reselect yields null and no scroll starts.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        val rvLayoutManager = when (item.itemId) {
            R.id.bottom_navigation_homepage -> fragmentHomepage.rvDepartment.layoutManager
            R.id.bottom_navigation_university -> fragmentPreferences.rvDepFavList.layoutManager
            R.id.bottom_navigation_blog -> fragmentBlog.rv.layoutManager
            else -> null
        }
        val smoothScroller = LinearSmoothScroller(this)
        // Position 0 scrolls the list back to its first row.
        smoothScroller.targetPosition = 0
        rvLayoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

        // Unchecks the previously selected item, or the home item before any page has been selected,
        // then checks the item at position.
        if (prevMenuItem != null) {
            prevMenuItem!!.isChecked = false
        } else {
            bottomNavigationView!!.menu.getItem(HOME).isChecked = false
        }

        bottomNavigationView!!.menu.getItem(position).isChecked = true
        prevMenuItem = bottomNavigationView!!.menu.getItem(position)

        // Calls onResume directly on the fragment last set by changeCurrentPageTo.
        activeFragment?.onResume()
    }

    /**
     * Lets the preferences list pick up changes made from the home tab.
     */
    override fun onListUpdated() {
        fragmentPreferences.onListUpdated()
    }
}
