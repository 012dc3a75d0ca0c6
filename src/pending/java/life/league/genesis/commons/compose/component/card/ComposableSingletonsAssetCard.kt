/*
 * Holds the composable lambdas for asset card previews. Each one is made once as a keyed
 * composable lambda instance and kept as a field of this object, so compositions reuse the same
 * instance. Small slot lambdas draw a placeholder image, a plus icon or a row of two point pills,
 * and the preview lambda passes them into four AssetCard calls as content and actions. Each card
 * gets its own image lambda instance with its own key, even where the drawing is identical. Cross
 * references between fields are read only when a composable body runs, so declaration order is not
 * needed for them.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme

// Keyed composable lambdas shared by the asset card preview and defaults.
internal object `ComposableSingletons$AssetCardKt` {
    /**
     * Content slot that draws the avatar placeholder at 98 by 88 dp, with no content description
     * and the content scale x2.h_2.e, and ignores its RowScope receiver. It is the content of the
     * first preview card.
     */
    internal val `lambda$-2063159268`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -2063159268,
        false,
        @Composable { _: RowScope ->
            val painter = painterResource(id = R.drawable.league_genesis_commons_theme_avatar_placeholder)
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .width(98.dp)
                    .height(88.dp),
                contentScale = x2.h_2.e
            )
        }
    ) as @Composable RowScope.() -> Unit

    /**
     * Same drawing as the first content slot under a different key. It is the content of the
     * second card, the one without a description.
     */
    internal val `lambda$-1901414377`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -1901414377,
        false,
        @Composable { _: RowScope ->
            val painter = painterResource(id = R.drawable.league_genesis_commons_theme_avatar_placeholder)
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .width(98.dp)
                    .height(88.dp),
                contentScale = x2.h_2.e
            )
        }
    ) as @Composable RowScope.() -> Unit

    /**
     * The same placeholder drawing again, used as the content of the clickable third card.
     */
    internal val `lambda$-87954988`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -87954988,
        false,
        @Composable { _: RowScope ->
            val painter = painterResource(id = R.drawable.league_genesis_commons_theme_avatar_placeholder)
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .width(98.dp)
                    .height(88.dp),
                contentScale = x2.h_2.e
            )
        }
    ) as @Composable RowScope.() -> Unit

    /**
     * Plus icon drawn at the drawable's intrinsic size, since no size modifier is applied. It is
     * the icon of the 100 pts pill.
     */
    internal val `lambda$1511737619`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        1511737619,
        false,
        @Composable { _: RowScope ->
            val painter = painterResource(id = R.drawable.league_genesis_commons_ic_plus)
            Image(painter, contentDescription = null)
        }
    ) as @Composable RowScope.() -> Unit

    /**
     * A second plus icon instance with its own key, used as the icon of the 250 pts pill, so each
     * pill gets a separate slot lambda.
     */
    internal val `lambda$1713686972`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        1713686972,
        false,
        @Composable { _: RowScope ->
            val painter = painterResource(id = R.drawable.league_genesis_commons_ic_plus)
            Image(painter, contentDescription = null)
        }
    ) as @Composable RowScope.() -> Unit

    /**
     * Actions slot for the fourth card. It makes two PillButton calls with colors read from
     * GenesisTheme: the bright secondary brand decorative color as the second positional argument
     * and the primary text color as the content color. A QuarterHorizontalSpacer sits between the
     * two pills.
     */
    internal val `lambda$-1018329926`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -1018329926,
        false,
        @Composable { _: RowScope ->
            val theme = GenesisTheme
            PillButton(
                "100 pts",
                theme.colors.decorative.brandSecondaryBright,
                contentColor = theme.colors.text.primary,
                icon = `lambda$1511737619`
            )
            QuarterHorizontalSpacer()
            PillButton(
                "250 pts",
                theme.colors.decorative.brandSecondaryBright,
                contentColor = theme.colors.text.primary,
                icon = `lambda$1713686972`
            )
        }
    ) as @Composable RowScope.() -> Unit

    /**
     * Placeholder drawing for the fourth card's content, paired with the actions slot above.
     */
    internal val `lambda$-448414699`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -448414699,
        false,
        @Composable { _: RowScope ->
            val painter = painterResource(id = R.drawable.league_genesis_commons_theme_avatar_placeholder)
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .width(98.dp)
                    .height(88.dp),
                contentScale = x2.h_2.e
            )
        }
    ) as @Composable RowScope.() -> Unit

    internal val `lambda$-163786905`: @Composable () -> Unit = composableLambdaInstance(
        -163786905,
        false,
        @Composable {
            val theme = GenesisTheme
            // Column with 10 dp of padding holding four cards, with OneVerticalSpacer between them
            // and the theme's card shadow as each card's elevation. The cards vary one input at a
            // time. The first sets title, subtitle and description. The second drops the
            // description and moves the text up one slot. The third adds a no-op onClick, and the
            // fourth adds the points actions row.
            Column(modifier = Modifier.padding(10.dp)) {
                // The card shadow is read into a local once for the first card, while later cards
                // read theme.shadows.card directly, which is the same property.
                val shadow = theme.shadows.card
                AssetCard(
                    title = "WEARABLES",
                    subtitle = "Connect Your Device",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    elevation = shadow,
                    content = `lambda$-2063159268`
                )

                OneVerticalSpacer()

                AssetCard(
                    title = "Connect Your Device",
                    subtitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    elevation = theme.shadows.card,
                    content = `lambda$-1901414377`
                )

                OneVerticalSpacer()

                AssetCard(
                    title = "WEARABLES",
                    subtitle = "Connect Your Device",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    elevation = theme.shadows.card,
                    onClick = { },
                    content = `lambda$-87954988`
                )

                OneVerticalSpacer()

                AssetCard(
                    title = "WEARABLES",
                    subtitle = "Connect Your Device",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    elevation = theme.shadows.card,
                    actions = `lambda$-1018329926`,
                    content = `lambda$-448414699`
                )
            }
        }
    ) as @Composable () -> Unit

    /**
     * Empty RowScope slot; invoking it emits no UI.
     */
    internal val `lambda$193951660`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        193951660,
        false,
        @Composable { _: RowScope -> }
    ) as @Composable RowScope.() -> Unit

    /**
     * Another empty RowScope slot under its own key, which likewise emits nothing.
     */
    internal val `lambda$-605181509`: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -605181509,
        false,
        @Composable { _: RowScope -> }
    ) as @Composable RowScope.() -> Unit
}
