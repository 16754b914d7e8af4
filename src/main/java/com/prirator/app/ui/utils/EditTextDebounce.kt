/*
 * Debounces edits to an EditText. Each change calls onTextChanged at once, and the text reaches
 * onDebounceFinished only after no further change for delayMillis, 300 by default. Every edit
 * removes the pending runnable from a main-thread Handler and posts a new one carrying the current
 * text, so only the last edit of a burst is reported. The EditText is held only weakly, so this
 * object does not keep the view alive.
 */
package com.prirator.app.ui.utils

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

class EditTextDebounce(editText: EditText, debounceCallBack: DebounceCallback) {

    private var editTextWeakReference: WeakReference<EditText> = WeakReference(editText)

    internal var debounceHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Placeholder until the first edit; removing it before it was ever posted does nothing.
     */
    internal var debounceWorker: Runnable = DebounceRunnable("", debounceCallBack)

    private var textWatcher: TextWatcher = object : TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            debounceCallBack.onTextChanged()
        }

        override fun afterTextChanged(s: Editable?) {
            // Example: typing a, b and c 100 ms apart with a 300 ms delay reports only abc, 300 ms
            // after c.
            debounceHandler.removeCallbacks(debounceWorker)
            debounceWorker = DebounceRunnable(s.toString(), debounceCallBack)
            // delayMillis is read on each edit, so setDelayInMillis takes effect from the next
            // edit.
            debounceHandler.postDelayed(debounceWorker, delayMillis.toLong())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

    }

    init {
        editTextWeakReference.get()?.addTextChangedListener(textWatcher)
    }

    /**
     * Cancels any pending report and drops the reference, but only while the EditText is still
     * reachable.
     */
    fun unWatch() {
        editTextWeakReference.let { et ->
            et.get()?.apply {
                et.clear()
                debounceHandler.removeCallbacks(debounceWorker)
            }
        }

    }

    internal var delayMillis = 300

    fun setDelayInMillis(delayInMillis: Int) {
        delayMillis = delayInMillis
    }


    /**
     * Holds the text as it was when the runnable was posted.
     */
    class DebounceRunnable(
        var result: String,
        var debounceCallBack: DebounceCallback
    ) : Runnable {
        override fun run() {
            debounceCallBack.onDebounceFinished(result)
        }

    }

    interface DebounceCallback {
        //Called with the current text once the debounce delay has passed
        fun onDebounceFinished(result: String)
        /**
         * Called synchronously on every change, before any debounce delay.
         */
        fun onTextChanged()
    }

    companion object {

        /**
         * The lambdas are crossinline because they are called from inside an object rather than
         * directly in this function.
         */
        inline fun create(
            editText: EditText,
            crossinline afterTextChanged: (String) -> Unit,
            crossinline onTextChanged: () -> Unit,
            delayInMillis: Int
        ): EditTextDebounce {
            val debounceCallBack = object : DebounceCallback {
                override fun onDebounceFinished(result: String) {
                    afterTextChanged(result)
                }

                override fun onTextChanged() {
                    onTextChanged()
                }

            }

            return EditTextDebounce(editText, debounceCallBack).apply { setDelayInMillis(delayInMillis) }
        }

    }

}
