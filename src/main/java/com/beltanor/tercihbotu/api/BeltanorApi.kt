/*
 * Declares the Retrofit endpoints the app calls. Retrofit builds an implementation of this
 * interface, and each method returns a Call that does nothing until execute or enqueue runs it.
 * Paths are relative, so they resolve against the Retrofit instance's base URL. Read endpoints
 * return the shared ApiResponse wrapper around a list of models, while write endpoints return
 * Call<Void>, so only the HTTP status reports their outcome.
 */
package com.beltanor.tercihbotu.api

import com.example.beltanor_android_new.api.ApiResponse
import com.example.beltanor_android_new.model.authentication.AuthenticationRequest
import com.example.beltanor_android_new.model.authentication.AuthenticationResponse
import com.example.beltanor_android_new.model.emailpool.ContactRequest
import com.example.beltanor_android_new.model.emailpool.EmailPoolRequest
import com.example.beltanor_android_new.model.register.RegistrationRequest
import com.example.beltanor_android_new.model.register.RegistrationResponse
import com.beltanor.tercihbotu.model.Blog.Blog
import com.beltanor.tercihbotu.model.Blog.BlogCategorie
import com.beltanor.tercihbotu.model.Blog.BlogDetail
import com.beltanor.tercihbotu.model.PreferencesList.DepFavoriteList
import com.beltanor.tercihbotu.model.PreferencesList.PreferencesListAddRequest
import com.beltanor.tercihbotu.model.department.Department
import com.beltanor.tercihbotu.model.department.DepartmentType
import com.beltanor.tercihbotu.model.province.Province
import com.beltanor.tercihbotu.model.university.University

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BeltanorApi {

    /**
     * The credentials are posted as a JSON body. On a non-2xx reply, Retrofit leaves body() null
     * and the server's content sits in errorBody().
     */
    @POST("user/login/")
    fun authenticateUser(@Body authenticationRequest: AuthenticationRequest) : Call<AuthenticationResponse>

    /**
     * These two fixed headers are added to this request only; no other method here sends them.
     */
    @POST("user/register/")
    @Headers(
        "x-requested-with: XMLHttpRequest",
        "Referer: https://portal.example"
    )
    fun registrateUser(@Body registrationRequest: RegistrationRequest) : Call<RegistrationResponse>

    /* Minor requests */

    @POST("email-pool/")
    fun emailPool(@Body emailPoolRequest: EmailPoolRequest) : Call<Void>

    /**
     * With Void, Retrofit discards any response body, so success is judged from the response code
     * alone.
     */
    @POST("contact/")
    fun sendContact(@Body contactRequest: ContactRequest) : Call<Void>

    /* Department Detail & Filtering */

    @GET("departmenttype/")
    fun getDepartmentTypes(
        @Query("lang") lang: String,
        @Query("page_size") page_size: Int) : Call<ApiResponse<List<DepartmentType>>>

    /**
     * Each array is sent by repeating its key once per element; for example, provincePKs of [3, 7]
     * gives p=3&p=7. A null array leaves its key out entirely. The Int bounds are non-null, so lo,
     * ho, fee, lm and hm appear in every call.
     */
    @GET("department/")
    fun getDepartmentsDetail(
        @Query("page_size") page_size: Int,
        @Query("page") page: Int,
        @Query("lang") lang: String,
        @Query("p") provincePKs: IntArray?,
        @Query("uni") uniPKs: IntArray?,
        @Query("dt") dtPKs: IntArray?,
        @Query("s") scholarPks: IntArray?,
        @Query("ut") unitypePks: IntArray?,
        @Query("tn") typePks: Array<String>?,
        @Query("lo") minOrder: Int,
        @Query("ho") maxOrder: Int,
        @Query("fee") maxPrice: Int,
        @Query("y") y: IntArray?,
        @Query("lm") minScore: Int,
        @Query("hm") maxScore: Int) : Call<ApiResponse<List<Department>>>

    /**
     * This is the same request as the overload above but without fee, so no price cap is sent.
     * Kotlin picks this overload by its shorter argument list.
     */
    @GET("department/")
    fun getDepartmentsDetail(
        @Query("page_size") page_size: Int,
        @Query("page") page: Int,
        @Query("lang") lang: String,
        @Query("p") provincePKs: IntArray?,
        @Query("uni") uniPKs: IntArray?,
        @Query("dt") dtPKs: IntArray?,
        @Query("s") scholarPks: IntArray?,
        @Query("ut") unitypePks: IntArray?,
        @Query("tn") typePks: Array<String>?,
        @Query("lo") minOrder: Int,
        @Query("ho") maxOrder: Int,
        @Query("y") y: IntArray?,
        @Query("lm") minScore: Int,
        @Query("hm") maxScore: Int) : Call<ApiResponse<List<Department>>>

    /* Preferences list */

    @GET("dep-favorite-list/")
    fun getDepFavoriteList(
        @Query("page") page: Int,
        @Query("lang") lang: String,
        @Query("page_size") page_size: Int,
        @Query("uid") userID: Int
        ) : Call<ApiResponse<List<DepFavoriteList>>>

    /**
     * Sends a department pk together with its position in the list as JSON.
     */
    @POST("dep-favorite/")
    fun postPreferenceListItem(@Body postRequest: PreferencesListAddRequest) : Call<Void>

    /**
     * The id fills the path segment, so 42 gives dep-favorite/42/.
     */
    @DELETE("dep-favorite/{id}/")
    fun deletePreferenceListItem(@Path("id") id: Int) : Call<Void>

    /* Universities */

    @GET("universities-list/")
    fun getUniversitiesByCountry(
        @Query("country") country: Int,
        @Query("page_size") page_size: Int,
        @Query("lang") lang: String) : Call<ApiResponse<List<University>>>

    /* Cities */

    @GET("province/")
    fun getAllCities(
        @Query("lang") lang: String,
        @Query("country") country: Int,
        @Query("page_size") page_size: Int
    ) : Call<ApiResponse<List<Province>>>

    /* Blogs */

    @GET("blog/")
    fun getAllBlogs(@Query("page") page: Int) : Call<ApiResponse<List<Blog>>>

    /**
     * Each pk becomes its own categories parameter, so [1, 4] gives categories=1&categories=4. An
     * empty array sends none, which makes the request match getAllBlogs.
     */
    @GET("blog/")
    fun getCategorizedBlogs(
        @Query("page") page: Int,
        @Query("categories") pk: IntArray
    ) : Call<ApiResponse<List<Blog>>>

    @GET("blog-category/")
    fun getBlogCategories(
        @Query("page") page: Int
    ) : Call<ApiResponse<List<BlogCategorie>>>

    /**
     * The pk fills the {pk} segment, so 5 gives blog/5/.
     */
    @GET("blog/{pk}/")
    fun getBlogDetail(@Path("pk") pk: Int) : Call<BlogDetail>
}
