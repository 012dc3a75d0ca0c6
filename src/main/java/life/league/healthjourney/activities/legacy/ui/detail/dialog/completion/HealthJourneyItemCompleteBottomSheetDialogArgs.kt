/*
 * Carries the two required arguments of the item-completion bottom sheet and moves them into and
 * out of a Bundle or a SavedStateHandle. Writing and reading use the same two string keys, so a
 * value stored by one side is found by the other only while those keys stay identical. For each
 * argument, the storage or read path is chosen at runtime: the code checks whether the model class
 * implements Parcelable, and then whether it implements Serializable. A model class with neither
 * makes every conversion throw UnsupportedOperationException.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.completion

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both properties are non-null, so every instance holds two real values. The readers below enforce
 * this by throwing on a missing key or a null value.
 */
data class HealthJourneyItemCompleteBottomSheetDialogArgs(
  val healthJourneyItemComplete: HealthJourneyItemCompletionScreen,
  val healthJourneyDetailItem: HealthJourneyItemDetail
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call and fills it in a fixed order: the completion screen first,
   * then the detail item.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class that implements both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemCompletionScreen::class.java)) {
      result.putParcelable("healthJourneyItemComplete", this.healthJourneyItemComplete as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemCompletionScreen::class.java)) {
      result.putSerializable("healthJourneyItemComplete", this.healthJourneyItemComplete as
          Serializable)
    } else {
      // The throw leaves the method before it returns, so the caller never receives a partly
      // filled Bundle.
      throw UnsupportedOperationException(HealthJourneyItemCompletionScreen::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The same decision is made separately for the second argument, so the two values may be
    // stored by different mechanisms.
    if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      result.putParcelable("healthJourneyDetailItem", this.healthJourneyDetailItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      result.putSerializable("healthJourneyDetailItem", this.healthJourneyDetailItem as
          Serializable)
    } else {
      throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle with set(). It uses the same keys and
   * the same Parcelable-first order, so fromSavedStateHandle can read the result.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemCompletionScreen::class.java)) {
      result.set("healthJourneyItemComplete", this.healthJourneyItemComplete as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemCompletionScreen::class.java)
        ) {
      result.set("healthJourneyItemComplete", this.healthJourneyItemComplete as Serializable)
    } else {
      throw UnsupportedOperationException(HealthJourneyItemCompletionScreen::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      result.set("healthJourneyDetailItem", this.healthJourneyDetailItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      result.set("healthJourneyDetailItem", this.healthJourneyDetailItem as Serializable)
    } else {
      throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HealthJourneyItemCompleteBottomSheetDialogArgs {
      // The Bundle is given this class's loader before any get, so that stored Parcelable model
      // classes can be resolved when the values are unpacked.
      bundle.setClassLoader(HealthJourneyItemCompleteBottomSheetDialogArgs::class.java.classLoader)
      val __healthJourneyItemComplete : HealthJourneyItemCompletionScreen?
      if (bundle.containsKey("healthJourneyItemComplete")) {
        // The type check only decides whether a read is attempted. If a non-null value of another
        // type sits under the key, the cast on the next line throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemCompletionScreen::class.java)
            || Serializable::class.java.isAssignableFrom(HealthJourneyItemCompletionScreen::class.java)) {
          __healthJourneyItemComplete = bundle.get("healthJourneyItemComplete") as
              HealthJourneyItemCompletionScreen?
        } else {
          throw UnsupportedOperationException(HealthJourneyItemCompletionScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with a different message from a missing
        // key.
        if (__healthJourneyItemComplete == null) {
          throw IllegalArgumentException("Argument \"healthJourneyItemComplete\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The first argument is checked before the second. For example, a Bundle holding only
        // "healthJourneyDetailItem" fails here, naming "healthJourneyItemComplete", and the detail
        // item is never read.
        throw IllegalArgumentException("Required argument \"healthJourneyItemComplete\" is missing and does not have an android:defaultValue")
      }
      // This argument is reached only after the completion screen has been read and found
      // non-null.
      val __healthJourneyDetailItem : HealthJourneyItemDetail?
      if (bundle.containsKey("healthJourneyDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          __healthJourneyDetailItem = bundle.get("healthJourneyDetailItem") as
              HealthJourneyItemDetail?
        } else {
          throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__healthJourneyDetailItem == null) {
          throw IllegalArgumentException("Argument \"healthJourneyDetailItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"healthJourneyDetailItem\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here, because every null or missing path above has
      // already thrown.
      return HealthJourneyItemCompleteBottomSheetDialogArgs(__healthJourneyItemComplete,
          __healthJourneyDetailItem)
    }

    /**
     * Follows the same steps as fromBundle without setting a class loader. get<Any> returns
     * whatever object was stored, and the cast then narrows it.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthJourneyItemCompleteBottomSheetDialogArgs {
      val __healthJourneyItemComplete : HealthJourneyItemCompletionScreen?
      if (savedStateHandle.contains("healthJourneyItemComplete")) {
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemCompletionScreen::class.java)
            || Serializable::class.java.isAssignableFrom(HealthJourneyItemCompletionScreen::class.java)) {
          __healthJourneyItemComplete = savedStateHandle.get<Any>("healthJourneyItemComplete") as
              HealthJourneyItemCompletionScreen?
        } else {
          throw UnsupportedOperationException(HealthJourneyItemCompletionScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in fromBundle, a stored null and an absent key raise separate
        // IllegalArgumentException messages.
        if (__healthJourneyItemComplete == null) {
          throw IllegalArgumentException("Argument \"healthJourneyItemComplete\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"healthJourneyItemComplete\" is missing and does not have an android:defaultValue")
      }
      val __healthJourneyDetailItem : HealthJourneyItemDetail?
      if (savedStateHandle.contains("healthJourneyDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          __healthJourneyDetailItem = savedStateHandle.get<Any>("healthJourneyDetailItem") as
              HealthJourneyItemDetail?
        } else {
          throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__healthJourneyDetailItem == null) {
          throw IllegalArgumentException("Argument \"healthJourneyDetailItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"healthJourneyDetailItem\" is missing and does not have an android:defaultValue")
      }
      return HealthJourneyItemCompleteBottomSheetDialogArgs(__healthJourneyItemComplete,
          __healthJourneyDetailItem)
    }
  }
}
