/*
 * Navigation arguments for the landing fragment, holding a single selectedTab that defaults to
 * ACTIVITIES. toBundle and toSavedStateHandle write the tab under the key "selectedTab", trying
 * the Parcelable form first and falling back to Serializable. fromBundle and fromSavedStateHandle
 * read it back with the same type checks. When reading, a missing key yields ACTIVITIES, a stored
 * null throws IllegalArgumentException, and a tab type that is neither Parcelable nor Serializable
 * throws UnsupportedOperationException.
 */
package life.league.healthjourney.experience.presentation.landing.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class JourneyExperienceLandingFragmentArgs(
    val selectedTab: JourneyExperienceLandingTab = JourneyExperienceLandingTab.ACTIVITIES
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a tab type that implements both is written
        // with putParcelable. If it implements neither, the bundle comes back empty, and
        // fromBundle then reads the default ACTIVITIES.
        if (Parcelable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
            result.putParcelable("selectedTab", this.selectedTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
            result.putSerializable("selectedTab", this.selectedTab as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same type order as toBundle; the handle stores the value under "selectedTab" in
        // either branch, so only the cast differs.
        if (Parcelable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
            result.set("selectedTab", this.selectedTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
            result.set("selectedTab", this.selectedTab as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JourneyExperienceLandingFragmentArgs {
            // The class loader is set before reading so that a Parcelable or Serializable tab
            // value can be resolved with this module's classes when the bundle is unpacked.
            bundle.classLoader = JourneyExperienceLandingFragmentArgs::class.java.classLoader
            val __selectedTab : JourneyExperienceLandingTab
            if (bundle.containsKey("selectedTab")) {
                if (Parcelable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java) ||
                        Serializable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
                    // A stored value of some other type fails this cast with ClassCastException
                    // rather than reaching the null check's IllegalArgumentException.
                    __selectedTab = bundle.get("selectedTab") as JourneyExperienceLandingTab? ?:
                            throw IllegalArgumentException("Argument \"selectedTab\" is marked as non-null " +
                                    "but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(JourneyExperienceLandingTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedTab = JourneyExperienceLandingTab.ACTIVITIES
            }
            return JourneyExperienceLandingFragmentArgs(__selectedTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                JourneyExperienceLandingFragmentArgs {
            // Unlike fromBundle, no class loader is set here; the value is read with a typed get
            // and checked for null separately before it goes to the constructor.
            val __selectedTab : JourneyExperienceLandingTab?
            if (savedStateHandle.contains("selectedTab")) {
                if (Parcelable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)
                    || Serializable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
                    __selectedTab = savedStateHandle.get<JourneyExperienceLandingTab?>("selectedTab")
                    if (__selectedTab == null) {
                        throw IllegalArgumentException("Argument \"selectedTab\" is marked as non-null "
                                + "but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(JourneyExperienceLandingTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedTab = JourneyExperienceLandingTab.ACTIVITIES
            }
            return JourneyExperienceLandingFragmentArgs(__selectedTab)
        }
    }
}
