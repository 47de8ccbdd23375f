/*
 * Pairs a name and an email for Gson to serialize as a two-key JSON object.
 */
package com.example.beltanor_android_new.model.emailpool

import com.google.gson.annotations.SerializedName

data class EmailPoolRequest (
    @SerializedName(value = "name")
    val name : String,
    @SerializedName(value = "email")
    val email : String
)
