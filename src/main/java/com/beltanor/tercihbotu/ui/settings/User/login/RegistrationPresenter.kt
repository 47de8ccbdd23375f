/*
 * Submits a RegistrationRequest through a Retrofit client built on Constants.BASE_V2_URL_TR and
 * reports the result to a RegistrationView. registrateUser shows the view's waiting dialog and
 * enqueues the call, and each callback path dismisses that dialog before telling the view
 * anything. A registration counts as done only when the HTTP call succeeds and the body's status
 * equals "success". A successful HTTP answer with any other status passes the server's field
 * errors to the view. Transport failures, null responses and non-2xx statuses each become a
 * message with its own error code.
 */
package com.beltanor.tercihbotu.ui.settings.User.login

import android.content.Context
import com.example.beltanor_android_new.api.BeltanorApplication
import com.example.beltanor_android_new.model.register.Errors
import com.example.beltanor_android_new.model.register.RegistrationRequest
import com.example.beltanor_android_new.model.register.RegistrationResponse
import com.beltanor.tercihbotu.Base.BasePresenter
import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.PreferenceHelper
import com.beltanor.tercihbotu.api.BeltanorApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegistrationPresenter(val mRegistrationView: RegistrationView, val context: Context): BasePresenter() {

    private val apiInterface = BeltanorApplication(Constants.BASE_V2_URL_TR).client.create(
        BeltanorApi::class.java
    )

    fun registrateUser(registrationRequest: RegistrationRequest) {
        // Shown before the request goes out; both callbacks dismiss it, so it stays up until the
        // server answers or the call fails.
        mRegistrationView.showWaitingDialog()
        PreferenceHelper.customPrefs(context, Constants.SharedPreferences.SP)

        apiInterface.registrateUser(registrationRequest).enqueue(object : Callback<RegistrationResponse> {
            override fun onFailure(call: Call<RegistrationResponse>?, t: Throwable?) {
                mRegistrationView.dismissWaitingDialog()
                // t is nullable here, so a missing throwable shows as the text null inside the
                // message.
                mRegistrationView.showErrorMessage(Constants.ERROR_REGISTRATION, "Birşeyler Ters Gitti!(Hata Kodu = ${Constants.ERROR_REGISTRATION}). ${t?.message}.")
            }
            override fun onResponse(call: Call<RegistrationResponse>?, response: Response<RegistrationResponse>?) {
                mRegistrationView.dismissWaitingDialog()
                if (response != null){
                    if (response.isSuccessful) {
                        val returnedResponse = response.body()
                        // Example: HTTP 200 with status "fail" is not a success and goes to
                        // onError below; the comparison is exact, so "Success" goes there too.
                        if (returnedResponse!!.status.equals("success")) {
                            mRegistrationView.onRegistrationSuccessful()
                            println("REGISTERRRR")
                        }
                        else {
                            // Field errors from the server go to the view as they are; an explicit
                            // null goes as no errors.
                            mRegistrationView.onError(returnedResponse.errors ?: Errors())
                        }
                    } else {
                        // A non-2xx status is not parsed for field errors; the view gets only the
                        // coded message.
                        mRegistrationView.showErrorMessage(Constants.ERROR_RESPONSE_NOT_SUCCESSFULL, "Birşeyler Ters Gitti!(Hata Kodu = ${Constants.ERROR_RESPONSE_NOT_SUCCESSFULL}).")
                    }
                } else {
                    // A null response uses ERROR_RESPONSE_NULL, separate from the not-successful
                    // code above, so the two cases can be told apart.
                    mRegistrationView.showErrorMessage(Constants.ERROR_RESPONSE_NULL, "Birşeyler Ters Gitti!(Hata Kodu = ${Constants.ERROR_RESPONSE_NULL}).")
                }
            }
        })
    }
}
