package com.beltanor.tercihbotu.ui.home

import kotlinx.coroutines.coroutineScope

// refreshProvinces runs from setCountriesDialogButtonsClickListeners and waits for the province refresh
suspend fun refreshProvinces(fragment: HomeFragment) {
    // coroutineScope returns only after the launched province refresh has finished.
    coroutineScope {
        launchProvinceRefresh(fragment)
    }
}
