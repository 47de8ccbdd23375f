/*
 * Runs the sign-up screen: it collects an email, a password, an optional phone number and two
 * switches, checks them on the device, and passes a registration request to the presenter.
 * onCreate binds the views, turns part of the agreement text into a link, wires the click and
 * focus listeners and logs an open event. A tap on the sign-up button runs the checks in a fixed
 * order, and a request is built only if all of them pass. The presenter reports back through the
 * RegistrationView overrides, which show or hide the progress bar, open sign-in on success or turn
 * a return code into a dialog.
 */
package com.beltanor.tercihbotu.ui.settings.User.login

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.example.beltanor_android_new.model.register.Errors
import com.example.beltanor_android_new.model.register.RegistrationRequest
import com.google.android.material.textfield.TextInputLayout
import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.Utils.hide
import com.beltanor.tercihbotu.Utils.hideKeyboard
import com.beltanor.tercihbotu.Utils.openActivity
import com.beltanor.tercihbotu.Utils.sendStatisticsData
import com.beltanor.tercihbotu.Utils.show
import com.beltanor.tercihbotu.Utils.showJustDismissAlertDialog
import com.beltanor.tercihbotu.ui.settings.PrivacyActivity

class SignUpActivity : AppCompatActivity(), RegistrationView {


    // UI Components
    private lateinit var registerEmail: TextInputLayout
    private lateinit var password: TextInputLayout
    private lateinit var phoneInput: EditText
    private lateinit var privacyText: TextView
    private lateinit var signUpButton: Button

    // Switches
    private lateinit var privacySwitch: Switch
    private lateinit var notificationSwitch: Switch

    // Progress Bar
    private lateinit var progressBar: ProgressBar

    // Go to Sign IN
    private lateinit var gotoSign: TextView


    /**
     * The activity is passed for both constructor parameters, and results come back through the
     * RegistrationView overrides at the end of the class.
     */
    private val registrationPresenter: RegistrationPresenter = RegistrationPresenter(this, this)

    override fun onCreate(savedInstanceState: Bundle?)   {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up_new)

        // This must run first, because every later step reads lateinit view fields, and reading
        // one before it is set throws UninitializedPropertyAccessException.
        initViews()
        spanPrivacyText()
        setOnClickListeners()
        setEditTextsFocusChangeListeners()

        sendStatisticsData(
            context = this,
            screenName = "sign_up",
            eventName = "opensSignUp",
            eventValue = "User opens SIGN UP page"
        )
    }

    private fun initViews() {
        registerEmail = findViewById(R.id.email_register)
        password = findViewById(R.id.password1)
        phoneInput = findViewById(R.id.phone_input)
        privacyText = findViewById(R.id.privacy_text)
        signUpButton = findViewById(R.id.signUpButton)
        privacySwitch = findViewById(R.id.privacy_switch)
        notificationSwitch = findViewById(R.id.notiication_switch)
        progressBar = findViewById(R.id.progressBar)
        gotoSign = findViewById(R.id.gotoSign)
    }

    private fun spanPrivacyText() {
        val agreementText = resources.getString(R.string.agreement_text)
        val spannableString = SpannableString(agreementText)

        // The same range of 35 to 56 is used for the link, bold and underline, and it covers
        // characters 35 through 55 because the end is exclusive. The agreement string must be at
        // least 56 characters long, or setSpan throws.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    openActivity(
                        context = this@SignUpActivity,
                        target = PrivacyActivity::class.java
                    )
                }
            }, 35, 56, 0
        )
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 35, 56, 0)
        spannableString.setSpan(UnderlineSpan(), 35, 56, 0)

        privacyText.text = spannableString
        // Without LinkMovementMethod the TextView never sends taps to the ClickableSpan, so the
        // privacy link would not open.
        privacyText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setOnClickListeners() {
        setSignUpButtonCLickListener()
        setGoToSignClickListener()
    }

    private fun setGoToSignClickListener() {
        gotoSign.setOnClickListener{
            openActivity(
                context = this,
                target = SignInActivity::class.java
            )
        }
    }

    private fun setSignUpButtonCLickListener() {
        signUpButton.setOnClickListener{
            // The first true branch wins. For example, an empty email with a three-character
            // password shows only the empty-fields dialog and never reaches the length check.
            when {
                inputsAreEmpty()          -> showEmptyFieldsErrorDialog()
                passwordLengthIsNotValid()   -> showLengthError()
                userDoesNotAgreesPrivacyPolicy()   -> showAgreementError()
                else    -> sendRegistrationRequest()
            }

        }
    }

    private fun inputsAreEmpty(): Boolean {
        // The !! throws if the TextInputLayout has no child EditText. The same holds for every
        // editText!! call in this class.
        return registerEmail.editText!!.text.toString().isEmpty()
                ||
                password.editText!!.text.toString().isEmpty()
    }

    private fun showEmptyFieldsErrorDialog() {
        showJustDismissAlertDialog(
            this,
            resources.getString(R.string.emptyFields),
            resources.getString(R.string.FsCannotBeEmpty),
            resources.getString(R.string.okButton))
    }

    private fun passwordLengthIsNotValid(): Boolean {
        // The valid range is 8 to 128 characters inclusive. A 7-character password is rejected,
        // and a 128-character password is accepted.
        return    password.editText!!.text.length > 128  ||  password.editText!!.text.length < 8
    }

    private fun showLengthError() {
        // This is only called after passwordLengthIsNotValid returns true, so one of the first two
        // branches applies. The error stays on the field until it gains focus again.
        password.error = when {
            password.editText!!.text.length > 128 -> resources.getString(R.string.toolongPass)
            password.editText!!.text.length < 8   -> resources.getString(R.string.tooShortPass)
            else                                  -> ""
        }
    }

    private fun userDoesNotAgreesPrivacyPolicy(): Boolean {
        return !privacySwitch.isChecked
    }

    private fun showAgreementError() {
        showJustDismissAlertDialog(this,"Gizlilik sözleşmesini kabul etmediniz",
            "Üyeliğinizi oluşturabilmemiz için gizlilik sözleşmemizi kabul etmeniz gerekli",
            resources.getString(R.string.okButton))
    }

    private fun sendRegistrationRequest() {
        val registrationRequest = RegistrationRequest()

        registrationRequest.email     = registerEmail.editText!!.text.toString().trim()
        registrationRequest.password1 = password.editText!!.text.toString().trim()
        // The screen has a single password field, so the confirmation field gets the same value.
        registrationRequest.password2 = registrationRequest.password1
        registrationRequest.phone     = getPhoneNumber()
        // The GDPR flag comes from the notification switch. The privacy switch only decides
        // whether the request is sent at all.
        registrationRequest.isGdpr    = notificationSwitch.isChecked

        registrationPresenter.registrateUser(registrationRequest)
    }

    private fun getPhoneNumber(): String {
        // An empty field becomes an empty string rather than null, and the number is sent
        // untrimmed.
        return if (phoneInput.text.isNullOrEmpty())
                    ""
                else
                    phoneInput.text.toString()
    }


    private fun setEditTextsFocusChangeListeners() {
        setEmailEditTextListener()
        setPasswordEditTextListener()
    }

    private fun setPasswordEditTextListener() {
        password.editText!!.setOnFocusChangeListener{ view: View, b: Boolean ->
            if (b) password.error = ""

            // The listener runs on both focus gain and focus loss. The keyboard is hidden unless
            // the current focus is the email field, so moving between the two inputs keeps it
            // open.
            if (currentFocus != registerEmail.editText!!)  {
                hideKeyboard(view)
            }
        }
    }

    private fun setEmailEditTextListener() {
        // This mirrors the password listener, keeping the keyboard open only when focus moves to
        // the password field.
        registerEmail.editText!!.setOnFocusChangeListener { view: View, _: Boolean ->
            if (currentFocus != password.editText!!)    {
                hideKeyboard(view)
            }
        }
    }


    // Registration Interface Methods
    override fun onRegistrationSuccessful() {
        // The success event is logged before navigation, while this activity is still in front.
        sendStatisticsData(
            context = this,
            screenName = "sign_up",
            eventName = "userSignsUp",
            eventValue = "User SIGNS UP"
        )
        // Sign-in is opened on top, and nothing here finishes this activity.
        openActivity(
            context = this,
            target = SignInActivity::class.java
        )
    }

    override fun showWaitingDialog() {
        show(progressBar)
    }

    override fun dismissWaitingDialog() {
        hide(progressBar)
    }

    override fun onError(errors: Errors) {

    }

    override fun showErrorMessage(returnCode: Int, message: String) {
        Log.e("signup", "showErrorMessage  ->  $message")

        // A return code other than the three constants below produces no dialog, only the log line
        // above.
        when (returnCode) {
            // This tells the user to change the email or password, and the message does not say
            // which one was rejected.
            Constants.ERROR_RESPONSE_NOT_SUCCESSFULL -> {
                showJustDismissAlertDialog(
                    this,
                    "Üyelik Oluşturulamadı",
                    "üyeliğinizi oluşturabilmemiz için Email ya da şifrenizi değiştirmeniz gerekli",
                    resources.getString(R.string.okButton)
                )
            }

            // A null response and a registration failure both show the same connection-problem
            // dialog, which asks the user to retry.
            Constants.ERROR_RESPONSE_NULL,
            Constants.ERROR_REGISTRATION             -> {
                showJustDismissAlertDialog(
                    this,
                    "Üyelik Oluşturulamadı",
                    "Sunucu bağlantısı sorunu oluştu, lütfen tekrar deneyiniz",
                    resources.getString(R.string.okButton)
                )
            }

        }
    }

}
