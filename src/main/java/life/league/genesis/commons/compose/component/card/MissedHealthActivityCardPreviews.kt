package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.commons.R

@Preview(showBackground = true)
@Composable
fun cardPreview() {

    // value is a plain Int count, and icon takes a drawable resource id rather than a painter.
    val healthActivityPoints =
        HealthActivityPoints(
            value = 70000,
            type = HealthActivityPointsType.POINTS,
            icon = R.drawable.league_genesis_commons_ic_league_logo_with_ring,
        )
    MissedHealthActivityCard(
        name = "At-home shoulder stretches",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        points = healthActivityPoints,
    )
}
