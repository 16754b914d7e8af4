/*
 * Asks the repository whether the given app version must be updated and publishes the answer on
 * forceUpdateLiveData.
 */
package com.prirator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirator.app.repository.PriratorRepo

class StarterVM : BaseViewModel() {

    val forceUpdateLiveData = MutableLiveData<Boolean>()

    fun checkForForceUpdate(currentVersion: String) {
        // Any error posts false rather than leaving the value unset, while a success without data
        // publishes nothing.
        doInBackground(
            backgroundTask = { PriratorRepo.getForceUpdateInfo(currentVersion) },
            onSuccess = { it.data?.let { data -> forceUpdateLiveData.value = data.forceUpdate } },
            onError = { forceUpdateLiveData.postValue(false) }
        )
    }
}
