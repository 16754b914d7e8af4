/*
 * Base fragment that binds the host activity as a callback of type T and runs subclass setup hooks
 * at fixed points in the fragment lifecycle. onAttach stores the host as the callback.
 * onCreateView inflates the subclass layout. onViewCreated builds the progress dialog, then calls
 * initUI and setListeners. onActivityCreated registers observers before argument handling runs.
 * onDetach clears the callback and dismisses the dialog, so subclasses reach the callback only
 * through safe calls.
 */
package com.prirator.app.ui.fragment

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.prirator.app.extensions.Crashlytics
import com.prirator.app.extensions.getNonDismissibleDialog

abstract class AbstractFragment<T> : Fragment() {

    /**
     * Non-dismissible progress dialog built in onViewCreated; it stays null before then, or when
     * the fragment has no context.
     */
    var dialog: ProgressDialog? = null
    var parentFrag: Fragment? = null
    protected var callback: T? = null

    protected abstract fun getMainLayoutResId(): Int

    protected abstract fun initUI()

    protected abstract fun setListeners()

    protected abstract fun setLiveDataObservers()

    protected open fun workWithArguments() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every subclass opts into the options menu.
        setHasOptionsMenu(true);
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as T
        } catch (e: ClassCastException) {
            Crashlytics.logException(e)
            throw ClassCastException("$context must implement Callback interface")
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setLiveDataObservers()
        workWithArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getMainLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog = context?.getNonDismissibleDialog()
        initUI()
        setListeners()
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
        dialog?.dismiss()
    }
}
