/*
 * Carries the four navigation arguments of the limit message dialog and converts them to and from
 * a Bundle and a SavedStateHandle. The to-methods always write all four keys, including the -1
 * defaults, so a round trip through either store gives back an equal instance. The from-methods
 * need title and description to be present and non-null and throw IllegalArgumentException
 * otherwise. The two counts fall back to -1 when their key is absent.
 */
package life.league.healthjourney.programs.progress

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances with the same four values are equal, which is what makes the
 * round trip through a Bundle or a SavedStateHandle comparable.
 */
data class HealthProgramsLimitMessageDialogArgs(
    val title: String,
    val description: String,
    val activeHealthCampaignNumber: Int = -1,
    val healthCampaignLimit: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        // The -1 defaults are stored too, so fromBundle later finds the key and reads -1 back
        // rather than taking its own default.
        result.putInt("activeHealthCampaignNumber", this.activeHealthCampaignNumber)
        result.putInt("healthCampaignLimit", this.healthCampaignLimit)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("description", this.description)
        result.set("activeHealthCampaignNumber", this.activeHealthCampaignNumber)
        result.set("healthCampaignLimit", this.healthCampaignLimit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthProgramsLimitMessageDialogArgs {
            // The class loader is set on the bundle before any value is read, so unparcelling uses
            // this class's loader.
            bundle.setClassLoader(HealthProgramsLimitMessageDialogArgs::class.java.classLoader)
            // Example: a bundle holding only title "A" and description "B" yields Args("A", "B",
            // -1, -1). A bundle without title throws before description is looked at.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val activeHealthCampaignNumber : Int
            // containsKey is checked first because getInt returns 0 for a missing key, and that 0
            // would otherwise replace the -1 default.
            if (bundle.containsKey("activeHealthCampaignNumber")) {
                activeHealthCampaignNumber = bundle.getInt("activeHealthCampaignNumber")
            } else {
                activeHealthCampaignNumber = -1
            }
            val healthCampaignLimit : Int
            if (bundle.containsKey("healthCampaignLimit")) {
                healthCampaignLimit = bundle.getInt("healthCampaignLimit")
            } else {
                healthCampaignLimit = -1
            }
            return HealthProgramsLimitMessageDialogArgs(__title, __description, activeHealthCampaignNumber, healthCampaignLimit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HealthProgramsLimitMessageDialogArgs {
            // SavedStateHandle values are read untyped, so a key can be present with a null value.
            // That is rejected for all four arguments, including the integers, while an absent
            // integer key still gives -1.
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle.get("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (savedStateHandle.contains("description")) {
                __description = savedStateHandle.get("description")
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val activeHealthCampaignNumber : Int?
            if (savedStateHandle.contains("activeHealthCampaignNumber")) {
                // get takes Int? from the declared type, and the null check below turns a stored
                // null into an exception instead of a default.
                activeHealthCampaignNumber = savedStateHandle.get("activeHealthCampaignNumber")
                if (activeHealthCampaignNumber == null) {
                    throw IllegalArgumentException("Argument \"activeHealthCampaignNumber\" of type integer does not support null values")
                }
            } else {
                activeHealthCampaignNumber = -1
            }
            val healthCampaignLimit : Int?
            if (savedStateHandle.contains("healthCampaignLimit")) {
                healthCampaignLimit = savedStateHandle.get("healthCampaignLimit")
                if (healthCampaignLimit == null) {
                    throw IllegalArgumentException("Argument \"healthCampaignLimit\" of type integer does not support null values")
                }
            } else {
                healthCampaignLimit = -1
            }
            return HealthProgramsLimitMessageDialogArgs(__title, __description, activeHealthCampaignNumber, healthCampaignLimit)
        }
    }
}
