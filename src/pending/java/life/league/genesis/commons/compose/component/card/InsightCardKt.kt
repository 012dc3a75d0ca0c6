package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
private fun InsightCardPreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Every value is a literal, already-formatted string; value, unit and time are passed
    // separately rather than as one joined text.
    InsightCard(
        reading = "72",
        dataPoint = "Heart Rate",
        timeStamp = "2:04PM",
        dataPointUnit = "bmp",
        dataPointImage = painterResource(id = R.drawable.league_genesis_commons_icon_tooltip),
        trendingInfo = {
            val theme = GenesisTheme
            Text(
                "78 % since last week",
                Modifier.padding(theme.spacing.quarter),
                color = theme.colors.onSurface.textPrimary,
                style = theme.typography.caption
            )
        }
    )
}
