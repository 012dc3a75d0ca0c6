/*
 * Holds the two navigation arguments for the multi-step item completion screen, a
 * HealthJourneyItemDetail and a doneText string, and converts them to and from a Bundle or a
 * SavedStateHandle. Both writers store the values under the keys "healthJourneyDetailItem" and
 * "doneText", and both readers look up the same keys, so the keys must match across all four
 * methods. The item is stored as Parcelable when its class implements Parcelable, or else as
 * Serializable, and storing throws when it implements neither. The readers reject a missing key or
 * a null value with IllegalArgumentException, so reading succeeds only when both values were set.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail

@Suppress("KotlinRedundantDiagnosticSuppress")
public data class MultiStepHealthJourneyItemCompletionFragmentArgs(
  public val healthJourneyDetailItem: HealthJourneyItemDetail,
  public val doneText: String
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName", "PropertyName")
  public fun toBundle(): Bundle {
    val __result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is always stored as
    // Parcelable; the check is on the declared class, not on the runtime instance.
    if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      val healthJourneyDetailItem = this.healthJourneyDetailItem
      __result.putParcelable("healthJourneyDetailItem", healthJourneyDetailItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      val healthJourneyDetailItem = this.healthJourneyDetailItem
      __result.putSerializable("healthJourneyDetailItem", healthJourneyDetailItem as Serializable)
    } else {
      // Reached only when the class implements neither interface, in which case no Bundle is
      // returned.
      throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    __result.putString("doneText", this.doneText)
    return __result
  }

  @Suppress("CanBeVal", "LocalVariableName", "PropertyName")
  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    // Same order of checks as toBundle, so both forms hold the item as the same kind of value.
    if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      val healthJourneyDetailItem = this.healthJourneyDetailItem
      __result.set("healthJourneyDetailItem", healthJourneyDetailItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
      val healthJourneyDetailItem = this.healthJourneyDetailItem
      __result.set("healthJourneyDetailItem", healthJourneyDetailItem as Serializable)
    } else {
      throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    __result.set("doneText", this.doneText)
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MultiStepHealthJourneyItemCompletionFragmentArgs {
      // The class loader is set before reading so the Bundle can unparcel the item's class when
      // the Bundle was restored from a parcel.
      bundle.setClassLoader(MultiStepHealthJourneyItemCompletionFragmentArgs::class.java.classLoader)
      val __healthJourneyDetailItem : HealthJourneyItemDetail?
      if (bundle.containsKey("healthJourneyDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          // Bundle.get returns the value whichever way it was stored, so one cast covers both the
          // Parcelable and the Serializable paths.
          __healthJourneyDetailItem = bundle.get("healthJourneyDetailItem") as HealthJourneyItemDetail?
          if (__healthJourneyDetailItem == null) {
            throw IllegalArgumentException("Argument \"healthJourneyDetailItem\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is rejected separately from a present but null value, so the message tells
        // the two cases apart.
        throw IllegalArgumentException("Required argument \"healthJourneyDetailItem\" is missing and does not have an android:defaultValue")
      }
      val __doneText : String?
      if (bundle.containsKey("doneText")) {
        __doneText = bundle.getString("doneText")
        // getString yields null both for a stored null and for a value of another type under this
        // key, and either case is rejected here.
        if (__doneText == null) {
          throw IllegalArgumentException("Argument \"doneText\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"doneText\" is missing and does not have an android:defaultValue")
      }
      return MultiStepHealthJourneyItemCompletionFragmentArgs(__healthJourneyDetailItem,
          __doneText)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MultiStepHealthJourneyItemCompletionFragmentArgs {
      // Mirrors fromBundle step by step, but reads through SavedStateHandle.contains and get
      // instead of Bundle methods.
      val __healthJourneyDetailItem : HealthJourneyItemDetail?
      if (savedStateHandle.contains("healthJourneyDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          __healthJourneyDetailItem =
              savedStateHandle.get<HealthJourneyItemDetail?>("healthJourneyDetailItem")
          if (__healthJourneyDetailItem == null) {
            throw IllegalArgumentException("Argument \"healthJourneyDetailItem\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"healthJourneyDetailItem\" is missing and does not have an android:defaultValue")
      }
      val __doneText : String?
      if (savedStateHandle.contains("doneText")) {
        __doneText = savedStateHandle.get<String?>("doneText")
        if (__doneText == null) {
          throw IllegalArgumentException("Argument \"doneText\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"doneText\" is missing and does not have an android:defaultValue")
      }
      // Reached only after both values passed their checks, so the non-null constructor parameters
      // are satisfied.
      return MultiStepHealthJourneyItemCompletionFragmentArgs(__healthJourneyDetailItem,
          __doneText)
    }
  }
}
