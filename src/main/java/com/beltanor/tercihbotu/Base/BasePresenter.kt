package com.beltanor.tercihbotu.Base

open class BasePresenter {
    /**
     * Mutable and shared by every presenter subclass; it stays "tr" until something assigns it.
     */
    var language = "tr"
//Init Base Presenter with Default Language as "tr"


}
