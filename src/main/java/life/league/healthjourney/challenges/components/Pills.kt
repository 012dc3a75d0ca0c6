/*
 * Maps each challenge state to a `GenesisStatusBadge` with a status tone and a localized label.
 * The tones are Info for active, joined and the plain challenge tag, Neutral for available,
 * Success for completed and Error for ended. The completed and ended pills also take a nullable
 * `Date`. They format it with `formatChallengeDate` under the given `FormatDateContext` and pass
 * the result as the format argument of their string resource. Every pill forwards its `modifier`
 * unchanged to the badge.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.util.Date
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.healthjourney.R
import life.league.healthjourney.challenges.utils.FormatDateContext
import life.league.healthjourney.challenges.utils.formatChallengeDate

/**
 * Active and Joined share the Info status, so the label tells them apart.
 */
@Composable
fun ActiveStatusPill(modifier: Modifier = Modifier) {
    GenesisStatusBadge(
        status = GenesisStatus.Info,
        label = stringResource(id = R.string.challenge_active),
        modifier = modifier
    )
}

@Composable
fun AvailableStatusPill(modifier: Modifier = Modifier) {
    // Neutral is the only tone not shared with another pill, which sets available challenges apart
    // from joined and active ones.
    GenesisStatusBadge(
        status = GenesisStatus.Neutral,
        label = stringResource(id = R.string.challenge_available_status_pill),
        modifier = modifier
    )
}

/**
 * Info badge that labels an item as a challenge, not as a status.
 */
@Composable
fun ChallengePill(modifier: Modifier = Modifier) {
    GenesisStatusBadge(
        status = GenesisStatus.Info,
        label = stringResource(id = R.string.challenge_challenge),
        modifier = modifier
    )
}

@Composable
fun CompletedStatusPill(
    date: Date?,
    formatDateContext: FormatDateContext,
    modifier: Modifier = Modifier
) {
    // The nullable `date` goes straight to the formatter, and its output fills the placeholder in
    // the completed description string. The pill is shown in the Success tone.
    GenesisStatusBadge(
        status = GenesisStatus.Success,
        label = stringResource(
            id = R.string.challenge_completed_footer_description,
            date.formatChallengeDate(
                formatDateContext = formatDateContext
            )
        ),
        modifier = modifier
    )
}

@Composable
fun EndedStatusPill(
    date: Date?,
    formatDateContext: FormatDateContext,
    modifier: Modifier = Modifier
) {
    // This pill mirrors the completed pill but uses the Error tone and the ended description
    // string.
    GenesisStatusBadge(
        status = GenesisStatus.Error,
        label = stringResource(
            id = R.string.challenge_ended_footer_description,
            date.formatChallengeDate(
                formatDateContext = formatDateContext
            )
        ),
        modifier = modifier
    )
}

@Composable
fun JoinedStatusPill(modifier: Modifier = Modifier) {
    // Joined uses the same Info tone as Active and Challenge, so only the
    // `challenge_joined_status_pill` label tells the badges apart.
    GenesisStatusBadge(
        status = GenesisStatus.Info,
        label = stringResource(id = R.string.challenge_joined_status_pill),
        modifier = modifier
    )
}
