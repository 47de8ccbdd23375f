package com.beltanor.tercihbotu.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// launchProvinceRefresh wraps the launch { refreshProvincePkList() } from refreshProvinces
fun CoroutineScope.launchProvinceRefresh(fragment: HomeFragment) {
    // No Job is returned; the enclosing scope waits for this child.
    launch {
        refreshProvincePkList(fragment)
    }
}
