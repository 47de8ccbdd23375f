/*
 * Fills the check-box holder contract with no bound views: the listener, refresh, add and remove
 * methods do nothing, so nothing in this class fills pkEduLan.
 */
package com.beltanor.tercihbotu.ui.home.BottomSheet.CheckBoxHolders

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

data class EducationLanguage(val rootView: View) : CheckBoxHolder {

    private val pkEN = 1
    private val pkTR = 2
    private val pkDE = 12
    private val pkAR = 13

    val pkEduLan : MutableList<Int> = mutableListOf()

    override fun setCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {

    }

    override fun refresh() {

    }

    override fun addIfBelongsHere(triggeredBox: CheckBox) {

    }

    override fun removeIfBelongsHere(triggeredBox: CheckBox) {

    }

    /**
     * Returns the list itself, not a copy.
     */
    override fun getQueryList(): List<Any> = pkEduLan

}
