/*
 * Holds one theme attribute id per side and turns each into a pixel size through whichever Context
 * is passed in. Sides left unset default to spacing_none, so callers only name the sides they want
 * to change.
 */
package life.league.genesis.commons.widget.model

import android.content.Context
import androidx.annotation.AttrRes

import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr

import life.league.genesis.commons.R

/**
 * Equality compares attribute ids, not pixels, so two equal instances can still resolve to
 * different sizes under different themes.
 */
data class SpacingAttrRes(
    @AttrRes val topSpacingResId: Int = R.attr.spacing_none,
    @AttrRes val bottomSpacingResId: Int = R.attr.spacing_none,
    @AttrRes val leftSpacingResId: Int = R.attr.spacing_none,
    @AttrRes val rightSpacingResId: Int = R.attr.spacing_none
) {
    // Each side resolved to pixels through the context's theme.
    fun resolveTopSpacing(context: Context): Int = context.getDimensionPixelSizeFromAttr(topSpacingResId)
    fun resolveBottomSpacing(context: Context): Int = context.getDimensionPixelSizeFromAttr(bottomSpacingResId)
    fun resolveLeftSpacing(context: Context): Int = context.getDimensionPixelSizeFromAttr(leftSpacingResId)
    fun resolveRightSpacing(context: Context): Int = context.getDimensionPixelSizeFromAttr(rightSpacingResId)
}
