/*
 * Maps the hidden properties payload to its domain counterpart; the JvmName fixes the class name
 * Java callers see.
 */
@file:JvmName("MasonryHiddenPropertiesResponseKt")

package life.league.masonry.data.model.node.component.hidden

import life.league.masonry.domain.model.properties.MasonryHiddenNodeProperties

/**
 * Ignores the receiver entirely and returns the same MasonryHiddenNodeProperties value on every
 * call.
 */
public fun MasonryHiddenPropertiesResponse.toDomain(): MasonryHiddenNodeProperties {
    return MasonryHiddenNodeProperties
}
