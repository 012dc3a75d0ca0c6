/*
 * Holds the two string navigation arguments nodeId and version, and moves them in and out of a
 * Bundle or a SavedStateHandle under the keys "nodeId" and "version". Both readers treat an absent
 * key as an empty string but throw IllegalArgumentException when the key is present with a null
 * value. As a result, a missing argument and an explicitly null one behave differently.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v3.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both arguments default to empty strings, which matches what the readers produce when a key is
 * absent.
 */
data class JourneyActivitiesListFragmentArgs(
  val nodeId: String = "",
  val version: String = "",
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("nodeId", this.nodeId)
    result.putString("version", this.version)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["nodeId"] = this.nodeId
    result["version"] = this.version
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): JourneyActivitiesListFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(JourneyActivitiesListFragmentArgs::class.java.classLoader)
      val __nodeId : String
      // Example: a bundle without "nodeId" yields nodeId "", but a bundle whose "nodeId" entry
      // holds null throws instead of falling back to "".
      if (bundle.containsKey("nodeId")) {
        __nodeId = bundle.getString("nodeId") ?:
            throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value.")
      } else {
        __nodeId = ""
      }
      val __version : String
      if (bundle.containsKey("version")) {
        __version = bundle.getString("version") ?:
            throw IllegalArgumentException("Argument \"version\" is marked as non-null but was passed a null value.")
      } else {
        __version = ""
      }
      return JourneyActivitiesListFragmentArgs(__nodeId, __version)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JourneyActivitiesListFragmentArgs {
      val __nodeId : String?
      if (savedStateHandle.contains("nodeId")) {
        // The value is read as String?, so an explicit null entry is caught by the check below
        // rather than being replaced with the default.
        __nodeId = savedStateHandle["nodeId"]
        if (__nodeId == null) {
          throw IllegalArgumentException("Argument \"nodeId\" is marked as non-null but was passed a null value")
        }
      } else {
        __nodeId = ""
      }
      val __version : String?
      if (savedStateHandle.contains("version")) {
        __version = savedStateHandle["version"]
        if (__version == null) {
          throw IllegalArgumentException("Argument \"version\" is marked as non-null but was passed a null value")
        }
      } else {
        __version = ""
      }
      return JourneyActivitiesListFragmentArgs(__nodeId, __version)
    }
  }
}
