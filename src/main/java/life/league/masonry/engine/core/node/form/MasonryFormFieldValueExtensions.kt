/*
 * Casts a form field value to a concrete subtype, throwing ClassCastException on mismatch.
 */
@file:JvmName("MasonryFormFieldValueKt")

package life.league.masonry.engine.core.node.form

public inline fun <reified C : MasonryFormFieldValue> MasonryFormFieldValue.into(): C = this as C
