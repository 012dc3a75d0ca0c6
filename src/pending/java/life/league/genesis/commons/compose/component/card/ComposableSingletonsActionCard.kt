/*
 * Holds the composable lambdas for an action card preview. Each one is created once as a keyed
 * composable lambda instance and kept as a field of this object, so every composition reuses the
 * same instance. The preview lambda lays out two ActionCard calls in a padded column and hands
 * each card one of the two image slot lambdas above it, so the cards differ only in their image.
 * The slot lambdas are read inside the preview body, which runs at composition time after the
 * object is initialized, so their declaration order does not matter.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.OneVerticalSpacer

// Keyed composable lambdas shared by the action card preview.
internal object `ComposableSingletons$ActionCardKt` {
    /**
     * Image slot that draws the avatar placeholder at a fixed 98 by 98 dp with no content
     * description and ignores its ColumnScope receiver. The first argument is the group key, which
     * matches the field name, and false is passed as the tracked flag.
     */
    internal val `lambda$1497278536`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        1497278536,
        false,
        @Composable { _: ColumnScope ->
            val painter = painterResource(id = R.drawable.league_genesis_commons_theme_avatar_placeholder)
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .width(98.dp)
                    .height(98.dp)
            )
        }
    ) as @Composable ColumnScope.() -> Unit

    /**
     * Image slot that emits nothing, so the second card gets an empty image area while keeping the
     * same call shape as the first.
     */
    internal val `lambda$-208081921`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        -208081921,
        false,
        @Composable { _: ColumnScope -> }
    ) as @Composable ColumnScope.() -> Unit

    internal val `lambda$-1989522485`: @Composable () -> Unit = composableLambdaInstance(
        -1989522485,
        false,
        @Composable {
            // The column has 16 dp of padding, and OneVerticalSpacer separates the two cards. Both
            // cards share the title, description, CTA text and a no-op click handler.
            Column(modifier = Modifier.padding(16.dp)) {
                ActionCard(
                    title = "Action Card",
                    description = "In publishing and graphic design, Lorem ipsum is a placeholder text commonly used to demonstrate the visual form of a document or a typeface without relying on meaningful content. Lorem ipsum may be used as a placeholder before final copy is available.",
                    ctaText = "Card CTA",
                    onCtaClick = { },
                    image = `lambda$1497278536`
                )

                OneVerticalSpacer()

                ActionCard(
                    title = "Action Card",
                    description = "In publishing and graphic design, Lorem ipsum is a placeholder text commonly used to demonstrate the visual form of a document or a typeface without relying on meaningful content. Lorem ipsum may be used as a placeholder before final copy is available.",
                    ctaText = "Card CTA",
                    onCtaClick = { },
                    image = `lambda$-208081921`
                )
            }
        }
    ) as @Composable () -> Unit
}
