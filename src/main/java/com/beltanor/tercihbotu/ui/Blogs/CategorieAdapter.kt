/*
 * Supplies the horizontal row of category toggles; each item is a ToggleButton labelled with the
 * category name. Binding reads the fragment's pklist to set each chip's checked state and colours.
 * A user toggle is passed to BlogFragment.onCategorieCheckedChange with the bound position, and
 * the fragment looks the category up through list.
 */
package com.beltanor.tercihbotu.ui.Blogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton

import androidx.recyclerview.widget.RecyclerView

import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.model.Blog.BlogCategorie

class CategorieAdapter(val blogPresenter: BlogPresenter, val blogFragment : BlogFragment) : RecyclerView.Adapter<CategorieAdapter.holder>() {
    /**
     * Only grows; add and addAll append and redraw every item.
     */
    private val categoriList: MutableList<BlogCategorie> = ArrayList()



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): holder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.chip_layout, parent, false)
        return holder(v)
    }

    override fun getItemCount(): Int {
        return categoriList.size
    }

    override fun onBindViewHolder(holder: holder, position: Int) {
        holder.chip.textOff = categoriList[position].name
        holder.chip.text =categoriList[position].name
        holder.chip.textOn = categoriList[position].name
        // A recycled holder shows whether its new category is the fragment's selection. The old
        // listener is taken off first, so this reloads nothing.
        holder.chip.setOnCheckedChangeListener(null)
        // Checked only when pklist is exactly this one pk, so the default multi-pk list leaves
        // every chip unchecked.
        holder.chip.isChecked = blogFragment.pklist == listOf(categoriList[position].pk)
        // Uses the same drawables and colours as onCategorieCheckedChange, so a rebound chip looks
        // the same as a tapped one.
        holder.chip.setBackgroundResource(if (holder.chip.isChecked) R.drawable.search_togglelbutton_radius else R.drawable.blog_categorie_button_white)
        holder.chip.setTextColor(holder.chip.resources.getColor(if (holder.chip.isChecked) R.color.ColorWhiteLike else R.color.ColorDark))
        // The position is captured at bind time; items are only appended, so it still indexes list
        // correctly.
        holder.chip.setOnCheckedChangeListener { compoundButton, isChecked ->
            blogFragment.onCategorieCheckedChange(compoundButton,isChecked,position)

        }
    }


    class holder(v: View) : RecyclerView.ViewHolder(v){
        val chip : ToggleButton= v.findViewById(R.id.blog_categoriesChip)

    }

    fun add(blogCategorie: BlogCategorie){
        categoriList.add(blogCategorie)
        notifyDataSetChanged()
    }
    fun addAll(list: List<BlogCategorie>){
        categoriList.addAll(list)
        notifyDataSetChanged()
    }
    fun listSize(): Int {
        return categoriList.size
    }
    /**
     * Gives the fragment read-only access to the same backing list, indexed by chip position.
     */
    val list: List<BlogCategorie>
        get() = categoriList
}
