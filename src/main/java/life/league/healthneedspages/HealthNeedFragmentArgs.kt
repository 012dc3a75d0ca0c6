/*
 * Holds the three navigation arguments of the health need screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. Reading tolerates a missing key but
 * rejects a null value. A missing key falls back to the default, while a key present with a null
 * value throws IllegalArgumentException. The key names must match in all four methods, and the
 * fragment reads health_need_url_slug and color_resource_id from the result.
 */
package life.league.healthneedspages

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults match the fallbacks in fromBundle and fromSavedStateHandle. A colorResourceId of -1
 * means no color was passed.
 */
data class HealthNeedFragmentArgs(
  val healthCategoryUrlSlug: String = "",
  val healthNeedUrlSlug: String = "",
  val colorResourceId: Int = -1
) : NavArgs {
  /**
   * Writes all three values, defaults included, so reading the bundle back with fromBundle gives
   * an equal object.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("health_category_url_slug", this.healthCategoryUrlSlug)
    result.putString("health_need_url_slug", this.healthNeedUrlSlug)
    result.putInt("color_resource_id", this.colorResourceId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("health_category_url_slug", this.healthCategoryUrlSlug)
    result.set("health_need_url_slug", this.healthNeedUrlSlug)
    result.set("color_resource_id", this.colorResourceId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthNeedFragmentArgs {
      // Set before any read, so the bundle unpacks its values with this class's loader.
      bundle.setClassLoader(HealthNeedFragmentArgs::class.java.classLoader)
      val __healthCategoryUrlSlug : String?
      if (bundle.containsKey("health_category_url_slug")) {
        __healthCategoryUrlSlug = bundle.getString("health_category_url_slug")
        if (__healthCategoryUrlSlug == null) {
          throw IllegalArgumentException("Argument \"health_category_url_slug\" is marked as non-null but was passed a null value.")
        }
      } else {
        __healthCategoryUrlSlug = ""
      }
      val __healthNeedUrlSlug : String?
      if (bundle.containsKey("health_need_url_slug")) {
        __healthNeedUrlSlug = bundle.getString("health_need_url_slug")
        if (__healthNeedUrlSlug == null) {
          throw IllegalArgumentException("Argument \"health_need_url_slug\" is marked as non-null but was passed a null value.")
        }
      } else {
        __healthNeedUrlSlug = ""
      }
      val __colorResourceId : Int
      // getInt returns a primitive, so unlike the string arguments there is no null case to check
      // here.
      if (bundle.containsKey("color_resource_id")) {
        __colorResourceId = bundle.getInt("color_resource_id")
      } else {
        __colorResourceId = -1
      }
      return HealthNeedFragmentArgs(__healthCategoryUrlSlug, __healthNeedUrlSlug, __colorResourceId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthNeedFragmentArgs {
      val __healthCategoryUrlSlug : String?
      if (savedStateHandle.contains("health_category_url_slug")) {
        __healthCategoryUrlSlug = savedStateHandle["health_category_url_slug"]
        if (__healthCategoryUrlSlug == null) {
          throw IllegalArgumentException("Argument \"health_category_url_slug\" is marked as non-null but was passed a null value")
        }
      } else {
        __healthCategoryUrlSlug = ""
      }
      val __healthNeedUrlSlug : String?
      if (savedStateHandle.contains("health_need_url_slug")) {
        __healthNeedUrlSlug = savedStateHandle["health_need_url_slug"]
        if (__healthNeedUrlSlug == null) {
          throw IllegalArgumentException("Argument \"health_need_url_slug\" is marked as non-null but was passed a null value")
        }
      } else {
        __healthNeedUrlSlug = ""
      }
      // A SavedStateHandle can hold null for the key, so the integer is read as nullable and
      // checked, unlike in fromBundle.
      val __colorResourceId : Int?
      if (savedStateHandle.contains("color_resource_id")) {
        __colorResourceId = savedStateHandle["color_resource_id"]
        if (__colorResourceId == null) {
          throw IllegalArgumentException("Argument \"color_resource_id\" of type integer does not support null values")
        }
      } else {
        __colorResourceId = -1
      }
      return HealthNeedFragmentArgs(__healthCategoryUrlSlug, __healthNeedUrlSlug, __colorResourceId)
    }
  }
}
