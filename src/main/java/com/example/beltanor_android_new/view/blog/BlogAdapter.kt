/*
 * Shows blog cards in a RecyclerView and supports paged loading by appending a placeholder Blog as
 * a footer row. addLoadingFooter sets isLoadingAdded and appends an empty Blog. While the flag is
 * set, getItemViewType reports the last position as LOADING, so onCreateViewHolder inflates a
 * progress row for it. removeLoadingFooter clears the flag and drops the last entry. A listener
 * must be set through setOnBlogClickListener before any row is clicked, because the click handler
 * reads the lateinit field.
 */
package com.example.beltanor_android_new.view.blog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.Utils.loadImageFromUrl
import com.beltanor.tercihbotu.model.Blog.Blog
import com.beltanor.tercihbotu.ui.Blogs.BlogFragment

class BlogAdapter(var blogFragment: BlogFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //FİELD
    private val ITEM = 0
    private var blogList: MutableList<Blog> = ArrayList()
    private var isLoadingAdded = false
    /**
     * ITEM and LOADING are the only two view-type values that getItemViewType returns.
     */
    private val LOADING = 1
    /**
     * Reading this before setOnBlogClickListener has run throws
     * UninitializedPropertyAccessException, which happens on the first row click if no listener
     * was set.
     */
    private lateinit var onBlogClickListener: OnBlogClickListener

    interface OnBlogClickListener {
        fun onClick(cardBlog: Blog)
    }

    fun setOnBlogClickListener(onBlogClickListener: OnBlogClickListener) {
        this.onBlogClickListener = onBlogClickListener
    }

    //PROGRES VİEW
    class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view)

    //VİEW HOLDER
    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val rv: RelativeLayout = item.findViewById(R.id.rv_crd_blog_list)
        val img: ImageView = item.findViewById(R.id.image_blog_list)
        val blogName: TextView = item.findViewById(R.id.blog_name_list)
        val imgAuthor: ImageView = item.findViewById(R.id.image_author)
        val owner_blog: TextView = item.findViewById(R.id.owner_blog)
    }

    //onCREATEVIEWHOLDER
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Starts as a card holder, so a view type other than ITEM or LOADING still returns a
        // usable holder.
        var viewHolder: RecyclerView.ViewHolder = ViewHolder(inflater.inflate(R.layout.card_blog_list, parent, false))
        when (viewType){
            ITEM -> {
                viewHolder = ViewHolder(inflater.inflate(R.layout.card_blog_list, parent, false))
            }
            LOADING -> {
                viewHolder = ProgressViewHolder(inflater.inflate(R.layout.item_progress, parent, false))
            }
        }
        return viewHolder
    }
    //get itempCOUNT
    override fun getItemCount(): Int {
        return blogList.size
    }
    //onBINDVIEWHOLDER
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The entry is read before the type check, so the footer's empty Blog is fetched too; only
        // ITEM rows fill their views.
        val blog = blogList[position]
        if (getItemViewType(position) == ITEM) {
            (holder as ViewHolder).img.loadImageFromUrl(blog.thumbnail)
            holder.blogName.text = blog.name
            holder.imgAuthor.loadImageFromUrl(blog.owner?.profile_photo)
            // A missing owner or name part is left out, so no "null" shows.
            holder.owner_blog.text = listOfNotNull(blog.owner?.firstName, blog.owner?.lastName).joinToString(" ")
        }
        // The click handler is set on every row, the loading footer included, so clicking the
        // footer hands the empty placeholder Blog to the listener.
        holder.itemView.setOnClickListener { onBlogClickListener.onClick(blog) }
    }
    //get item viev type
    override fun getItemViewType(position: Int): Int {
        // Only the last position can be LOADING, and only while the flag is set. For example, with
        // 10 entries and a footer, position 9 is LOADING and positions 0 to 8 are ITEM.
        return if (position == blogList.size - 1 && isLoadingAdded) LOADING else ITEM
    }
    //setList>>>
    fun setList(list: MutableList<Blog>) {
        // Uses the caller's list object itself and makes no notify call; later add and remove
        // calls change that same list.
        blogList = list
    }
    //getList>>>
    fun getList(): MutableList<Blog> {
        return blogList
    }
    //add>>>
    fun add(blog: Blog) {
        blogList.add(blog)
        notifyItemInserted(blogList.size - 1)
    }
    //addAll
    fun addAll(blogList: List<Blog>) {
        this.blogList.addAll(blogList)
        notifyDataSetChanged()
    }
    //remove>>>
    fun remove(blog: Blog) {
        // indexOf compares with equals, so the first matching entry is removed; a blog not in the
        // list is ignored.
        val position = blogList.indexOf(blog)
        if (position >= 0) {
            blogList.removeAt(position)
            notifyItemRemoved(position)
        }
    }
    //clear>>>>
    fun clear() {
        // The footer flag is reset along with the entries, so a later list does not treat its last
        // row as LOADING; no notify call is made here.
        isLoadingAdded = false
        blogList.clear()
    }
    //isEmpty>>>>>
    fun isEmpty(): Boolean {
        return blogList.isEmpty()
    }
    //addLoadingFooter>>>>
    fun addLoadingFooter() {
        isLoadingAdded = true
        // The empty Blog takes the footer slot, and getItemViewType turns it into the progress
        // row.
        add(Blog())
    }
    //removeLoadingFooter>>>>
    fun removeLoadingFooter() {
        isLoadingAdded = false
        // Expects the footer to be the last entry; on an empty list the index is -1 and getItem
        // throws.
        val position = blogList.size - 1
        val item = getItem(position)
        if (item != null) {
            blogList.removeAt(position)
            notifyItemRemoved(position)
        }
    }
    //item getItem>>>
    fun getItem(position: Int): Blog {
        return blogList[position]
    }
    //ListIze
    fun listsize() : Int {
        return blogList.size
    }
}
