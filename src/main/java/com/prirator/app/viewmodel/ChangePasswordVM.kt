/*
 * Sends a new password through PriratorRepo and publishes the response to observers as an Event on
 * requestLiveData.
 */
package com.prirator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirator.app.api.response.ChangePwResponse
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.viewmodel.event.Event

class ChangePasswordVM : BaseViewModel() {
    val requestLiveData = MutableLiveData<Event<ChangePwResponse>>()

    fun changePw(password: String) {
        // No onError is passed, so a failure leaves requestLiveData unchanged and is reported only
        // through the base handler.
        doInBackground(
            backgroundTask = { PriratorRepo.changePassword(password) },
            onSuccess = {
            requestLiveData.value = Event(it)
        })
    }
}
