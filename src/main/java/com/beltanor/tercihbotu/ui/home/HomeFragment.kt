/*
 * Shows a paged list of departments loaded through DepartmentPresenter and narrows it with
 * filters: three checklist dialogs (province, university, department type), two toggles that add
 * fixed codes to yearQueryList, and a bottom sheet for scholarship, university type, type, order,
 * score and price. All filter state lives in this fragment's fields. Every filter change ends in
 * refillMainRecycler, which empties the adapter, resets paging to page 1 and sends a request built
 * from every field. Scrolling to the end asks for the next page, guarded by isloading and
 * islastpage. Swiping a row posts it to the preferences list and puts the row back after 500 ms.
 */
package com.beltanor.tercihbotu.ui.home

import android.app.Dialog
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.DepartmenAdapter
import com.beltanor.tercihbotu.DepartmentPresenter
import com.beltanor.tercihbotu.DepartmentView
import com.beltanor.tercihbotu.SearchCountriesAdapter
import com.beltanor.tercihbotu.SearchDepartmentTypeAdapter
import com.beltanor.tercihbotu.SearchDisciplineAdapter
import com.beltanor.tercihbotu.model.PreferencesList.PreferencesListAddRequest
import com.beltanor.tercihbotu.model.department.Department
import com.beltanor.tercihbotu.model.department.DepartmentType
import com.beltanor.tercihbotu.model.province.Province
import com.beltanor.tercihbotu.model.university.University
import com.beltanor.tercihbotu.ui.home.BottomSheet.BottomSheet
import com.beltanor.tercihbotu.ui.home.BottomSheet.BottomSheetAppliedListener
import com.beltanor.tercihbotu.ui.home.BottomSheet.BottomSheetFilters
import com.beltanor.tercihbotu.ui.preferences.OnPreferencesListUpdatedListener

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class HomeFragment : Fragment(), DepartmentView,
    BottomSheetAppliedListener {

    /**
     * The main list. makeUpRecycler gives it a scroll listener for paging, and setItemTouchHelper
     * attaches swipe handling to it.
     */
    lateinit var rvDepartment: RecyclerView
    private lateinit var buttonCountries: RelativeLayout
    private lateinit var buttonUniversities: RelativeLayout
    private lateinit var buttonDepartment: RelativeLayout
    private lateinit var allClearButton: ImageView
    private lateinit var undergraduate: ToggleButton
    private lateinit var associateDegree: ToggleButton
    private lateinit var otherButton: ToggleButton


    /**
     * Chooses which presenter call goes out: true sends maxPrice, false leaves the price out. Only
     * onBottomSheetApplied sets it.
     */
    var hasPriceFiltered = false
    /**
     * A 1-based page index sent with each request. refillMainRecycler resets it to 1, the scroll
     * listener raises it by one, and showErrorMessage lowers it again after a failed page request.
     */
    var currentPage = 1
    /**
     * Set by a list callback when currentPage reaches Constants.UNIVERSITY_TOTAL_PAGES. While it
     * is true, the scroll listener asks for nothing more.
     */
    var islastpage = false
    /**
     * True from the moment the scroll listener requests a page until nextPage, a non-404 error or
     * refillMainRecycler clears it.
     */
    var isloading = false
    /**
     * Becomes true the first time moreListener shows the bottom sheet. Before that,
     * clearAllFilters leaves the sheet's buttons alone.
     */
    private var isBottomSheetInitialized = false

    /**
     * The presenter gets this fragment as its DepartmentView, so its results come back through the
     * override methods further down.
     */
    private val presenter = DepartmentPresenter(this)
    /**
     * Holds departmentList and a loading footer row. Swipe handling edits departmentList directly
     * by adapter position.
     */
    private var adapter = DepartmenAdapter()

    //for dialog countries
    private lateinit var dialogCountries: Dialog
    private lateinit var dialogCountriesRv: RecyclerView
    /**
     * On apply, the pks of the checked provinces (pklist_countries) are copied into
     * provincePkList.
     */
    val adapterCountries = SearchCountriesAdapter()

    //for dialog universities
    private lateinit var dialogUniversities: Dialog
    private lateinit var dialogUniversitiesRv: RecyclerView
    /**
     * On apply, pklist_universities is copied into universityPkList.
     */
    val adapterUniversities = SearchDisciplineAdapter()


    //for dialog departments
    private lateinit var dialogDepartments: Dialog
    private lateinit var dialogDepartmentsRv: RecyclerView
    /**
     * On apply, pklist_departments is copied into departmentTypePKList.
     */
    val adapterDepartments = SearchDepartmentTypeAdapter()


    //for bottom sheet filters... kullanıcı filtre menüsüne tıkladığında.
    private val bottomSheet = BottomSheet(this)

    //type filter lists
    var minScore = 0
    /**
     * The score range goes out with every request and defaults to 0 to 650. onBottomSheetApplied
     * replaces it, and moreListener passes it to the sheet as the sheet's starting values.
     */
    var maxScore = 650

    /**
     * The order range, 0 to 1000000 by default. It follows the same rules as the score range.
     */
    var minOrder = 0
    var maxOrder = 1000000

    /**
     * Sent only while hasPriceFiltered is true.
     */
    var maxPrice = 150000

    /**
     * Each list is turned into an array with toIntArray on every request, so an emptied list goes
     * out as an empty array.
     */
    val provincePkList: MutableList<Int> = mutableListOf()
    val universityPkList: MutableList<Int> = mutableListOf()
    val departmentTypePKList: MutableList<Int> = mutableListOf()
    /**
     * These three lists are filled only from the bottom sheet. Each apply empties them and then
     * refills them.
     */
    val pkScholarship: MutableList<Int> = mutableListOf()
    val pkUniType: MutableList<Int> = mutableListOf()
    val pkType: MutableList<String> = mutableListOf()

    /**
     * Holds 4 while undergraduate is checked and 2 while associateDegree is checked.
     * toggleListener adds and removes the codes one at a time.
     */
    private val yearQueryList: MutableList<Int> = mutableListOf()

    /**
     * Stays null until setItemTouchHelper runs in onCreateView.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Puts swiped rows back. A refill drops what is still pending: the row belonged to the old list.
     */
    private val handler = Handler()

    /**
     * Assigned from outside. It is called only after the presenter reports a successful post.
     * While it is null, nobody is told.
     */
    var preferencesListUpdatedListener: OnPreferencesListUpdatedListener? = null

    companion object {
        fun newInstance() = HomeFragment()
    }


    /**
     * initViews has to run first. Every later step reads the lateinit views or dialogs it assigns,
     * and would throw UninitializedPropertyAccessException if they were not set. The three
     * presenter lookups fill the dialog lists through onGetCityList, onGetUniversityList and
     * onGetDepartmentType.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(com.beltanor.tercihbotu.R.layout.fragment_home, container, false)

        initViews(view)
        makeApiCallOnBackGround()
        makeUpRecycler()
        presenter.getCityList()
        presenter.getUniversityList()
        presenter.getDepartmentTypes()
        setButtonsClickListeners()

        setItemTouchHelper()

        return view
    }

    /**
     * Writes the three dialog pk lists to the error log under the tag "filter".
     */
    fun takeLog() {
        Log.e("filter", "provincePkList:" + provincePkList)
        Log.e("filter", "universityPkList:" + universityPkList)
        Log.e("filter", "departmentTypePKList:" + departmentTypePKList)
    }

    /**
     * Each dialog is built right after its opening button is found, because the makeUp…Dialog
     * methods put a click listener on that button.
     */
    private fun initViews(rootView: View) {
        rvDepartment = rootView.findViewById(com.beltanor.tercihbotu.R.id.rv_departmentLayout)

        buttonCountries = rootView.findViewById(com.beltanor.tercihbotu.R.id.spinner_university_1)
        makeUpCountriesDialog()

        buttonUniversities = rootView.findViewById(com.beltanor.tercihbotu.R.id.spinner_university_2)
        makeUpUniversitiesDialog()

        buttonDepartment = rootView.findViewById(com.beltanor.tercihbotu.R.id.spinner_university_3)
        makeUpDepartmentDialog()


        allClearButton = rootView.findViewById(com.beltanor.tercihbotu.R.id.toolbar_main_clear_button)
        undergraduate = rootView.findViewById(com.beltanor.tercihbotu.R.id.search_undergraduate)
        associateDegree = rootView.findViewById(com.beltanor.tercihbotu.R.id.search_associateDegree)
        otherButton = rootView.findViewById(com.beltanor.tercihbotu.R.id.search_other)
    }

    private fun makeUpCountriesDialog() {
        // context!! throws if the fragment is not attached. In this file the method runs only from
        // onCreateView, where a context is present.
        dialogCountries = Dialog(context!!)
        dialogCountries.setContentView(com.beltanor.tercihbotu.R.layout.dialog_city)

        // The same Dialog and adapter are reused for every opening, so rows stay checked between
        // openings until clear is pressed.
        buttonCountries.setOnClickListener {
            dialogCountries.show()
        }

        makeUpCountriesDialogRecycler()
        setCountriesDialogButtonsClickListeners()
    }

    private fun makeUpCountriesDialogRecycler() {
        // findViewById finds the recycler only because setContentView has already been called on
        // this dialog.
        dialogCountriesRv = dialogCountries.findViewById(com.beltanor.tercihbotu.R.id.rv_search_countries)

        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        dialogCountriesRv.layoutManager = manager
        dialogCountriesRv.adapter = adapterCountries
    }

    private fun setCountriesDialogButtonsClickListeners() {

        //clear countries
        val countriesClearButton = dialogCountries.findViewById<TextView>(com.beltanor.tercihbotu.R.id.filter_country_clear)
        // Clear only unchecks the rows and empties provincePkList. The main list keeps its rows
        // until apply is pressed. runBlocking here simply runs the clear on the current thread and
        // returns when it is done.
        countriesClearButton.setOnClickListener {

            if (adapterCountries.isAnythingChecked()) {
                adapterCountries.clearCheckedOnes()
            }
            runBlocking { provincePkList.clear() }
        }


        //apply changes
        val countriesApplyButton = dialogCountries.findViewById<Button>(com.beltanor.tercihbotu.R.id.apply_button_country)
        countriesApplyButton.setOnClickListener {

            // Clearing before addAll makes the checked set replace the old selection instead of
            // merging with it. With nothing checked no province filter is sent.
            provincePkList.clear()
            if (adapterCountries.isAnythingChecked()) {
                provincePkList.addAll(adapterCountries.pklist_countries)
            }

            // Sends a page-1 request with every current filter, not just the province one.
            refillMainRecycler()
            dialogCountries.dismiss()
        }
    }



    /**
     * Built in the same order as the province dialog: the content view first, then the opening
     * button's listener, then the recycler and the buttons.
     */
    private fun makeUpUniversitiesDialog() {
        dialogUniversities = Dialog(context!!)
        dialogUniversities.setContentView(com.beltanor.tercihbotu.R.layout.dialog_university)

        buttonUniversities.setOnClickListener {
            dialogUniversities.show()
        }

        makeUpUniversitiesDialogRecycler()
        setUniversitiesDialogButtonsClickListeners()
    }

    private fun makeUpUniversitiesDialogRecycler() {
        dialogUniversitiesRv = dialogUniversities.findViewById(com.beltanor.tercihbotu.R.id.rv_universities)
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dialogUniversitiesRv.layoutManager = manager
        dialogUniversitiesRv.adapter = adapterUniversities
    }

    /**
     * Same rules as the province dialog. Clear only unchecks the rows and empties
     * universityPkList. Apply replaces universityPkList with pklist_universities, refills from
     * page 1 and closes the dialog.
     */
    private fun setUniversitiesDialogButtonsClickListeners() {

        val universitiesClearButton = dialogUniversities.findViewById<TextView >(com.beltanor.tercihbotu.R.id.filter_university_clear)
        universitiesClearButton.setOnClickListener {

            if (adapterUniversities.isAnythingChecked()) {
                adapterUniversities.clearCheckedOnes()
            }
            runBlocking { universityPkList.clear() }
        }

        val universitiesApplyButton = dialogUniversities.findViewById<Button>(com.beltanor.tercihbotu.R.id.apply_button_university)
        universitiesApplyButton.setOnClickListener {
            universityPkList.clear()
            if (adapterUniversities.isAnythingChecked()) {
                universityPkList.addAll(adapterUniversities.pklist_universities)
            }
            refillMainRecycler()
            dialogUniversities.dismiss()
        }
    }



    /**
     * The department type dialog follows the province dialog step for step and feeds
     * departmentTypePKList.
     */
    private fun makeUpDepartmentDialog() {

        dialogDepartments = Dialog(context!!)
        dialogDepartments.setContentView(com.beltanor.tercihbotu.R.layout.dialog_department)

        buttonDepartment.setOnClickListener {
            dialogDepartments.show()
        }

        makeUpDepartmentDialogRecycler()
        setDepartmentDialogButtonsClickListeners()
    }

    private fun makeUpDepartmentDialogRecycler() {
        dialogDepartmentsRv = dialogDepartments.findViewById(com.beltanor.tercihbotu.R.id.rv_search_department)
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dialogDepartmentsRv.layoutManager = manager
        dialogDepartmentsRv.adapter = adapterDepartments
    }

    private fun setDepartmentDialogButtonsClickListeners() {

        val departmentClearButton = dialogDepartments.findViewById<TextView>(com.beltanor.tercihbotu.R.id.filter_department_clear)
        departmentClearButton.setOnClickListener {

            if (adapterDepartments.isAnythingChecked()) {
                adapterDepartments.clearCheckedOnes()
            }
            runBlocking { departmentTypePKList.clear() }
        }

        val departmentApplyButton = dialogDepartments.findViewById<Button>(com.beltanor.tercihbotu.R.id.apply_button_department)
        departmentApplyButton.setOnClickListener {

            departmentTypePKList.clear()
            if (adapterDepartments.isAnythingChecked()) {
                departmentTypePKList.addAll(adapterDepartments.pklist_departments)
            }

            refillMainRecycler()
            dialogDepartments.dismiss()

        }

    }



    private fun makeUpRecycler() {
        val manager = LinearLayoutManager(context)
        rvDepartment.layoutManager = manager
        rvDepartment.adapter = adapter
        // loads the next page when the end of the list is reached
        rvDepartment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: 10 attached rows, first visible position 15, itemCount 25. Since 10 +
                // 15 >= 25, the next page is requested. The loading footer counts in itemCount, so
                // reaching the footer is what triggers the request. The check
                // firstVisibleItemPosition >= 0 excludes the -1 returned when no row is visible.
                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                if (!isloading && !islastpage) {
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                        // isloading is set before the page is bumped so the many onScrolled calls
                        // that follow do not request the same page again. nextPage (or
                        // showErrorMessage) clears it.
                        isloading = true
                        currentPage += 1
                        makeApiCallOnBackGround()
                    }
                }
            }
        })
    }



    /**
     * Called last in onCreateView, after makeUpRecycler has set the adapter the swipe callback
     * reads.
     */
    private fun setItemTouchHelper() {
        val itemTouchHelperCallback = createItemTouchHelperCallback()
        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper?.attachToRecyclerView(rvDepartment)
    }

    private fun createItemTouchHelperCallback(): ItemTouchHelper.SimpleCallback {

        // Drag directions are declared, but onMove returns false, so rows never move. Swipes in
        // either direction are handled the same way.
        return object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.START or ItemTouchHelper.END, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            /**
             * Example: swiping row 3 removes it so the rows below shift up, posts it to the
             * preferences list, and after 500 ms inserts it back at index 3. A refill within those
             * 500 ms cancels the reinsert.
             */
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.adapterPosition
                if (direction == ItemTouchHelper.LEFT || direction ==ItemTouchHelper.RIGHT) {
                    // The item is read before removeAt so the delayed insert can put the same
                    // object back.
                    val swipedItem = adapter.departmentList[position]

                    removeItemFromRecycler(position)
                    addToPreferencesList(swipedItem)

                    // We wait the item to be deleted and then restore it from the list
                    handler.postDelayed({
                        insertItemToRecycler(position, swipedItem)
                    }, 500)
                }
            }

            /**
             * Paints the add-to-list colour and the same icon on both sides under the row while it
             * is being swiped. super then draws the moving row itself.
             */
            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                        .addBackgroundColor(ContextCompat.getColor(context!!, com.beltanor.tercihbotu.R.color.add_to_list))
                        .addSwipeLeftActionIcon(com.beltanor.tercihbotu.R.drawable.ic_playlist_add_white_24dp)
                        .addSwipeRightActionIcon(com.beltanor.tercihbotu.R.drawable.ic_playlist_add_white_24dp)
                        .create()
                        .decorate()
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
    }

    /**
     * Notifies only the exact position, so RecyclerView animates that one row and keeps the others
     * in place.
     */
    private fun removeItemFromRecycler(position: Int) {
        adapter.departmentList.removeAt(position)
        adapter.notifyItemRemoved(position)
    }

    private fun insertItemToRecycler(position: Int, swipedItem: Department) {
        adapter.departmentList.add(position, swipedItem)
        adapter.notifyItemInserted(position)
    }

    /**
     * A department with a null pk sends nothing. Every other department is posted with order = 1.
     */
    private fun addToPreferencesList(swipedItem: Department) {
        val departmentPk = swipedItem.pk
        departmentPk?.let {
            val listAddRequest = PreferencesListAddRequest(it, order = 1)
            presenter.postPreferenceListItem(listAddRequest)
        }

    }



    /**
     * The presenter's success path for a swipe post. Only here are other screens told the list
     * changed.
     */
    override fun onPreferencesListItemPosted() {
        preferencesListUpdatedListener?.onListUpdated()
    }

    /**
     * The presenter's failure path for a swipe post. The row is still put back by the delayed
     * insert either way.
     */
    override fun onPreferencesListItemPostFail() {
        showUndoSnackBar()
    }

    private fun showUndoSnackBar() {
    }



    private fun setButtonsClickListeners() {
        setAllClearButtonClickListener()
        setToggleButtonsClickListeners()
    }

    private fun setAllClearButtonClickListener() {
        allClearButton.setOnClickListener { clearAllFilters() }
    }

    /**
     * Works by clicking the dialogs' own buttons, so it goes through the same listeners a user
     * would. The undergraduate and associate degree toggles are left as they are, so yearQueryList
     * keeps its codes.
     */
    private fun clearAllFilters() {
        val countriesClearButton = dialogCountries.findViewById<TextView>(com.beltanor.tercihbotu.R.id.filter_country_clear)
        val countriesApplyButton = dialogCountries.findViewById<Button>(com.beltanor.tercihbotu.R.id.apply_button_country)

        val universitiesClearButton = dialogUniversities.findViewById<TextView>(com.beltanor.tercihbotu.R.id.filter_university_clear)
        val universitiesApplyButton = dialogUniversities.findViewById<Button>(com.beltanor.tercihbotu.R.id.apply_button_university)

        val departmentsClearButton = dialogDepartments.findViewById<TextView>(com.beltanor.tercihbotu.R.id.filter_department_clear)
        val departmentsApplyButton = dialogDepartments.findViewById<Button>(com.beltanor.tercihbotu.R.id.apply_button_department)

        // Clear clicks run first so the apply clicks find nothing checked and send no filter of
        // their dialog. Each apply click also calls refillMainRecycler, so a full clear sends
        // one page-1 request per dialog, plus one more if the bottom sheet is initialized.
        countriesClearButton.performClick()
        departmentsClearButton.performClick()
        universitiesClearButton.performClick()

        countriesApplyButton.performClick()
        departmentsApplyButton.performClick()
        universitiesApplyButton.performClick()


        // The bottom sheet's buttons are clicked only after moreListener has shown the sheet at
        // least once.
        if(isBottomSheetInitialized) {
            bottomSheet.clearButton.performClick()
            bottomSheet.applyButton.performClick()
        }
    }

    private fun setToggleButtonsClickListeners() {
        undergraduate.setOnCheckedChangeListener(toggleListener)
        associateDegree.setOnCheckedChangeListener(toggleListener)
        otherButton.setOnCheckedChangeListener(moreListener)
    }

    /**
     * Example: checking undergraduate and then associateDegree gives [4, 2]. Unchecking
     * undergraduate then calls remove(4), which removes the element 4 and leaves [2]. Each change
     * restyles the button and refills the list from page 1.
     */
    private val toggleListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        val toggle = button as ToggleButton

        setBackground(toggle, isChecked)

        if (isChecked) {
            when (toggle) {
                undergraduate -> yearQueryList.add(4)
                associateDegree -> yearQueryList.add(2)
            }
        } else {
            when (toggle) {
                undergraduate -> yearQueryList.remove(4)
                associateDegree -> yearQueryList.remove(2)
            }
        }
        refillMainRecycler()
    }

    // more filter toggle listener
    private val moreListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        bottomSheet.show((activity as AppCompatActivity).supportFragmentManager, "moreDialog")

        bottomSheet.setInitialValuesForOrder(minOrder, maxOrder)

        bottomSheet.setInitialValuesForScore(minScore, maxScore)

        isBottomSheetInitialized = true
    }

    /**
     * Checked buttons get the rounded background with light text, and unchecked buttons get the
     * white background with dark text.
     */
    private fun setBackground(button: ToggleButton, isChecked: Boolean) {
        if (isChecked) {
            button.setBackgroundResource(com.beltanor.tercihbotu.R.drawable.search_togglelbutton_radius)
            button.setTextColor(resources.getColor(com.beltanor.tercihbotu.R.color.ColorWhiteLike))
        } else {
            button.setBackgroundResource(com.beltanor.tercihbotu.R.drawable.blog_categorie_button_white)
            button.setTextColor(resources.getColor(com.beltanor.tercihbotu.R.color.ColorDark))
        }
    }

    override fun showWaitingDialog() {

    }

    override fun dismissWaitingDialog() {

    }

    override fun showErrorMessage(returnCode: Int, message: String) {
        // The server refuses a page past the last one with 404: isloading stays set, so the list
        // ends there until a filter change restarts it. After any other failure the next scroll
        // to the end asks for the same page again.
        if (returnCode == 404) return
        // Example: the scroll listener asks for page 3 (currentPage 3, isloading true) and gets a
        // 500. currentPage drops back to 2 and isloading clears. If the failed request was a
        // page-1 refill, isloading is false and currentPage stays 1.
        if (isloading) currentPage -= 1
        isloading = false
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }


    override fun onDepartmentListGet(departmentlist: List<Department>) {
        // Page 1 replaces the list: clear-all sends one page-1 request per dialog, and each
        // answer would otherwise append the same rows again.
        adapter.clear()
        adapter.addAll(departmentlist.toMutableList())
        // While pages remain, a footer row goes last so that scrolling onto it triggers the next
        // request. Once the last page has arrived, islastpage stops paging instead.
        if (currentPage != Constants.UNIVERSITY_TOTAL_PAGES) adapter.addLoadingFooter()
        else islastpage = true
    }

    /**
     * The footer is removed before the new rows are appended, so it stays last when it is added
     * back. Clearing isloading lets the scroll listener ask again.
     */
    override fun nextPage(departmentlist: List<Department>) {
        adapter.removeLoadingFooter()
        isloading = false

        adapter.addAll(departmentlist.toMutableList())

        if (currentPage != Constants.UNIVERSITY_TOTAL_PAGES) adapter.addLoadingFooter()
        else islastpage = true

    }

    /**
     * Replaces the province dialog's rows with the presenter's list.
     */
    override fun onGetCityList(list: List<Province>) {
        adapterCountries.setList(list)
    }

    override fun onGetUniversityList(list: List<University>) {
        adapterUniversities.setList(list)
    }

    override fun onGetDepartmentType(list: List<DepartmentType>) {
        adapterDepartments.setList(list)
    }


    // BottomSheet callback
    override fun onBottomSheetApplied(filters: BottomSheetFilters) {

        Log.i("tag", filters.toString())

        clearBottomSheetFilters()

        reassignValuesFrom(filters)

        refillMainRecycler()
    }

    /**
     * Resetting islastpage and isloading lets paging start again after a last page or a 404. Each
     * filter change in this file ends here.
     */
    private fun refillMainRecycler() {
        adapter.clear()
        handler.removeCallbacksAndMessages(null)
        currentPage = 1
        isloading = false
        islastpage = false

        makeApiCallOnBackGround()
    }

    // add paging with coroutines
    fun makeApiCallOnBackGround() {
        runBlocking {
            coroutineScope {
                launch {
                    if (hasPriceFiltered) makePriceFilteredApiCall()
                    else makeApiCallWithoutPriceFilter()
                }
            }
        }
    }


    /**
     * This call differs from makeApiCallWithoutPriceFilter only in the extra maxPrice argument
     * placed after maxOrder.
     */
    fun makePriceFilteredApiCall() {
        presenter.getUniversityDepartments(currentPage, provincePkList.toIntArray(), universityPkList.toIntArray(), departmentTypePKList.toIntArray(), pkScholarship.toIntArray(), pkUniType.toIntArray(), pkType.toTypedArray(), minOrder, maxOrder, maxPrice, yearQueryList.toIntArray(), minScore, maxScore)
    }

    fun makeApiCallWithoutPriceFilter() {

        presenter.getUniversityDepartments(currentPage, provincePkList.toIntArray(), universityPkList.toIntArray(), departmentTypePKList.toIntArray(), pkScholarship.toIntArray(), pkUniType.toIntArray(), pkType.toTypedArray(), minOrder, maxOrder, yearQueryList.toIntArray(), minScore, maxScore)
    }


    /**
     * Because this blocks until the lists are empty, reassignValuesFrom always starts from empty
     * lists.
     */
    private fun clearBottomSheetFilters() {
        runBlocking {
            coroutineScope {
                launch {
                    pkScholarship.clear()
                    pkUniType.clear()
                    pkType.clear()
                }
            }
        }
    }

    /**
     * The lists get the sheet's values appended. The ranges, maxPrice and hasPriceFiltered are
     * overwritten outright.
     */
    private fun reassignValuesFrom(filters: BottomSheetFilters) {
        runBlocking {
            coroutineScope {
                launch {
                    pkScholarship.addAll(filters.pkScholarship)
                    pkUniType.addAll(filters.pkUniType)
                    pkType.addAll(filters.pkType)
                    minOrder = filters.orderScale.minOrder
                    maxOrder = filters.orderScale.maxOrder
                    minScore = filters.scoreScale.minScore
                    maxScore = filters.scoreScale.maxScore
                    maxPrice = filters.maxPrice
                    // This flag picks which call overload refillMainRecycler and later page
                    // requests use.
                    hasPriceFiltered = filters.hasPriceFiltered
                }
            }
        }
    }
}
