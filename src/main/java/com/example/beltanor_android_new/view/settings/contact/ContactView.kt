/*
 * Callbacks reporting whether a contact message was sent or failed.
 */
package com.example.beltanor_android_new.view.settings.contact

interface ContactView {
    fun onContactSend()
    fun onContactSendFailed()
}
