/*
 * Picks a card for one health activity by its status. Removed and expired show a missed card,
 * completed shows a completed card, and every other status shows a configurable card with
 * priority, detail, image, expiry and tracking data. Only name and points reach the first two
 * cards. All three branches widen to full width and share one click handler that hands the whole
 * model back to the caller.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import life.league.genesis.commons.compose.component.card.CompletedHealthActivityCard
import life.league.genesis.commons.compose.component.card.ConfigurableHealthActivityCard
import life.league.genesis.commons.compose.component.card.MissedHealthActivityCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel

@Composable
fun HealthActivityCard(
    healthActivity: HealthActivityUiModel,
    modifier: Modifier = Modifier,
    onCardClicked: (HealthActivityUiModel) -> Unit,
) {
    // One lambda is shared by every branch, so each card reports the same model object rather than
    // an identifier.
    val onClick = {
        onCardClicked(healthActivity)
    }
    when (healthActivity.status) {
        // Both statuses map to the same missed card. Adding a status here takes it out of the
        // configurable fallback below.
        HealthActivity.Status.REMOVED,
        HealthActivity.Status.EXPIRED,
        -> MissedHealthActivityCard(
            modifier = modifier.fillMaxWidth(),
            name = healthActivity.name,
            points = healthActivity.points,
            onClick = onClick
        )
        HealthActivity.Status.COMPLETED -> CompletedHealthActivityCard(
            modifier = modifier.fillMaxWidth(),
            name = healthActivity.name,
            points = healthActivity.points,
            onClick = onClick
        )
        else -> {
            val spacing = GenesisTheme.spacing
            // The caller's modifier sets the layout, as in the other branches; without one, the
            // horizontal padding uses the theme's one-and-a-half spacing step.
            val modifier1 = if (modifier == Modifier) {
                // The equality check matches only the bare Modifier default, so a caller passing
                // any modifier chain gets no default padding, even if that chain adds no padding
                // of its own. For example, passing Modifier.height(x) skips the oneAndHalf insets.
                Modifier.fillMaxWidth().padding(horizontal = spacing.oneAndHalf)
            } else {
                modifier.fillMaxWidth()
            }
            // Every status other than removed, expired or completed lands here. The expiry text is
            // built from the current context with showConfigurableCardString set to true.
            ConfigurableHealthActivityCard(
                modifier = modifier1,
                color = GenesisCardColor.Secondary,
                priority = healthActivity.priority,
                detail = healthActivity.detail,
                name = healthActivity.name,
                tagline = healthActivity.tagline,
                description = healthActivity.description,
                imageUrl = healthActivity.imageUrl,
                expiresOn = healthActivity.getExpiresOnString(LocalContext.current, showConfigurableCardString = true),
                data = healthActivity.trackableData,
                points = healthActivity.points,
                onClick = onClick
            )
        }
    }
}
