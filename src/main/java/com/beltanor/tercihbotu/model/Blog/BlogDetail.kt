/*
 * Gson model for the single post from getBlogDetail. It adds created_at and content to the fields
 * a list entry carries.
 */
package com.beltanor.tercihbotu.model.Blog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BlogDetail {

    @Expose
    @SerializedName("pk")
    val pk: Int? = null

    @Expose
    @SerializedName("name")
    val name: String? = null

    @Expose
    @SerializedName("slug")
    val slug: String? = null

    @Expose
    @SerializedName("thumbnail")
    val thumbnail: String? = null

    @Expose
    @SerializedName("created_at")
    val createdAt: String? = null

    @Expose
    @SerializedName("updated_at")
    val updatedAt: String? = null

    @Expose
    @SerializedName("content")
    val content: String? = null

    /**
     * Starts as an empty Owner, so a reply with no owner key still leaves an object here.
     */
    @Expose
    @SerializedName("owner")
    var owner: Owner = Owner()

}
