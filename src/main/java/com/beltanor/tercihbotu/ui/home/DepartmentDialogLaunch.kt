/*
 * Starts refreshDepartmentPkList for the fragment in a new coroutine of the given scope and
 * returns without waiting for it.
 */
package com.beltanor.tercihbotu.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DepartmentDialogLaunch(val fragment: HomeFragment) {

    fun invoke(scope: CoroutineScope) {
        scope.launch {
            refreshDepartmentPkList(fragment)
        }
    }

}
