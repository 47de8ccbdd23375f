/*
 * Shows provinces as a checkable list and collects the pks of checked rows in pklist_countries.
 * setList replaces the rows and resets checkedArr. onBindViewHolder sets the name, installs a
 * listener that updates the pk list and checkedArr, then restores the box from checkedArr. Each
 * checked box is remembered in checkedBoxes, so clearCheckedOnes can uncheck them before emptying
 * the pk list and the array.
 */
package com.beltanor.tercihbotu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltanor.tercihbotu.Utils.noDuplicateAdd
import com.beltanor.tercihbotu.model.province.Province

class SearchCountriesAdapter : RecyclerView.Adapter<SearchCountriesAdapter.ViewHolder>() {

    var popularProvinceList : MutableList<Province> = kotlin.collections.mutableListOf()
    // Checked state per list position, kept so recycled views show the right state
    var checkedArr : BooleanArray? = null
    /**
     * Pks of the checked provinces. A pk is passed to noDuplicateAdd on check and removed on
     * uncheck.
     */
    var pklist_countries : MutableList<Int> = kotlin.collections.mutableListOf()
    /**
     * A box is added on every check, so the same box can appear more than once until
     * clearCheckedOnes empties the list.
     */
    private val checkedBoxes : MutableList<CheckBox> = kotlin.collections.mutableListOf()

    class ViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView) {
        // The listener is cleared while the holder is built. onBindViewHolder sets the working
        // one.
        val countryCheck : CheckBox = itemView.findViewById<CheckBox>(R.id.checkbox).apply {
                this.setOnCheckedChangeListener(null)
        }
        val countryName : TextView = itemView.findViewById(R.id.search_text)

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

        val province = popularProvinceList[position]
        holder.countryName.text = province.name


        // The new listener is installed before the box is restored below, so a state change caused
        // by that restore runs for this position, not the row the box showed before.
        holder.countryCheck.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                checkedBoxes.add(holder.countryCheck)
                // The !! throws if the province has no pk.
                pklist_countries.noDuplicateAdd(popularProvinceList[position].pk!!)
            }else{
                pklist_countries.remove(popularProvinceList[position].pk!!)
            }
            // Until setList has run, checkedArr is null and no state is recorded.
            checkedArr?.set(position,isChecked)
        }

        checkedArr?.let {
            // Example: position 3 is bound to a box left unchecked by its last row and it[3] is
            // true. The box turns checked, and the listener records pk 3 again.
            holder.countryCheck.isChecked = it[position]
        }

    }


    override fun getItemCount(): Int {
        return popularProvinceList.size
    }

    fun setList(list : List<Province>){
        popularProvinceList.clear()
        popularProvinceList.addAll(list)
        // Sized to the new list. pklist_countries still holds pks from the previous list.
        checkedArr  = BooleanArray(list.size)
        checkedArr!!.fill(false)
        notifyDataSetChanged()
    }

    fun isAnythingChecked() : Boolean {
        // Judged by the pk list, not by checkedArr.
        return pklist_countries.isNotEmpty()
    }

    fun clearCheckedOnes(){
        // Unchecking a box fires its listener, which removes the pk. A box may since show another
        // row, so the rows scrolled away are cleared here.
        for (i in 0 until checkedBoxes.size){
            checkedBoxes[i].isChecked = false
        }
        checkedBoxes.clear()
        pklist_countries.clear()
        checkedArr?.fill(false)
    }


}
