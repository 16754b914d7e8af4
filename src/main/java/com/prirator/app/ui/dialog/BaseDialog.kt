package com.prirator.app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs. The view is inflated from mainLayoutResId; once it exists, the hooks
 * run in this order: initUI, setListeners, setLiveDataObservers, setInitialValues. A callback set
 * by newInstance is kept; otherwise the host activity becomes the callback.
 */
abstract class BaseDialog<T> : DialogFragment() {

    var callback: T? = null

    abstract val mainLayoutResId: Int

    abstract fun initUI()

    abstract fun setListeners()

    abstract fun setLiveDataObservers()

    open fun setInitialValues() {}

    open fun createViewModel() {}

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (callback == null) callback = context as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(mainLayoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setListeners()
        setLiveDataObservers()
        setInitialValues()
    }
}
