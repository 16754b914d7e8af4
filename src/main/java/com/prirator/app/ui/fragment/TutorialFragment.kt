/*
 * Tutorial screen with a single action: the next button asks the host, through onLoginClicked, to
 * move on to login. It sets no observers and no other UI state.
 */
package com.prirator.app.ui.fragment

import android.view.View
import com.prirator.app.R
import com.prirator.app.extensions.clickWithDebounce

class TutorialFragment : AbstractFragment<TutorialFragment.Callback>() {

    companion object {
        fun newInstance(): TutorialFragment {
            return TutorialFragment()
        }
    }


    interface Callback {
        fun onLoginClicked()
        fun onTermsAndConditionClicked()
    }

    override fun setLiveDataObservers() {

    }

    override fun initUI() {

    }

    override fun setListeners() {
        // Only this button is wired. Every tap, after debouncing, goes to onLoginClicked.
        requireView().findViewById<View>(R.id.btnNext).clickWithDebounce {
            callback?.onLoginClicked()
        }
    }

    override fun getMainLayoutResId(): Int {
        return R.layout.fragment_tutorial
    }
}
