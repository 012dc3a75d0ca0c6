/*
 * Casts a form field state's value to the reified subtype T and throws if the stored value is of
 * another type.
 */
@file:JvmName("MasonryFormsStateControllerKt")

package life.league.masonry.engine.core.state

import life.league.masonry.engine.core.node.form.MasonryFormFieldValue

inline fun <reified T : MasonryFormFieldValue> MasonryFormFieldState.intoFormFieldValue(): T {
    return value as T
}
