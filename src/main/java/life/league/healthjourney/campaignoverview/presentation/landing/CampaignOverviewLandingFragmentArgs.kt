/*
 * Holds the single campaignId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same key. An absent key gives the empty-string default. A key that is
 * present but holds null throws IllegalArgumentException.
 */
package life.league.healthjourney.campaignoverview.presentation.landing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CampaignOverviewLandingFragmentArgs(
    val campaignId: String = "",
) : NavArgs {
    /**
     * The key is always written, so a later fromBundle always takes the present-key branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("campaignId", this.campaignId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("campaignId", this.campaignId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignOverviewLandingFragmentArgs {
            val campaignIdValue: String
            // Set before any value is read, so the bundle unparcels with this class's loader.
            bundle.setClassLoader(CampaignOverviewLandingFragmentArgs::class.java.classLoader)
            // For example, an empty bundle yields campaignId "". A bundle whose "campaignId" maps
            // to null throws.
            if (bundle.containsKey("campaignId")) {
                val campaignId = bundle.getString("campaignId")
                if (campaignId == null) {
                    throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.")
                }
                campaignIdValue = campaignId
            } else {
                campaignIdValue = ""
            }
            return CampaignOverviewLandingFragmentArgs(campaignId = campaignIdValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CampaignOverviewLandingFragmentArgs {
            val campaignIdValue: String
            // Applies the same rules as fromBundle, with no class loader step because the handle
            // holds values directly.
            if (savedStateHandle.contains("campaignId")) {
                val campaignId = savedStateHandle.get<String>("campaignId")
                if (campaignId == null) {
                    throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value")
                }
                campaignIdValue = campaignId
            } else {
                campaignIdValue = ""
            }
            return CampaignOverviewLandingFragmentArgs(campaignId = campaignIdValue)
        }
    }
}
