/*
 * Holds one Moshi instance per holder, built with KotlinJsonAdapterFactory so that Kotlin classes
 * are adapted through reflection.
 */
package app.common

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class MoshiHolder() {
    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
}
