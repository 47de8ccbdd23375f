/*
 * Holds sign-up input as mutable fields marked @Expose, so each is serialized even when Gson only
 * includes annotated fields.
 */
package com.example.beltanor_android_new.model.register

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an empty instance can be built and filled in later.
 */
data class RegistrationRequest(
    @Expose
    @SerializedName("email")
    var email :String = "",

    @Expose
    @SerializedName("password1")
    var password1 :String = "",

    @Expose
    @SerializedName("password2")
    var password2 :String = "",

    @Expose
    @SerializedName("isGdpr")
    var  isGdpr :Boolean = false,

    @Expose
    @SerializedName("registered_place")
    var registeredPlace :String ="TercihRobotuApp_2020",

    @Expose
    @SerializedName("phone")
    var phone :String = ""
)
