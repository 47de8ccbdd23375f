/*
 * Shows the signed-in user's favorite departments as a paged list with pull-to-refresh and
 * swipe-to-delete. Each page arrives through onDepFavoriteListGet, which appends its departments
 * to the adapter and keeps depFavList in the same order, so a swiped row can be traced back to its
 * entry. A swipe removes the row at once and asks the presenter to delete that entry; if the
 * delete fails, the saved row is put back. Refresh and onListUpdated reset paging to page one.
 */
package com.beltanor.tercihbotu.ui.preferences

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.DepartmenAdapter
import com.beltanor.tercihbotu.PaginationScrollListener
import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.UserPreferences
import com.beltanor.tercihbotu.model.PreferencesList.DepFavoriteList
import com.beltanor.tercihbotu.model.department.Department
import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator

class PreferencesFragment : Fragment(), DepFavoriteListView, OnPreferencesListUpdatedListener {

    /**
     * The loaded pages' entries, replaced from page one. Swipe deletion reads the swiped row's
     * entry pk from here.
     */
    private var depFavList: List<DepFavoriteList>? = null
    lateinit var rvDepFavList: RecyclerView
    /**
     * Set while a page request is pending and reported to the scroll listener through isLoading;
     * onDepFavoriteListGet clears it.
     */
    var isloading: Boolean = false
    /**
     * Becomes true once a loaded page number equals Constants.UNIVERSITY_TOTAL_PAGES and is
     * reported to the scroll listener through isLastPage.
     */
    var islastpage: Boolean = false
    /**
     * Page to request next; when a reply arrives while this is 1, depFavList is replaced instead
     * of appended to.
     */
    var currentPage: Int = 1

    private lateinit var prefs: UserPreferences
    private val presenter = DepFavoriteListPresenter(this)
    private val adapter = DepartmenAdapter()
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * The last swiped row and its position, kept so a failed delete can reinsert it; -1 means no
     * swipe has happened yet.
     */
    private var swipedItem: Department? = null
    private var swipedPosition = -1
    private lateinit var swiper: SwipeRefreshLayout

    companion object {
        fun newInstance(): PreferencesFragment {
            return PreferencesFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_preferences, container, false)
        // prefs must be set before makeApiCall, which reads the user from it.
        prefs = UserPreferences(context!!)
        initViews(view)
        makeApiCall()
        makeUpRecycler()
        setItemTouchHelper()
        setOnRefreshListener()
        return view
    }

    private fun initViews(rootView: View) {
        rvDepFavList = rootView.findViewById(R.id.rv_preferencesList)
        swiper = rootView.findViewById(R.id.swipeLayout)
    }

    private fun makeUpRecycler() {
        val linearLayoutManager = LinearLayoutManager(context)
        rvDepFavList.layoutManager = linearLayoutManager
        rvDepFavList.adapter = adapter
        rvDepFavList.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            override fun getTotalPageCount(): Int {
                return Constants.UNIVERSITY_TOTAL_PAGES
            }

            override fun isLastPage(): Boolean {
                return islastpage
            }

            override fun isLoading(): Boolean {
                return isloading
            }

            // isloading is set first so scrolling during the 500 ms delay does not ask again;
            // currentPage rises before the delayed call, so after page 1 the next request is for
            // page 2.
            override fun loadMoreItems() {
                isloading = true
                currentPage += 1
                val handler = Handler()
                handler.postDelayed({
                    makeApiCall()
                }, 500)
            }
        })
    }

    private fun setItemTouchHelper() {
        val callback = createItemTouchHelperCallback()
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper!!.attachToRecyclerView(rvDepFavList)
    }

    private fun createItemTouchHelperCallback(): ItemTouchHelper.SimpleCallback {
        // Up and down drags are accepted but onMove returns false, so rows never reorder; only
        // left and right swipes act.
        return object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.adapterPosition
                if (direction == ItemTouchHelper.RIGHT || direction == ItemTouchHelper.LEFT) {
                    // The row and its position are saved before removal so insertItemBack can
                    // restore them.
                    swipedItem = adapter.departmentList[position]
                    swipedPosition = position
                    removeItemFromRecycler(position)
                    if (!depFavList.isNullOrEmpty()) {
                        // The entry is matched by reference (===), which relies on the adapter
                        // holding the same Department objects that onDepFavoriteListGet took from
                        // the entries; if none matches, first throws NoSuchElementException.
                        presenter.deletePreferenceListItem(depFavList!!.first { it.department === swipedItem }.pk!!)
                    }
                }
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // Paints the remove colour and icon behind the row on either swipe side; super
                // then draws the row itself.
                RecyclerViewSwipeDecorator.Builder(
                    c, recyclerView, viewHolder, dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                ).addBackgroundColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.remove_from_list
                    )
                )
                    .addSwipeLeftActionIcon(R.drawable.ic_remove_circle_white_24dp)
                    .addSwipeRightActionIcon(R.drawable.ic_remove_circle_white_24dp)
                    .create()
                    .decorate()
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
        }
    }

    private fun removeItemFromRecycler(position: Int) {
        adapter.departmentList.removeAt(position)
        adapter.notifyItemRemoved(position)
    }


    private fun setOnRefreshListener() {
        swiper.setOnRefreshListener {
            currentPage = 1
            islastpage = false
            adapter.clear()
            makeApiCall()
        }
    }

    override fun onDepFavoriteListGet(list: List<DepFavoriteList>) {
        swiper.isRefreshing = false
        isloading = false
        // Example: a first page of 3 entries sets depFavList to those 3, and a second page of 2
        // makes it 5, in the order the departments are added to the adapter.
        depFavList = if (currentPage == 1) list else depFavList!! + list
        val departmentList: MutableList<Department> = mutableListOf()
        for (i in list.indices) {
            departmentList.add(list[i].department!!)
        }
        adapter.addAll(departmentList)
        // Example: if UNIVERSITY_TOTAL_PAGES were 3, pages 1 and 2 each get a loading footer,
        // while page 3 sets islastpage instead.
        if (currentPage != Constants.UNIVERSITY_TOTAL_PAGES) adapter.addLoadingFooter()
        else islastpage = true
    }

    override fun onDepFavoriteListGetFail() {
        swiper.isRefreshing = false
        showErrorToastMessage("Tercih listesi yüklenemedi, Tekrar deneyiniz")
    }

    override fun onDepFavoriteListDeleted() {
        showSuccessToastMessage()
    }

    private fun showSuccessToastMessage() {
        Toast.makeText(context!!, "Silme işlemi Başarılı", Toast.LENGTH_SHORT).show()
    }

    override fun onDepFavoriteListDeleteFail() {
        insertItemBack()
        showErrorToastMessage("Silme işlemi başarısız")
    }

    private fun insertItemBack() {
        // The row is restored only if a swipe was recorded, and at its old position; only the most
        // recent swipe is kept, so earlier ones cannot be put back.
        if (swipedItem != null && swipedPosition != -1) {
            adapter.add(swipedItem!!, swipedPosition)
        }
    }

    private fun showErrorToastMessage(errorMessage: String) {
        Toast.makeText(context!!, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * BaseView's error and waiting-dialog hooks do nothing here; load and delete feedback comes
     * from toasts.
     */
    override fun showErrorMessage(returnCode: Int, message: String) {

    }

    override fun showWaitingDialog() {

    }

    override fun dismissWaitingDialog() {

    }

    override fun onListUpdated() {
        val handler = Handler()
        // After 500 ms, paging resets to page one, the adapter is cleared and page one is
        // requested; notifyDataSetChanged runs right after the request is enqueued, before its
        // reply.
        handler.postDelayed({
            currentPage = 1
            islastpage = false
            adapter.clear()
            makeApiCall()
            adapter.notifyDataSetChanged()
        }, 500)
    }

    fun makeApiCall() {
        // No request is made when getUser returns null; the page sent is whatever currentPage
        // holds when this runs.
        prefs.getUser()?.let { presenter.getDepFavoriteList(currentPage, it.pk) }
    }
}
