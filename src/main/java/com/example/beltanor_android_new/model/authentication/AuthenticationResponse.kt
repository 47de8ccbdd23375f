/*
 * Gson fills token and user from the JSON, and either stays null when its key is missing.
 */
package com.example.beltanor_android_new.model.authentication

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthenticationResponse {

    @Expose
    @SerializedName("token")
    val token: String? = null

    @Expose
    @SerializedName("user")
    val user: User? = null
}
