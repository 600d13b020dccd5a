package app.base

import com.elriren.realestate.util.AutoClearedValue

/**
 * Creates an [AutoClearedValue] for this reference.
 * The extension should be only used on fragments.
 */
fun <T : Any> BaseFragment.autoCleared() = AutoClearedValue<T>(this)
