/*
 * Body for postPreferenceListItem; PreferencesListAddRequest(12, 3) serializes as {"department":
 * 12, "order": 3}.
 */
package com.beltanor.tercihbotu.model.PreferencesList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PreferencesListAddRequest(
    @Expose
    @SerializedName("department")
    var departmentPK: Int,
    @Expose
    @SerializedName("order")
    var order: Int
)
