/*
 * Loads department listings and the lookup lists (provinces, universities, department types)
 * through a Retrofit interface, and posts preference list items, reporting every outcome to a
 * DepartmentView. Each request is enqueued, so results arrive later in callbacks that call back
 * into the view. The caller drives paging: page 1 goes to onDepartmentListGet and any other page
 * to nextPage. The department searches use plain Retrofit callbacks, while the three lookup lists
 * hand the view to BeltanorCallback and only define onSuccess.
 */
package com.beltanor.tercihbotu

import android.util.Log
import com.example.beltanor_android_new.api.ApiResponse
import com.example.beltanor_android_new.api.BeltanorApplication
import com.beltanor.tercihbotu.api.BeltanorApi
import com.beltanor.tercihbotu.model.PreferencesList.PreferencesListAddRequest
import com.beltanor.tercihbotu.model.department.Department
import com.beltanor.tercihbotu.model.department.DepartmentType
import com.beltanor.tercihbotu.model.province.Province
import com.beltanor.tercihbotu.model.university.University
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The view is a public var, so whatever view it holds when a response arrives gets the callback.
 */
class DepartmentPresenter(var departmentView: DepartmentView) {
    /**
     * Built once in init, then shared by every request this presenter makes.
     */
    private val apiInterface: BeltanorApi

    init {
        // Takes the Retrofit instance exposed as client by BeltanorApplication for
        // Constants.BASE_URL.
        val retrofit = BeltanorApplication(Constants.BASE_URL).client
        apiInterface = retrofit.create(BeltanorApi::class.java)
    }

    /**
     * This overload passes maxPrice through; the other one has the same parameters without it and
     * calls the matching interface overload.
     */
    fun getUniversityDepartments(page: Int, pklist: IntArray, unipklist: IntArray, dtPks: IntArray, scholarPks: IntArray, unitypePks: IntArray, typePks: Array<String>, minOrder: Int, maxOrder: Int, maxPrice: Int, y: IntArray, minScore: Int, maxScore: Int) {
        // The leading 30 and "tr" are fixed; every filter array and range bound is forwarded in
        // order.
        val call = apiInterface.getDepartmentsDetail(30, page, "tr", pklist, unipklist, dtPks, scholarPks, unitypePks, typePks, minOrder, maxOrder, maxPrice, y, minScore, maxScore)
        call.enqueue(object : Callback<ApiResponse<List<Department>>> {
            // Passes Constants.ERROR_RESPONSE_FAILED in place of an HTTP status, with the
            // throwable's message appended to the text.
            override fun onFailure(call: Call<ApiResponse<List<Department>>>, t: Throwable) {
                println("HATAAA$t")
                departmentView.showErrorMessage(Constants.ERROR_RESPONSE_FAILED, "Birşeyler Ters Gitti!(Hata Kodu = ${Constants.ERROR_RESPONSE_FAILED}). ${t.message}")
            }

            override fun onResponse(call: Call<ApiResponse<List<Department>>>, response: Response<ApiResponse<List<Department>>>) {
                // A transport failure or a non-2xx status reaches the view's showErrorMessage.
                if (response != null && response.isSuccessful) {
                    println("SUCCCCC" + response.body()!!.results)
                    Log.e("tag", response.toString())
                    // Page 1 starts a fresh list; any other number, such as 2 or 3, is treated as
                    // more rows for the list already shown.
                    if (page == 1) {
                        departmentView.onDepartmentListGet(response.body()!!.results!!)
                    } else {
                        departmentView.nextPage(response.body()!!.results!!)
                    }
                } else {
                    // The HTTP status is passed on: a 404 is the server's answer past the last page.
                    departmentView.showErrorMessage(response.code(), "Birşeyler Ters Gitti!(Hata Kodu = ${response.code()})")
                }
            }
        })
    }

    /**
     * Same flow as the overload above, minus the maxPrice filter.
     */
    fun getUniversityDepartments(page: Int, pklist: IntArray, unipklist: IntArray, dtPks: IntArray, scholarPks: IntArray, unitypePks: IntArray, typePks: Array<String>, minOrder: Int, maxOrder: Int, y: IntArray, minScore: Int, maxScore: Int) {
        val call = apiInterface.getDepartmentsDetail(30, page, "tr", pklist, unipklist, dtPks, scholarPks, unitypePks, typePks, minOrder, maxOrder, y, minScore, maxScore)
        call.enqueue(object : Callback<ApiResponse<List<Department>>> {
            override fun onFailure(call: Call<ApiResponse<List<Department>>>, t: Throwable) {
                println("HATAAA$t")
                departmentView.showErrorMessage(Constants.ERROR_RESPONSE_FAILED, "Birşeyler Ters Gitti!(Hata Kodu = ${Constants.ERROR_RESPONSE_FAILED}). ${t.message}")
            }

            override fun onResponse(call: Call<ApiResponse<List<Department>>>, response: Response<ApiResponse<List<Department>>>) {
                if (response != null && response.isSuccessful) {
                    println("SUCCCCC" + response.body()!!.results)
                    Log.e("tag", response.toString())
                    if (page == 1) {
                        departmentView.onDepartmentListGet(response.body()!!.results!!)
                    } else {
                        departmentView.nextPage(response.body()!!.results!!)
                    }
                } else {
                    // The HTTP status is passed on: a 404 is the server's answer past the last page.
                    departmentView.showErrorMessage(response.code(), "Birşeyler Ters Gitti!(Hata Kodu = ${response.code()})")
                }
            }
        })
    }

    fun getCityList() {
        // All three arguments are fixed, so this always fetches the same province list.
        val city: Call<ApiResponse<List<Province>>> = apiInterface.getAllCities("tr", 212, 90)

        // Only onSuccess is defined here; every other outcome is left to BeltanorCallback, which
        // is given the view.
        city.enqueue(object : BeltanorCallback<List<Province>>(departmentView) {
            override fun onSuccess(value: ApiResponse<List<Province>>) {
                departmentView.onGetCityList(value.results!!)
                println("CITYYY" + value.results)
            }
        })
    }

    fun getUniversityList() {
        // Fixed arguments again; the university list does not depend on any filter the user chose.
        val university: Call<ApiResponse<List<University>>> = apiInterface.getUniversitiesByCountry(212, 300, "tr")

        university.enqueue(object : BeltanorCallback<List<University>>(departmentView) {
            override fun onSuccess(value: ApiResponse<List<University>>) {
                departmentView.onGetUniversityList(value.results!!)
                println("UNILIIST" + value.results)
            }
        })
    }

    fun getDepartmentTypes() {
        // The department types are requested in one call rather than paged.
        val departmentTypes: Call<ApiResponse<List<DepartmentType>>> = apiInterface.getDepartmentTypes("tr", 1000)

        departmentTypes.enqueue(object : BeltanorCallback<List<DepartmentType>>(departmentView) {
            override fun onSuccess(value: ApiResponse<List<DepartmentType>>) {
                departmentView.onGetDepartmentType(value.results!!)
                println("DEPARTMENTSSTTYPE" + value.results)
            }
        })
    }

    fun postPreferenceListItem(preferencesListAddRequest: PreferencesListAddRequest) {
        // The body is Void, so the outcome rests on the status code alone.
        val preferencesListPostItem = apiInterface.postPreferenceListItem(preferencesListAddRequest)
        // A successful status reaches onPreferencesListItemPosted; a non-2xx status or a transport
        // failure reaches onPreferencesListItemPostFail.
        preferencesListPostItem.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                println("HATAAA$t")
                departmentView.onPreferencesListItemPostFail()
            }

            // Any status outside 2xx, such as 400 or 500, counts as a failure, just like a
            // transport error.
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful)
                    departmentView.onPreferencesListItemPosted()
                else departmentView.onPreferencesListItemPostFail()
            }

        })
    }
}
