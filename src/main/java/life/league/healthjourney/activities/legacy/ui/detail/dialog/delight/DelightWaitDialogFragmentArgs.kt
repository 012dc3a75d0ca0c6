/*
 * Holds the dialog's two navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle under the keys "dialogTitle" and "animationId". dialogTitle is required and
 * non-null, and animationId falls back to 0 when its key is absent. Both readers throw
 * IllegalArgumentException when the title key is missing or holds null. A value written by
 * toBundle or toSavedStateHandle reads back equal through the matching reader.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.delight

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DelightWaitDialogFragmentArgs(
    val dialogTitle: String,
    val animationId: Int = 0,
) : NavArgs {

    /**
     * Both keys are always written, so the readers never fall back to a default for a value that
     * was built here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("dialogTitle", this.dialogTitle)
        result.putInt("animationId", this.animationId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("dialogTitle", this.dialogTitle)
        result.set("animationId", this.animationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DelightWaitDialogFragmentArgs {
            // The bundle gets this class's loader before any read, so its contents can be
            // unparcelled with the app's classes.
            bundle.setClassLoader(DelightWaitDialogFragmentArgs::class.java.classLoader)
            val __dialogTitle : String?
            if (bundle.containsKey("dialogTitle")) {
                __dialogTitle = bundle.getString("dialogTitle")
                // A key that is present but holds null is rejected separately from a missing key,
                // and each case gets its own message.
                if (__dialogTitle == null) {
                    throw IllegalArgumentException("Argument \"dialogTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dialogTitle\" is missing and does not have an android:defaultValue")
            }
            val __animationId : Int
            if (bundle.containsKey("animationId")) {
                // Bundle.getInt returns 0 when the key maps to null or to a non-int value. For
                // example, animationId=null yields 0 here, unlike in fromSavedStateHandle.
                __animationId = bundle.getInt("animationId")
            } else {
                __animationId = 0
            }
            return DelightWaitDialogFragmentArgs(__dialogTitle, __animationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DelightWaitDialogFragmentArgs {
            val __dialogTitle : String?
            if (savedStateHandle.contains("dialogTitle")) {
                __dialogTitle = savedStateHandle["dialogTitle"]
                if (__dialogTitle == null) {
                    throw IllegalArgumentException("Argument \"dialogTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dialogTitle\" is missing and does not have an android:defaultValue")
            }
            // This is nullable because the handle's lookup is untyped. An explicit null under
            // "animationId" throws here, while an absent key gives 0.
            val __animationId : Int?
            if (savedStateHandle.contains("animationId")) {
                __animationId = savedStateHandle["animationId"]
                if (__animationId == null) {
                    throw IllegalArgumentException("Argument \"animationId\" of type integer does not support null values")
                }
            } else {
                __animationId = 0
            }
            return DelightWaitDialogFragmentArgs(__dialogTitle, __animationId)
        }
    }
}
