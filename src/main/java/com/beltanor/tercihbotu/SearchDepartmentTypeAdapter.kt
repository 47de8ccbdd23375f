/*
 * Lists department types with a checkbox each and gathers the pks of checked rows in
 * pklist_departments. setList loads the rows and gives checkedArr a fresh all-false slot per row.
 * Each bind sets the name, attaches a listener that adds or removes the pk and writes checkedArr,
 * then sets the box from checkedArr. clearCheckedOnes unchecks the boxes recorded in checkedBoxes
 * and then resets the pk list and every slot.
 */
package com.beltanor.tercihbotu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltanor.tercihbotu.Utils.noDuplicateAdd
import com.beltanor.tercihbotu.model.department.DepartmentType

class SearchDepartmentTypeAdapter : RecyclerView.Adapter<SearchDepartmentTypeAdapter.ViewHolder>() {

    var disciplineList : MutableList<DepartmentType> = kotlin.collections.mutableListOf()
    /**
     * One entry per row of disciplineList. It stays null until setList is called.
     */
    private var checkedArr : BooleanArray? = null
    var pklist_departments : MutableList<Int> = kotlin.collections.mutableListOf()
    /**
     * Boxes checked since the last clear. Duplicates are possible, because every check appends.
     */
    private val checkedBoxes : MutableList<CheckBox> = kotlin.collections.mutableListOf()

    class ViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView){
        val disciplineName : TextView = itemView.findViewById(R.id.search_text)
        val disciplineCheck : CheckBox = itemView.findViewById(R.id.checkbox)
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

        val discipline = disciplineList[position]
        holder.disciplineName.text = discipline.name


        // The listener is replaced before the box is restored, so a restore that flips the box
        // updates the row now bound rather than the previous one.
        holder.disciplineCheck.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                checkedBoxes.add(holder.disciplineCheck)
                // The pk goes through noDuplicateAdd. A null pk throws here.
                pklist_departments.noDuplicateAdd(disciplineList[position].pk!!)
            }else if(!isChecked){
                pklist_departments.remove(disciplineList[position].pk!!)
            }
            // The state and the pk both come from the position captured at bind time: a holder
            // that is recycled has no adapter position (-1) while its box can still be unchecked.
            checkedArr?.set(position,isChecked)
        }

        checkedArr?.let {
            // If the stored state differs from the box's current state, this assignment fires the
            // listener above.
            holder.disciplineCheck.isChecked = it[holder.adapterPosition]
        }
    }

    override fun getItemCount(): Int {
        return disciplineList.size
    }

    fun setList(list : List<DepartmentType>){
        disciplineList.clear()
        disciplineList.addAll(list)
        // The old state is discarded, but pklist_departments keeps pks chosen from the previous
        // list.
        checkedArr  = BooleanArray(list.size)
        checkedArr!!.fill(false)
        notifyDataSetChanged()
    }

    fun isAnythingChecked() : Boolean {
        // True as soon as one pk is held, whatever checkedArr says.
        return pklist_departments.isNotEmpty()
    }

    fun clearCheckedOnes(){
        for (i in 0 until checkedBoxes.size){
            checkedBoxes[i].isChecked = false
        }
        // A box may since show another row, so the rows scrolled away are cleared here.
        checkedBoxes.clear()
        // Emptying the list also drops pks whose boxes were not reached by the loop.
        pklist_departments.clear()
        checkedArr?.fill(false)
    }

}
