/*
 * Marks the properties of a hidden node as an empty payload that carries no fields of its own.
 */
package life.league.masonry.data.model.node.component.hidden

import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
public class MasonryHiddenPropertiesResponse : MasonryNodePropertiesResponse {
    public constructor() : super()
}
