/*
 * Login screen that reads a username and password from two TextInputLayouts and checks that both
 * are non-empty. It then hands them to an AuthenticationPresenter, which calls back into this
 * activity through AuthenticationView. onCreate finds the views before attaching any listener,
 * because every helper uses the lateinit fields. On success it starts MainActivity with CLEAR_TOP
 * and NEW_TASK and finishes itself. On a failed login or a server error it puts messages on both
 * input fields, and each field's message is cleared when that field gains focus.
 */
package com.beltanor.tercihbotu.ui.settings.User.login

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout
import com.beltanor.tercihbotu.MainActivity
import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.Utils.hideKeyboard
import com.beltanor.tercihbotu.Utils.openActivity
import com.beltanor.tercihbotu.Utils.sendStatisticsData
import com.beltanor.tercihbotu.Utils.showJustDismissAlertDialog

class SignInActivity : AppCompatActivity(), AuthenticationView {

    /**
     * The presenter only stores this activity as its Context here; it reads preferences from it
     * later, inside login, after onCreate has run.
     */
    private val authPresenter = AuthenticationPresenter(this, this)
    private var IsLoginFailed = true

    private lateinit var signInEmailInputLay: TextInputLayout
    private lateinit var signInPasswordInputLay: TextInputLayout
    private lateinit var signInButton: Button
    private lateinit var signUp: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)

        // initViews must run first, since onClick, the login listener and hideForAll all
        // dereference the lateinit fields it sets.
        initViews()
        onClick()
        setOnLoginButtonClickListener()
        hideForAll()

        sendStatisticsData(this, "login", "userLogins", "User opens sign in page")
    }

    private fun initViews(){
        signUp = findViewById(R.id.signInSignUp)
        signInButton = findViewById(R.id.signInButton)
        signInEmailInputLay = findViewById(R.id.username)
        signInPasswordInputLay = findViewById(R.id.password)
    }

    private fun hideForAll(){
        // Gaining focus clears an error left by a failed attempt. The keyboard is hidden on each
        // focus change unless the activity's current focus is the other input field, which keeps
        // it open when moving between the two.
        signInEmailInputLay.editText!!.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                signInEmailInputLay.error = ""
            }
            if (currentFocus != signInPasswordInputLay.editText!!) {
                hideKeyboard(view)
            }
        }

        signInPasswordInputLay.editText!!.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                signInPasswordInputLay.error = ""
            }
            if (currentFocus != signInEmailInputLay.editText!!) {
                hideKeyboard(view)
            }
        }
    }

    private fun onClick() {
        signUp.setOnClickListener {
            openActivity(this, SignUpActivity::class.java)
        }
    }

    private fun setOnLoginButtonClickListener(){
        signInButton.setOnClickListener {
            val enteredEmail = signInEmailInputLay.editText!!.text.toString()
            val enteredPassword = signInPasswordInputLay.editText!!.text.toString()
            // Example: an empty password with any email skips the request and shows the
            // empty-fields dialog; text made only of spaces counts as non-empty and is sent.
            if (enteredEmail.isNotEmpty() && enteredPassword.isNotEmpty()) {
                onLoginButtonClick(enteredEmail, enteredPassword)
            }
            else {
                showJustDismissAlertDialog(this, resources.getString(R.string.emptyFields), resources.getString(R.string.FsCannotBeEmpty), resources.getString(R.string.okButton))
            }
        }
    }

    private fun onLoginButtonClick(email: String, password: String) {
        authPresenter.login(email, password)
    }

    override fun dismissWaitingDialog() {

    }

    override fun showWaitingDialog() {
    }

    override fun onAuthenticationSuccessful() {
        sendStatisticsData(this, "login", "userLogins", "User Logins")
        IsLoginFailed = false
        val mIntent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP removes activities above an existing MainActivity in the task, and with
        // finish() below, Back does not return to this login screen.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mIntent)
        finish()
    }

    override fun onAuthenticationFail() {
        // The presenter does not say which value was rejected, so both fields are marked.
        signInEmailInputLay.error = "Kullanıcı adı hatalı olabilir"
        signInPasswordInputLay.error = "Şifre hatalı olabilir"
    }

    override fun showErrorMessage(returnCode: Int, message: String) {
        // Null responses and network failures share this text on both fields; the returnCode and
        // message from the presenter are not displayed.
        signInEmailInputLay.error = "Sunucu Bağlantı Hatası"
        signInPasswordInputLay.error = "Sunucu Bağlantı Hatası"
    }
}
