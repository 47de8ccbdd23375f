package com.beltanor.tercihbotu

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): launches the app as the launcher would, with the API stand-in up, follows
 * every activity a screen starts, and prints each screen's texts and writes a PNG of it.
 * Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        println("API stand-in: ${TestHost.startServer()}")
        TestHost.createProviders()
        var intent: Intent? = Intent(Intent.ACTION_MAIN).setClassName("com.beltanor.tercihbotu", MainActivity::class.java.name)
        val screens = mutableListOf<Activity>()
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            screens.add(activity)
            // lists fill from the stand-in: wait until the home tab's first page is in
            TestHost.idleUntil { activity.findViewById<RecyclerView>(R.id.rv_departmentLayout)?.adapter?.itemCount ?: 1 > 0 }
            intent = shadowOf(activity).nextStartedActivity
        }
        for ((index, activity) in screens.withIndex()) {
            val name = activity.javaClass.simpleName
            println("== Screen ${index + 1}: $name")
            TestHost.visibleTexts(activity).forEach { println("  $it") }
            val decor = activity.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val png = File("target/start/${index + 1}-$name.png")
            png.parentFile!!.mkdirs()
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  (picture: ${png.path})")
        }
    }
}
