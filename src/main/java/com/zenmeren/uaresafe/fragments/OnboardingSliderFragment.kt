/*
 * Shows one onboarding page, made up of an image, a title and a subtitle chosen by a page
 * position. The position constructor stores the position in the arguments bundle, and onCreateView
 * reads it back from there. That method maps the position to a SliderState and fills the views
 * from a SliderText built on it.
 */
package com.zenmeren.uaresafe.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.zenmeren.uaresafe.databinding.FragmentOnboardingSliderBinding
import com.zenmeren.uaresafe.model.SliderState
import com.zenmeren.uaresafe.model.SliderText

class OnboardingSliderFragment : Fragment {
    lateinit var binding: FragmentOnboardingSliderBinding
    lateinit var image : ImageView
    lateinit var tvTitle : TextView
    lateinit var tvSubtitle : TextView
    lateinit var sliderText : SliderText

    private var position : Int? = null

    /**
     * Fragments recreated by the system use this no-argument constructor, and read their position
     * back from the arguments in onCreateView.
     */
    constructor() {
        this.position = 0
    }

    constructor(position: Int?){
        this.position = position
        // The position is kept in arguments because, when the system recreates the fragment
        // through the no-argument constructor, the field would reset to 0 while the arguments are
        // restored.
        arguments = Bundle().apply { putSerializable("position", position) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentOnboardingSliderBinding.inflate(inflater)
        image = binding.frgOnboardingSliderImg
        tvTitle = binding.frgOnboardingSliderTvTitle
        tvSubtitle = binding.frgOnboardingSliderTvSubtitle
        // When arguments exist they override the field, even with a null value. Without arguments,
        // the constructor's value stays.
        arguments?.let { position = it.getSerializable("position") as Int? }

        // Positions 0 and 1 pick the first two states. Any other value, such as 2, 7 or null,
        // falls through to SLIDER_THREE.
        val sliderState = when(position){
            0 -> SliderState.SLIDER_ONE
            1 -> SliderState.SLIDER_TWO
            else -> SliderState.SLIDER_THREE
        }

        sliderText = SliderText(sliderState)

        val context = binding.root.context
        image.setImageDrawable(sliderText.getImage(context))
        tvTitle.text = sliderText.getTitle()
        tvSubtitle.text = sliderText.getSubtitle()

        return binding.root
    }
}
