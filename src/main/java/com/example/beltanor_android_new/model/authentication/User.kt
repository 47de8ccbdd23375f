/*
 * Mirrors a user record read from JSON. Gson fills fields by reflection, so a val or a private
 * setter is still set, and keys missing from the response leave the defaults ("", null, false or
 * 0). Being Serializable, a whole User can go through Java serialization.
 */
package com.example.beltanor_android_new.model.authentication

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class User : Serializable {
    @SerializedName("password")
    val password: String = ""

    @SerializedName("last_login")
    val lastLogin: String = ""

    @SerializedName("username")
    val username: String = ""

    @SerializedName("first_name")
    var firstName: String = ""

    @SerializedName("last_name")
    var lastName: String = ""

    @SerializedName("date_joined")
    val dateJoined: String = ""

    @SerializedName("email")
    var email: String = ""

    /**
     * Unlike the other nullable fields it starts as "" rather than null, so an absent key and an
     * explicit null give different values.
     */
    @SerializedName("profile_photo")
    var profilePhoto: String? = ""

    @SerializedName("gender")
    var gender: String = ""

    @SerializedName("bio")
    var bio: String = ""

    @SerializedName("phone")
    var phone: String = ""

    /**
     * Computed from the two names with no backing field, so Gson neither reads nor writes it;
     * firstName "X" and lastName "Y" give "X Y", and an empty lastName leaves a trailing space, "X
     * ".
     */
    val userFullName: String
        get() = "$firstName $lastName"

    @SerializedName("bg_photo")
    var bgPhoto: String? = null
        private set

    @SerializedName("birthday")
    var birthday: String? = null
        private set

    @SerializedName("fb_id")
    var fbId: String? = null
        private set

    @SerializedName("is_active")
    var isActive: Boolean = false
        private set

    @SerializedName("is_approved_mail")
    var isApprovedMail: Boolean = false
        private set

    @SerializedName("is_graduated")
    var isGraduated: Boolean = false
        private set

    @SerializedName("is_new_coming")
    var isNewComing: Boolean = false
        private set

    @SerializedName("is_staff")
    var isStaff: Boolean = false
        private set

    @SerializedName("is_student")
    var isStudent: Boolean = false
        private set

    @SerializedName("is_superuser")
    var isSuperuser: Boolean = false
        private set

    @SerializedName("pk")
    var pk: Int = 0
        private set

    @SerializedName("uni_email")
    var uniEmail: String? = null
        private set

    @SerializedName("user_credit")
    var userCredit: String? = null
        private set

    @SerializedName("user_device")
    var userDevice: String? = null
        private set
}
