/*
 * Applies a modifier block only when the condition holds; otherwise returns the chain unchanged.
 */
package life.league.featurehighlights.extension

import androidx.compose.ui.Modifier

fun Modifier.conditionalProperty(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier {
    return if (condition) then(Modifier.modifier()) else this
}
