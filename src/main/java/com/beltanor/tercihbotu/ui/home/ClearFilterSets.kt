package com.beltanor.tercihbotu.ui.home

// Body of the coroutine launched by clearBottomSheetFilters: empties the bottom sheet filter sets
fun clearFilterSets(fragment: HomeFragment) {
    // Clears only the three pk sets; order, score and price values remain.
    fragment.pkScholarship.clear()
    fragment.pkType.clear()
    fragment.pkUniType.clear()
}
