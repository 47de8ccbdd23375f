/*
 * Shows a filter sheet of sliders and checkbox groups and sends the chosen values to a listener
 * fragment. onCreateView inflates the layout, builds one holder object per control, wires the
 * buttons and checkboxes, then refreshes the university-type group. The initial order and score
 * ranges must be set before the view is created, since the sliders read them only then. Apply
 * gathers every holder's query into one BottomSheetFilters, passes it to the target fragment and
 * closes the sheet.
 */
package com.beltanor.tercihbotu.ui.home.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.ui.home.BottomSheet.CheckBoxHolders.CheckBoxHolder
import com.beltanor.tercihbotu.ui.home.BottomSheet.CheckBoxHolders.Scholarship
import com.beltanor.tercihbotu.ui.home.BottomSheet.CheckBoxHolders.Type
import com.beltanor.tercihbotu.ui.home.BottomSheet.CheckBoxHolders.UniversityType
import com.beltanor.tercihbotu.ui.home.BottomSheet.Sliders.MultiSliderScoreBar
import com.beltanor.tercihbotu.ui.home.BottomSheet.Sliders.MultiSliderSuccessOrder
import com.beltanor.tercihbotu.ui.home.BottomSheet.Sliders.PriceSlider

/**
 * The listener, a fragment, is kept as the target fragment: the system recreates a shown sheet
 * (after a rotation or a process restart) through the no-argument constructor and restores the
 * target with it.
 */
class BottomSheet(
    listener: BottomSheetAppliedListener? = null
) : BottomSheetDialogFragment() {

    init {
        // Casting a non-null listener that is not a Fragment throws ClassCastException here;
        // passing null clears the target.
        setTargetFragment(listener as Fragment?, 0)
    }

    /**
     * The target is cast again on each read, so Apply fails with a cast error if no target
     * fragment was set, for example when the sheet is built with the default null listener.
     */
    val bottomSheetAppliedListener: BottomSheetAppliedListener
        get() = targetFragment as BottomSheetAppliedListener

    /**
     * Every other step in onCreateView uses these lateinit fields, so this must run first; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    private fun initViewsHolders(rootView: View){
        scoreBar = MultiSliderScoreBar(rootView)
        scoreBar.setInitialValuesScore(minScore,maxScore)
        successOrder = MultiSliderSuccessOrder(rootView)
        successOrder.setInitialValuesOrder(minOrder,maxOrder)
        priceSlider = PriceSlider(rootView)
        universityType = UniversityType(rootView)
        scholarship = Scholarship(rootView)
        type = Type(rootView)
        applyButton = rootView.findViewById(R.id.apply_button_bottom)
        clearButton = rootView.findViewById(R.id.filter_bottom_clear)
    }

    /**
     * These defaults, 0 to 1000000 for order and 0 to 650 for score, are used unless the setters
     * below run before onCreateView.
     */
    private var minOrder = 0
    private var maxOrder = 1000000
    private var minScore = 0
    private var maxScore = 650

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.bottom_sheet_filter, container, false)
        initViewsHolders(view)
        setOnClickListeners()
        setOnCheckedChangeListeners()
        setDefaultState()
        return view
    }

    /**
     * Only the stored fields change, so a call after the view exists does not move the slider that
     * is already shown.
     */
    fun setInitialValuesForOrder(min:Int,max:Int){
        minOrder = min
        maxOrder = max
    }

    fun setInitialValuesForScore(min:Int,max:Int){
        minScore = min
        maxScore = max
    }


    private fun setOnClickListeners(){
        setOnClickListenerApplyButton()
        setOnClickListenerClearButton()
    }

    private fun setOnClickListenerApplyButton(){
        // The listener receives the filters before dismiss(), so it gets them while the sheet is
        // still open.
        applyButton.setOnClickListener {
            val filters = BottomSheetFilters(
                scholarship.getQueryList() as MutableList<Int>,
                universityType.getQueryList() as MutableList<Int>,
                type.getQueryList() as MutableList<String>,
                successOrder.getOrderScale(),
                scoreBar.getScoreScale(),
                priceSlider.getMaxPriceQuery(),
                priceSlider.haschangedFromUser
            )
            bottomSheetAppliedListener.onBottomSheetApplied(
                filters
            )
            dismiss()
        }
    }

    private fun setOnClickListenerClearButton(){
        clearButton.setOnClickListener {
            clear()
        }
    }

    /**
     * Resets all six controls but neither notifies the listener nor closes the sheet; nothing is
     * sent until Apply is pressed.
     */
    fun clear(){
        type.refresh()
        universityType.refresh()
        scholarship.refresh()
        priceSlider.refresh()
        scoreBar.refresh()
        successOrder.refresh()
    }
    /**
     * One shared listener sends every checkbox change to all three holders, so each holder also
     * sees changes from boxes it does not own; a compound button that is not a CheckBox would fail
     * the cast.
     */
    private fun setOnCheckedChangeListeners() {
        val listener: CompoundButton.OnCheckedChangeListener =
            object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                    type.updateQueryList(button as CheckBox,isChecked)
                    universityType.updateQueryList(button,isChecked)
                    scholarship.updateQueryList(button,isChecked)
                }
            }
        type.setCheckedChangeListener(listener)
        universityType.setCheckedChangeListener(listener)
        scholarship.setCheckedChangeListener(listener)
    }


    /**
     * Runs after the listeners are attached, and only the university-type group is reset.
     */
    private fun setDefaultState(){
        universityType.refresh()
    }


    private lateinit var successOrder : MultiSliderSuccessOrder
    private lateinit var priceSlider : PriceSlider
    lateinit var applyButton : Button
    lateinit var clearButton: TextView
    private lateinit var scoreBar : MultiSliderScoreBar


    private lateinit var scholarship : CheckBoxHolder
    private lateinit var universityType : CheckBoxHolder
    private lateinit var type : CheckBoxHolder
}
