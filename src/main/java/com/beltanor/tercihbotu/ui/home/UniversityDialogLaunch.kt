/*
 * Runs UniversityPkListUpdate for the fragment in a new coroutine of the given scope; invoke
 * returns as soon as the coroutine is started.
 */
package com.beltanor.tercihbotu.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UniversityDialogLaunch(val fragment: HomeFragment) {

    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            UniversityPkListUpdate(fragment).invoke()
        }
    }
}
