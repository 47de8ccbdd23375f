package com.beltanor.tercihbotu.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// launchApiCall wraps the launch { makeApiCallDispatch() } from makeApiCallOnBackGround()
fun CoroutineScope.launchApiCall(fragment: HomeFragment): Job = launch {
    // The returned Job finishes when makeApiCallDispatch returns.
    makeApiCallDispatch(fragment)
}
