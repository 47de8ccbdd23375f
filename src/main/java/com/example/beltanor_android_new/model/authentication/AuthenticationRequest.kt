/*
 * Holds login credentials that Gson writes as the username and password JSON shown below; both
 * start empty.
 */
package com.example.beltanor_android_new.model.authentication

import com.google.gson.annotations.SerializedName

/**
 * {
 *     "username": "string",
 *     "password": "string"
 * }
 */

class AuthenticationRequest {
    @SerializedName("username")
    var username: String = ""

    @SerializedName("password")
    var password: String = ""



}
