/*
 * Maps a slider state to its translated onboarding title, subtitle and image. All three getters
 * branch the same way: SLIDER_ONE and SLIDER_TWO pick their own resources, and every other state
 * falls to the SEGURIDAD group. Because slider is a var, reassigning it changes what every later
 * call returns.
 */
package com.zenmeren.uaresafe.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.utils.I18nUtils

class SliderText(
    var slider: SliderState,
) {

    /**
     * The text from I18nUtils goes through String.format with no arguments, so format escapes in
     * it are still processed; for example, %% becomes %.
     */
    fun getTitle(): String {
        return when (slider) {
            SliderState.SLIDER_ONE -> {
                String.format(I18nUtils.getTranslatedResourceForFormat(R.string.TR_ONBOARDING_PROTEGIDO_TITLE))
            }
            SliderState.SLIDER_TWO -> {
                String.format(I18nUtils.getTranslatedResourceForFormat(R.string.TR_ONBOARDING_ANALISIS_TITLE))
            }
            else -> {
                String.format(I18nUtils.getTranslatedResourceForFormat(R.string.TR_ONBOARDING_SEGURIDAD_TITLE))
            }
        }
    }

    /**
     * Uses the same state-to-branch mapping as getTitle, with the subtitle resources instead.
     */
    fun getSubtitle(): String {
        return when (slider) {
            SliderState.SLIDER_ONE -> {
                String.format(I18nUtils.getTranslatedResourceForFormat(R.string.TR_ONBOARDING_PROTEGIDO_SUBTITLE))
            }
            SliderState.SLIDER_TWO -> {
                String.format(I18nUtils.getTranslatedResourceForFormat(R.string.TR_ONBOARDING_ANALISIS_SUBTITLE))
            }
            else -> {
                String.format(I18nUtils.getTranslatedResourceForFormat(R.string.TR_ONBOARDING_SEGURIDAD_SUBTITLE))
            }
        }
    }

    /**
     * Loads a new drawable through the given Context on each call, and returns null whenever
     * getDrawable does.
     */
    fun getImage(ctx: Context): Drawable? {
        return when (slider) {
            SliderState.SLIDER_ONE -> {
                ctx.getDrawable(R.drawable.onboarding_protegido)
            }
            SliderState.SLIDER_TWO -> {
                ctx.getDrawable(R.drawable.onboarding_analisis)
            }
            else -> {
                ctx.getDrawable(R.drawable.onboarding_seguridad)
            }
        }
    }

}
