/*
 * Builds a Retrofit instance for the base URL given to the constructor, on top of an OkHttp client
 * whose interceptor adds a token Authorization header when Constants.TOKEN is set. Every read of
 * client builds a fresh OkHttpClient and Retrofit, so reusing one client means keeping the
 * returned value.
 */
package com.example.beltanor_android_new.api

import android.text.TextUtils
import com.beltanor.tercihbotu.Constants
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BeltanorApplication(val baseLangURL: String) {

    val client: Retrofit get() {

        val client = OkHttpClient.Builder()
            .readTimeout(Constants.READ_TIMEOUT, TimeUnit.MINUTES)
            .connectTimeout(Constants.CONNECTION_TIMEOUT, TimeUnit.MINUTES)
            .addInterceptor { chain ->
                val original = chain.request()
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
            .baseUrl(baseLangURL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
