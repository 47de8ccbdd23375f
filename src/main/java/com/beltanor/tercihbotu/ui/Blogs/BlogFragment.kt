/*
 * Shows a paged list of blog posts filtered by category, with a horizontal row of category toggles
 * above it. onCreateView fills pklist with a default set of category pks, asks BlogPresenter for
 * page 1 of posts and the first page of categories, and adds a scroll listener that asks for later
 * pages. The presenter answers through the BlogView callbacks: page 1 lands in
 * onCategorizedBlogGet and later pages in nextPage. Toggling a category resets the paging state
 * and reloads page 1 for the new pk list.
 */
package com.beltanor.tercihbotu.ui.Blogs

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.beltanor_android_new.view.blog.BlogAdapter
import com.example.beltanor_android_new.view.blog.BlogView
import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.PaginationScrollListener
import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.ScrollViewExt
import com.beltanor.tercihbotu.model.Blog.Blog
import com.beltanor.tercihbotu.model.Blog.BlogCategorie

import java.io.Serializable

class BlogFragment : Fragment(),BlogView {
    /**
     * True from the moment loadMoreItems asks for a page until nextPage receives it; the scroll
     * listener reads it through isLoading so it does not ask again in between.
     */
    var isloading: Boolean = false
    lateinit var rv: RecyclerView
    /**
     * Set when a page arrives while currentPage equals Constants.BLOG_TOTAL_PAGES; cleared again
     * by onCategorieCheckedChange.
     */
    var islastpage: Boolean = false
    var progress: ProgressBar?= null
    val mBlog = BlogAdapter(this)
    val mBlogPresenter = BlogPresenter(this)
    private var scrool : ScrollViewExt?= null
    /**
     * Gets both the presenter and this fragment, so each chip toggle calls back into
     * onCategorieCheckedChange.
     */
    private val adapterCategorie = CategorieAdapter(mBlogPresenter,this)
    /**
     * 1-based page to request; the presenter sends page 1 to onCategorizedBlogGet and any other
     * page to nextPage.
     */
    var currentPage = 1
    private var categoriesCurrentPage = 1
    /**
     * Category pks sent with every getCategorizedBlog request; CategorieAdapter also reads it to
     * decide which chip is drawn as checked.
     */
    var pklist: MutableList<Int> = ArrayList()


    /**
     * Holds the next value from the latest category response; it is only written here.
     */
    private var nextpageLinkCategories: String? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_blog, container, false)
        rv = view.findViewById(R.id.rv_blog_fragment)
        val scrool = view.findViewById<ScrollViewExt>(R.id.container_blog)
        var linearLayoutManager  = LinearLayoutManager(this.context?.applicationContext)
        val rvCategories : RecyclerView = view.findViewById(R.id.blog_categoriesRv)

        // Default pk set, the same one onCategorieCheckedChange restores when no category is left
        // selected.
        pklist.add(11)
        pklist.add(4)
        pklist.add(6)
        pklist.add(7)
        pklist.add(8)
        pklist.add(9)
        pklist.add(3)
        pklist.add(12)
        pklist.add(13)
        pklist.add(10)
        pklist.add(5)

        rv.layoutManager = linearLayoutManager

        rv.adapter = mBlog
        val pkArray = pklist.toIntArray()
        mBlogPresenter.getCategorizedBlog(currentPage,pkArray)
        mBlogPresenter.getBlogsCategorie(categoriesCurrentPage)
        // The listener calls loadMoreItems near the list end unless isLoading or isLastPage
        // returns true.
        rv.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            override fun loadMoreItems() {
                isloading=true
                // The page number is raised first, so the delayed request below asks for the page
                // after the one last shown.
                currentPage++
                val nestedScrollY = scrool.scrollY
                println("SCROLLBLOGGEE$nestedScrollY")
                if(nestedScrollY >= 0) {
                // The request goes out one second later on this thread's Handler; isloading stays
                // true meanwhile, which blocks repeated calls.
                Handler().postDelayed({
                    mBlogPresenter.getCategorizedBlog(currentPage,pklist.toIntArray())
                }, 1000)}
                mBlog.notifyDataSetChanged()
            }

            override fun getTotalPageCount(): Int {
                // Reports Constants.UNIVERSITY_TOTAL_PAGES as the total; the end of the list is
                // decided by islastpage.
                return Constants.UNIVERSITY_TOTAL_PAGES
            }

            override fun isLastPage(): Boolean {
                return islastpage
            }

            override fun isLoading(): Boolean {
                return isloading
            }
        })

        mBlog.setOnBlogClickListener(object : BlogAdapter.OnBlogClickListener {
            override fun onClick(blog: Blog) {
                val intent = Intent(context, BlogDetailActivity::class.java)
                // Only the post's pk is passed to BlogDetailActivity, under the
                // Constants.BLOG_DETAIL key.
                intent.putExtra(Constants.BLOG_DETAIL,blog.pk as Serializable)
                startActivity(intent)
            }
        })

        rvCategories.layoutManager = LinearLayoutManager(this.context?.applicationContext,LinearLayoutManager.HORIZONTAL,false)
        rvCategories.adapter = adapterCategorie
        return view
    }


    override fun showWaitingDialog() {

    }

    override fun dismissWaitingDialog() {
    }

    override fun showErrorMessage(returnCode: Int, message: String) {
    }

    override fun onBlogListGet(list: List<Blog>) {
        if(progress != null){
        progress?.visibility = View.GONE
        }
        mBlog.addAll(list.toMutableList())
        // A loading footer is added while pages remain; e.g. with BLOG_TOTAL_PAGES 3, page 3 adds
        // no footer and sets islastpage.
        if (currentPage != Constants.BLOG_TOTAL_PAGES) mBlog.addLoadingFooter() else islastpage = true
    }

    override fun onBlogCategorieGet(list : List<BlogCategorie>,nextPage : String?){
        adapterCategorie.addAll(list)
        nextpageLinkCategories = nextPage
    }

    override fun onCategorizedBlogGet(list: List<Blog>) {
        if(progress != null){
            progress?.visibility = View.GONE
        }
        mBlog.addAll(list.toMutableList())
        if (currentPage != Constants.BLOG_TOTAL_PAGES) mBlog.addLoadingFooter() else islastpage = true
    }
    companion object {
        fun newInstance(): BlogFragment {
            return BlogFragment()
        }
    }

    /**
     * Starts a fresh query: the list, page number and loading flags are reset before the new pk
     * list is built, so the reply is treated as page 1.
     */
    fun onCategorieCheckedChange(compoundButton: CompoundButton, isChecked: Boolean,position : Int){
        pklist.clear()
        mBlog.clear()
        currentPage = 1
        isloading = false
        islastpage = false
        if(isChecked){
            compoundButton.setBackgroundResource(R.drawable.search_togglelbutton_radius)
            compoundButton.setTextColor(resources.getColor(R.color.ColorWhiteLike))
            // pklist was just cleared, so it now holds only this category's pk.
            pklist.add(adapterCategorie.list[position].pk!!)
        }else{

            compoundButton.setBackgroundResource(R.drawable.blog_categorie_button_white)
            compoundButton.setTextColor(resources.getColor(R.color.ColorDark))
            // The list is already empty here, so the fallback below always applies after an
            // uncheck and restores the default set.
            pklist.remove(adapterCategorie.list[position].pk!!)
        }
        if(pklist.isEmpty()){
            pklist.add(11)
            pklist.add(4)
            pklist.add(6)
            pklist.add(7)
            pklist.add(8)
            pklist.add(9)
            pklist.add(3)
            pklist.add(12)
            pklist.add(13)
            pklist.add(10)
            pklist.add(5)
        }
        mBlogPresenter.getCategorizedBlog(currentPage,pklist.toIntArray())


    }

    override fun nextPage(list: List<Blog>) {
        // Takes off the footer added after the previous page and clears isloading so the scroll
        // listener may request again.
        mBlog.removeLoadingFooter()
        isloading = false
        mBlog.addAll(list.toMutableList())
        if (currentPage != Constants.BLOG_TOTAL_PAGES) mBlog.addLoadingFooter() else islastpage = true
    }

}
