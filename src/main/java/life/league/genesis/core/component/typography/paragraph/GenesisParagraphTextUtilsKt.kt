/*
 * True when the text holds no spans of any type anywhere.
 */
@file:JvmName("GenesisParagraphTextUtilsKt")

package life.league.genesis.core.component.typography.paragraph

import android.text.Spanned

internal fun Spanned.isPlainText(): Boolean {
   return getSpans(0, length, Any::class.java).isEmpty()
}
