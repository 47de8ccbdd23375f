/*
 * Keeps a list of database keys for the university-type checkboxes: 1 for the devlet box and 2 for
 * the vakif box. A listener passed to setCheckedChangeListener is attached to both boxes.
 * addIfBelongsHere and removeIfBelongsHere then add or remove the key of the box that changed, and
 * ignore any other box. getQueryList hands out the list itself, so it reflects later changes.
 */
package com.beltanor.tercihbotu.ui.home.BottomSheet.CheckBoxHolders

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import com.beltanor.tercihbotu.R

data class UniversityType(val rootView: View): CheckBoxHolder {

    private var uniTypeDevlet: CheckBox = rootView.findViewById(R.id.checkbox_devletUni)
    private var uniTypeVakif: CheckBox = rootView.findViewById(R.id.checkbox_vakifUni)

    val pkUniType: MutableList<Int> = mutableListOf<Int>()

    //Database primary keys values
    private val devlet: Int = 1
    private val vakif: Int = 2

    override fun updateQueryList(box: CheckBox, checked: Boolean) {
        super.updateQueryList(box, checked)
    }

    override fun setCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        uniTypeDevlet.setOnCheckedChangeListener(listener)
        uniTypeVakif.setOnCheckedChangeListener(listener)
    }

    override fun refresh() {
        uniTypeDevlet.isChecked = true
        uniTypeVakif.isChecked = true
    }

    override fun addIfBelongsHere(triggeredBox: CheckBox) {
        when (triggeredBox) {
            // add does not check for an existing entry, so two adds for one box without a remove
            // in between store its key twice, and one remove then drops only one copy.
            uniTypeDevlet -> pkUniType.add(devlet)
            uniTypeVakif -> pkUniType.add(vakif)
        }
    }

    override fun removeIfBelongsHere(triggeredBox: CheckBox) {
        when (triggeredBox) {
            uniTypeDevlet -> pkUniType.remove(devlet)
            uniTypeVakif -> pkUniType.remove(vakif)
        }
    }

    override fun getQueryList(): List<Any> {
        return pkUniType
    }

}
