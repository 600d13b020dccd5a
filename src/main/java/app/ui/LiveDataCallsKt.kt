/*
 * Argument-first forms of the LiveData helpers. Each one only passes its first argument as the
 * receiver.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The call forms that take the LiveData as first argument, for callers written that way.
 */
fun <X, R> mapLiveData(source: LiveData<X>, body: (X) -> R): LiveData<R> = source.mapLiveData(body)

/**
 * Same as mapLiveData, except body returns a LiveData whose values are then followed.
 */
fun <X, R> switchMapLiveData(source: LiveData<X>, body: (X) -> LiveData<R>): LiveData<R> =
    source.switchMapLiveData(body)

/**
 * Main-thread only, like any MutableLiveData value assignment.
 */
fun <T> setIfChanged(liveData: MutableLiveData<T>, value: T) = liveData.setIfChanged(value)
