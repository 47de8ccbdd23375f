package com.beltanor.tercihbotu.ui.home

// Body of the coroutine launched by setCountriesDialogButtonsClickListeners: takes the selected provinces from the adapter
fun refreshProvincePkList(fragment: HomeFragment) {
    // Clearing before addAll makes the list match the adapter's current selection.
    fragment.provincePkList.clear()
    fragment.provincePkList.addAll(fragment.adapterCountries.pklist_countries)
}
