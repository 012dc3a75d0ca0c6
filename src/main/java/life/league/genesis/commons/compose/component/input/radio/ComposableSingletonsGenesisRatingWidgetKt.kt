package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * The rating is held in remembered state and written back from onClick, so taps change
 * the selection. It starts at 2.
 */
internal val ratingWidgetPreview: @Composable () -> Unit = {
    val rating = remember { mutableStateOf(2) }
    Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
        GenesisRatingWidget(rating = rating.value, onClick = { rating.value = it }, title = "How helpful was this information?", lowerRatingLabel = "Unhelpful", higherRatingLabel = "Helpful")
    }
}
