/*
 * Holds just a category name inside a Blog's list.
 */
package com.beltanor.tercihbotu.model.Blog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Categories {

    @SerializedName("name")
    @Expose
    val name: String? = null

}
