/*
 * Holds one process-wide component, built by initialize from the common services and settings, and
 * hands out FeatureHighlightServices wrapping that component's status repository. Other code
 * reaches the component through featureHighlightsComponent, which throws
 * FeatureHighlightsNotInitializedException until initialize has run, so initialize must come
 * first. CompletionType is a sealed set of three parcelable singleton outcomes, and the two string
 * constants are keys for the result and its type.
 */
package life.league.featurehighlights

import android.os.Parcel
import android.os.Parcelable
import life.league.core.commonservices.LeagueCommonServices
import life.league.featurehighlights.exception.FeatureHighlightsNotInitializedException
import life.league.featurehighlights.injection.FeatureHighlightsComponent

/**
 * Public contract that wraps the actual feature interactions.
 */
object FeatureHighlights {

    /**
     * Readers of the result must use these exact strings, so changing them changes the keys on
     * both sides.
     */
    const val CompletionResultKey = "life.league.onboarding.feature-highlights.complete"
    const val CompletionTypeKey = "life.league.onboarding.feature-highlights.completion.type"

    /**
     * Stays null until initialize runs; each later call replaces it, so reads always see the
     * newest component.
     */
    private var component: FeatureHighlightsComponent? = null

    fun initialize(
        commonServices: LeagueCommonServices,
        featureHighlightSettings: FeatureHighlightSettings
    ): FeatureHighlightServices {
        component = FeatureHighlightsComponent.create(
            leagueCommonServices = commonServices,
            featureHighlightsSettings = featureHighlightSettings,
        )
        // The getter cannot throw here because component was just assigned, and the repository's
        // value is read right away.
        return FeatureHighlightServices(
            featureHighlightsComponent.featureHighlightStatusRepository.value
        )
    }

    /**
     * Returns the [FeatureHighlightsComponent]
     *
     * @return if the component is initialized, this returns it. If it's not, it
     * throws a [FeatureHighlightsNotInitializedException]
     */
    internal val featureHighlightsComponent
        get() = component ?: throw FeatureHighlightsNotInitializedException()

    sealed class CompletionType : Parcelable {
        object None : CompletionType() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Writes a lone marker int so the parcel holds something for createFromParcel to
                // consume.
                dest.writeInt(1)
            }

            @Suppress("unused", "UNCHECKED_CAST")
            @JvmField
            val CREATOR = object : Parcelable.Creator<None> {
                override fun createFromParcel(parcel: Parcel): None {
                    // The marker is read and dropped so reads match writes; returning the object
                    // keeps singleton identity after unparceling.
                    parcel.readInt()
                    return None
                }

                override fun newArray(size: Int) = arrayOfNulls<None?>(size)
            }
        }
        object Skip : CompletionType() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused", "UNCHECKED_CAST")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Skip> {
                override fun createFromParcel(parcel: Parcel): Skip {
                    parcel.readInt()
                    return Skip
                }

                override fun newArray(size: Int) = arrayOfNulls<Skip?>(size)
            }
        }

        object Complete : CompletionType() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @Suppress("unused", "UNCHECKED_CAST")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Complete> {
                override fun createFromParcel(parcel: Parcel): Complete {
                    parcel.readInt()
                    return Complete
                }

                override fun newArray(size: Int) = arrayOfNulls<Complete?>(size)
            }
        }
    }
}
