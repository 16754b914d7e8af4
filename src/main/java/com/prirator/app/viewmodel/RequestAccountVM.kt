/*
 * Submits a new account request in the background and publishes the response, wrapped in an Event,
 * on requestLiveData.
 */
package com.prirator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirator.app.api.response.AccountRequestResponse
import com.prirator.app.model.NewUser
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.viewmodel.event.Event

class RequestAccountVM : BaseViewModel() {

    val requestLiveData: MutableLiveData<Event<AccountRequestResponse>> = MutableLiveData()

    fun requestAccount(user: NewUser) {
        // The value is assigned directly, which LiveData allows only on the main thread. No error
        // handler is passed.
        doInBackground(
            { PriratorRepo.register(user) },
            { requestLiveData.value = Event(it) })
    }
}
