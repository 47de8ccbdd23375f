/*
 * The university nested in a Department. Its defaults of 0 and empty strings apply only when a key
 * is absent.
 */
package com.beltanor.tercihbotu.model.department

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DepartmentUniversity : Serializable {

    @SerializedName("pk")
    val pk: Int? = 0

    @SerializedName("name")
    val name: String? = ""

    @SerializedName("slug")
    val slug: String? = ""
}
