/*
 * Models one onboarding page that Moshi can read from JSON and that Android components can pass to
 * each other as a Parcelable. writeToParcel and Creator.createFromParcel must use the same order:
 * four strings, then additionalInfo as one Serializable. For that reason AdditionalInfo and its
 * nested CTA and Content are Serializable too.
 */
package life.league.health.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OnboardingPage(
    val title: String = "",
    @Json(name = "image_id") val imageId: String = "",
    @Json(name = "eyebrow_headline") val headline: String = "",
    val description: String = "",
    @Json(name = "additional_info") val additionalInfo: AdditionalInfo = AdditionalInfo(),
) : Serializable, Parcelable {

    /**
     * The order here must match the reads in createFromParcel. Adding or moving a field on only
     * one side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        writeString(imageId)
        writeString(headline)
        writeString(description)
        writeSerializable(additionalInfo)
    }

    @JsonClass(generateAdapter = true)
    data class AdditionalInfo(
        val title: String = "",
        val subtitle: String = "",
        val cta: CTA? = null,
        @Json(name = "content") val content: List<Content> = listOf()
    ) : Serializable {
        @JsonClass(generateAdapter = true)
        data class CTA(val text: String = "", val url: String = "") : Serializable

        @JsonClass(generateAdapter = true)
        data class Content(
            val title: String = "",
            val description: String = "",
            @Json(name = "icon_id") val iconId: String = ""
        ) : Serializable
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OnboardingPage> {
        /**
         * The casts to String hold because all four properties are non-null, so writeToParcel
         * never writes a null string.
         */
        override fun createFromParcel(parcel: Parcel) = OnboardingPage(
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readSerializable() as AdditionalInfo
        )

        override fun newArray(size: Int): Array<OnboardingPage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingPage> = Creator()
    }
}
