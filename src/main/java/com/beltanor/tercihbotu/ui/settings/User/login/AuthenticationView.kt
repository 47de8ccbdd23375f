/*
 * Callbacks AuthenticationPresenter uses to report a login outcome to its screen.
 */
package com.beltanor.tercihbotu.ui.settings.User.login

import com.beltanor.tercihbotu.Base.BaseView

interface AuthenticationView: BaseView {
    fun onAuthenticationSuccessful()
    fun onAuthenticationFail()
}
