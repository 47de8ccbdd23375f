/*
 * Binds a list of Department records to RecyclerView rows, one row per entry, with alternating row
 * shading and "-" when the university name is missing. Callers fill the list through add, addAll
 * or clear, and each of these notifies the view so the rows are rebound. The loading-footer flag
 * is only set and cleared; no row or view type reads it.
 */
package com.beltanor.tercihbotu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltanor.tercihbotu.model.department.Department

class DepartmenAdapter : RecyclerView.Adapter<DepartmenAdapter.ViewHolder>(){

    var isLoadingAdded = false
    /**
     * This list is public and mutable; editing or replacing it directly skips the notify calls, so
     * the view does not refresh until something else notifies it.
     */
    var departmentList: MutableList<Department> = ArrayList()

    override fun getItemCount(): Int {
        return departmentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val department = departmentList[position]
        // Even positions get light grey and odd ones white, so position 0 is grey and position 1
        // is white. Both branches set a colour because holders are reused and would otherwise keep
        // the previous row's shade.
        if (position%2==0)
            holder.layout.setBackgroundColor(Color.parseColor("#f4f2f2"))
        else
            holder.layout.setBackgroundColor(Color.parseColor("#ffffff"))
        holder.name.text = department.name
        // A university without a name, or no university, shows "-".
        if (department.university!=null){
            if (department.university!!.name!=null)
                holder.uniName.text = department.university!!.name
            else holder.uniName.text ="-"
        } else holder.uniName.text ="-"
        holder.quota.text =department.quota19.toString()
        // Rounds the mark to a whole number with no decimals, so 452.6 shows as 453.
        holder.point.text = String.format("%.0f", department.mark)
        holder.order.text =department.order.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_departments,parent,false))
    }

    fun add(department: Department) {
        departmentList.add(department)
        // Only the new last index is notified, so just that row is inserted.
        notifyItemInserted(departmentList.size - 1)
    }

    fun add(department: Department,position:Int) {
        // position must lie between 0 and the list size inclusive, or ArrayList.add throws
        // IndexOutOfBoundsException.
        departmentList.add(position, department)
        notifyItemInserted(position)
    }

    fun addAll(departments: List<Department>) {
        departmentList.addAll(departments)
        // Every row is refreshed, not only the appended range.
        notifyDataSetChanged()
    }

    fun clear() {
        departmentList.clear()
        notifyDataSetChanged()
    }

    fun addLoadingFooter() {
        isLoadingAdded = true
    }

    fun removeLoadingFooter() {
        // addLoadingFooter adds no row, so there is no row to take away either.
        isLoadingAdded = false
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name : TextView = itemView.findViewById<TextView>(R.id.departments_text)
        val uniName : TextView = itemView.findViewById<TextView>(R.id.university_name)
        val layout:RelativeLayout =  itemView.findViewById<RelativeLayout>(R.id.departments_item)
        val quota : TextView = itemView.findViewById<TextView>(R.id.departments_quota)
        val point : TextView = itemView.findViewById<TextView>(R.id.department_point)
        val order : TextView = itemView.findViewById<TextView>(R.id.departments_order)
    }

    /**
     * The return type is nullable, but a valid index always gives an element, and an out-of-range
     * position throws instead.
     */
    fun getItem(position: Int): Department? {
        return departmentList[position]
    }
}
