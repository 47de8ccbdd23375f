/*
 * A reset hook; the shown holders either untick their boxes or do nothing.
 */
package com.beltanor.tercihbotu.ui.home.BottomSheet

interface Refreshable{
    fun refresh()
}
