/*
 * Gson model for one category from getBlogCategories. All four fields start null and stay null
 * when their key is absent.
 */
package com.beltanor.tercihbotu.model.Blog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BlogCategorie : Serializable {

    @Expose
    @SerializedName("pk")
    val pk: Int? = null

    @Expose
    @SerializedName("name")
    val name: String? = null

    @Expose
    @SerializedName("icon_image")
    val icon_image: String? = null

    @Expose
    @SerializedName("icon_class")
    val icon_class: String? = null

}
