/*
 * Gson fills pk and name from each list entry in the response.
 */
package com.beltanor.tercihbotu.model.university

import com.google.gson.annotations.SerializedName

/**
 * Entry of universities-list/.
 */
class University {

    @SerializedName("pk")
    val pk: Int? = 0

    @SerializedName("name")
    val name: String? = ""
}
