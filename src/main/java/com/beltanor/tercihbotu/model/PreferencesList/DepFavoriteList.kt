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

    /**
     * This runs before Gson sets pk, so an absent order stays 0 rather than the parsed pk.
     */
    @SerializedName("order")
    val order: Int? = pk

}
