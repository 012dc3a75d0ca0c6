/*
 * Casts validation data to a reified subtype, throwing ClassCastException on mismatch.
 */
@file:JvmName("MasonryValidationDataKt")

package life.league.masonry.engine.core.validation

inline fun <reified C : MasonryValidationData> MasonryValidationData.into(): C = this as C
