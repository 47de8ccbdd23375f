package com.beltanor.tercihbotu

import android.content.Context
import android.content.SharedPreferences
import com.example.beltanor_android_new.model.authentication.User
import com.google.gson.Gson
import com.beltanor.tercihbotu.PreferenceHelper.customPrefs
import com.beltanor.tercihbotu.PreferenceHelper.get
import com.beltanor.tercihbotu.PreferenceHelper.set
import com.beltanor.tercihbotu.Utils.checkNullToken

/**
 * Every instance reads and writes the same named preferences file, so any Context gives the same
 * state.
 */
class UserPreferences(val context: Context) {
    /*
      UserPreferences  reachable anywhere with any class just only give  Context
    */

    private val prefs: SharedPreferences = context.customPrefs(Constants.SharedPreferences.SP) // custom Shared Preferences of the application
    fun isUserAuthenticated(): Boolean { // if  token not null User Authenticated
        // Authentication depends only on a stored token; the stored user JSON is not checked.
        return prefs.get<String>(Constants.SharedPreferences.TOKEN) != null
    }


    fun getToken(): String { // gets user token
        return prefs.get<String>(Constants.SharedPreferences.TOKEN).checkNullToken()
    }

    fun getUser(): User?  {
        /** Json object  string  converted to json object ->  this one is user   object    */
        if (isUserAuthenticated()) {
            val user: String? = prefs[Constants.SharedPreferences.USER]
            // If USER is absent while a token exists, Gson returns null for a null string, so
            // callers still get null.
            return Gson().fromJson<User>(user, User::class.java)  // return  converted user object
        } else {
            return null // return nothing -> there's no Token
        }

    }

    /**
     * Both keys are set to null and the in-memory Constants.TOKEN is emptied, so
     * isUserAuthenticated returns false afterwards.
     */
    fun setUserSignOut(){
        prefs[Constants.SharedPreferences.USER] = null
        prefs[Constants.SharedPreferences.TOKEN] = null
        Constants.TOKEN = ""
    }



}
