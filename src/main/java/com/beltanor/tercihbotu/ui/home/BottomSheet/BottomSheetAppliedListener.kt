/*
 * Callback that BottomSheet calls once per Apply press, with the filters read from its controls.
 */
package com.beltanor.tercihbotu.ui.home.BottomSheet

interface BottomSheetAppliedListener {
    fun onBottomSheetApplied(
        filters : BottomSheetFilters
    )
}
