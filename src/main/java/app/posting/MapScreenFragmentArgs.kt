/*
 * Holds the three string arguments a map screen receives through navigation and rebuilds them from
 * a Bundle. fromBundle reads title, latitude and longitude in that order and throws
 * IllegalArgumentException at the first key that is absent or holds null, so that key alone
 * decides the message.
 */
package app.posting

import android.os.Bundle
import androidx.navigation.NavArgs

data class MapScreenFragmentArgs(
  val title: String,
  val latitude: String,
  val longitude: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MapScreenFragmentArgs {
      // Set before any read so the bundle can unparcel its contents with this class's loader.
      bundle.setClassLoader(MapScreenFragmentArgs::class.java.classLoader)
      val __title : String
      // containsKey separates a missing key from one stored as null; both throw, each with its own
      // message.
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title") ?: throw
            IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __latitude : String
      if (bundle.containsKey("latitude")) {
        __latitude = bundle.getString("latitude") ?: throw
            IllegalArgumentException("Argument \"latitude\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"latitude\" is missing and does not have an android:defaultValue")
      }
      val __longitude : String
      if (bundle.containsKey("longitude")) {
        __longitude = bundle.getString("longitude") ?: throw
            IllegalArgumentException("Argument \"longitude\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"longitude\" is missing and does not have an android:defaultValue")
      }
      // Latitude and longitude stay strings; nothing here checks that they parse as numbers.
      return MapScreenFragmentArgs(__title, __latitude, __longitude)
    }
  }
}
