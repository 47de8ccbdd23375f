/*
 * Sends a contact form to the tr v2 API and reports the outcome to a ContactView. The Retrofit
 * service is created once per presenter from BASE_V2_URL_TR. sendContactForm queues the call
 * asynchronously, and the view gets onContactSend only for a successful HTTP status, and
 * onContactSendFailed otherwise.
 */
package com.example.beltanor_android_new.view.settings.contact

import com.example.beltanor_android_new.api.BeltanorApplication
import com.example.beltanor_android_new.model.emailpool.ContactRequest
import com.beltanor.tercihbotu.Base.BasePresenter
import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.api.BeltanorApi

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactPresenter (var contactView: ContactView):BasePresenter(){
    /**
     * Runs at construction, so each presenter creates its own BeltanorApplication instance against
     * the tr base URL.
     */
    private val apiInterface: BeltanorApi = BeltanorApplication(Constants.BASE_V2_URL_TR).client.create(BeltanorApi::class.java)

    fun sendContactForm(contactRequest: ContactRequest){
        // The body type is Void, so only the status matters; enqueue returns at once and one of
        // the two callbacks runs later.
        apiInterface.sendContact(contactRequest = contactRequest).enqueue(object :Callback<Void>{
            override fun onFailure(call: Call<Void>, t: Throwable) {
               contactView.onContactSendFailed()
            }

            // Retrofit calls this for every HTTP status, so a refused message is told here too;
            // onFailure covers only transport errors.
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) contactView.onContactSend()
                else contactView.onContactSendFailed()
            }

        })
    }
}
