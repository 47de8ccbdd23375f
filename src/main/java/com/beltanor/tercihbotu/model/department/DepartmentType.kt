/*
 * Gson model for an entry from getDepartmentTypes. facultyTypeId defaults to null; the other
 * fields default to 0 or empty strings.
 */
package com.beltanor.tercihbotu.model.department

import com.google.gson.annotations.SerializedName

class DepartmentType {

    @SerializedName("pk")
    val pk: Int? = 0

    @SerializedName("faculty_type_id")
    val facultyTypeId: Int? = null

    @SerializedName("name")
    val name: String? = ""

    @SerializedName("slug")
    val slug: String? = ""
}
