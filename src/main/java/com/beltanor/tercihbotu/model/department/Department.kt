package com.beltanor.tercihbotu.model.department

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Department : Serializable {

    @SerializedName("pk")
    val pk: Int? = 0

    @SerializedName("name")
    val name: String? = ""

    @Expose
    @SerializedName("university")
    var university: DepartmentUniversity? = null

    @SerializedName("mark")
    val mark: Double? = 0.0

    /**
     * These run before Gson sets pk, so an absent quota19 or order defaults to 0.
     */
    @SerializedName("quota19")
    val quota19: Int? = pk

    @SerializedName("order")
    val order: Int? = quota19

}
