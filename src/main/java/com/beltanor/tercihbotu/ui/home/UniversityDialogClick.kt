/*
 * Suspends until UniversityDialogLaunch's university list update has finished, because
 * coroutineScope waits for every child it launches.
 */
package com.beltanor.tercihbotu.ui.home

import kotlinx.coroutines.coroutineScope

internal class UniversityDialogClick(val fragment: HomeFragment) {

    suspend operator fun invoke() {
        coroutineScope {
            UniversityDialogLaunch(fragment).invoke(this)
        }
    }

}
