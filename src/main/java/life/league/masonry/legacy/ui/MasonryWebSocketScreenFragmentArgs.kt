/*
 * Holds four string navigation arguments for a screen and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write each property under a fixed key, and
 * fromBundle and fromSavedStateHandle read the same keys back, so a value survives a round trip
 * only while the writing and reading keys match. On reading, a missing key becomes an empty
 * string, but a key that is present with a null value throws.
 */
package life.league.masonry.legacy.ui

import android.os.Build
import android.os.Bundle
import androidx.`annotation`.RequiresApi
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field defaults to an empty string, so an instance built from an empty Bundle equals one
 * built with no arguments.
 */
public data class MasonryWebSocketScreenFragmentArgs(
  public val containerId: String = "",
  public val analyticsScreenName: String = "",
  public val analyticsProductArea: String = "",
  public val title: String = "",
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("containerId", this.containerId)
    // The two analytics fields use snake_case keys rather than their property names; the readers
    // below look up these exact strings, so renaming a key on only one side makes that value
    // silently come back empty.
    result.putString("analytics_screen_name", this.analyticsScreenName)
    result.putString("analytics_product_area", this.analyticsProductArea)
    result.putString("title", this.title)
    return result
  }

  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["containerId"] = this.containerId
    result["analytics_screen_name"] = this.analyticsScreenName
    result["analytics_product_area"] = this.analyticsProductArea
    result["title"] = this.title
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MasonryWebSocketScreenFragmentArgs {
      // Sets the class loader the bundle uses when it unparcels its contents, before any key is
      // read.
      bundle.setClassLoader(MasonryWebSocketScreenFragmentArgs::class.java.classLoader)
      val __containerId : String
      // containsKey separates two cases that getString alone would merge, since getString returns
      // null both for a missing key and for a stored null.
      if (bundle.containsKey("containerId")) {
        // Example: a bundle with containerId mapped to null throws IllegalArgumentException, while
        // a bundle without containerId yields "".
        __containerId = bundle.getString("containerId") ?: throw IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.")
      } else {
        __containerId = ""
      }
      val __analyticsScreenName : String
      if (bundle.containsKey("analytics_screen_name")) {
        __analyticsScreenName = bundle.getString("analytics_screen_name") ?: throw IllegalArgumentException("Argument \"analytics_screen_name\" is marked as non-null but was passed a null value.")
      } else {
        __analyticsScreenName = ""
      }
      val __analyticsProductArea : String
      if (bundle.containsKey("analytics_product_area")) {
        __analyticsProductArea = bundle.getString("analytics_product_area") ?: throw IllegalArgumentException("Argument \"analytics_product_area\" is marked as non-null but was passed a null value.")
      } else {
        __analyticsProductArea = ""
      }
      val __title : String
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        __title = ""
      }
      return MasonryWebSocketScreenFragmentArgs(__containerId, __analyticsScreenName,
          __analyticsProductArea, __title)
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MasonryWebSocketScreenFragmentArgs {
      val __containerId : String
      // Follows the same rule as fromBundle: contains tells an absent key, which defaults to "",
      // apart from an explicit null, which throws.
      if (savedStateHandle.contains("containerId")) {
        __containerId = savedStateHandle["containerId"] ?: throw IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value")
      } else {
        __containerId = ""
      }
      val __analyticsScreenName : String
      if (savedStateHandle.contains("analytics_screen_name")) {
        __analyticsScreenName = savedStateHandle["analytics_screen_name"] ?: throw IllegalArgumentException("Argument \"analytics_screen_name\" is marked as non-null but was passed a null value")
      } else {
        __analyticsScreenName = ""
      }
      val __analyticsProductArea : String
      if (savedStateHandle.contains("analytics_product_area")) {
        __analyticsProductArea = savedStateHandle["analytics_product_area"] ?: throw IllegalArgumentException("Argument \"analytics_product_area\" is marked as non-null but was passed a null value")
      } else {
        __analyticsProductArea = ""
      }
      val __title : String
      if (savedStateHandle.contains("title")) {
        // The last field read; the constructor call below takes the four values in declaration
        // order.
        __title = savedStateHandle["title"] ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
      } else {
        __title = ""
      }
      return MasonryWebSocketScreenFragmentArgs(__containerId, __analyticsScreenName,
          __analyticsProductArea, __title)
    }
  }
}
