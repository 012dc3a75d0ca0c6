/*
 * Provides composable spacers for layouts. Two FillingSpacer overloads use weight to take leftover
 * space in a Row or Column. The other spacers each set one size from a GenesisTheme.spacing token,
 * read at composition, so their sizes follow whatever theme values are provided.
 */
package life.league.genesis.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * Weight 1f with fill true makes the spacer take its share of the Row's remaining width. For
 * example, two of these with 100dp left over each get 50dp.
 */
@Composable
fun RowScope.FillingSpacer() = Spacer(modifier = Modifier.weight(1f, true))

/**
 * This is the Column counterpart: it shares the remaining height by weight 1f and uses the default
 * fill.
 */
@Composable
fun ColumnScope.FillingSpacer() = Spacer(modifier = Modifier.weight(1f))

/**
 * Horizontal spacers set only width, leaving height unset, so they add a gap only along a Row's
 * main axis. Vertical ones set only height.
 */
@Composable
fun FiveHorizontalSpacer() = Spacer(Modifier.width(GenesisTheme.spacing.five))

@Composable
fun FiveVerticalSpacer() = Spacer(Modifier.height(GenesisTheme.spacing.five))

@Composable
fun FourHorizontalSpacer() = Spacer(Modifier.width(GenesisTheme.spacing.four))

@Composable
fun FourVerticalSpacer() = Spacer(Modifier.height(GenesisTheme.spacing.four))

@Composable
fun HalfHorizontalSpacer() = Spacer(Modifier.width(GenesisTheme.spacing.half))

@Composable
fun HalfVerticalSpacer() = Spacer(Modifier.height(GenesisTheme.spacing.half))

@Composable
fun OneAndHalfHorizontalSpacer() = Spacer(Modifier.width(GenesisTheme.spacing.oneAndHalf))

@Composable
fun OneAndHalfVerticalSpacer() = Spacer(Modifier.height(GenesisTheme.spacing.oneAndHalf))

@Composable
fun OneHorizontalSpacer() = Spacer(Modifier.width(GenesisTheme.spacing.one))

@Composable
fun OneVerticalSpacer() = Spacer(Modifier.height(GenesisTheme.spacing.one))

@Composable
fun QuarterHorizontalSpacer() = Spacer(Modifier.width(GenesisTheme.spacing.quarter))

@Composable
fun QuarterVerticalSpacer() = Spacer(Modifier.height(GenesisTheme.spacing.quarter))

@Composable
fun ThreeHorizontalSpacer() = Spacer(Modifier.width(GenesisTheme.spacing.three))

@Composable
fun ThreeQuartersHorizontalSpacer() = Spacer(Modifier.width(GenesisTheme.spacing.threeQuarters))

@Composable
fun ThreeQuartersVerticalSpacer() = Spacer(Modifier.height(GenesisTheme.spacing.threeQuarters))

@Composable
fun ThreeVerticalSpacer() = Spacer(Modifier.height(GenesisTheme.spacing.three))

@Composable
fun TwoAndHalfHorizontalSpacer() = Spacer(Modifier.width(GenesisTheme.spacing.twoAndHalf))

@Composable
fun TwoAndHalfVerticalSpacer() = Spacer(Modifier.height(GenesisTheme.spacing.twoAndHalf))

@Composable
fun TwoHorizontalSpacer() = Spacer(Modifier.width(GenesisTheme.spacing.two))

/**
 * Each Horizontal/Vertical pair reads the same token, so same-named gaps are equal in both
 * directions.
 */
@Composable
fun TwoVerticalSpacer() = Spacer(Modifier.height(GenesisTheme.spacing.two))
