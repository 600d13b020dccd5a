/*
 * Inflates a data-binding layout under Kotlin's runtime null checks. The first inflater is only
 * checked, and its error names parameterName; layoutInflater is the one that inflates.
 */
package app.constants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.jvm.internal.Intrinsics

object DataBindingInflater {
    /**
     * Checks [inflater] against [parameterName], inflates the binding and checks the result against [expression].
     */
    @JvmStatic
    fun inflate(inflater: LayoutInflater?, parameterName: String?, layoutInflater: LayoutInflater, layout: Int, parent: ViewGroup?, attachToParent: Boolean, expression: String?): ViewDataBinding {
        Intrinsics.checkNotNullParameter(inflater, parameterName)

        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layout, parent, attachToParent)
        // A null binding fails here with an error naming expression, so callers never receive
        // null.
        Intrinsics.checkNotNullExpressionValue(dataBinding, expression)

        return dataBinding
    }
}
