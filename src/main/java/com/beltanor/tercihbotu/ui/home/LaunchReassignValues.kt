/*
 * Starts reassignValues in the receiver scope, so the filters are copied asynchronously; callers
 * can join the returned Job to wait for the copy.
 */
package com.beltanor.tercihbotu.ui.home

import com.beltanor.tercihbotu.ui.home.BottomSheet.BottomSheetFilters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// launchReassignValues wraps the launch { reassignValues() } from reassignValuesFrom
fun CoroutineScope.launchReassignValues(fragment: HomeFragment, filters: BottomSheetFilters): Job = launch {
    reassignValues(fragment, filters)
}
