/*
 * Holds the registration reply Gson builds; keys absent from the JSON keep these defaults, because
 * the no-argument constructor runs first.
 */
package com.example.beltanor_android_new.model.register

import com.example.beltanor_android_new.model.authentication.User
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegistrationResponse {
    @Expose
    @SerializedName("status")
    var status : String = ""

    /**
     * A JSON null can replace the default, hence the nullable types.
     */
    @Expose
    @SerializedName("errors")
    var errors : Errors? = Errors()

    @Expose
    @SerializedName("user")
    var user : User? = User()

    @Expose
    @SerializedName("token")
    var token : String? = ""


}
