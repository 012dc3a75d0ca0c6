/*
 * Carries the one required navigation argument, feedReactionId, between a Bundle or
 * SavedStateHandle and a typed value. toBundle and toSavedStateHandle write it under the key
 * "feedReactionId", and the two companion factories read that same key back. Each factory throws
 * IllegalArgumentException when the key is missing or holds null, so the writers and readers must
 * use the same key.
 */
package life.league.healthjourney.challenges.challenge.highlights

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HighlightReactionsFragmentArgs(
  val feedReactionId: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("feedReactionId", this.feedReactionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["feedReactionId"] = this.feedReactionId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HighlightReactionsFragmentArgs {
      // The class loader is set before any read so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(HighlightReactionsFragmentArgs::class.java.classLoader)
      val __feedReactionId : String?
      if (bundle.containsKey("feedReactionId")) {
        __feedReactionId = bundle.getString("feedReactionId")
        if (__feedReactionId == null) {
          throw IllegalArgumentException("Argument \"feedReactionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedReactionId\" is missing and does not have an android:defaultValue")
      }
      return HighlightReactionsFragmentArgs(__feedReactionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HighlightReactionsFragmentArgs {
      val __feedReactionId : String?
      if (savedStateHandle.contains("feedReactionId")) {
        __feedReactionId = savedStateHandle["feedReactionId"]
        if (__feedReactionId == null) {
          throw IllegalArgumentException("Argument \"feedReactionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedReactionId\" is missing and does not have an android:defaultValue")
      }
      return HighlightReactionsFragmentArgs(__feedReactionId)
    }
  }
}
