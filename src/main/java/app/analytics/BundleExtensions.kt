package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Puts every entry of the map into a new Bundle, each value under its own type.
 */
fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*toList().toTypedArray())
