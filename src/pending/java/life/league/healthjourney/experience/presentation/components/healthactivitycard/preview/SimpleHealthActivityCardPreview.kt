package life.league.healthjourney.experience.presentation.components.healthactivitycard.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.OneVerticalSpacer

/**
 * Must be called inside a lazy list item block, as the LazyItemScope receiver requires. Each
 * simple spacer item emits one OneVerticalSpacer.
 */
@Composable
private fun LazyItemScope.simpleSpacerItem1() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.simpleSpacerItem2() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.simpleSpacerItem3() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.simpleSpacerItem4() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.simpleSpacerItem5() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.simpleSpacerItem6() { OneVerticalSpacer() }
