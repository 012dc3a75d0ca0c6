/*
 * Carries the three arguments this screen needs and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "topicId", "topics_array" and "hasHealthProfile". Both readers
 * require every key, and a missing key or a null topic id or topics array ends in
 * IllegalArgumentException. Each array element is cast to Topic, so any other Parcelable type
 * fails with a cast error. Writers and readers must use the same key strings for a round trip to
 * work.
 */
package life.league.health.profile.dimensions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.health.model.profile.Topic

data class DimensionsOfHealthFragmentArgs(
    val topicId: String,
    val topicsArray: Array<Topic>,
    val hasHealthProfile: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("topicId", this.topicId)
        // The topics are stored as a Parcelable array, which is the form fromBundle reads back.
        result.putParcelableArray("topics_array", this.topicsArray)
        result.putBoolean("hasHealthProfile", this.hasHealthProfile)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("topicId", this.topicId)
        result.set("topics_array", this.topicsArray)
        result.set("hasHealthProfile", this.hasHealthProfile)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DimensionsOfHealthFragmentArgs {
            // Set before any read so that the Parcelable topics can be rebuilt with a class loader
            // that knows Topic.
            bundle.setClassLoader(DimensionsOfHealthFragmentArgs::class.java.classLoader)
            val __topicId: String?
            if (bundle.containsKey("topicId")) {
                __topicId = bundle.getString("topicId")
                if (__topicId == null) {
                    throw IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
            }
            val __topicsArray: Array<Topic>?
            if (bundle.containsKey("topics_array")) {
                // getParcelableArray returns Array<Parcelable>, so each element is cast and the
                // result is copied into a typed Array<Topic>.
                val _array = bundle.getParcelableArray("topics_array")
                if (_array != null) {
                    __topicsArray = _array.map {
                        it as Topic
                    }.toTypedArray()
                } else {
                    __topicsArray = null
                }
                // Only the null branch above reaches this throw, so an empty array passes and is
                // left for the fragment to handle.
                if (__topicsArray == null) {
                    throw IllegalArgumentException("Argument \"topics_array\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topics_array\" is missing and does not have an android:defaultValue")
            }
            val __hasHealthProfile: Boolean
            if (bundle.containsKey("hasHealthProfile")) {
                // The key is known to be present here, so a false value is the stored one and not
                // the Bundle default.
                __hasHealthProfile = bundle.getBoolean("hasHealthProfile")
            } else {
                throw IllegalArgumentException("Required argument \"hasHealthProfile\" is missing and does not have an android:defaultValue")
            }
            return DimensionsOfHealthFragmentArgs(__topicId, __topicsArray, __hasHealthProfile)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DimensionsOfHealthFragmentArgs {
            val __topicId: String?
            if (savedStateHandle.contains("topicId")) {
                __topicId = savedStateHandle["topicId"]
                if (__topicId == null) {
                    throw IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
            }
            val __topicsArray: Array<Topic>?
            if (savedStateHandle.contains("topics_array")) {
                // Read as a Parcelable array to match what toSavedStateHandle stored, and the
                // element casts mirror fromBundle.
                val _array = savedStateHandle.get<Array<Parcelable>?>("topics_array")
                if (_array != null) {
                    __topicsArray = _array.map {
                        it as Topic
                    }.toTypedArray()
                } else {
                    __topicsArray = null
                }
                if (__topicsArray == null) {
                    throw IllegalArgumentException("Argument \"topics_array\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topics_array\" is missing and does not have an android:defaultValue")
            }
            val __hasHealthProfile: Boolean?
            if (savedStateHandle.contains("hasHealthProfile")) {
                // Unlike the Bundle path, the handle can hold null under this key. It is therefore
                // read as a nullable Boolean and rejected when null.
                __hasHealthProfile = savedStateHandle["hasHealthProfile"]
                if (__hasHealthProfile == null) {
                    throw IllegalArgumentException("Argument \"hasHealthProfile\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hasHealthProfile\" is missing and does not have an android:defaultValue")
            }
            // Every local has passed its null check by this point, so smart casts let them go to
            // the non-null constructor parameters.
            return DimensionsOfHealthFragmentArgs(__topicId, __topicsArray, __hasHealthProfile)
        }
    }
}
