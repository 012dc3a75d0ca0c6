package life.league.genesis.commons.widget.model

import androidx.annotation.AttrRes

import life.league.genesis.commons.R

/**
 * Each side is a theme attribute id, not a dimension, and defaults to spacing_none.
 */
data class SpacingAttrRes(
    @AttrRes val topSpacingResId: Int = R.attr.spacing_none,
    @AttrRes val bottomSpacingResId: Int = R.attr.spacing_none,
    @AttrRes val leftSpacingResId: Int = R.attr.spacing_none,
    @AttrRes val rightSpacingResId: Int = R.attr.spacing_none
)
