/*
 * Holds four optional string navigation arguments for the item detail screen and converts them to
 * and from a Bundle or a SavedStateHandle. Both directions use the same four keys, so a round trip
 * through either container gives back an equal instance.
 */
package life.league.healthjourney.activities.legacy.ui.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HealthJourneyItemFragmentArgs(
    val healthJourneyItemId: String? = null,
    val campaignId: String? = null,
    val activityId: String? = null,
    val campaignType: String? = null
) : NavArgs {
    /**
     * Every key is written even when its value is null, so fromBundle finds the key and reads back
     * null.
     */
    fun toBundle() = Bundle().also {
        it.putString("healthJourneyItemId", this.healthJourneyItemId)
        it.putString("campaignId", this.campaignId)
        it.putString("activityId", this.activityId)
        it.putString("campaignType", this.campaignType)
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it.set("healthJourneyItemId", this.healthJourneyItemId)
        it.set("campaignId", this.campaignId)
        it.set("activityId", this.activityId)
        it.set("campaignType", this.campaignType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthJourneyItemFragmentArgs {
            bundle.setClassLoader(HealthJourneyItemFragmentArgs::class.java.classLoader)
            // A missing key and a key stored with null both end up as null, so no argument is ever
            // required.
            return HealthJourneyItemFragmentArgs(
                healthJourneyItemId = if(bundle.containsKey("healthJourneyItemId")) bundle.getString("healthJourneyItemId") else null,
                campaignId = if(bundle.containsKey("campaignId")) bundle.getString("campaignId") else null,
                activityId = if(bundle.containsKey("activityId")) bundle.getString("activityId") else null,
                campaignType = if(bundle.containsKey("campaignType")) bundle.getString("campaignType") else null
            )
        }

        /**
         * Each value is cast to String?, so a non-string value stored under one of these keys
         * throws a ClassCastException.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = HealthJourneyItemFragmentArgs(
            healthJourneyItemId = if(savedStateHandle.contains("healthJourneyItemId")) savedStateHandle.get<Any?>("healthJourneyItemId") as String? else null,
            campaignId = if(savedStateHandle.contains("campaignId")) savedStateHandle.get<Any?>("campaignId") as String? else null,
            activityId = if(savedStateHandle.contains("activityId")) savedStateHandle.get<Any?>("activityId") as String? else null,
            campaignType = if(savedStateHandle.contains("campaignType")) savedStateHandle.get<Any?>("campaignType") as String? else null
        )
    }
}
