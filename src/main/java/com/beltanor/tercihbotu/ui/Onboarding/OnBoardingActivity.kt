/*
 * Shows a three-page introduction in a swipeable pager with an indicator, then leads the user on
 * to sign-in. onCreate inflates the layout, binds the views, fills the pager and wires the clicks
 * in that order, since the later steps read the lateinit fields that initViews sets. A start event
 * is reported on creation. The start button and the login text both report the same completion
 * event before handing SignInActivity to openActivity.
 */
package com.beltanor.tercihbotu.ui.Onboarding

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.Utils.openActivity
import com.beltanor.tercihbotu.Utils.sendStatisticsData
import com.beltanor.tercihbotu.ui.settings.User.login.SignInActivity

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class OnBoardingActivity : AppCompatActivity() {

    private lateinit var pager: ViewPager
    private lateinit var indicator: ScrollingPagerIndicator

    private lateinit var loginText: TextView
    private lateinit var startButton: Button


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        initViews()
        // Must follow initViews, because reading pager or indicator before they are assigned
        // throws UninitializedPropertyAccessException.
        makeUpViewPager()
        setOnClickListeners()

        // Runs on every onCreate, so a recreated activity reports the start again.
        sendStatisticsData(
            this, "tutorial_begin",
            "opensTuto", "User opens Tutorial app"
        )

    }

    private fun initViews() {
        pager = findViewById(R.id.pager)
        indicator = findViewById(R.id.indicator)
        loginText = findViewById(R.id.loginText)
        startButton = findViewById(R.id.start_now_button)
    }


    private fun makeUpViewPager() {
        // Pages appear in the order they are added. Each addFragment call notifies the adapter, so
        // its count goes 1, 2, 3 before it is attached to the pager.
        val adapter = PagerAdapter(supportFragmentManager)
        adapter.addFragment(OnBoardFragment("Bölümler hakkında doğru bilgiyi al",
            "Hayallerinizdeki meslek için bölümler ile ilgili yazılarınızı okumalısınız"))

        adapter.addFragment(OnBoardFragment("Hayallerindeki üniversiteyi bul",
            "Geleceğin için hayallerini kurduğun üniversiteyi bul"))

        adapter.addFragment(OnBoardFragment("Yurtdışında mı okumak istiyorsun",
            "Üniversiteli detaylı incele !"))
        pager.adapter = adapter
        indicator.attachToPager(pager)
    }


    private fun setOnClickListeners() {
        setOnStartButtonListener()
        setOnLoginTextListener()
    }


    private fun setOnStartButtonListener() {
        startButton.setOnClickListener {
            sendStatisticsData(
                this, "tutorial_complete",
                "finishesTuto", "User finishes Tutorial app"
            )
            openActivity(this, SignInActivity::class.java)
        }
    }


    /**
     * This reports the same event as the start button, so either way out counts as finishing.
     */
    private fun setOnLoginTextListener() {
        loginText.setOnClickListener {
            sendStatisticsData(
                this, "tutorial_complete",
                "finishesTuto", "User finishes Tutorial app"
            )
            openActivity(this,SignInActivity::class.java)
        }
    }
}
