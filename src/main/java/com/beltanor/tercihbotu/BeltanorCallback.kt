package com.beltanor.tercihbotu

import com.example.beltanor_android_new.api.ApiResponse
import com.beltanor.tercihbotu.Base.BaseView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Abstract representions for Service Calls through Retrofit
 */


abstract class BeltanorCallback<T>(private val mView: BaseView) : Callback<ApiResponse<T>> {

    /**
     * The waiting dialog is shown as soon as the callback is constructed, so build it right before
     * enqueueing the call. Both onResponse and onFailure dismiss it.
     */
    init { //  contract calls show dialog when sending request to Server
        mView.showWaitingDialog()
    }

    override fun onResponse(call: Call<ApiResponse<T>>, response: Response<ApiResponse<T>>) { // contract live dismise dialog when incoming call
        // Dismissal runs first on every response, successful or not, so the dialog never outlives
        // the call.
        mView.dismissWaitingDialog()
        if (response.isSuccessful) {
            val apiResponse = response.body()

            // in every incoming message look null message
            if (apiResponse == null) {
                // A 2xx reply with no parsed body is reported under ERROR_RESPONSE_NULL, so
                // onSuccess only ever receives a non-null body.
                mView.showErrorMessage(
                    Constants.ERROR_RESPONSE_NULL,
                    "Birşeyler Ters Gitti!(Hata Kodu = ${Constants.ERROR_RESPONSE_NULL})"
                )
                return
            }
            onSuccess(apiResponse)
        } else {
            // Any non-2xx status is reported with the ERROR_RESPONSE_NOT_SUCCESSFULL code, and
            // onSuccess is not called.
            mView.showErrorMessage(
                Constants.ERROR_RESPONSE_NOT_SUCCESSFULL,
                "Birşeyler Ters Gitti!(Hata Kodu = ${Constants.ERROR_RESPONSE_NOT_SUCCESSFULL})"
            )
        }
    }

    // If request is failed this get Error Message
    override fun onFailure(call: Call<ApiResponse<T>>, t: Throwable) {
        mView.dismissWaitingDialog()
        // The throwable's message is appended to the user-facing text and may read "null" when
        // absent.
        mView.showErrorMessage(
            Constants.ERROR_RESPONSE_FAILED,
            "Birşeyler Ters Gitti!(Hata Kodu = ${Constants.ERROR_RESPONSE_FAILED}). ${t.message}"
        )
    }

    /**
     * abstract method will be implemented anywhere for  when  http network request succeeds
     */
    internal abstract fun onSuccess(value: ApiResponse<T>)


}
