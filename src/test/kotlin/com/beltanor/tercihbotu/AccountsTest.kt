/*
 * Robolectric tests that drive the onboarding, sign-in, sign-up, settings and privacy screens
 * through their views. They check the next started activity, the dialog texts, field errors and
 * stored preferences. Server answers arrive asynchronously, so the checks wait with
 * TestHost.idleUntil or idleFor instead of asserting at once. Statistics events are read back from
 * WorkManager's work database.
 */
package com.beltanor.tercihbotu

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkManagerImpl
import com.beltanor.tercihbotu.api.BeltanorApi
import com.beltanor.tercihbotu.ui.Onboarding.OnBoardingActivity
import com.beltanor.tercihbotu.ui.settings.PrivacyActivity
import com.beltanor.tercihbotu.ui.settings.User.login.AuthenticationPresenter
import com.beltanor.tercihbotu.ui.settings.User.login.SignInActivity
import com.beltanor.tercihbotu.ui.settings.User.login.SignUpActivity
import com.beltanor.tercihbotu.ui.settings.contact.ContactActivity
import com.example.beltanor_android_new.api.BeltanorApplication
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Executors

/** Tutorial, sign in, sign up, settings with sign out, privacy notice. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    /**
     * This is a getter, not a stored value, so each use fetches the application of the test now
     * running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Title, message and button texts of the dialog shown when a required field is blank; they are
     * compared whole with dialogTexts().
     */
    private val emptyDialog = listOf("Eksik Bilgi", "Alanlar boş bırakılamaz", "Tamam")

    @Before
    fun host() {
        TestHost.startServer()
        TestHost.createProviders()
        // Clearing the shadow's dialog record keeps getLatestDialog() from returning a dialog left
        // over from an earlier test.
        ShadowDialog.reset()
    }

    /**
     * setup() takes the activity through create, start and resume before the instance is returned.
     */
    private inline fun <reified T : Activity> launch() = Robolectric.buildActivity(T::class.java).setup().get()

    /**
     * Each call removes one intent from the started-activity queue, so two calls never see the
     * same intent; null means nothing was started since the last read.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * Waits with TestHost.idleFor(10) first, so a dialog opened by a posted task is shown; a
     * dialog that is missing or already dismissed gives an empty list.
     */
    private fun dialogTexts(): List<String> {
        TestHost.idleFor(10)
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { TestHost.visibleTexts(it.window!!.decorView) }.orEmpty()
    }

    /**
     * The latest dialog must be an AlertDialog; for example, Dialog.BUTTON_NEGATIVE presses its
     * cancel button, and the idle lets the click handlers run.
     */
    private fun clickDialog(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        TestHost.idleFor(10)
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.field(id: Int) = findViewById<TextInputLayout>(id)
    /**
     * Accepts either a TextInputLayout, typing into its inner EditText, or a plain EditText; any
     * other view makes the cast fail.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<View>(id).let { (it as? TextInputLayout)?.editText ?: it as EditText }.setText(text)

    /** Statistics keys enqueued so far (read off the main thread, as Room asks). */
    private fun loggedKeys(): List<String> = Executors.newSingleThreadExecutor().submit<List<String>> {
        val dao = WorkManagerImpl.getInstance(context).workDatabase.workSpecDao()
        // Keeps the string stored under "key" in each work spec's input and drops specs without
        // one; an event enqueued twice appears twice, which lets a test count repeats.
        dao.allWorkSpecIds.mapNotNull { dao.getWorkSpec(it)?.input?.getString("key") }
    }.get()

    @Test
    fun tutorialShowsThreePagesAlsoWhenRecreatedAndBothButtonsLogCompletionAndOpenSignIn() {
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        // For each adapter page, moves the pager without animation, idles, and takes the first
        // visible text as that page's title.
        fun titles(activity: Activity) = activity.findViewById<ViewPager>(R.id.pager).let { pager ->
            (0 until pager.adapter!!.count).map { pager.setCurrentItem(it, false); TestHost.idleFor(10); TestHost.visibleTexts(activity).first() }
        }
        val texts = listOf("Bölümler hakkında doğru bilgiyi al", "Hayallerindeki üniversiteyi bul", "Yurtdışında mı okumak istiyorsun")
        assertEquals(texts, titles(controller.get()))
        // as after a rotation or a process restart: the pages come back from their saved state
        val activity = controller.recreate().get()
        assertEquals(texts, titles(activity))
        // Both the start button and the login text must open SignInActivity; next() consumes each
        // intent, so the second check sees only its own.
        for (id in listOf(R.id.start_now_button, R.id.loginText)) {
            activity.click(id)
            assertEquals(SignInActivity::class.java.name, next(activity))
        }
        // Each of the two clicks enqueues one tutorial_complete event, so the count must reach 2;
        // polling is needed because the enqueue may land later.
        assertTrue(TestHost.idleUntil { loggedKeys().count { it == "tutorial_complete" } == 2 })
    }

    @Test
    fun seededUserSignsInStoresTokenAndUserAndLaterRequestsCarryTheToken() {
        val activity = launch<SignInActivity>()
        activity.type(R.id.username, TestHost.USER_EMAIL)
        activity.type(R.id.password, TestHost.USER_PASSWORD)
        activity.click(R.id.signInButton)
        // Sign-in finishes the activity once the answer arrives, so the test waits on isFinishing
        // before reading the started intent.
        assertTrue(TestHost.idleUntil { activity.isFinishing })
        assertEquals(MainActivity::class.java.name, next(activity))

        // The file name is read exactly as written; the token stored there must be 40 characters
        // long and equal the in-memory Constants.TOKEN.
        val file = context.getSharedPreferences("BELTANOR_APPLICATON_SHAREDPREFERENCES", Context.MODE_PRIVATE)
        val token = file.getString(Constants.SharedPreferences.TOKEN, null)!!
        assertEquals(40, token.length)
        assertEquals(token, Constants.TOKEN)
        // The user is stored as JSON text, so a substring match on the email member is enough.
        assertTrue(file.getString(Constants.SharedPreferences.USER, null)!!.contains("\"email\":\"ogrenci@example.com\""))
        // A client built after sign-in must get 200 from the favourites list call, which the test
        // name ties to the stored token being sent.
        val api = BeltanorApplication(Constants.BASE_V2_URL_TR).client.create(BeltanorApi::class.java)
        assertEquals(200, api.getDepFavoriteList(1, "tr", 30, 1).execute().code())
    }

    @Test
    fun signInEmptyFieldsWrongPasswordAndUnreachableServer() {
        val activity = launch<SignInActivity>()
        val email = activity.field(R.id.username)
        val password = activity.field(R.id.password)
        // Three blank cases: both fields empty, only the password empty, only the email empty.
        // Each must show the same dialog, and the reset makes sure the text read is the new one.
        for ((e, p) in listOf("" to "", TestHost.USER_EMAIL to "", "" to TestHost.USER_PASSWORD)) {
            ShadowDialog.reset()
            email.editText!!.setText(e)
            password.editText!!.setText(p)
            activity.click(R.id.signInButton)
            assertEquals(emptyDialog, dialogTexts())
        }
        // Gives any request time to come back before checking that no field error and no next
        // activity appeared.
        TestHost.idleFor(500)
        assertNull(email.error) // nothing was sent: a refusal would mark the fields
        assertNull(next(activity))

        email.editText!!.setText(TestHost.USER_EMAIL)
        password.editText!!.setText("yanlis-sifre")
        activity.click(R.id.signInButton)
        // Waits for the password error, which the refusal sets together with the email error.
        assertTrue(TestHost.idleUntil { password.error != null })
        assertEquals(listOf("Kullanıcı adı hatalı olabilir", "Şifre hatalı olabilir"), listOf(email.error, password.error).map { it.toString() })
        // Focusing the email field clears its error, so a user retyping does not see the stale
        // message.
        email.editText!!.requestFocus()
        assertNull(email.error)

        // The same screen with its presenter's requests going to a port nobody listens on.
        val presenter = SignInActivity::class.java.getDeclaredField("authPresenter").apply { isAccessible = true }.get(activity)
        // Both private fields are reached by reflection, so renaming authPresenter or apiInterface
        // breaks this test at run time rather than at compile time.
        AuthenticationPresenter::class.java.getDeclaredField("apiInterface").apply { isAccessible = true }
            .set(presenter, BeltanorApplication("http://127.0.0.1:1/").client.create(BeltanorApi::class.java))
        activity.click(R.id.signInButton)
        // The connection failure puts the same message on both fields.
        assertTrue(TestHost.idleUntil { email.error?.toString() == "Sunucu Bağlantı Hatası" })
        assertEquals("Sunucu Bağlantı Hatası", password.error.toString())
        assertNull(next(activity))
    }

    @Test
    fun newUserSignsUpThenSignsIn() {
        // nanoTime makes the address new on each run, so a server holding earlier sign-ups does
        // not refuse it as taken.
        val email = "yeni.${System.nanoTime()}@example.com"
        val activity = launch<SignUpActivity>()
        // The surrounding spaces must be dropped, because the later sign-in and the stored user
        // both use the bare address.
        activity.type(R.id.email_register, " $email ")
        activity.type(R.id.password1, "Parola123")
        activity.type(R.id.phone_input, "05551112233")
        activity.findViewById<Switch>(R.id.privacy_switch).isChecked = true
        activity.click(R.id.signUpButton)
        // The progress bar shows as soon as the request starts, and after the answer it is
        // INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progressBar).visibility)
        assertTrue(TestHost.idleUntil { next(activity) == SignInActivity::class.java.name })
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.progressBar).visibility)

        val signIn = launch<SignInActivity>()
        signIn.type(R.id.username, email)
        signIn.type(R.id.password, "Parola123")
        signIn.click(R.id.signInButton)
        assertTrue(TestHost.idleUntil { next(signIn) == MainActivity::class.java.name })
        assertEquals(email, UserPreferences(context).getUser()!!.email)
    }

    @Test
    fun signUpChecksInOrderAndShowsTheServersRefusal() {
        val activity = launch<SignUpActivity>()
        val password = activity.field(R.id.password1)
        // With every field empty, the first check to fail is the blank-field dialog.
        activity.click(R.id.signUpButton)
        assertEquals(emptyDialog, dialogTexts())

        ShadowDialog.reset()
        activity.type(R.id.email_register, TestHost.USER_EMAIL)
        // Lengths just outside the allowed range: 7 is one short of the minimum of 8, and 129 is
        // one past the maximum of 128. Each sets a field error and opens no dialog.
        for ((length, error) in listOf(7 to "Şifre en az 8 karakter olmalıdır", 129 to "Şifre en fazla 128 karakter olabilir")) {
            password.editText!!.setText("a".repeat(length))
            activity.click(R.id.signUpButton)
            assertEquals(error, password.error.toString())
        }
        // Length errors go on the field only, so no dialog is showing.
        assertEquals(emptyList<String>(), dialogTexts())

        // 128 characters is the longest password accepted, so the next check reached is the
        // privacy agreement.
        password.editText!!.setText("a".repeat(128))
        activity.click(R.id.signUpButton)
        assertEquals("Gizlilik sözleşmesini kabul etmediniz", dialogTexts().first())

        // All checks pass, but the e-mail is taken: the server refuses.
        ShadowDialog.reset()
        activity.findViewById<Switch>(R.id.privacy_switch).isChecked = true
        activity.click(R.id.signUpButton)
        // The refusal dialog appears only after the server answers, so the test polls for its
        // title.
        assertTrue(TestHost.idleUntil { dialogTexts().firstOrNull() == "Üyelik Oluşturulamadı" })
        assertNull(next(activity))
    }

    @Test
    fun signUpLinksOpenPrivacyAndSignIn() {
        val activity = launch<SignUpActivity>()
        val privacy = activity.findViewById<TextView>(R.id.privacy_text)
        val text = privacy.text as Spanned
        // single() fails unless exactly one clickable span exists, and that span must cover only
        // the agreement phrase.
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("Gizlilik Sözleşmesini", text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
        // Without LinkMovementMethod, taps on the span would not reach its onClick.
        assertTrue(privacy.movementMethod is LinkMovementMethod)
        span.onClick(privacy)
        assertEquals(PrivacyActivity::class.java.name, next(activity))
        activity.click(R.id.gotoSign)
        assertEquals(SignInActivity::class.java.name, next(activity))
    }

    /**
     * Launches MainActivity, opens the settings tab and drains every started intent, such as the
     * tutorial, so later next() calls see only what the settings screen starts.
     */
    private fun settingsTab(): Activity = launch<MainActivity>().apply {
        click(R.id.bottom_navigation_settings)
        TestHost.idleFor(10)
        while (next(this) != null) Unit
    }

    @Test
    fun signedInSettingsShowsProfileAndSignsOutAfterConfirmation() {
        // The user is signed in before the launch so the screen is built with the profile shown.
        TestHost.signIn()
        val activity = settingsTab()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_app_profile).visibility)
        assertNotNull(activity.findViewById<ImageView>(R.id.user_PP).drawable)
        assertEquals(listOf("Ayşe Yılmaz", TestHost.USER_EMAIL, "Çıkış Yap"),
            listOf(R.id.user_name, R.id.user_email, R.id.login_n_logout_text).map { activity.findViewById<TextView>(it).text.toString() })

        val prefs = UserPreferences(context)
        activity.click(R.id.layout_profile_login)
        assertEquals("Çıkış Yapmak üzeresiniz", dialogTexts().first())
        // The negative button cancels: the user stays authenticated and nothing is started.
        clickDialog(Dialog.BUTTON_NEGATIVE)
        assertTrue(prefs.isUserAuthenticated())
        assertNull(next(activity))

        activity.click(R.id.layout_profile_login)
        // The positive button confirms: the user and token are cleared, Constants.TOKEN becomes
        // empty and the tutorial opens.
        clickDialog(Dialog.BUTTON_POSITIVE)
        assertFalse(prefs.isUserAuthenticated())
        assertNull(prefs.getUser())
        assertEquals("", Constants.TOKEN)
        assertEquals(OnBoardingActivity::class.java.name, next(activity))

        // The privacy and contact rows still work after sign-out; each next() consumes one intent.
        activity.click(R.id.layout_profile_privacy)
        assertEquals(PrivacyActivity::class.java.name, next(activity))
        activity.click(R.id.layout_profile_contact)
        assertEquals(ContactActivity::class.java.name, next(activity))
    }

    @Test
    fun signedOutSettingsHasNoProfileAndTheRowOpensSignIn() {
        val activity = settingsTab()
        // When signed out, the profile block is GONE and the row reads as sign-in.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_app_profile).visibility)
        assertEquals("Giriş Yap", activity.findViewById<TextView>(R.id.login_n_logout_text).text.toString())
        activity.click(R.id.layout_profile_login)
        assertEquals(SignInActivity::class.java.name, next(activity))
    }

    @Test
    fun privacyNoticeShowsTheNoticeAndATappableLink() {
        val activity = launch<PrivacyActivity>()
        // Relies on TestHost.visibleTexts listing the title first and the notice body second.
        val texts = TestHost.visibleTexts(activity)
        assertEquals("Gizlilik Sözleşmesi", texts[0])
        assertTrue(texts[1].startsWith("Kişisel Verilerinizin İşlenme Amacı"))
        val link = activity.findViewById<TextView>(R.id.privacy_Link)
        assertEquals("KVKK Başvuru Formu", link.text.toString())
        assertTrue(link.movementMethod is LinkMovementMethod)
    }
}
