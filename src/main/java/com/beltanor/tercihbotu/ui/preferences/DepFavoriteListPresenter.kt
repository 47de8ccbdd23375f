/*
 * Fetches one page of a user's department favorite list and deletes single entries through
 * BeltanorApi, reporting each outcome to the DepFavoriteListView it was built with. Both requests
 * are enqueued, so the methods return at once and the view hears back only through the Retrofit
 * callbacks. A load reports failure only when the call itself fails, while a delete also reports
 * failure for an unsuccessful HTTP status.
 */
package com.beltanor.tercihbotu.ui.preferences

import com.example.beltanor_android_new.api.ApiResponse
import com.example.beltanor_android_new.api.BeltanorApplication
import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.api.BeltanorApi
import com.beltanor.tercihbotu.model.PreferencesList.DepFavoriteList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DepFavoriteListPresenter(var depFavoriteListView: DepFavoriteListView) {

    /**
     * The API client is created once per presenter from Constants.BASE_URL and shared by both
     * requests.
     */
    private val apiInterface: BeltanorApi = BeltanorApplication(Constants.BASE_URL).client.create(BeltanorApi::class.java)
    fun getDepFavoriteList(page: Int, userId: Int) {
        // Only the page and user id change between calls; "tr" and 30 are always sent as they are.
        apiInterface.getDepFavoriteList(page, "tr", 30, userId).enqueue(object :
                Callback<ApiResponse<List<DepFavoriteList>>> {
            override fun onFailure(call: Call<ApiResponse<List<DepFavoriteList>>>, t: Throwable) {
                println("HATAAA$t")
                depFavoriteListView.onDepFavoriteListGetFail()
            }

            override fun onResponse(call: Call<ApiResponse<List<DepFavoriteList>>>, response: Response<ApiResponse<List<DepFavoriteList>>>) {
                if (response.isSuccessful) {
                    println("getDepFavoriteList succ" + response.body()!!.results)
                    depFavoriteListView.onDepFavoriteListGet(response.body()!!.results!!)
                }
            }

        })
    }

    fun deletePreferenceListItem(depFavoritePk: Int) {
        apiInterface.deletePreferenceListItem(depFavoritePk).enqueue(object :
                Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                println("HATAAA$t")
                depFavoriteListView.onDepFavoriteListDeleteFail()
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                println("deletePreferenceListItem : $response")
                if (response.isSuccessful) {
                    depFavoriteListView.onDepFavoriteListDeleted()
                } else depFavoriteListView.onDepFavoriteListDeleteFail()
            }

        })
    }
}
