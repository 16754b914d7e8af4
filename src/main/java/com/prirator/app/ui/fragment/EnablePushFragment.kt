/*
 * Asks the user whether to allow push notifications. Either choice is stored through
 * SessionManager.enableFcmNotifications, and then the host moves on with onGoToHome.
 */
package com.prirator.app.ui.fragment

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.prirator.app.R
import com.prirator.app.session.SessionManager

/**
 * A EnablePushFragment fragment asking the user to allow push notifications.
 */
class EnablePushFragment : AbstractFragment<EnablePushFragment.Callback>() {
    interface Callback {
        fun onGoToHome()
    }
    lateinit var session: SessionManager

    companion object {
        fun newInstance() = EnablePushFragment()
    }

    override fun initUI() {
        // If the fragment has no context yet, session stays unassigned, and a later button click
        // would throw.
        val context = context ?: return
        session = SessionManager(context)
    }


    override fun setListeners() {
        view!!.findViewById<AppCompatButton>(R.id.btEnablePush).setOnClickListener {
            session.enableFcmNotifications(true)
            callback?.onGoToHome()
        }
        view!!.findViewById<AppCompatTextView>(R.id.tvNotAllow).setOnClickListener {
            session.enableFcmNotifications(false)
            callback?.onGoToHome()
        }
    }

    override fun setLiveDataObservers() {
    }

    override fun getMainLayoutResId(): Int = R.layout.fragment_push_notification
}
