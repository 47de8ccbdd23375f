/*
 * Shows a yearly price limit from a seek bar. Each progress change writes progress times 1500,
 * followed by ₺, into the label. getMaxPriceQuery strips the ₺ and parses the number back.
 */
package com.beltanor.tercihbotu.ui.home.BottomSheet.Sliders

import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.ui.home.BottomSheet.Refreshable

data class PriceSlider(val rootView: View): Refreshable {

    private val coefficientPriceBar = 1500
    private var priceText: TextView = rootView.findViewById(R.id.seek_bar_yearly_price_text)
    private var priceBar: SeekBar = rootView.findViewById(R.id.seek_bar_yearly_price)

    init {
        managePriceSlider()
    }

    var haschangedFromUser = false

    private fun managePriceSlider() {
        priceBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                priceText.text = (coefficientPriceBar*progress).toString() + "₺"
                // Only the latest change counts; a programmatic change such as the one in refresh
                // reports fromUser as false.
                haschangedFromUser = fromUser
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun refresh() {
        Log.e("tag", "refresh")
        // Progress 100 displays as 150000₺.
        priceBar.progress = 100
    }

    fun getMaxPriceQuery(): Int {
        // The suffix removed here must match the one written in onProgressChanged, or toInt fails.
        return priceText.text.toString().removeSuffix("₺").toInt()
    }
}
