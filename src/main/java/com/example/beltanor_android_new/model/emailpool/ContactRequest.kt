/*
 * Holds a contact message as seven text fields, each serialized by Gson under a snake_case JSON
 * key matching its property name.
 */
package com.example.beltanor_android_new.model.emailpool

import com.google.gson.annotations.SerializedName

/**
 * No field has a default or allows null, so callers must supply every value.
 */
data class ContactRequest(
    @SerializedName(value = "first_name")
    val first_name:String,
    @SerializedName(value = "last_name")
    val last_name:String,
    @SerializedName(value = "email")
    val email:String,
    @SerializedName(value = "phone_number")
    val phone_number:String,
    @SerializedName(value = "school_name")
    val school_name:String,
    @SerializedName(value = "relationship_school")
    val relationship_school:String,
    @SerializedName(value = "message")
    val message:String
)
