package life.league.healthjourney.experience.presentation.components.healthactivitycard.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.OneVerticalSpacer

/**
 * All eight functions have the same body, so each emits one OneVerticalSpacer. The LazyItemScope
 * receiver restricts calls to a lazy list item block.
 */
@Composable
private fun LazyItemScope.verifiableSpacerItem1() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.verifiableSpacerItem2() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.verifiableSpacerItem3() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.verifiableSpacerItem4() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.verifiableSpacerItem5() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.verifiableSpacerItem6() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.verifiableSpacerItem7() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.verifiableSpacerItem8() { OneVerticalSpacer() }
