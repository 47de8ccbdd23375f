/*
 * Suspends until the department list refresh that DepartmentDialogLaunch starts has finished,
 * because coroutineScope waits for its child coroutines.
 */
package com.beltanor.tercihbotu.ui.home

import kotlinx.coroutines.coroutineScope

internal class DepartmentDialogClick(val fragment: HomeFragment) {

    suspend operator fun invoke() {
        coroutineScope {
            DepartmentDialogLaunch(fragment).invoke(this)
        }
    }

}
