/*
 * Builds a Retrofit instance fixed to Constants.BASE_URL, with Gson for JSON bodies and OkHttp
 * read and connect timeouts taken from Constants in minutes.
 */
package com.example.beltanor_android_new.api

import android.text.TextUtils
import com.beltanor.tercihbotu.Constants
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BeltanorApplicationOld {

    /**
     * This builds the same client as BeltanorApplication, but the base URL is always
     * Constants.BASE_URL.
     */
    fun getClient(): Retrofit {

        // A new OkHttpClient is built on each getClient call, and the interceptor below is its
        // only change to requests.
        val client = OkHttpClient.Builder()
            .readTimeout(Constants.READ_TIMEOUT, TimeUnit.MINUTES)
            .connectTimeout(Constants.CONNECTION_TIMEOUT, TimeUnit.MINUTES)
            .addInterceptor { chain ->
                val original = chain.request()
                // Constants.TOKEN is read inside the lambda on each request, so a token set after
                // the client is built is still sent; value X becomes the header "Token X".
                val request =
                    if (!TextUtils.isEmpty(Constants.TOKEN)) {
                        original.newBuilder().addHeader("Authorization", "Token ${Constants.TOKEN}")
                            .method(
                                original.method,
                                original.body).build()
                    } else {
                        original.newBuilder().method(original.method, original.body).build()
                    }
                chain.proceed(request)
            }
            .build()

        return Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
