/*
 * Observer that passes an Event's content to the handler only when getContentIfNotHandled returns
 * non-null, and ignores null events.
 */
package com.prirator.app.viewmodel.event

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {
    override fun onChanged(event: Event<out T>?) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
