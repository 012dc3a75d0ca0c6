package life.league.healthjourney.challenges.challenge.highlights

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.healthjourney.R

// Tokens icon filling the available space; the passed string is not used.
internal val TokensImageContent: @Composable (String) -> Unit = {
    Image(
        painter = painterResource(R.drawable.league_health_journey_ic_tokens),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
    )
}
