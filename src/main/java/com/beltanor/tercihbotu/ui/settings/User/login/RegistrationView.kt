/*
 * Callbacks RegistrationPresenter uses to report success or server-supplied field errors to its
 * screen.
 */
package com.beltanor.tercihbotu.ui.settings.User.login

import com.example.beltanor_android_new.model.register.Errors
import com.beltanor.tercihbotu.Base.BaseView

interface RegistrationView: BaseView {
    fun onRegistrationSuccessful()
    fun onError(errors: Errors)
}
