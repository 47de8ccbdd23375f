package com.beltanor.tercihbotu.ui.home

// Body of the coroutine launched by makeApiCallOnBackGround: picks the request by the price filter
fun makeApiCallDispatch(fragment: HomeFragment) {
    fragment.takeLog()
    // Only hasPriceFiltered picks the request; maxPrice is not checked here.
    if (fragment.hasPriceFiltered) fragment.makePriceFilteredApiCall()
    else fragment.makeApiCallWithoutPriceFilter()
}
