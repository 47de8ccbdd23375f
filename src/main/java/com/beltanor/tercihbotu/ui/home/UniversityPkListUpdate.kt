/*
 * Replaces the contents of the fragment's universityPkList with the adapter's pklist_universities,
 * keeping the same list object.
 */
package com.beltanor.tercihbotu.ui.home

internal class UniversityPkListUpdate(val fragment: HomeFragment) {
    operator fun invoke() {
        with(fragment) {
            // Clearing first means entries from an earlier update do not remain next to the new
            // ones.
            universityPkList.clear()
            universityPkList.addAll(adapterUniversities.pklist_universities)
        }
    }
}
