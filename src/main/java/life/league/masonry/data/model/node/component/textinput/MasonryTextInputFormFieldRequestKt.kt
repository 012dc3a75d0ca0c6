/*
 * Wraps a possibly null string in MasonryTextInputValue, with null becoming an empty string.
 */
@file:JvmName("MasonryTextInputFormFieldRequestKt")

package life.league.masonry.data.model.node.component.textinput

import life.league.masonry.engine.node.textinput.MasonryTextInputValue

fun String?.toDomain(): MasonryTextInputValue =
    MasonryTextInputValue(orEmpty())
