/*
 * Marked @Immutable so Compose can skip recomposition when an equal ChipsList is passed.
 */
package life.league.livechat.presentation.livechat.model

import androidx.compose.runtime.Immutable

@Immutable
data class ChipsList(val items: List<ChipUIModel> = emptyList())
