/*
 * Carries the three arguments of the removal confirmation bottom sheet and converts them to and
 * from a Bundle or a SavedStateHandle under the fixed keys "healthJourneyDetailItem",
 * "healthProgram" and "enablePulseCheck". Writing checks at runtime whether each declared model
 * class implements Parcelable or Serializable and stores it that way; reading casts the stored
 * value back. The detail item's key must be present, even with a null value, while a missing
 * program falls back to null and a missing flag to true. Writers and readers share only these key
 * strings, so they must stay identical on both sides.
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
 * healthJourneyDetailItem is nullable but has no default, so callers must always supply it, and
 * the readers below reject input where its key is absent.
 */
data class HealthJourneyRemovalConfirmationBottomSheetDialogArgs(
  val healthJourneyDetailItem: HealthJourneyItemDetail?,
  val healthProgram: HealthProgramDetails? = null,
  val enablePulseCheck: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class, not on the value, so the same branch is taken on every
    // call; a null item is still written under the key, which is what lets fromBundle accept it
    // later.
    if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      result.putParcelable("healthJourneyDetailItem",
          this.healthJourneyDetailItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      result.putSerializable("healthJourneyDetailItem",
          this.healthJourneyDetailItem as Serializable?)
    } else {
      // If the model class implements neither interface, the whole conversion fails rather than
      // dropping the required argument.
      throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike the detail item, there is no else branch here, so if HealthProgramDetails implemented
    // neither interface the program would be left out and read back as null.
    if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
      result.putParcelable("healthProgram", this.healthProgram as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
      result.putSerializable("healthProgram", this.healthProgram as Serializable?)
    }
    result.putBoolean("enablePulseCheck", this.enablePulseCheck)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      result.set("healthJourneyDetailItem", this.healthJourneyDetailItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      // SavedStateHandle.set takes the value uncast in the Serializable branch; only the
      // Parcelable branch needs the explicit cast.
      result.set("healthJourneyDetailItem", this.healthJourneyDetailItem)
    } else {
      throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
      result.set("healthProgram", this.healthProgram as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
      result.set("healthProgram", this.healthProgram)
    }
    result.set("enablePulseCheck", this.enablePulseCheck)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthJourneyRemovalConfirmationBottomSheetDialogArgs {
      // The Bundle is given this class's class loader before any value is read, so that parcelled
      // model objects can be resolved when unmarshalled.
      bundle.setClassLoader(HealthJourneyRemovalConfirmationBottomSheetDialogArgs::class.java.classLoader)
      val __healthJourneyDetailItem : HealthJourneyItemDetail?
      if (bundle.containsKey("healthJourneyDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          // Bundle.get returns an untyped value, so a value of another type under this key fails
          // here with a ClassCastException.
          __healthJourneyDetailItem =
              bundle.get("healthJourneyDetailItem") as HealthJourneyItemDetail?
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
        // A missing program key gives null, matching the constructor default.
        __healthProgram = null
      }
      val __enablePulseCheck : Boolean
      if (bundle.containsKey("enablePulseCheck")) {
        __enablePulseCheck = bundle.getBoolean("enablePulseCheck")
      } else {
        // Falling back to true matches the constructor default, so omitting the key and omitting
        // the constructor argument give equal Args.
        __enablePulseCheck = true
      }
      return HealthJourneyRemovalConfirmationBottomSheetDialogArgs(__healthJourneyDetailItem,
          __healthProgram, __enablePulseCheck)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthJourneyRemovalConfirmationBottomSheetDialogArgs {
      // No class loader step is needed here, since SavedStateHandle returns values that are
      // already objects.
      val __healthJourneyDetailItem : HealthJourneyItemDetail?
      if (savedStateHandle.contains("healthJourneyDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          __healthJourneyDetailItem =
              savedStateHandle.get<HealthJourneyItemDetail?>("healthJourneyDetailItem")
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
      // Declared Boolean? because the handle may hold a stored null; that case is turned into an
      // IllegalArgumentException, whereas fromBundle reads the flag with getBoolean and never
      // checks for null.
      val __enablePulseCheck : Boolean?
      if (savedStateHandle.contains("enablePulseCheck")) {
        __enablePulseCheck = savedStateHandle["enablePulseCheck"]
        if (__enablePulseCheck == null) {
          throw IllegalArgumentException("Argument \"enablePulseCheck\" of type boolean does not support null values")
        }
      } else {
        __enablePulseCheck = true
      }
      return HealthJourneyRemovalConfirmationBottomSheetDialogArgs(__healthJourneyDetailItem,
          __healthProgram, __enablePulseCheck)
    }
  }
}
