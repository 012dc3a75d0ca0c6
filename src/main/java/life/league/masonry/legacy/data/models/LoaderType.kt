/*
 * Names the loader variants; Moshi maps each sized one to and from its @Json string.
 */
package life.league.masonry.legacy.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class LoaderType(
    val remoteString: String,
) {
    None(""),

    @Json(name = "loadingExtraSmall")
    ExtraSmall("loadingExtraSmall"),

    @Json(name = "loadingSmall")
    Small("loadingSmall"),

    @Json(name = "loadingLarge")
    Large("loadingLarge"),

    @Json(name = "loadingHeroBanner")
    Hero("loadingHeroBanner"),
}
