/*
 * A single lifecycle-registered internal observer fans each value out to a set of outside
 * observers. A pending flag, set by setValue, lets each value pass only once.
 */
package com.prirator.app.ui.utils

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.prirator.app.viewmodel.event.Event

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] that forwards a value to all registered observers only once after it was set,
 * so observers added later don't receive the last value again.
 */
class ViewStateEvent<T> : MutableLiveData<Event<out T>>() {
    private val pending: AtomicBoolean = AtomicBoolean(false)
    private val observers = mutableSetOf<Observer<in Event<out T>>>()
    /**
     * compareAndSet lets only the first dispatch after a setValue through and then clears the
     * flag. A later redelivery of the same value, e.g. when an owner becomes active again, finds
     * the flag false and is dropped.
     */
    private val internalObserver = Observer<Event<out T>> { event ->
        if (pending.compareAndSet(true, false))
            for (observer in observers)
                observer.onChanged(event)
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in Event<out T>>) {
        observers.add(observer)
        // Each observer is taken out of the set when its own owner is destroyed.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) observers.remove(observer)
        })
        // Only the first owner attaches internalObserver, so delivery to every observer in the set
        // follows that owner's lifecycle.
        if (!hasObservers()) {
            super.observe(owner, internalObserver)
        }
    }

    @MainThread
    override fun removeObservers(owner: LifecycleOwner) {
        observers.clear()
        super.removeObservers(owner)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in Event<out T>>) {
        observers.remove(observer)
        super.removeObserver(observer)
    }

    @MainThread
    override fun setValue(t: Event<out T>?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Setting null still marks a value as pending, so observers receive a null event.
        value = null
    }
}
