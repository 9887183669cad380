/*
 * Builds the home header texts from the logged-in user's name and translated resources, then sets
 * both LiveData fields through value, so refreshHomeHeaderModel must run on the main thread.
 */
package com.zenmeren.uaresafe.viewmodels

import com.zenmeren.uaresafe.utils.LoginUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.model.HomeHeaderModel
import com.zenmeren.uaresafe.utils.I18nUtils

class HomeHeaderViewModel : ViewModel() {


    val homeHeaderModel = MutableLiveData<HomeHeaderModel>()

    val username = MutableLiveData<String>()

    fun refreshHomeHeaderModel() {

        // A missing user or name becomes "", which the check below treats as having no name.
        username.value = LoginUtils.getInstance().getUser()?.name ?: ""

        val hello = if (username.value == "") {
            I18nUtils.getTranslatedResourceForFormat(R.string.TR_HOLA)
        } else {
            // With a name, the greeting resource is used as a format string and given the name as
            // its only argument.
            I18nUtils.getTranslatedResourceForFormat(R.string.TR_HOLA_X).format(
                username.value
            )
        }

        val message = I18nUtils.getTranslatedResourceForFormat(R.string.TR_BUSCA_NUEVAS_AMENAZAS_OCULTAS)
        val button = I18nUtils.getTranslatedResourceForFormat(R.string.TR_REALIZAR_ANALISIS)

        homeHeaderModel.value = HomeHeaderModel(
            hello,
            message,
            button
        )

    }


}
