/*
 * Profile update body; the constructor needs all five fields, and Gson writes each under its
 * snake_case key.
 */
package com.example.beltanor_android_new.model.authentication

import com.google.gson.annotations.SerializedName

data class ProfileEdit(
    @SerializedName("first_name")
    var firstName: String,

    @SerializedName("last_name")
    var lastName: String,

    @SerializedName("email")
    var email: String,

    @SerializedName("phone")
    var phone: String,

    @SerializedName("gender")
    var gender: String)
