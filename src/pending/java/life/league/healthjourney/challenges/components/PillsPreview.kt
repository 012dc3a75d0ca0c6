/*
 * Compose previews that show challenge-type pills and every status pill inside GenesisTheme, using
 * whatever GDSTheme the caller passes in. The four status previews compose the same column of five
 * pills. They differ only in the Locale given to FormatDateContext, so the date text in the
 * completed and ended pills can be compared across US, Australian, Spanish and French formats.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.challenges.utils.FormatDateContext
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Builds three ChallengeType labels, "type 1" to "type 3", from the range 1..3 to fill a row.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengePillPreview(
    theme: GDSTheme
) {
    // The row is composed inside GenesisTheme with the caller's theme, so one preview function can
    // be shown in each theme.
    GenesisTheme(theme = theme) {
        ChallengePillRow(
            challengeTypes = (1..3).map { ChallengeType("type $it") }
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun StatusPillPreview(
    theme: GDSTheme
) {
    // A fixed Date built from epoch milliseconds keeps the rendered date the same on every run;
    // both date-bearing pills share it.
    val mockDate = Date(1751902735000)

    GenesisTheme(theme = theme) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ActiveStatusPill()
            JoinedStatusPill()
            // Only the completed and ended pills take a date and a FormatDateContext. The zone is
            // pinned to UTC so the shown day does not depend on the device's zone.
            CompletedStatusPill(mockDate, FormatDateContext(ZoneId.of("UTC"), Locale.US))
            EndedStatusPill(mockDate, FormatDateContext(ZoneId.of("UTC"), Locale.US))
            AvailableStatusPill()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun StatusPillPreview_EN_AU(
    theme: GDSTheme
) {
    val mockDate = Date(1751902735000)

    GenesisTheme(theme = theme) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ActiveStatusPill()
            JoinedStatusPill()
            // Same column as the US preview, with the locale built from the en-AU language tag.
            CompletedStatusPill(mockDate, FormatDateContext(ZoneId.of("UTC"), Locale.forLanguageTag("en-AU")))
            EndedStatusPill(mockDate, FormatDateContext(ZoneId.of("UTC"), Locale.forLanguageTag("en-AU")))
            AvailableStatusPill()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun StatusPillPreview_ES(
    theme: GDSTheme
) {
    val mockDate = Date(1751902735000)

    GenesisTheme(theme = theme) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ActiveStatusPill()
            JoinedStatusPill()
            // The locale comes from the es-ES language tag and the zone stays UTC, so only the
            // language and format change.
            CompletedStatusPill(mockDate, FormatDateContext(ZoneId.of("UTC"), Locale.forLanguageTag("es-ES")))
            EndedStatusPill(mockDate, FormatDateContext(ZoneId.of("UTC"), Locale.forLanguageTag("es-ES")))
            AvailableStatusPill()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun StatusPillPreview_FR(
    theme: GDSTheme
) {
    val mockDate = Date(1751902735000)

    GenesisTheme(theme = theme) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ActiveStatusPill()
            JoinedStatusPill()
            // Locale.FRANCE is the built-in French constant, so no tag parsing is needed.
            CompletedStatusPill(mockDate, FormatDateContext(ZoneId.of("UTC"), Locale.FRANCE))
            EndedStatusPill(mockDate, FormatDateContext(ZoneId.of("UTC"), Locale.FRANCE))
            AvailableStatusPill()
        }
    }
}
