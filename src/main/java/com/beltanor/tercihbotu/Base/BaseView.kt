package com.beltanor.tercihbotu.Base

/**
 * BeltanorCallback calls showWaitingDialog when constructed and dismissWaitingDialog before any
 * error or success handling.
 */
interface BaseView { // Base View for all views
    fun showErrorMessage(returnCode: Int, message: String)
    fun showWaitingDialog()
    fun dismissWaitingDialog()

}
