/*
 * Tracks seven scholarship check boxes looked up in rootView and keeps pkScholarship in step with
 * them, mapping each box to a fixed integer key. Ticking a box appends its key and unticking
 * removes one occurrence, so list order follows tick order.
 */
package com.beltanor.tercihbotu.ui.home.BottomSheet.CheckBoxHolders

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import com.beltanor.tercihbotu.R

data class Scholarship(val rootView: View) : CheckBoxHolder {
    /**
     * All seven lookups run once, at construction, so rootView must already hold these ids by
     * then.
     */
    private var percent25 : CheckBox = rootView.findViewById(R.id.checkbox_25percent)
    private var percent50 : CheckBox = rootView.findViewById(R.id.checkbox_50percent)
    private var percent75 : CheckBox = rootView.findViewById(R.id.checkbox_75percent)
    private var percent100 : CheckBox = rootView.findViewById(R.id.checkbox_100percent)
    private var percentZero : CheckBox = rootView.findViewById(R.id.checkbox_zero_percent)
    private var percentDevlet : CheckBox = rootView.findViewById(R.id.checkbox_devlet)
    private var percentIO : CheckBox = rootView.findViewById(R.id.checkbox_io)

    /**
     * Each box has one constant; add and remove use the same one, so a removal finds what was
     * added.
     */
    private val pk25 = 1
    private val pk50 = 2
    private val pk75 = 3
    private val pk100 = 4
    private val pkZero = 5
    private val pkDevlet = 6
    private val pkIO = 7

    /**
     * Because the element type is Int, remove(pk) removes by value, not by index. For example,
     * ticking 50 then 25 gives [2, 1], and unticking 50 leaves [1]. add does not check for an
     * existing key, so two adds for one box store it twice, and one remove drops only one.
     */
    val pkScholarship : MutableList<Int> = mutableListOf()

    /**
     * One listener serves all seven boxes and replaces any earlier listener on them, so it must
     * tell boxes apart by the CheckBox it receives.
     */
    override fun setCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        percent25.setOnCheckedChangeListener(listener)
        percent50.setOnCheckedChangeListener(listener)
        percent75.setOnCheckedChangeListener(listener)
        percent100.setOnCheckedChangeListener(listener)
        percentZero.setOnCheckedChangeListener(listener)
        percentDevlet.setOnCheckedChangeListener(listener)
        percentIO.setOnCheckedChangeListener(listener)
    }

    /**
     * CompoundButton notifies only when the state changes, so only boxes that were ticked fire the
     * listener. pkScholarship is not cleared here; it empties only if those events reach
     * updateQueryList.
     */
    override fun refresh() {
        percent25.isChecked = false
        percent50.isChecked = false
        percent75.isChecked = false
        percent100.isChecked = false
        percentZero.isChecked = false
        percentDevlet.isChecked = false
        percentIO.isChecked = false
    }

    /**
     * when matches triggeredBox against each field by equals, which for views is identity; a box
     * from another group falls to else and is ignored.
     */
    override fun addIfBelongsHere(triggeredBox: CheckBox) {
        when (triggeredBox) {
            percent25 -> {
                pkScholarship.add(pk25)
            }
            percent50 -> {
                pkScholarship.add(pk50)
            }
            percent75 -> {
                pkScholarship.add(pk75)
            }
            percent100 -> {
                pkScholarship.add(pk100)
            }
            percentZero -> {
                pkScholarship.add(pkZero)
            }
            percentDevlet -> {
                pkScholarship.add(pkDevlet)
            }
            percentIO -> {
                pkScholarship.add(pkIO)
            }
            else -> {}
        }
    }

    /**
     * Removing a key that is absent leaves the list unchanged.
     */
    override fun removeIfBelongsHere(triggeredBox: CheckBox) {
        when (triggeredBox) {
            percent25 -> {
                pkScholarship.remove(pk25)
            }
            percent50 -> {
                pkScholarship.remove(pk50)
            }
            percent75 -> {
                pkScholarship.remove(pk75)
            }
            percent100 -> {
                pkScholarship.remove(pk100)
            }
            percentZero -> {
                pkScholarship.remove(pkZero)
            }
            percentDevlet -> {
                pkScholarship.remove(pkDevlet)
            }
            percentIO -> {
                pkScholarship.remove(pkIO)
            }
            else -> {}

        }
    }

    /**
     * Returns the list itself, not a copy.
     */
    override fun getQueryList(): List<Any> = pkScholarship

}
