/*
 * Carries the optional title and body for the points info dialog through Bundles and
 * SavedStateHandles. Every write and read uses the same two string keys, and a key that is absent
 * on read becomes null, so each mix of present and missing values round-trips.
 */
package life.league.rewards.ui.pointspillinfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardsPointsInfoDialogFragmentArgs(
  val title: String? = null,
  val body: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Both keys are always written, even with null values, so a later read finds the key and gets
    // null back.
    result.putString("title", this.title)
    result.putString("body", this.body)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("body", this.body)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RewardsPointsInfoDialogFragmentArgs {
        // Sets the class loader before reading, so values are unparceled with this class's loader.
        bundle.classLoader = RewardsPointsInfoDialogFragmentArgs::class.java.classLoader
        // Example: a Bundle holding only "title" set to "Points" gives title "Points" and body
        // null.
        val __title : String?
        if (bundle.containsKey("title")) {
          __title = bundle.getString("title")
        } else {
          __title = null
        }
        val __body : String?
        if (bundle.containsKey("body")) {
          __body = bundle.getString("body")
        } else {
          __body = null
        }
        return RewardsPointsInfoDialogFragmentArgs(__title, __body)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardsPointsInfoDialogFragmentArgs {
        val __title : String?
        if (savedStateHandle.contains("title")) {
          // Reads through the handle's get operator, so a stored null gives null, the same as a
          // missing key.
          __title = savedStateHandle["title"]
        } else {
          __title = null
        }
        val __body : String?
        if (savedStateHandle.contains("body")) {
          __body = savedStateHandle["body"]
        } else {
          __body = null
        }
        return RewardsPointsInfoDialogFragmentArgs(__title, __body)
    }
  }
}
