/*
 * Connects scroll paging to the fragment: loading and last-page state are read live from the
 * fragment's flags, and loadMoreItems advances its page counter before asking for the next page.
 */
package com.beltanor.tercihbotu.ui.home

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.PaginationScrollListener

/**
 * Pagination listener set up by HomeFragment.makeUpRecycler; requests the next page after a short delay.
 */
class HomeFragmentPaginationListener(
    manager: LinearLayoutManager,
    private val fragment: HomeFragment
) : PaginationScrollListener(manager) {
    override fun loadMoreItems() {
        // The page number goes up before the request is posted, so the fetch that runs 500 ms
        // later sees the new value.
        fragment.currentPage = fragment.currentPage + 1
        val handler = Handler()
        handler.postDelayed({ fragment.makeApiCallOnBackGround() }, 500)
    }

    override fun getTotalPageCount(): Int = Constants.UNIVERSITY_TOTAL_PAGES

    override fun isLastPage(): Boolean = fragment.islastpage

    override fun isLoading(): Boolean = fragment.isloading
}
