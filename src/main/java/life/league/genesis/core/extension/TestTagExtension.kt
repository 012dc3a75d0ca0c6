/*
 * Helpers that attach a Compose test tag to a Modifier.
 */
package life.league.genesis.core.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

fun Modifier.setTestTagId(tag: String): Modifier {
    return this.testTag(tag)
}

/**
 * A null or blank tag adds nothing.
 */
fun Modifier.setTestTagIdIfProvided(tag: String?): Modifier =
    if (tag.isNullOrBlank()) this else this.then(Modifier.testTag(tag))
