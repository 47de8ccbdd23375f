/*
 * Gson model for one preferences-list row from getDepFavoriteList. It wraps a full Department
 * alongside the row's own pk, timestamps and order.
 */
package com.beltanor.tercihbotu.model.PreferencesList

import com.google.gson.annotations.SerializedName
import com.beltanor.tercihbotu.model.department.Department

import java.io.Serializable

class DepFavoriteList : Serializable {

    @SerializedName("pk")
    val pk: Int? = 0

    @SerializedName("department")
    val department: Department? = null

    @SerializedName("created_at")
    val createdAt: String? = ""

    @SerializedName("updated_at")
    val updatedAt: String? = ""

    @SerializedName("order")
    val order: Int? = 0

}
