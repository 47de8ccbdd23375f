/*
 * Ties a two-thumb slider to two labels that show a score range. Whenever a thumb moves, both
 * labels are rewritten as thumb value times 6.5, truncated to an integer. getScoreScale then
 * parses the labels back, so the labels, not the thumbs, supply the query bounds.
 * setInitialValuesScore maps scores to thumb positions by dividing by 6.5.
 */
package com.beltanor.tercihbotu.ui.home.BottomSheet.Sliders

import android.view.View
import android.widget.TextView
import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.ui.home.BottomSheet.Refreshable
import io.apptik.widget.MultiSlider

data class MultiSliderScoreBar(val rootView: View): Refreshable {
    private val coefficientMultiBars = 6.5
    private val scoreBarBarThumb1: TextView = rootView.findViewById(R.id.mult_slider_score_thumb1)
    private val scoreBarBarThumb2: TextView = rootView.findViewById(R.id.mult_slider_score_thumb2)
    private val scoreBar: MultiSlider = rootView.findViewById(R.id.mult_slider_score)

    init {
        manageScoreSlider()
    }

    private fun manageScoreSlider() {
        scoreBar.setOnThumbValueChangeListener(object: MultiSlider.OnThumbValueChangeListener{
            override fun onValueChanged(
                multiSlider: MultiSlider?,
                thumb: MultiSlider.Thumb?,
                thumbIndex: Int,
                value: Int
            ) {
                // Example: a thumb at 37 gives 240.5, which is shown as 240.
                scoreBarBarThumb1.text = (coefficientMultiBars * multiSlider!!.getThumb(0).value).toInt().toString()
                scoreBarBarThumb2.text = (coefficientMultiBars * multiSlider.getThumb(1).value).toInt().toString()
            }
        })
    }

    override fun refresh() {
        scoreBar.getThumb(0).value = 0
        scoreBar.getThumb(1).value = 100
    }

    fun setInitialValuesScore(minScoreQuery: Int, maxScoreQuery: Int) {
        // Truncation makes the round trip lossy: score 400 becomes position 61, which displays as
        // 396.
        scoreBar.getThumb(0).value = (minScoreQuery/coefficientMultiBars).toInt()
        scoreBar.getThumb(1).value = (maxScoreQuery/coefficientMultiBars).toInt()
    }

    data class ScoreScale(
        val minScore: Int,
        val maxScore: Int
    )

    fun getScoreScale(): ScoreScale {
        return ScoreScale(
            minScore = getMinScore(),
            maxScore = getMaxScore()
        )
    }

    private fun getMinScore(): Int{
        // Throws NumberFormatException if the label does not hold a plain integer.
        return scoreBarBarThumb1.text.toString().toInt()
    }

    private fun getMaxScore(): Int{
        return scoreBarBarThumb2.text.toString().toInt()
    }
}
