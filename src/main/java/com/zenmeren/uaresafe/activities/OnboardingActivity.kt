/*
 * Shows a three-page onboarding pager whose dot indicator and bound state follow the current page.
 * A ViewPager2 backed by a FragmentStateAdapter builds one OnboardingSliderFragment per index, and
 * a page-change callback copies the selected index into binding.state. A TabLayoutMediator keeps
 * the dots in step with the pager. Back presses step back one page at a time, and login records an
 * event, clears the first-time flag and hands over to LoginActivity.
 */
package com.zenmeren.uaresafe.activities

import com.zenmeren.uaresafe.fragments.OnboardingSliderFragment
import com.zenmeren.uaresafe.analytics.AnalyticsManager
import android.os.Bundle
import android.view.View

import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache
import com.zenmeren.uaresafe.databinding.ActivityOnboardingBinding
import com.zenmeren.uaresafe.model.SliderState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class OnboardingActivity : MAMAppCompatActivity() {

    lateinit var viewPager: ViewPager2
    lateinit var layoutDots: TabLayout
    lateinit var binding: ActivityOnboardingBinding

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        // Exposing the activity to the binding lets layout expressions call it, such as
        // clickedNext and clickedLogin.
        binding.activity = this
        binding.lifecycleOwner = this
        layoutDots = binding.actOnboardingLayoutDots
        // Set before any page callback fires, so the layout starts in the first page's state.
        binding.state = SliderState.SLIDER_ONE
        viewPager = binding.actOnboardingSliderPage
        setContentView(binding.root)
        viewPager.adapter = OnboardingSliderAdapter(this)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only 0 and 1 are named, so any other index, including 2, maps to SLIDER_THREE.
                when (position) {
                    0 -> binding.state = SliderState.SLIDER_ONE
                    1 -> binding.state = SliderState.SLIDER_TWO
                    else -> binding.state = SliderState.SLIDER_THREE
                }
            }
        })

        // The dots only mirror the pager position, so tabs need no configuration
        TabLayoutMediator(layoutDots, viewPager) { _, _ ->
        }.attach()
    }

    fun clickedNext(view: View) {
        // On the last page (index 2), ViewPager2 clamps the request for 3 to the last index, so
        // the pager stays put.
        viewPager.setCurrentItem(viewPager.currentItem + 1)
    }

    fun clickedLogin(view: View) {
        AnalyticsManager.getInstance().trackEvent("ONBOARDING", "ONBOARDING_LOGIN", null)
        // The flag is written before leaving, and finish() then removes onboarding from the back
        // stack.
        UareSAFEApplicationSecureCache.getInstance().saveBoolean("KEY_IS_FIRST_TIME_IN_APP", false)
        LoginActivity.start(this)
        finish()
    }

    override fun onBackPressed() {
        // On the first page, the default back handling runs; otherwise one page back, for example
        // 2 becomes 1.
        if (viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            viewPager.setCurrentItem(viewPager.currentItem - 1)
        }
    }

    class OnboardingSliderAdapter(fa: OnboardingActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            // Must agree with createFragment and with the three states chosen in onPageSelected.
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> OnboardingSliderFragment(0)
                1 -> OnboardingSliderFragment(1)
                else -> OnboardingSliderFragment(2)
            }
        }
    }
}
