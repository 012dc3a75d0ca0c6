/*
 * Holds the one required navigation argument for this dialog, a HealthJourneyItemDetail, and
 * converts it to and from a Bundle or a SavedStateHandle under the key healthJourneyDetailItem.
 * Writing takes the Parcelable path first, then the Serializable path, and throws
 * UnsupportedOperationException when the class is neither; reading checks the same condition.
 * Readers throw IllegalArgumentException when the key is absent or its value is null, so the
 * dialog's navArgs delegate fails on first access rather than giving a null item.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.completion

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail

public data class HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialogArgs(
    public val healthJourneyDetailItem: HealthJourneyItemDetail,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so every instance takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
            // This key must match the one read in fromBundle and fromSavedStateHandle.
            result.putParcelable("healthJourneyDetailItem",
                this.healthJourneyDetailItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
            result.putSerializable("healthJourneyDetailItem",
                this.healthJourneyDetailItem as Serializable)
        } else {
            throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle step for step, so both forms hold the item under the same key with the same
     * type checks.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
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
        public fun fromBundle(bundle: Bundle): HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialogArgs {
            // The class loader is set before reading so a Parcelable item can be unmarshalled with
            // this module's classes.
            bundle.setClassLoader(HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialogArgs::class.java.classLoader)
            val __healthJourneyDetailItem : HealthJourneyItemDetail?
            if (bundle.containsKey("healthJourneyDetailItem")) {
                if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
                    // An untyped get followed by a cast; a stored value of another type fails with
                    // ClassCastException instead of the checks below.
                    __healthJourneyDetailItem =
                        bundle.get("healthJourneyDetailItem") as HealthJourneyItemDetail?
                } else {
                    throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected separately from a missing
                // key, each with its own message.
                if (__healthJourneyDetailItem == null) {
                    throw IllegalArgumentException("""Argument "healthJourneyDetailItem" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"healthJourneyDetailItem\" is missing and does not have an android:defaultValue")
            }
            // After the checks above the value is known to be non-null, so it can be passed to the
            // non-null constructor parameter.
            return HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialogArgs(__healthJourneyDetailItem)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialogArgs {
            val __healthJourneyDetailItem : HealthJourneyItemDetail?
            if (savedStateHandle.contains("healthJourneyDetailItem")) {
                if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the value is read straight
                    // from the handle's stored entries.
                    __healthJourneyDetailItem = savedStateHandle.get<HealthJourneyItemDetail?>("healthJourneyDetailItem")
                } else {
                    throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__healthJourneyDetailItem == null) {
                    throw IllegalArgumentException("""Argument "healthJourneyDetailItem" is marked as non-null but was passed a null value""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"healthJourneyDetailItem\" is missing and does not have an android:defaultValue")
            }
            return HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialogArgs(__healthJourneyDetailItem)
        }
    }
}
