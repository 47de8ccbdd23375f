/*
 * Holds one province's record as Gson parses it from JSON, with each property bound to the JSON
 * key of the same name through @SerializedName. Every property is nullable and starts as null, so
 * a key missing from the response leaves its field null and the parse still succeeds. Callers must
 * null-check before use.
 */
package com.beltanor.tercihbotu.model.province

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Province {

    @SerializedName("air_score")
    @Expose
    var air_score: Double? = null

    @SerializedName("cost_score")
    @Expose
    var cost_score: Double? = null

    @SerializedName("health_care")
    @Expose
    var health_care: Double? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("internet_score")
    @Expose
    var internet_score: Double? = null

    @SerializedName("internet_speed")
    @Expose
    var internet_speed: Double? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * pk is the only integer property; the scores and measures are read as Double.
     */
    @SerializedName("pk")
    @Expose
    var pk: Int? = null

    @SerializedName("pollution")
    @Expose
    var pollution: Double? = null

    @SerializedName("property_price_to_income_ratio")
    @Expose
    var property_price_to_income_ratio: Double? = null

    @SerializedName("purchasing_power")
    @Expose
    var purchasing_power: Double? = null

    @SerializedName("quality_of_life")
    @Expose
    var quality_of_life: Double? = null

    @SerializedName("safety_score")
    @Expose
    var safety_score: Double? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("traffic_commute_time")
    @Expose
    var traffic_commute_time: Double? = null
}
