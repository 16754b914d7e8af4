package com.prirator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirator.app.api.response.LoginResponse
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.viewmodel.event.Event

/**
 * Signs in with an email, password and language through PriratorRepo. It then publishes the full
 * LoginResponse inside an Event on loginLiveData via setValue, which LiveData allows only on the
 * main thread.
 */
class LoginVM : BaseViewModel() {
    val loginLiveData = MutableLiveData<Event<LoginResponse>>()

    fun login(email: String, password: String, language: String) {
        doInBackground(
            { PriratorRepo.login(email, password, language) },
            { r: LoginResponse ->
                loginLiveData.value = Event(r)
            }
        )
    }
}
