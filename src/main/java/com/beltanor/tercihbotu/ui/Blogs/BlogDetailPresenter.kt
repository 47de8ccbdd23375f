/*
 * Fetches a blog's detail and submits newsletter sign-ups through a Retrofit API built on
 * Constants.BASE_V2_URL_TR. Both calls run asynchronously through enqueue, and their results go
 * back through the BlogDetailView passed to the constructor. A fetched detail goes to
 * onBlogDetailtGet. When the fetch gets a non-2xx status or a transport failure, the presenter
 * only prints to stdout, while the email call reports either outcome to the view.
 */
package com.beltanor.tercihbotu.ui.Blogs

import com.example.beltanor_android_new.api.BeltanorApplication
import com.example.beltanor_android_new.model.emailpool.EmailPoolRequest
import com.beltanor.tercihbotu.Base.BasePresenter
import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.api.BeltanorApi
import com.beltanor.tercihbotu.model.Blog.BlogDetail

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BlogDetailPresenter(var blogDetailView: BlogDetailView) : BasePresenter() {

    /**
     * Builds a fresh client and API proxy for each presenter instance.
     */
    private val apiInterface = BeltanorApplication(Constants.BASE_V2_URL_TR).client.create(BeltanorApi::class.java)

    fun getBlogDetail(pk: Int){
        apiInterface.getBlogDetail(pk).enqueue(object: Callback<BlogDetail> {
            override fun onResponse(call: Call<BlogDetail>, response: Response<BlogDetail>) {
                if (response.isSuccessful){
                    // A 2xx reply with an empty body makes !! throw here.
                    blogDetailView.onBlogDetailtGet(response.body()!!)
                    println("SUCCEEESSS")
                }
                else{
                    println("notSUCCEEESSS" + response)
                }
            }
            override fun onFailure(call: Call<BlogDetail>?, t: Throwable?) {
                println("FAIIIILLLL" + t)
            }
        })
    }


    fun sendBlogEmail(emailPoolRequest: EmailPoolRequest){
        apiInterface.emailPool(emailPoolRequest).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>?, t: Throwable?) {
                blogDetailView.onEmailSendFailed()
            }
            // A 2xx response is reported as sent; an error status or a transport failure reaches
            // onEmailSendFailed.
            override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                if (response?.isSuccessful == true) blogDetailView.onEmailSend()
                else blogDetailView.onEmailSendFailed()
            }
        })
    }

}
