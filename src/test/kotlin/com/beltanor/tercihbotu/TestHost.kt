package com.beltanor.tercihbotu

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.beltanor.tercihbotu.ui.settings.User.login.AuthenticationPresenter
import com.beltanor.tercihbotu.ui.settings.User.login.AuthenticationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiStandIn

/** The host's part that Android does and Robolectric doesn't, shared by the start and the tests. */
object TestHost {

    /**
     * Starts the API stand-in (once per JVM) and points the app at it before Constants is read.
     * Retrofit picks its platform from java.vm.name: as on a device ("Dalvik"), its callbacks then
     * arrive on the main looper instead of OkHttp's threads.
     */
    fun startServer(): String {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, TestHost::class.java.classLoader)
        System.setProperty("java.vm.name", vm)
        return ApiStandIn.start()
    }

    /**
     * Creates the manifest's androidx.startup provider, which initialises WorkManager. Their
     * singletons outlive a test (Robolectric keeps the class loader), so they start afresh.
     */
    fun createProviders() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.beltanor.tercihbotu.androidx-startup")
    }

    /** Runs the main looper until [done] holds (Retrofit answers arrive there) or 10 s pass. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))

    /** The stand-in's seeded user. */
    const val USER_EMAIL = "ogrenci@example.com"
    const val USER_PASSWORD = "Sifre1234"

    /**
     * Signs in through the app's own AuthenticationPresenter (token and user land in the
     * preferences file, Constants.TOKEN is set); a new e-mail is first registered at the stand-in.
     */
    fun signIn(email: String = USER_EMAIL, password: String = USER_PASSWORD) {
        val context = RuntimeEnvironment.getApplication()
        if (email != USER_EMAIL) {
            val body = """{"email":"$email","password1":"$password","password2":"$password","isGdpr":false,"registered_place":"android","phone":""}"""
            val connection = URL(Constants.BASE_V2_URL_TR + "user/register/").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
            check(connection.responseCode == 200) { "register $email: ${connection.responseCode}" }
        }
        var done = false
        val view = object : AuthenticationView {
            override fun onAuthenticationSuccessful() { done = true }
            override fun onAuthenticationFail() = error("sign in refused for $email")
            override fun showErrorMessage(returnCode: Int, message: String) = error(message)
            override fun showWaitingDialog() {}
            override fun dismissWaitingDialog() {}
        }
        AuthenticationPresenter(view, context).login(email, password)
        check(idleUntil { done }) { "no answer to sign in" }
    }

    /** The texts a user sees on the activity's window, in layout order. */
    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    fun visibleTexts(view: View): List<String> {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        return emptyList()
    }
}
