package com.beltanor.tercihbotu.ui.home

import com.beltanor.tercihbotu.ui.home.BottomSheet.BottomSheetFilters

// Body of the coroutine launched by reassignValuesFrom: copies the bottom sheet filters into the fragment
fun reassignValues(fragment: HomeFragment, filters: BottomSheetFilters) {
    // addAll merges into the existing sets, so entries already there stay.
    fragment.pkScholarship.addAll(filters.pkScholarship)
    fragment.pkUniType.addAll(filters.pkUniType)
    fragment.pkType.addAll(filters.pkType)
    fragment.minOrder = filters.orderScale.minOrder
    fragment.maxOrder = filters.orderScale.maxOrder
    fragment.minScore = filters.scoreScale.minScore
    fragment.maxScore = filters.scoreScale.maxScore
    fragment.maxPrice = filters.maxPrice
    // The price flag decides which request makeApiCallDispatch sends.
    fragment.hasPriceFiltered = filters.hasPriceFiltered
}
