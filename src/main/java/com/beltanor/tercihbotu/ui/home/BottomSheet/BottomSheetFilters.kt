/*
 * Holds one snapshot of bottom-sheet filter choices: selected key lists per category, two slider
 * scale values, a price cap and a flag for whether price filtering applies.
 */
package com.beltanor.tercihbotu.ui.home.BottomSheet

import com.beltanor.tercihbotu.ui.home.BottomSheet.Sliders.MultiSliderScoreBar
import com.beltanor.tercihbotu.ui.home.BottomSheet.Sliders.MultiSliderSuccessOrder

data class BottomSheetFilters(
    val pkScholarship: MutableList<Int>,
    val pkUniType: MutableList<Int>,
    val pkType: MutableList<String>,
    val orderScale: MultiSliderSuccessOrder.OrderScale,
    val scoreScale: MultiSliderScoreBar.ScoreScale,
    val maxPrice: Int,
    val hasPriceFiltered: Boolean,
)
