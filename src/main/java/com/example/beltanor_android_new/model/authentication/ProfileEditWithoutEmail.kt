/*
 * Same profile update body but with no email field, so the JSON Gson writes carries no email key.
 */
package com.example.beltanor_android_new.model.authentication

import com.google.gson.annotations.SerializedName

data class ProfileEditWithoutEmail(
    @SerializedName("first_name")
    var firstName: String,

    @SerializedName("last_name")
    var lastName: String,

    @SerializedName("phone")
    var phone: String,

    @SerializedName("gender")
    var gender: String)
