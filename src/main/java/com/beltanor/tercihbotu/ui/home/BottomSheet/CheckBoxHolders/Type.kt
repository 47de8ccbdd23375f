/*
 * Keeps pkType in step with five type check boxes, mapping each box to a fixed string key, with
 * add, remove and refresh working as in the integer-keyed holders.
 */
package com.beltanor.tercihbotu.ui.home.BottomSheet.CheckBoxHolders

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import com.beltanor.tercihbotu.R

data class Type(val rootView: View) : CheckBoxHolder {
    private var tyt : CheckBox = rootView.findViewById(R.id.checkbox_tyt)
    private var say : CheckBox = rootView.findViewById(R.id.checkbox_sayisal)
    private var ea : CheckBox = rootView.findViewById(R.id.checkbox_ea)
    private var soz : CheckBox = rootView.findViewById(R.id.checkbox_sozel)
    private var dil : CheckBox = rootView.findViewById(R.id.checkbox_dil)

    /**
     * Removal matches by String equals, so each key must match exactly what was added, including
     * the non-ASCII letters in SÖZ and DİL.
     */
    private val pkTyt = "TYT"
    private val pkSay = "SAY"
    private val pkEA = "EA"
    private val pkSoz = "SÖZ"
    private val pkDil = "DİL"

    val pkType : MutableList<String> = mutableListOf()

    override fun setCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        tyt.setOnCheckedChangeListener(listener)
        say.setOnCheckedChangeListener(listener)
        ea.setOnCheckedChangeListener(listener)
        soz.setOnCheckedChangeListener(listener)
        dil.setOnCheckedChangeListener(listener)
    }

    /**
     * Only boxes that were ticked fire the listener; pkType changes only if those events reach
     * updateQueryList.
     */
    override fun refresh() {
        tyt.isChecked = false
        say.isChecked = false
        ea.isChecked = false
        soz.isChecked = false
        dil.isChecked = false
    }

    /**
     * Keys follow tick order: ticking EA then TYT gives [EA, TYT]. A box not in this group hits
     * else and is ignored.
     */
    override fun addIfBelongsHere(triggeredBox: CheckBox) {
        when (triggeredBox) {
            tyt -> {
                pkType.add(pkTyt)
            }

            say -> {
                pkType.add(pkSay)
            }

            ea -> {
                pkType.add(pkEA)
            }

            soz -> {
                pkType.add(pkSoz)
            }

            dil -> {
                pkType.add(pkDil)
            }
            else -> {}
        }
    }

    /**
     * Drops the first matching key only; an absent key leaves pkType unchanged.
     */
    override fun removeIfBelongsHere(triggeredBox: CheckBox) {
        when (triggeredBox) {
            tyt -> {
                pkType.remove(pkTyt)
            }

            say -> {
                pkType.remove(pkSay)
            }

            ea -> {
                pkType.remove(pkEA)
            }

            soz -> {
                pkType.remove(pkSoz)
            }

            dil -> {
                pkType.remove(pkDil)
            }
            else -> {}
        }
    }

    /**
     * Returns the list itself, not a copy.
     */
    override fun getQueryList(): List<Any> = pkType

}
