/*
 * Gson model for one blog entry from getAllBlogs and getCategorizedBlogs. Every field is nullable
 * and starts as null, so any key missing from the JSON leaves that field null.
 */
package com.beltanor.tercihbotu.model.Blog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Blog : Serializable {

    @Expose
    @SerializedName("pk")
    val pk: Int? = null

    @Expose
    @SerializedName("url")
    val url: String? = null

    @Expose
    @SerializedName("name")
    val name: String? = null

    @Expose
    @SerializedName("slug")
    val slug: String? = null

    @Expose
    @SerializedName("thumbnail")
    val thumbnail: String? = null

    /**
     * Each entry carries only a name.
     */
    @Expose
    @SerializedName("categories")
    val categories: List<Categories>? = null

    @Expose
    @SerializedName("updated_at")
    val updatedAt: String? = null

    @Expose
    @SerializedName("owner")
    val owner: Owner? = null

}
