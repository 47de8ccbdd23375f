/*
 * Ties a two-thumb slider to two labels that show a success-order range, scaled by 10000. Each
 * thumb change rewrites both labels as thumb value times 10000 in integer arithmetic.
 * getOrderScale parses the labels back into an OrderScale, so the query reads the labels rather
 * than the thumbs. setInitialValuesOrder goes the other way by integer division.
 */
package com.beltanor.tercihbotu.ui.home.BottomSheet.Sliders

import android.view.View
import android.widget.TextView
import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.ui.home.BottomSheet.Refreshable
import io.apptik.widget.MultiSlider

data class MultiSliderSuccessOrder(val rootView: View) : Refreshable {

    private val coefficientMultiBars = 10000
    private var successOrderBarThumb1: TextView = rootView.findViewById(R.id.mult_slider_successOrder_thumb1)
    private var successOrderBarThumb2: TextView = rootView.findViewById(R.id.mult_slider_successOrder_thumb2)
    private var successOrderBar: MultiSlider = rootView.findViewById(R.id.mult_slider_successOrder)

    init {
        manageSuccessOrderSlider()
    }

    override fun refresh() {
        // Positions 0 and 100 display as 0 and 1000000.
        successOrderBar.getThumb(0).value = 0
        successOrderBar.getThumb(1).value = 100
    }

    fun setInitialValuesOrder(minOrderQuery: Int, maxOrderQuery: Int){
        // Integer division drops the remainder: order 125000 gives position 12, which displays as
        // 120000.
        successOrderBar.getThumb(0).value = minOrderQuery/coefficientMultiBars
        successOrderBar.getThumb(1).value = maxOrderQuery/coefficientMultiBars
    }

    private fun manageSuccessOrderSlider() {
        successOrderBar.setOnThumbValueChangeListener(object: MultiSlider.OnThumbValueChangeListener{
            override fun onValueChanged(
                multiSlider: MultiSlider?,
                thumb: MultiSlider.Thumb?,
                thumbIndex: Int,
                value: Int
            ) {
                // Int times Int, so the label never holds a fraction and can be parsed by toInt in
                // getMinOrder and getMaxOrder.
                successOrderBarThumb1.text = (coefficientMultiBars * multiSlider!!.getThumb(0).value).toString()
                successOrderBarThumb2.text = (coefficientMultiBars * multiSlider.getThumb(1).value).toString()
            }
        })
    }

    data class OrderScale(
        val minOrder: Int,
        val maxOrder: Int
    )

    fun getOrderScale(): OrderScale{
        return OrderScale(
            minOrder = getMinOrder(),
            maxOrder = getMaxOrder()
        )
    }

    private fun getMinOrder(): Int{
        // Throws NumberFormatException if the label is not a plain integer.
        return successOrderBarThumb1.text.toString().toInt()
    }

    private fun getMaxOrder(): Int{
        return successOrderBarThumb2.text.toString().toInt()
    }

}
