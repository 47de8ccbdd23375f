package com.beltanor.tercihbotu.ui.home

// Body of the coroutine launched by setDepartmentDialogButtonsClickListeners: takes the selected departments from the adapter
fun refreshDepartmentPkList(fragment: HomeFragment) {
    // Clearing first drops stale entries, so the list mirrors the adapter's selection.
    fragment.departmentTypePKList.clear()
    fragment.departmentTypePKList.addAll(fragment.adapterDepartments.pklist_departments)
}
