/*
 * Builds the settings screen and decides its login state once, when the view is created.
 * onCreateView inflates the layout, creates UserPreferences, binds the views, then reads whether a
 * user is authenticated. When signed in, it fills the profile block from the stored user, relabels
 * the login row as logout and wires it to a confirm dialog. When signed out, it passes the profile
 * block to gone() and wires the login row to SignInActivity. Confirming logout calls
 * setUserSignOut and then restarts OnBoardingActivity. The privacy and contact rows simply open
 * their activities.
 */
package com.beltanor.tercihbotu.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.UserPreferences
import com.beltanor.tercihbotu.Utils.gone
import com.beltanor.tercihbotu.Utils.loadImageFromUrl
import com.beltanor.tercihbotu.Utils.openActivity
import com.beltanor.tercihbotu.ui.Onboarding.OnBoardingActivity
import com.beltanor.tercihbotu.ui.settings.User.login.SignInActivity
import com.beltanor.tercihbotu.ui.settings.contact.ContactActivity

import de.hdodenhof.circleimageview.CircleImageView

class SettingsFragment : Fragment() {

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so it is the same as calling the constructor.
         */
        fun newInstance() = SettingsFragment()
    }

    /**
     * Created in onCreateView and shared by the login check, the profile load and the sign-out
     * action.
     */
    private lateinit var prefs: UserPreferences

    /**
     * Its click action depends on the login state captured in manageLoginAndLogout.
     */
    private lateinit var login: RelativeLayout //login
    private lateinit var loginLogout: TextView
    private lateinit var privacy: RelativeLayout //privacy

    private lateinit var contact: RelativeLayout

    private lateinit var profile: RelativeLayout

    private lateinit var profilePhoto: CircleImageView
    private lateinit var profileName: TextView
    private lateinit var profileEmail: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_settings, container, false)
        // context!! throws if the fragment is not attached. onCreateView runs while it is
        // attached.
        prefs = UserPreferences(context!!)
        // Must run before the next two calls, since they read the lateinit views this assigns.
        initViews(rootView)
        manageLoginAndLogout()
        setClickListeners()
        return rootView
    }

    private fun initViews(rootView: View) {
        login = rootView.findViewById(R.id.layout_profile_login)
        loginLogout = rootView.findViewById(R.id.login_n_logout_text)
        privacy = rootView.findViewById(R.id.layout_profile_privacy)
        contact = rootView.findViewById(R.id.layout_profile_contact)
        profile = rootView.findViewById(R.id.layout_app_profile)
        profilePhoto = rootView.findViewById(R.id.user_PP)
        profileName = rootView.findViewById(R.id.user_name)
        profileEmail = rootView.findViewById(R.id.user_email)
    }




    /**
     * Runs once per view creation. Signing in or out elsewhere does not change this screen until
     * its view is created again.
     */
    private fun manageLoginAndLogout() {
        val isLogged = prefs.isUserAuthenticated()
        if (isLogged) {
            loadUserData()
            loginLogout.setText(R.string.logout)
        } else {
            profile.gone()
        }
        // isLogged is captured by the click lambda. The listener therefore keeps the state as it
        // was at creation.
        setLoginListener(isLogged)
    }

    /**
     * Called only when prefs reports an authenticated user.
     */
    private fun loadUserData() {
        val user = prefs.getUser()
        // If there is no stored user, the photo, name and email keep their layout defaults. The
        // photo is loaded only when it has a URL (a null photo reads back from the stored JSON as "").
        if (user != null) {
            if (!user.profilePhoto.isNullOrEmpty()) {
                profilePhoto.loadImageFromUrl(user.profilePhoto!!)
            }
            profileEmail.text = user.email
            profileName.text = user.userFullName
        }
    }



    private fun setClickListeners() {
        setPrivacyListener()
        setContactListener()
    }

    private fun setLoginListener(isLogged: Boolean) {
        login.setOnClickListener {
            if (isLogged) {
                showAlertDialog()
            } else {
                // With a null context, for example after detach, the click does nothing.
                context?.openActivity(SignInActivity::class.java)
            }
        }

    }

    private fun showAlertDialog() {
        val alert = AlertDialog.Builder(context!!)
            .setTitle("Çıkış Yapmak üzeresiniz")
            .setMessage("Çıkış yapmak istiyor musunuz ? ")
            .setPositiveButton("Evet") { di, i ->
                prefs.setUserSignOut()
                // The sign-out is written to prefs before OnBoardingActivity is started.
                di.dismiss()
                reOpenOnBoardingActivity()
            }
            .setNegativeButton("Hayır") { di, i -> di.dismiss() }

        alert.create()
        alert.show()
    }

    private fun reOpenOnBoardingActivity() {
        // context!! throws if the fragment has been detached by the time the dialog's button is
        // pressed.
        val reOpenOnBoardingActivityIntent = Intent(context!!, OnBoardingActivity::class.java)
        // NEW_TASK allows the start to work outside an existing task. CLEAR_TOP removes the
        // activities above an OnBoardingActivity that is already in the task, so the user lands on
        // it rather than on a new copy stacked above settings.
        reOpenOnBoardingActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(reOpenOnBoardingActivityIntent)
    }

    private fun setPrivacyListener() {
        privacy.setOnClickListener {
            context?.openActivity(PrivacyActivity::class.java)
        }
    }

    private fun setContactListener() {
        contact.setOnClickListener {
            context?.openActivity(ContactActivity::class.java)
        }
    }

}
