/*
 * Robolectric test of the contact screen. It checks the map text, then checks that a form with any
 * single field blank shows a dialog and sends nothing. A full form must get the success dialog,
 * and an address the server refuses must get the failure dialog. Dialogs are counted through
 * ShadowDialog's shown list, so each step must add exactly one.
 */
package com.beltanor.tercihbotu

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.beltanor.tercihbotu.ui.settings.contact.ContactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {

    /**
     * Pairs of field id and a valid value; each refused attempt blanks one of the seven in turn.
     */
    private val fields = listOf(
        R.id.contact_name to "Ayşe", R.id.contact_surname to "Yılmaz", R.id.contact_email to "ayse@example.com",
        R.id.contact_phone to "05551234567", R.id.contact_school to "Kadıköy Lisesi",
        R.id.contact_school_relation to "Öğrenci", R.id.contact_message to "Bölüm seçimi hakkında bir sorum var.",
    )

    /**
     * Title and message of the latest dialog, which must be an AlertDialog that is still showing.
     */
    private fun latestDialog(): Pair<String, String> {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        return dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString() to
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun mapShowsTheOfficeAndOnlyAFullFormIsSent() {
        TestHost.startServer()
        // settings opens it with a plain intent
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        assertTrue(TestHost.visibleTexts(activity).contains("Harita: 38.453, 27.2028 (zoom 15.0)\nİşaret: 38.453, 27.2028"))

        for ((index, blank) in fields.map { it.first }.withIndex()) {
            fields.forEach { (id, value) -> activity.findViewById<EditText>(id).setText(if (id == blank) "" else value) }
            activity.findViewById<TextView>(R.id.contact_button).performClick()
            // Each blank attempt adds one dialog, so after the field at index i there are i + 1;
            // after the seventh field there are 7.
            assertEquals(index + 1, ShadowDialog.getShownDialogs().size)
            assertEquals("Eksik Bilgi" to "Alanlar boş bırakılamaz", latestDialog())
        }

        fields.forEach { (id, value) -> activity.findViewById<EditText>(id).setText(value) }
        activity.findViewById<TextView>(R.id.contact_button).performClick()
        // The success dialog arrives asynchronously, so the count is polled until it passes
        // fields.size, which is one dialog per refused attempt.
        assertTrue(TestHost.idleUntil { ShadowDialog.getShownDialogs().size > fields.size })
        assertEquals("Başarılı" to "Mesajınız gönderildi, en kısa sürede size dönüş yapacağız.", latestDialog())
        // none of the refused attempts was sent: no other answer comes
        Thread.sleep(300)
        TestHost.idleFor(100)
        // Seven refusals plus one success make 8; any extra dialog would mean a refused form had
        // been sent.
        assertEquals(fields.size + 1, ShadowDialog.getShownDialogs().size)

        // the server refuses an address without a domain ending: the user is told it failed
        activity.findViewById<EditText>(R.id.contact_email).setText("ayse@example")
        activity.findViewById<TextView>(R.id.contact_button).performClick()
        assertTrue(TestHost.idleUntil { ShadowDialog.getShownDialogs().size > fields.size + 1 })
        // The failure message is compared with the string resource, so the check follows the app's
        // text.
        assertEquals("Başarısız" to activity.getString(R.string.messageSentAlertNeg), latestDialog())
    }
}
