/*
 * Draws one tappable card that sums up a biometric reading: an optional icon, the name, a value
 * whose style depends on the range status, an optional subtitle, the date it was collected, and an
 * optional link-style button. The status enum sets the value's text color and also picks the
 * layout branch. In-range and out-of-range readings show the value as a colored heading with the
 * subtitle below it. Unknown readings show the value as plain paragraph text and drop the
 * subtitle. The card tap and the button both report through the same onAction callback, and only
 * when actionId is non-null.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.extension.formatLong
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BiometricComponent
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import org.joda.time.LocalDate

@Composable
fun ActivityToolboxBiometricComponent(
    name: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    date: LocalDate? = null,
    imageUrl: String? = null,
    status: BiometricComponent.Status = BiometricComponent.Status.UNKNOWN,
    value: String? = null,
    actionId: String? = null,
    onAction: (actionId: String, clickedText: String) -> Unit = { _, _ -> },
    buttonLabel: String? = null
) {

    // The exhaustive when maps each status to a theme text color, but only the
    // in-range/out-of-range branch below reads it, so the UNKNOWN color never reaches the screen.
    val statusColor = when (status) {
        BiometricComponent.Status.UNKNOWN -> GenesisTheme.colors.onSurface.textPrimary
        BiometricComponent.Status.IN_RANGE -> GenesisTheme.colors.onSurface.textSuccess
        BiometricComponent.Status.OUT_OF_RANGE -> GenesisTheme.colors.onSurface.textCritical
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A card tap sends buttonLabel as the clicked text, or an empty string when there is no
        // button label. With a null actionId the tap does nothing.
        GenesisCard(
            onClick = {
                actionId?.let { onAction(actionId, buttonLabel ?: "") }
            }
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(fraction = 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 36dp icon and the spacer after it appear together, so a card with no
                // imageUrl starts straight at the name with no gap above it.
                imageUrl?.let {
                    RemoteImage(
                        url = imageUrl,
                        contentDescription = null,
                        modifier = Modifier.size(36.dp)
                    )
                    OneVerticalSpacer()
                }

                GenesisHeadingText(
                    text = name,
                    style = GenesisHeadingTextStyle.MEDIUM
                )
                OneVerticalSpacer()

                when {
                    // In this branch no spacer follows the value heading, so the subtitle sits
                    // right under it. Only the subtitle adds a gap. For example, OUT_OF_RANGE with
                    // value "Out of range" and subtitle "LDL: 160 mg/dL" shows the value in the
                    // critical color and then the subtitle.
                    status == BiometricComponent.Status.OUT_OF_RANGE || status == BiometricComponent.Status.IN_RANGE -> {
                        value?.let {
                            GenesisHeadingText(
                                text = it,
                                style = GenesisHeadingTextStyle.MEDIUM,
                                textStyle = TextStyle(
                                    color = statusColor
                                )
                            )
                        }
                        subtitle?.let {
                            GenesisParagraphText(text = it)
                            OneVerticalSpacer()
                        }
                    }
                    else -> {
                        // For UNKNOWN any subtitle is ignored. The first Other preview passes
                        // "120/80 mm/Hg", and that text does not appear; only "Stable" shows, as a
                        // paragraph.
                        value?.let {
                            GenesisParagraphText(text = it)
                            OneVerticalSpacer()
                        }
                    }
                }

                // The Joda date is turned into a java.util.Date before formatting. If formatLong
                // returns null, the label ends after "Data collected on " with no date.
                date?.let {
                    GenesisText(
                        text = "Data collected on ${it.toDate().formatLong() ?: ""}",
                        style = GenesisTextStyle.X_SMALL
                    )
                }
                // The button shows only when buttonLabel is non-null, and inside this let that
                // label is passed as the clicked text. Like the card, it reports through onAction
                // only when an actionId exists.
                buttonLabel?.let {
                    GenesisButton(
                        label = it,
                        style = GenesisButtonStyle.TERTIARY_QUIET,
                        indicator = GenesisButtonIndicator.EXTERNAL_LINK,
                        onClick = {
                            actionId?.let { onAction(actionId, buttonLabel) }
                        }
                    )
                }
            }
        }
        // This spacer sits outside the card, so cards stacked in a column, as in the previews, are
        // kept apart.
        OneVerticalSpacer()
    }
}

/*
    Previews
 */

@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityToolboxBiometricComponentInOutRangePreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        Column(
            modifier = Modifier.background(GenesisTheme.colors.surface.backgroundPrimary),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Neither preview card sets actionId, so tapping the card or its button leaves the
            // default no-op onAction unused. The first card has no subtitle, so only its colored
            // value shows.
            ActivityToolboxBiometricComponent(
                status = BiometricComponent.Status.IN_RANGE,
                name = "Cholesterol levels",
                value = "In range",
                date = LocalDate(2022, 2, 1),
                buttonLabel = "View lab results"
            )
            ActivityToolboxBiometricComponent(
                status = BiometricComponent.Status.OUT_OF_RANGE,
                name = "Cholesterol levels",
                subtitle = "LDL: 160 mg/dL",
                value = "Out of range",
                date = LocalDate(2022, 2, 1),
                buttonLabel = "View lab results"
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityToolboxBiometricComponentOtherPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        Column(
            modifier = Modifier.background(GenesisTheme.colors.surface.backgroundPrimary),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ActivityToolboxBiometricComponent(
                status = BiometricComponent.Status.UNKNOWN,
                name = "Blood Pressure",
                subtitle = "120/80 mm/Hg",
                date = LocalDate(2021, 10, 8),
                value = "Stable"
            )
            // This card has a button label but no actionId, so the button renders but its click
            // never calls onAction.
            ActivityToolboxBiometricComponent(
                status = BiometricComponent.Status.UNKNOWN,
                name = "Blood Pressure",
                date = LocalDate(2021, 10, 8),
                value = "Low-Stable",
                buttonLabel = "View results"
            )
        }
    }
}
