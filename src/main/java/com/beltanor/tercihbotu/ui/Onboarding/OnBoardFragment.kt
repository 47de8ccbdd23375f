package com.beltanor.tercihbotu.ui.Onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.beltanor.tercihbotu.R

/**
 * The texts are kept in the arguments: the system recreates the page (after a rotation or a
 * process restart) through the no-argument constructor and restores the arguments with it.
 */
class OnBoardFragment(bigTextString: String = "",
                      smallTextString: String = "") : Fragment() {

    init {
        arguments = Bundle().apply {
            putString("bigText", bigTextString)
            putString("smallText", smallTextString)
        }
    }

    private lateinit var bigText: TextView
    private lateinit var smallText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.onboard_fragment, container, false)
        initViews(view)
        assignStrings()
        return view
    }


    private fun initViews(rootView: View?) {
        rootView?.let {
            bigText = it.findViewById(R.id.bigText)
            smallText = it.findViewById(R.id.smallText)
        }
    }


    /**
     * Must run after initViews; reading either view before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private fun assignStrings() {
        bigText.text = requireArguments().getString("bigText")
        smallText.text = requireArguments().getString("smallText")
    }
}
