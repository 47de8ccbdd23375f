package com.example.beltanor_android_new.api

import com.google.gson.annotations.SerializedName

/**
 * One page of a paged list: the total count, the next page's url (null on the last page) and
 * the page's results.
 */
class ApiResponse<T> {

    @SerializedName("count")
    val count: Int? = null

    @SerializedName("next")
    val next: String? = null

    @SerializedName("results")
    val results: T? = null
}
