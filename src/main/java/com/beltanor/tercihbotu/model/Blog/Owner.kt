package com.beltanor.tercihbotu.model.Blog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Author of a blog post. Serializable because the Serializable Blog holds it.
 */
class Owner : Serializable {

    @Expose
    @SerializedName("first_name")
    val firstName: String? = null

    @Expose
    @SerializedName("last_name")
    val lastName: String? = null

    @Expose
    @SerializedName("profile_photo")
    val profile_photo: String? = null

}
