/*
 * Property delegate for a BaseFragment that holds a non-null value until the fragment's lifecycle
 * reaches ON_DESTROY, then drops it. Reading before the first assignment, or after destruction,
 * throws IllegalStateException; assigning again makes the value readable.
 */
package com.elriren.realestate.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.base.BaseFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any>(fragment: BaseFragment) : ReadWriteProperty<BaseFragment, T> {

    private var value: T? = null

    init {
        // Registered at construction, so the delegate must be built with the fragment whose
        // destruction should clear it.
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                value = null
            }
        })
    }

    override fun getValue(
        thisRef: BaseFragment,
        property: KProperty<*>
    ): T = value ?: throw IllegalStateException(
        "should never call auto-cleared-value get when it might not be available"
    )

    override fun setValue(thisRef: BaseFragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
