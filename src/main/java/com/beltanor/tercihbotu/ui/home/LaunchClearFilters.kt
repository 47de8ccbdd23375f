package com.beltanor.tercihbotu.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// launchClearFilters wraps the launch { clearFilterSets() } from clearBottomSheetFilters
fun CoroutineScope.launchClearFilters(fragment: HomeFragment): Job = launch {
    // The returned Job completes once all three sets are empty.
    clearFilterSets(fragment)
}
