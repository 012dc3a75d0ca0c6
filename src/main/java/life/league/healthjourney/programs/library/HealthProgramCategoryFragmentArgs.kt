/*
 * Carries the two optional navigation arguments of the health program category screen, a category
 * id and a carousel object, and converts them to and from the two containers Navigation uses: a
 * Bundle and a SavedStateHandle. Both writers store the category id and the carousel under the
 * same string keys that both readers look up, so a round trip through either container rebuilds an
 * equal instance. The readers return null for any key that is absent, which matches the
 * constructor defaults. Whether the carousel is stored as Parcelable or Serializable is decided at
 * runtime from its class.
 */
package life.league.healthjourney.programs.library

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import life.league.healthjourney.programs.models.HealthProgramsCarousel
import androidx.navigation.NavArgs

/**
 * Both properties default to null, so an instance built with no arguments equals what the readers
 * return for an empty container.
 */
public data class HealthProgramCategoryFragmentArgs(
  public val categoryId: String? = null,
  public val healthProgramsCarousel: HealthProgramsCarousel? = null,
) : NavArgs {
  /**
   * Produces a fresh Bundle on each call; a null category id is still written under its key rather
   * than left out.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryId", this.categoryId)
    // Parcelable is checked first, so a carousel type that implements both interfaces is always
    // stored as Parcelable; if it implements neither, the carousel key is never written.
    if (Parcelable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
      result.putParcelable("healthProgramsCarousel", this.healthProgramsCarousel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
      result.putSerializable("healthProgramsCarousel",
          this.healthProgramsCarousel as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryId", this.categoryId)
    if (Parcelable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
      result.set("healthProgramsCarousel", this.healthProgramsCarousel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
      result.set("healthProgramsCarousel", this.healthProgramsCarousel as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HealthProgramCategoryFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the carousel with the app's classes
      // rather than the system default loader.
      bundle.setClassLoader(HealthProgramCategoryFragmentArgs::class.java.classLoader)
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
      } else {
        __categoryId = null
      }
      val __healthProgramsCarousel : HealthProgramsCarousel?
      if (bundle.containsKey("healthProgramsCarousel")) {
        // The stored value is cast back to HealthProgramsCarousel; only a type that is neither
        // Parcelable nor Serializable reaches the throw below.
        if (Parcelable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
          __healthProgramsCarousel = bundle.get("healthProgramsCarousel") as HealthProgramsCarousel?
        } else {
          throw UnsupportedOperationException(HealthProgramsCarousel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __healthProgramsCarousel = null
      }
      return HealthProgramCategoryFragmentArgs(__categoryId, __healthProgramsCarousel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HealthProgramCategoryFragmentArgs {
      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        __categoryId = savedStateHandle.get<String>("categoryId")
      } else {
        __categoryId = null
      }
      val __healthProgramsCarousel : HealthProgramsCarousel?
      if (savedStateHandle.contains("healthProgramsCarousel")) {
        if (Parcelable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
          __healthProgramsCarousel =
              savedStateHandle.get<HealthProgramsCarousel>("healthProgramsCarousel")
        } else {
          throw UnsupportedOperationException(HealthProgramsCarousel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __healthProgramsCarousel = null
      }
      return HealthProgramCategoryFragmentArgs(__categoryId, __healthProgramsCarousel)
    }
  }
}
