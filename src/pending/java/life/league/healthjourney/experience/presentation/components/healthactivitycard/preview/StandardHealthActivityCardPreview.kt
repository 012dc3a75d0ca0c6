package life.league.healthjourney.experience.presentation.components.healthactivitycard.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.OneVerticalSpacer

/**
 * Being private, these are visible only in this file. Their LazyItemScope receiver means they can
 * only be called from a lazy list item block.
 */
@Composable
private fun LazyItemScope.standardSpacerItem1() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.standardSpacerItem2() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.standardSpacerItem3() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.standardSpacerItem4() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.standardSpacerItem5() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.standardSpacerItem6() { OneVerticalSpacer() }
