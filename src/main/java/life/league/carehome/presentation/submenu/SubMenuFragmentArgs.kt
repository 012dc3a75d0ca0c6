/*
 * Carries the submenu's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using the keys "quickActionId" and "title". quickActionId is required. title
 * defaults to an empty string. Both readers throw IllegalArgumentException when the id is absent
 * or when either key is present with a null value.
 */
package life.league.carehome.presentation.submenu

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class SubMenuFragmentArgs(
  public val quickActionId: String,
  public val title: String = "",
) : NavArgs {
  /**
   * The writer always stores both keys, so a bundle built here always passes fromBundle.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("quickActionId", this.quickActionId)
    result.putString("title", this.title)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["quickActionId"] = this.quickActionId
    result["title"] = this.title
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubMenuFragmentArgs {
      // The loader is set before any read so that unparcelling uses this class's loader.
      bundle.setClassLoader(SubMenuFragmentArgs::class.java.classLoader)
      val __quickActionId : String?
      if (bundle.containsKey("quickActionId")) {
        __quickActionId = bundle.getString("quickActionId")
        if (__quickActionId == null) {
          throw IllegalArgumentException("Argument \"quickActionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quickActionId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing title is allowed and gets the constructor default. For example, a bundle
        // holding only quickActionId "x" gives SubMenuFragmentArgs("x", ""), while a title key
        // holding null throws.
        __title = ""
      }
      return SubMenuFragmentArgs(__quickActionId, __title)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubMenuFragmentArgs {
      val __quickActionId : String?
      if (savedStateHandle.contains("quickActionId")) {
        // The untyped get is cast to the declared String? on assignment.
        __quickActionId = savedStateHandle["quickActionId"]
        if (__quickActionId == null) {
          throw IllegalArgumentException("Argument \"quickActionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quickActionId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        // A missing title falls back to the empty default, the same as in fromBundle.
        __title = ""
      }
      return SubMenuFragmentArgs(__quickActionId, __title)
    }
  }
}
