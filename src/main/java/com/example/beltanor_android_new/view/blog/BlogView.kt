/*
 * Callback contract that a blog screen implements, so a presenter can hand it loaded blogs,
 * further pages, categorized results, and categories with an optional next-page value.
 */
package com.example.beltanor_android_new.view.blog

import com.beltanor.tercihbotu.Base.BaseView
import com.beltanor.tercihbotu.model.Blog.Blog
import com.beltanor.tercihbotu.model.Blog.BlogCategorie

interface BlogView :BaseView {
    fun nextPage(blogLists : List<Blog>)
    fun onBlogCategorieGet(blogCategoryList:List<BlogCategorie>,nextPage:String?)
    fun onBlogListGet(blogList:List<Blog>)
    fun onCategorizedBlogGet(blogList:List<Blog>)
}
