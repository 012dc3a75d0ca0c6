/*
 * Holds this dialog's two navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle. Both paths use the keys "healthJourneyDetailItem" and "currentStep", and
 * readers and writers must use the same keys. The item is written as Parcelable if its type
 * allows, otherwise as Serializable, and any other type throws. Reading requires both keys and
 * throws IllegalArgumentException when either key is missing or its value is null.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.leave

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail

data class LeaveActivityConfirmationFragmentArgs(
  val healthJourneyDetailItem: HealthJourneyItemDetail,
  val currentStep: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the runtime value, so every call takes the same
    // branch. If the type implements both interfaces, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      result.putParcelable("healthJourneyDetailItem", this.healthJourneyDetailItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      result.putSerializable("healthJourneyDetailItem", this.healthJourneyDetailItem as
          Serializable)
    } else {
      throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as a primitive int, so it can never be written as null here.
    result.putInt("currentStep", this.currentStep)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      result.set("healthJourneyDetailItem", this.healthJourneyDetailItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      result.set("healthJourneyDetailItem", this.healthJourneyDetailItem as Serializable)
    } else {
      throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("currentStep", this.currentStep)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LeaveActivityConfirmationFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild the item's class when it
      // unparcels the value.
      bundle.setClassLoader(LeaveActivityConfirmationFragmentArgs::class.java.classLoader)
      val __healthJourneyDetailItem : HealthJourneyItemDetail?
      if (bundle.containsKey("healthJourneyDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          // The untyped `get` is cast to a nullable type, so a null stored under a present key
          // gets through here and is rejected just below.
          __healthJourneyDetailItem = bundle.get("healthJourneyDetailItem") as HealthJourneyItemDetail?
        } else {
          throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present but null value gets its own message, separate from a missing key.
        if (__healthJourneyDetailItem == null) {
          throw IllegalArgumentException(
              "Argument \"healthJourneyDetailItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"healthJourneyDetailItem\" is missing and does not have an android:defaultValue")
      }
      val __currentStep : Int
      if (bundle.containsKey("currentStep")) {
        // The key is checked first, so `getInt`'s 0 default for an absent key is never silently
        // used.
        __currentStep = bundle.getInt("currentStep")
      } else {
        throw IllegalArgumentException(
            "Required argument \"currentStep\" is missing and does not have an android:defaultValue")
      }
      return LeaveActivityConfirmationFragmentArgs(__healthJourneyDetailItem, __currentStep)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LeaveActivityConfirmationFragmentArgs {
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
        if (__healthJourneyDetailItem == null) {
          throw IllegalArgumentException(
              "Argument \"healthJourneyDetailItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"healthJourneyDetailItem\" is missing and does not have an android:defaultValue")
      }
      val __currentStep : Int?
      if (savedStateHandle.contains("currentStep")) {
        // SavedStateHandle holds a boxed value, so unlike the Bundle path the step can come back
        // null and needs an explicit check.
        __currentStep = savedStateHandle["currentStep"]
        if (__currentStep == null) {
          throw IllegalArgumentException("Argument \"currentStep\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"currentStep\" is missing and does not have an android:defaultValue")
      }
      // Both values have passed their missing-key and null checks, so the non-null constructor
      // parameters are satisfied.
      return LeaveActivityConfirmationFragmentArgs(__healthJourneyDetailItem, __currentStep)
    }
  }
}
