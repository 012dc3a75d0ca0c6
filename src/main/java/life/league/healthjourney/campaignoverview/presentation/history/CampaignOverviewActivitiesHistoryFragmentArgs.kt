/*
 * Holds the history screen's single navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key campaignId. A missing key gives the empty-string default, while a
 * key present with a null value throws IllegalArgumentException, so campaignId is never null.
 */
package life.league.healthjourney.campaignoverview.presentation.history

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CampaignOverviewActivitiesHistoryFragmentArgs(
  val campaignId: String = "",
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("campaignId", this.campaignId)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["campaignId"] = this.campaignId
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CampaignOverviewActivitiesHistoryFragmentArgs {
      // Setting the class loader lets the bundle unparcel its contents with this module's classes.
      bundle.setClassLoader(CampaignOverviewActivitiesHistoryFragmentArgs::class.java.classLoader)
      val __campaignId : String?
      if (bundle.containsKey("campaignId")) {
        __campaignId = bundle.getString("campaignId")
        if (__campaignId == null) {
          throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Uses the same default as the constructor, so an absent argument and an omitted one build
        // equal objects.
        __campaignId = ""
      }
      return CampaignOverviewActivitiesHistoryFragmentArgs(__campaignId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CampaignOverviewActivitiesHistoryFragmentArgs {
      val __campaignId : String?
      if (savedStateHandle.contains("campaignId")) {
        __campaignId = savedStateHandle["campaignId"]
        if (__campaignId == null) {
          throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value")
        }
      } else {
        __campaignId = ""
      }
      return CampaignOverviewActivitiesHistoryFragmentArgs(__campaignId)
    }
  }
}
