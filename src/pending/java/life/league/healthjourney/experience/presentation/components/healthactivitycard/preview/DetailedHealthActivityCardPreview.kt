package life.league.healthjourney.experience.presentation.components.healthactivitycard.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.OneVerticalSpacer

/**
 * The LazyItemScope receiver limits calls to a lazy list item block. Each of these functions emits
 * exactly one OneVerticalSpacer.
 */
@Composable
private fun LazyItemScope.detailedSpacerItem1() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.detailedSpacerItem2() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.detailedSpacerItem3() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.detailedSpacerItem4() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.detailedSpacerItem5() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.detailedSpacerItem6() { OneVerticalSpacer() }
