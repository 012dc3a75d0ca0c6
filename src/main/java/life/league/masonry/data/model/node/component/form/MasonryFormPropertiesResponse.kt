/*
 * Empty properties node for a form; it carries no fields and is parsed by its generated adapter.
 */
package life.league.masonry.data.model.node.component.form

import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
class MasonryFormPropertiesResponse : MasonryNodePropertiesResponse()
