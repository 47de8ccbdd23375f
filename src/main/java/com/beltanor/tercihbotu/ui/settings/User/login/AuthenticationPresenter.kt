/*
 * Sends a username and password to the server through a Retrofit client built on
 * Constants.BASE_V2_URL_TR and reports the outcome to an AuthenticationView. login builds an
 * AuthenticationRequest and enqueues the call, so the answer arrives later through the callback,
 * after login has returned. On success the callback stores the returned token and the user as JSON
 * in the preferences named by Constants.SharedPreferences.SP. It then copies the token into
 * Constants.TOKEN and notifies the view. HTTP rejections, null responses and transport failures
 * each go to a different view method.
 */
package com.beltanor.tercihbotu.ui.settings.User.login

import android.content.Context
import com.example.beltanor_android_new.api.BeltanorApplication
import com.example.beltanor_android_new.model.authentication.AuthenticationRequest
import com.example.beltanor_android_new.model.authentication.AuthenticationResponse
import com.google.gson.Gson
import com.beltanor.tercihbotu.Base.BasePresenter
import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.PreferenceHelper
import com.beltanor.tercihbotu.api.BeltanorApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthenticationPresenter(val mAuthenticationView: AuthenticationView, val context: Context): BasePresenter() {

    /**
     * One API client per presenter, created when the presenter is constructed and reused for every
     * login call.
     */
    private val apiInterface = BeltanorApplication(Constants.BASE_V2_URL_TR).client.create(
        BeltanorApi::class.java
    )

    fun login(username: String, password: String) {
        val prefs = PreferenceHelper.customPrefs(context, Constants.SharedPreferences.SP)
        val authenticationRequest = AuthenticationRequest()
        authenticationRequest.username = username
        authenticationRequest.password = password

        // enqueue runs the request asynchronously, and on Android Retrofit delivers both callbacks
        // on the main thread, so the view can be updated directly from them.
        apiInterface.authenticateUser(authenticationRequest).enqueue(object : Callback<AuthenticationResponse> {

            override fun onResponse(call: Call<AuthenticationResponse>, response: Response<AuthenticationResponse>?) {
                if (response != null){
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val returnedResponse = response.body()
                            val gson = Gson()

                            PreferenceHelper[prefs, Constants.SharedPreferences.TOKEN] = returnedResponse!!.token
                            // The user is stored as one JSON string.
                            PreferenceHelper[prefs, Constants.SharedPreferences.USER] = gson.toJson(returnedResponse.user!!)
                            // The token is read back from preferences rather than taken from the
                            // response, so Constants.TOKEN holds what PreferenceHelper stored, and
                            // it is set before the view is told of success.
                            Constants.TOKEN = PreferenceHelper[prefs, Constants.SharedPreferences.TOKEN]

                            mAuthenticationView.onAuthenticationSuccessful()
                        }
                    }
                    else {
                        // Any non-2xx HTTP status, such as a rejected password, is reported as a
                        // failed login rather than as a server error.
                        mAuthenticationView.onAuthenticationFail()
                    }
                } else {
                    // A null response takes the generic error path, with ERROR_RESPONSE_NULL as
                    // both the code and part of the text.
                    mAuthenticationView.showErrorMessage(Constants.ERROR_RESPONSE_NULL, "Birşeyler Ters Gitti!(Hata Kodu = ${Constants.ERROR_RESPONSE_NULL}).")
                }
            }
            override fun onFailure(call: Call<AuthenticationResponse>, t: Throwable) {
                // Network or conversion failures, such as a timeout or an unparsable body, land
                // here, and the throwable's message is appended to the text passed to the view.
                mAuthenticationView.showErrorMessage(Constants.ERROR_AUTHENTICATION, "Birşeyler Ters Gitti!(Hata Kodu = ${Constants.ERROR_AUTHENTICATION}). ${t.message}.")
            }
        })
    }
}
