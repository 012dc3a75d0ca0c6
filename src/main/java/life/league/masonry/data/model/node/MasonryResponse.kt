package life.league.masonry.data.model.node

import com.squareup.moshi.JsonClass

/**
 * Top level Root for Masonry View Response
 *
 */
@JsonClass(generateAdapter = true)
data class MasonryResponse(
    val data: MasonryDataResponse,
    val links: MasonryNodeLinksResponse? = null
)
