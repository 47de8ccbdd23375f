/*
 * Gson model for a department from getDepartmentsDetail, also nested in DepFavoriteList. Its
 * nested DepartmentUniversity is Serializable too.
 */
package com.beltanor.tercihbotu.model.department

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Department : Serializable {

    @SerializedName("pk")
    val pk: Int? = 0

    @SerializedName("name")
    val name: String? = ""

    /**
     * Only this field has Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation would
     * read nothing else.
     */
    @Expose
    @SerializedName("university")
    var university: DepartmentUniversity? = null

    @SerializedName("mark")
    val mark: Double? = 0.0

    @SerializedName("quota19")
    val quota19: Int? = 0

    @SerializedName("order")
    val order: Int? = 0

}
