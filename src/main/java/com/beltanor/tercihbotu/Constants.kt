/*
 * Holds app-wide values that other code reads by name: mutable page counts, token and currency,
 * plus fixed keys, base URLs, error codes and timeouts. The var fields start at 0 or an empty
 * string and any caller can reassign them, so readers always see the last value stored.
 */
package com.beltanor.tercihbotu

object Constants {
    var BLOG_TOTAL_PAGES= 0
    var UNIVERSITY_TOTAL_PAGES= 0
    var TOKEN: String? =""
    var CURRENCY: String? =""
    val BLOG_DETAIL = "blog-detail"
    val UNIVERSITY_SLUG ="university-slug"
    //NETWORK CONSTANTS
    // The server's host; the system property "beltanor.api.host" points it elsewhere (the
    // stand-in in stubs/server when run on a workstation).
    private val API_HOST = System.getProperty("beltanor.api.host", "https://api-host.example")
    /**
     * All three base URLs are built once, when the object is first used, from API_HOST; BASE_URL
     * targets v1, and the two v2 URLs differ only by the en or tr language segment.
     */
    val BASE_URL = "$API_HOST/api/v1/"
    val BASE_V2_URL = "$API_HOST/en/api/v2/"
    val BASE_V2_URL_TR = "$API_HOST/tr/api/v2/"
    /**
     * These 700-range codes lie outside the standard HTTP status range, so they cannot be mistaken
     * for a real response status.
     */
    val ERROR_RESPONSE_NOT_SUCCESSFULL = 700
    val ERROR_RESPONSE_NULL = 701
    val ERROR_RESPONSE_FAILED = 702
    val ERROR_AUTHENTICATION =703
    val ERROR_REGISTRATION =704
    val CONNECTION_TIMEOUT = 1L
    val READ_TIMEOUT = 1L

    //INTENT EXTRA CONSTANTS
    val FEATURE_EXTRA="feature"
    val QUESTIONS_EXTRA="question"
    val DEPARTMENT_EXTRA="department"
    val LEAD_EXTRA ="lead"


    //PUSH NOTIFICATION
    val FireBaseNotification_URL="pushNotification"
    val PUSH_NOTIFICATION_ID="PUSH_NOTIFICATION_ID"
    val PUSH_NOTIFICATION_CHANNEL_NAME="PUSH_NOTIFICATION_CHANNEL_NAME"
    val BUNDLE_KEY_STATISTICS="Tercih_botu_2020_android"

    /**
     * SP names the preferences file and the other values are keys inside it; only SP is const, so
     * it alone is inlined at compile time.
     */
    object SharedPreferences {
        const val SP="BELTANOR_APPLICATON_SHAREDPREFERENCES"
        val TOKEN="USER_TOKEN"
        val USER ="USER_DETAIL"
        val LANGUAGE="LANGUAGE_CHOICE"
        val CURRENCY="CURRENCY"
    }
}
