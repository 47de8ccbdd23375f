/*
 * Offers universities as checkboxes and keeps the pks of the checked ones in pklist_universities.
 * setList swaps in a new list with an all-false checkedArr. Binding fills in the name, hooks a
 * listener that edits the pk list and the array entry for the position, and then sets the box from
 * the array. checkedBoxes records boxes as they are checked, so clearCheckedOnes can uncheck them
 * and then reset the pk list and the array. isAnythingChecked looks only at the pk list.
 */
package com.beltanor.tercihbotu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltanor.tercihbotu.Utils.noDuplicateAdd
import com.beltanor.tercihbotu.model.university.University

/**
 * Multi-select list of universities. The pks of checked rows collect in pklist_universities.
 */
class SearchDisciplineAdapter : RecyclerView.Adapter<SearchDisciplineAdapter.ViewHolder>() {

    var universityList : MutableList<University> = kotlin.collections.mutableListOf()
    private var checkedArr : BooleanArray? = null
    /**
     * Changes only through the checkbox listener and clearCheckedOnes. setList leaves it as it is.
     */
    var pklist_universities : MutableList<Int> = kotlin.collections.mutableListOf()
    /**
     * Appended on every check with no dedup. Only clearCheckedOnes empties it.
     */
    private val checkedBoxes : MutableList<CheckBox> = kotlin.collections.mutableListOf()

    class ViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView) {
        val universityName : TextView = itemView.findViewById(R.id.search_text)
        // The null listener here is replaced on each bind.
        val universityCheck : CheckBox = itemView.findViewById<CheckBox>(R.id.checkbox).apply {
                this.setOnCheckedChangeListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_cities,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val university = universityList[position]
        holder.universityName.text = university.name

        // Set before the restore below, so a box moved from a checked row to an unchecked one
        // fires this listener and clears the new position's entry, not the old one's.
        holder.universityCheck.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                checkedBoxes.add(holder.universityCheck)
                // Requires a non-null pk. The !! throws otherwise.
                pklist_universities.noDuplicateAdd(universityList[position].pk!!)
            }else if(!isChecked){
                pklist_universities.remove(universityList[position].pk!!)
            }
            checkedArr?.set(position,isChecked)
        }

        checkedArr?.let {
            // Example: a box reused from a checked row is bound where the entry is false. Setting
            // it false runs the listener, which removes this row's pk if present and writes false.
            holder.universityCheck.isChecked = it[holder.adapterPosition]
        }
    }

    override fun getItemCount(): Int {
        return universityList.size
    }

    fun setList(list : List<University>){
        universityList.clear()
        universityList.addAll(list)
        // Every row starts unchecked for the new list. pklist_universities is not reset here.
        checkedArr = BooleanArray(list.size)
        checkedArr!!.fill(false)
        notifyDataSetChanged()
    }

    /**
     * Uses the pk list, so pks kept across setList calls still count.
     */
    fun isAnythingChecked() : Boolean {
        return pklist_universities.isNotEmpty()
    }

    fun clearCheckedOnes(){
        // Each uncheck runs that box's listener, removing its pk and updating checkedArr. A box may
        // since show another row, so the rows scrolled away are cleared here.
        for (i in 0 until checkedBoxes.size){
            checkedBoxes[i].isChecked = false
        }
        checkedBoxes.clear()
        // Covers pks from rows whose boxes were not in checkedBoxes.
        pklist_universities.clear()
        checkedArr?.fill(false)
    }

}
