/*
 * Callback contract the presenter reports to: first and later pages of departments, the three
 * lookup lists, and success or failure of a preference post, on top of BaseView.
 */
package com.beltanor.tercihbotu

import com.beltanor.tercihbotu.Base.BaseView
import com.beltanor.tercihbotu.model.department.Department
import com.beltanor.tercihbotu.model.department.DepartmentType
import com.beltanor.tercihbotu.model.province.Province
import com.beltanor.tercihbotu.model.university.University

interface DepartmentView : BaseView {
    fun onDepartmentListGet(departmentlist: List<Department>)
    fun nextPage(departmentlist: List<Department>)
    fun onGetCityList(list: List<Province>)
    fun onGetUniversityList(list: List<University>)
    fun onGetDepartmentType(list: List<DepartmentType>)
    fun onPreferencesListItemPosted()
    fun onPreferencesListItemPostFail()
}
