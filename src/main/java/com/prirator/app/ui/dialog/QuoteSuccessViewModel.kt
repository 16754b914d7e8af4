/*
 * Holds a quote id that QuoteSuccessDialog observes to rewrite its title.
 */
package com.prirator.app.ui.dialog

import androidx.lifecycle.MutableLiveData
import com.prirator.app.viewmodel.BaseViewModel

class QuoteSuccessViewModel : BaseViewModel() {
    val wrId = MutableLiveData<String>()
}
