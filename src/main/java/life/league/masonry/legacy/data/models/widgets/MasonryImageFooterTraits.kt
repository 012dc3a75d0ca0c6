/*
 * Holds the mobile traits of an image footer widget, falling back to a default-constructed
 * MasonryImageFooterMobileTraits when absent.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MasonryImageFooterTraits(
    @Json(name = "mobile") public val mobileTraits: MasonryImageFooterMobileTraits =
            MasonryImageFooterMobileTraits()
) : MasonryWidgetRemoteTraits
