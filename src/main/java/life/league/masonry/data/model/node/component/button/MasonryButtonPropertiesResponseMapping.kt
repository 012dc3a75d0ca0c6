/*
 * Maps the button response to the domain MasonryButtonProperties; a null response yields null
 * strings and false flags, and the width string becomes a fill-width flag.
 */
@file:JvmName("MasonryButtonPropertiesResponseKt")

package life.league.masonry.data.model.node.component.button

import life.league.masonry.domain.model.properties.MasonryButtonProperties

/**
 * Shadows the library String.toBoolean within this file; only the exact string "fillContainer"
 * gives true, and null or any other width gives false.
 */
private fun String?.toBoolean(): Boolean = this == "fillContainer"

fun MasonryButtonPropertiesResponse?.toDomain(): MasonryButtonProperties = MasonryButtonProperties(
    label = this?.label,
    size = this?.size,
    indicator = this?.indicator,
    priority = this?.priority,
    quiet = this?.quiet ?: false,
    destructive = this?.destructive ?: false,
    textAlign = this?.textAlign,
    icon = this?.icon,
    fillWidth = this?.width.toBoolean(),
    hideLabel = this?.hideLabel ?: false,
    disabled = this?.disabled ?: false,
)
