package com.prirator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirator.app.api.response.ForgotPwResponse
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.viewmodel.event.Event

/**
 * Requests a password reset for an email through PriratorRepo and publishes the whole
 * ForgotPwResponse, inside an Event, on requestLiveData using setValue.
 */
class ForgotPasswordVM : BaseViewModel() {
    val requestLiveData = MutableLiveData<Event<ForgotPwResponse>>()

    fun resetPw(email: String) {
        doInBackground(
            { PriratorRepo.resetPassword(email) },
            { r: ForgotPwResponse ->
                requestLiveData.value = Event(r)
            }
        )
    }
}
