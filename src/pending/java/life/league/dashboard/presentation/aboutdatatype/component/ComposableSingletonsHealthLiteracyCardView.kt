/*
 * Keeps three composable lambdas for the health literacy card. Two render
 * HealthLiteracyDisclaimerSection with the same sample disclaimer: one has no modifier, and the
 * other is padded on every side by the theme's oneAndHalf spacing. The third centers a
 * HealthLiteracyView horizontally in a top-arranged Column. It reuses the unpadded disclaimer
 * lambda as that view's disclaimerContent.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer
import life.league.genesis.core.theme.GenesisTheme

object `ComposableSingletons$HealthLiteracyCardViewKt` {
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$202416792`: @Composable () -> Unit = @Composable {
        // No modifier is passed, so the section uses its default modifier.
        HealthLiteracyDisclaimerSection(
            healthLiteracyDisclaimer = HealthLiteracyDisclaimer(
                imageUrl = "",
                title = "Disclaimer title",
                description = "disclaimer description"
            )
        )
    }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$1067942846`: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The model's disclaimer is left null. Disclaimer content reaches the view separately,
            // through the disclaimerContent parameter below.
            val healthLiteracy = HealthLiteracy(
                title = "About Distance",
                description = "Some distance description.",
                cardDescription = "Some card description",
                cardTitle = "Card title",
                imageUrl = "someimageurl",
                disclaimer = null
            )

            // The card gets horizontal padding only and a no-op click handler. disclaimerContent
            // references the first lambda in this object, which is read when this lambda composes.
            HealthLiteracyView(
                healthLiteracy = healthLiteracy,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                onCardClicked = {},
                disclaimerContent = `lambda$202416792`,
            )
        }
    }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$609806068`: @Composable () -> Unit = @Composable {
        // This uses the same disclaimer data as the first lambda. The only difference is
        // oneAndHalf padding applied on all sides.
        HealthLiteracyDisclaimerSection(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            healthLiteracyDisclaimer = HealthLiteracyDisclaimer(
                imageUrl = "",
                title = "Disclaimer title",
                description = "disclaimer description"
            )
        )
    }
}
