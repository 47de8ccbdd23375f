/*
 * Defines a group of filter check boxes that keeps a list of query keys in step with which of its
 * boxes are ticked. Boxes get one shared listener through setCheckedChangeListener. Toggles passed
 * to updateQueryList go to add or remove, and getQueryList exposes the result.
 */
package com.beltanor.tercihbotu.ui.home.BottomSheet.CheckBoxHolders

import android.widget.CheckBox
import android.widget.CompoundButton

import com.beltanor.tercihbotu.ui.home.BottomSheet.Refreshable

interface CheckBoxHolder: Refreshable {

    fun setCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener)
    fun addIfBelongsHere(triggeredBox: CheckBox)
    fun removeIfBelongsHere(triggeredBox: CheckBox)
    fun getQueryList(): List<Any>

    /**
     * The shown implementations ignore boxes they do not own, so the same toggle can be offered to
     * every holder.
     */
    fun updateQueryList(triggeredBox: CheckBox, isChecked: Boolean) {
        if (isChecked) {
            addIfBelongsHere(triggeredBox)
        } else {
            removeIfBelongsHere(triggeredBox)
        }
    }
}
