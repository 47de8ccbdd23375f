/*
 * Builds the BeltanorApi from the BeltanorApplication client for Constants.BASE_V2_URL_TR and runs
 * each request with enqueue. Every request uses a BeltanorCallback bound to the view, and its
 * onSuccess passes the results to a BlogView method chosen by the page number.
 */
package com.beltanor.tercihbotu.ui.Blogs

import android.util.Log

import com.example.beltanor_android_new.api.ApiResponse
import com.example.beltanor_android_new.api.BeltanorApplication
import com.example.beltanor_android_new.view.blog.BlogView
import com.beltanor.tercihbotu.Base.BasePresenter
import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.BeltanorCallback
import com.beltanor.tercihbotu.api.BeltanorApi
import com.beltanor.tercihbotu.model.Blog.Blog
import com.beltanor.tercihbotu.model.Blog.BlogCategorie

class BlogPresenter(var blogView: BlogView) : BasePresenter() {
    private val apiInterface: BeltanorApi

    init {
        val client = BeltanorApplication(Constants.BASE_V2_URL_TR).client
        apiInterface = client.create(BeltanorApi::class.java)
    }

    /**
     * Works out the total page count at 40 posts a page, rounding up: a count of 85 gives 85 / 40
     * = 2, and the remainder 5 raises it to 3. That value goes to Constants.BLOG_TOTAL_PAGES.
     */
    fun getAllBlogs(page: Int) {
        apiInterface.getAllBlogs(page).enqueue(object : BeltanorCallback<List<Blog>>(blogView) {
            override fun onSuccess(value: ApiResponse<List<Blog>>) {
                var pages = value.count!! / 40
                println("VALUEEEEEBLOGGGGG${value.next}")
                if (value.count!! % 40 != 0) pages++
                Constants.BLOG_TOTAL_PAGES = pages
                //tumunu almayip sayfalara ayirmaca icin
                if (page == 1) blogView.onBlogListGet(value.results!!) else blogView.nextPage(value.results!!)
            }
        })
    }

    /**
     * Hands the fragment the category results together with the response's next value.
     */
    fun getBlogsCategorie(current : Int){
        apiInterface.getBlogCategories(current).enqueue(object : BeltanorCallback<List<BlogCategorie>>(blogView){
            override fun onSuccess(value: ApiResponse<List<BlogCategorie>>) {
                Log.e("blog","getBlogsCategorie");
                println("Categorieee${value.next}")
                blogView.onBlogCategorieGet(value.results!!,value.next)
            }

        })
    }

    /**
     * Unlike getAllBlogs, this leaves Constants.BLOG_TOTAL_PAGES unchanged; page 1 goes to
     * onCategorizedBlogGet and any later page to nextPage.
     */
    fun getCategorizedBlog(page : Int,categoryPks: IntArray){
        apiInterface.getCategorizedBlogs(page,categoryPks).enqueue(object : BeltanorCallback<List<Blog>>(blogView){
            override fun onSuccess(value: ApiResponse<List<Blog>>) {
                println("Categorized BLOGGG ${value.next}")
                println("PKKKKKK$categoryPks")
                if(page == 1) blogView.onCategorizedBlogGet(value.results!!)else blogView.nextPage(value.results!!)
            }
        })
    }
}
