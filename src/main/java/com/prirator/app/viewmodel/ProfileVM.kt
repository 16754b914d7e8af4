/*
 * Loads and updates the user's own profile and deletes the account, each through a background task
 * from the base class. Profile results land in profileLiveData. Account deletion reports its
 * outcome as true or false on refresh.
 */
package com.prirator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirator.app.model.User
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.viewmodel.callback.BasicCallback

/**
 * Self profile information
 */
class ProfileVM : BaseViewModel() {

    val profileLiveData = MutableLiveData<User>()

    fun getProfile() {
        doInBackground(backgroundTask = {
            return@doInBackground PriratorRepo.getProfileInfo()
        }, onSuccess = {
            if (it.data != null) {
                // A response with null data leaves the previously loaded profile unchanged.
                profileLiveData.value = it.data?.user
            }
        })
    }

    fun updateUser(newUserData: User, callback: BasicCallback) {
        doInBackground(backgroundTask = {
            return@doInBackground PriratorRepo.updatePublicProfile(newUserData)
        }, onSuccess = {
            if (it.data != null) {
                profileLiveData.value = it.data?.user
            }
            callback.onSuccess()
        }, onError = {
            callback.onError()
        })
    }

    val refresh = MutableLiveData<Boolean>()

    fun deleteAccount() {
        doInBackground(backgroundTask = {
            return@doInBackground PriratorRepo.deleteAccount()
        }, onSuccess = {
            refresh.postValue(true)
        }, onError = {
            refresh.postValue(false)
        })
    }
}
