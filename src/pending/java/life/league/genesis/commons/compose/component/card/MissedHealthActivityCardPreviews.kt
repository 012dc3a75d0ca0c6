package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.commons.R

@Preview(showBackground = true)
@Composable
fun cardPreview() {

    // points is a plain Int count, and pointsIcon takes a drawable resource id rather than a
    // painter.
    val healthActivityPoints =
        HealthActivityPoints(
            points = 70000,
            pointsType = HealthActivityPointsType.POINTS,
            pointsIcon = R.drawable.league_genesis_commons_ic_league_logo_with_ring,
        )
    MissedHealthActivityCard(
        leadingText = "At-home shoulder stretches",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        healthActivityPoints = healthActivityPoints,
    )
}
