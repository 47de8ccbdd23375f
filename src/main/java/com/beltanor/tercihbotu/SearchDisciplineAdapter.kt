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
 * Holds University items under discipline names. The pks of checked rows collect in
 * pklist_disciplines.
 */
class SearchDisciplineAdapter : RecyclerView.Adapter<SearchDisciplineAdapter.ViewHolder>() {

    var disciplineList : MutableList<University> = kotlin.collections.mutableListOf()
    private var checkedArr : BooleanArray? = null
    var pklist_disciplines : MutableList<Int> = kotlin.collections.mutableListOf()
    private val checkedBoxes : MutableList<CheckBox> = kotlin.collections.mutableListOf()

    class ViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView) {
        val disciplineName : TextView = itemView.findViewById(R.id.search_text)
        // No listener at creation. Each bind installs one tied to its position.
        val disciplineCheck : CheckBox = itemView.findViewById<CheckBox>(R.id.checkbox).apply {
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
        val university = disciplineList[position]
        holder.disciplineName.text = university.name

        // This is set before the stored state is restored below, so the change that restore fires
        // reaches this bind's listener.
        holder.disciplineCheck.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                checkedBoxes.add(holder.disciplineCheck)
                // Throws if the university has no pk.
                pklist_disciplines.noDuplicateAdd(disciplineList[position].pk!!)
            }else if(!isChecked){
                pklist_disciplines.remove(disciplineList[position].pk!!)
            }
            checkedArr?.set(position,isChecked)
        }

        checkedArr?.let {
            holder.disciplineCheck.isChecked = it[holder.adapterPosition]
        }
    }

    override fun getItemCount(): Int {
        return disciplineList.size
    }

    fun setList(list : List<University>){
        disciplineList.clear()
        disciplineList.addAll(list)
        // Every row starts unchecked for the new list. pklist_disciplines is not reset here.
        checkedArr = BooleanArray(list.size)
        checkedArr!!.fill(false)
        notifyDataSetChanged()
    }

    fun isAnythingChecked() : Boolean {
        return pklist_disciplines.isNotEmpty()
    }

    fun clearCheckedOnes(){
        // Each uncheck runs that box's listener, removing its pk and updating checkedArr. A box may
        // since show another row, so the rows scrolled away are cleared here.
        for (i in 0 until checkedBoxes.size){
            checkedBoxes[i].isChecked = false
        }
        checkedBoxes.clear()
        pklist_disciplines.clear()
        checkedArr?.fill(false)
    }

}
