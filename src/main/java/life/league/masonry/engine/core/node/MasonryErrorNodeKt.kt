/*
 * Fixed id and type values that MasonryErrorNode uses by default.
 */
@file:JvmName("MasonryErrorNodeKt")

package life.league.masonry.engine.core.node

const val MASONRY_ERROR_ID = "masonry_error_id"
const val MASONRY_ERROR_TYPE = "masonry_error_type"
