/*
 * Applies the modifier block only when the condition holds; otherwise it returns the receiver
 * unchanged.
 */
package life.league.genesis.commons.extension

import androidx.compose.ui.Modifier

inline fun Modifier.thenIf(condition: Boolean, modifier: Modifier.() -> Modifier) =
    if (condition) then(Modifier.modifier()) else this
