/*
 * Holds the removal sheet's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys healthJourneyDetailItem, healthProgram and enablePulseCheck.
 * When reading, the item key must be present even though its value may be null. A missing program
 * key yields null, and a missing enablePulseCheck key yields true. Each conversion checks by
 * reflection whether the item and program classes are Parcelable or Serializable and stores or
 * reads them that way. Writers and readers must share the same key strings, or a required argument
 * looks missing.
 */
package life.league.healthjourney.activities.legacy.ui.removal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.programs.models.HealthProgramDetails

/**
 * healthJourneyDetailItem has no default, so every caller must pass it explicitly, possibly as
 * null.
 */
data class HealthJourneyRemovalSuccessBottomSheetDialogArgs(
  val healthJourneyDetailItem: HealthJourneyItemDetail?,
  val healthProgram: HealthProgramDetails? = null,
  val enablePulseCheck: Boolean = true
) : NavArgs {
  /**
   * Writes the item key even when its value is null, so fromBundle later finds the required key
   * present.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the value, so each call takes the same branch. When
    // a class is both Parcelable and Serializable, the Parcelable path is used.
    if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      result.putParcelable("healthJourneyDetailItem", this.healthJourneyDetailItem as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      result.putSerializable("healthJourneyDetailItem", this.healthJourneyDetailItem as
          Serializable?)
    } else {
      throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // When the program class is neither Parcelable nor Serializable, no key is written, and
    // fromBundle then reads the program as null.
    if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
      result.putParcelable("healthProgram", this.healthProgram as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
      result.putSerializable("healthProgram", this.healthProgram as Serializable?)
    }
    result.putBoolean("enablePulseCheck", this.enablePulseCheck)
    return result
  }

  /**
   * Uses the same keys and type checks as toBundle, so a handle built here reads back through
   * fromSavedStateHandle into equal values.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      result.set("healthJourneyDetailItem", this.healthJourneyDetailItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      result.set("healthJourneyDetailItem", this.healthJourneyDetailItem as Serializable?)
    } else {
      throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
      result.set("healthProgram", this.healthProgram as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
      result.set("healthProgram", this.healthProgram as Serializable?)
    }
    result.set("enablePulseCheck", this.enablePulseCheck)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthJourneyRemovalSuccessBottomSheetDialogArgs {
      // The class loader is set before any read, so Parcelable values defined in this module can
      // be resolved when the bundle is unparceled.
      bundle.setClassLoader(HealthJourneyRemovalSuccessBottomSheetDialogArgs::class.java.classLoader)
      val __healthJourneyDetailItem : HealthJourneyItemDetail?
      if (bundle.containsKey("healthJourneyDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          // The stored value is cast directly, so a value of another type under this key fails
          // with ClassCastException.
          __healthJourneyDetailItem = bundle.get("healthJourneyDetailItem") as
              HealthJourneyItemDetail?
        } else {
          throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"healthJourneyDetailItem\" is missing and does not have an android:defaultValue")
      }
      val __healthProgram : HealthProgramDetails?
      if (bundle.containsKey("healthProgram")) {
        if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          __healthProgram = bundle.get("healthProgram") as HealthProgramDetails?
        } else {
          throw UnsupportedOperationException(HealthProgramDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __healthProgram = null
      }
      val __enablePulseCheck : Boolean
      // A missing key falls back to true, matching the constructor default, so older callers that
      // never set it still get pulse checks.
      if (bundle.containsKey("enablePulseCheck")) {
        __enablePulseCheck = bundle.getBoolean("enablePulseCheck")
      } else {
        __enablePulseCheck = true
      }
      return HealthJourneyRemovalSuccessBottomSheetDialogArgs(__healthJourneyDetailItem,
          __healthProgram, __enablePulseCheck)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthJourneyRemovalSuccessBottomSheetDialogArgs {
      val __healthJourneyDetailItem : HealthJourneyItemDetail?
      if (savedStateHandle.contains("healthJourneyDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          __healthJourneyDetailItem = savedStateHandle.get<HealthJourneyItemDetail?>("healthJourneyDetailItem")
        } else {
          throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"healthJourneyDetailItem\" is missing and does not have an android:defaultValue")
      }
      val __healthProgram : HealthProgramDetails?
      if (savedStateHandle.contains("healthProgram")) {
        if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          __healthProgram = savedStateHandle.get<HealthProgramDetails?>("healthProgram")
        } else {
          throw UnsupportedOperationException(HealthProgramDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __healthProgram = null
      }
      // Nullable because the handle can hold null under this key. An explicit null is rejected,
      // whereas a missing key falls back to true.
      val __enablePulseCheck : Boolean?
      if (savedStateHandle.contains("enablePulseCheck")) {
        __enablePulseCheck = savedStateHandle["enablePulseCheck"]
        if (__enablePulseCheck == null) {
          throw IllegalArgumentException("Argument \"enablePulseCheck\" of type boolean does not support null values")
        }
      } else {
        __enablePulseCheck = true
      }
      return HealthJourneyRemovalSuccessBottomSheetDialogArgs(__healthJourneyDetailItem,
          __healthProgram, __enablePulseCheck)
    }
  }
}
