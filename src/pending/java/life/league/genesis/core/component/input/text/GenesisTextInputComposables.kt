/*
 * Builds reusable composable slot lambdas (padded icons and short text affixes) and four group
 * lambdas that stack several GenesisTextInput fields in a padded Column. The group lambdas pass
 * the smaller lambdas into the inputs' leading, trailing, prefix and suffix slots. Every input
 * gets a fixed value and an empty valueChange, so typing never changes what is shown. The object
 * holds no mutable state, and each lambda reads GenesisTheme only when it is invoked inside a
 * composition.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.theme.GenesisTheme

/**
 * Shared sample content for [GenesisTextInput]: icons, prefixes, suffixes and groups of inputs.
 */
internal object GenesisTextInputComposables {

    /**
     * Pads the icon by 8dp on every side, and a null contentDescription marks it as decorative for
     * accessibility services; most icon slots below use the same pattern.
     */
    val searchLeadingIcon: @Composable () -> Unit = {
        GenesisIcon(
            GenesisTheme.icons.`interface`.search,
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )
    }

    val questionLeadingIcon: @Composable () -> Unit = {
        GenesisIcon(
            GenesisTheme.icons.descriptive.questionBox,
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )
    }

    val informationTrailingIcon: @Composable () -> Unit = {
        GenesisIcon(
            GenesisTheme.icons.status.informationCircle,
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )
    }

    val passwordLeadingIcon: @Composable () -> Unit = {
        GenesisIcon(
            GenesisTheme.icons.`interface`.search,
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )
    }

    /**
     * Uses 16dp of padding at the end and 8dp on the other three sides, which leaves more room
     * between the icon and the end edge of the field.
     */
    val hiddenTrailingIcon: @Composable () -> Unit = {
        GenesisIcon(
            GenesisTheme.icons.`interface`.hidden,
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
        )
    }

    /**
     * Stacks four icon examples 10dp apart inside 18dp of outer padding; each input stretches to
     * the full column width.
     */
    val iconInputsContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(18.dp)
        ) {
            // With an empty value and a no-op valueChange the field always stays empty, so only
            // the placeholder and the leading icon are visible.
            GenesisTextInput(
                value = "",
                valueChange = {},
                modifier = Modifier.fillMaxWidth(1.0f),
                placeholder = "Search",
                leadingIcon = searchLeadingIcon
            )
            GenesisTextInput(
                value = "",
                valueChange = {},
                modifier = Modifier.fillMaxWidth(1.0f),
                placeholder = "Ask a question",
                leadingIcon = questionLeadingIcon
            )
            GenesisTextInput(
                value = "",
                valueChange = {},
                modifier = Modifier.fillMaxWidth(1.0f),
                placeholder = "Field Value",
                trailingIcon = informationTrailingIcon
            )
            // Combines a fixed non-empty value with isPassword, a leading icon and a trailing
            // icon; the trailingAction passed here does nothing when called.
            GenesisTextInput(
                value = "hidden password",
                valueChange = {},
                modifier = Modifier.fillMaxWidth(1.0f),
                placeholder = "Search",
                trailingAction = {},
                isPassword = true,
                leadingIcon = passwordLeadingIcon,
                trailingIcon = hiddenTrailingIcon
            )
        }
    }

    /**
     * Uses Text's default style, while the other text affixes below set bodyTwo explicitly.
     */
    val dollarPrefix: @Composable () -> Unit = {
        Text("$")
    }

    val cadSuffix: @Composable () -> Unit = {
        Text(
            text = "CAD",
            style = GenesisTheme.typography.bodyTwo
        )
    }

    val httpsPrefix: @Composable () -> Unit = {
        Text(
            text = "https://",
            style = GenesisTheme.typography.bodyTwo
        )
    }

    val kmSuffix: @Composable () -> Unit = {
        Text(
            text = "KM",
            style = GenesisTheme.typography.bodyTwo
        )
    }

    /**
     * Draws the payment card icon with no padding, unlike the padded icons used in the icon slots
     * above.
     */
    val paymentCardSuffix: @Composable () -> Unit = {
        GenesisIcon(
            GenesisTheme.icons.descriptive.paymentCard,
            contentDescription = null
        )
    }

    /**
     * White tint keeps the icon readable over the coloured trailing background that is set where
     * this suffix is used.
     */
    val searchButtonSuffix: @Composable () -> Unit = {
        GenesisIcon(
            GenesisTheme.icons.`interface`.search,
            contentDescription = null,
            color = Color.White
        )
    }

    /**
     * Horizontal padding of 12dp widens the button-like trailing area, and the white text sits on
     * the coloured trailing background.
     */
    val submitSuffix: @Composable () -> Unit = {
        Text(
            text = "Submit",
            modifier = Modifier.padding(horizontal = 12.dp),
            color = Color.White,
            style = GenesisTheme.typography.buttonTwo
        )
    }

    /**
     * Draws the same icon as paymentCardSuffix but is passed to the leading slot instead.
     */
    val paymentCardPrefix: @Composable () -> Unit = {
        GenesisIcon(
            GenesisTheme.icons.descriptive.paymentCard,
            contentDescription = null
        )
    }

    val amountCadSuffix: @Composable () -> Unit = {
        Text(
            text = "CAD",
            style = GenesisTheme.typography.bodyTwo
        )
    }

    /**
     * Stacks seven affix examples with the same 10dp spacing and 18dp padding used by the icon
     * group.
     */
    val affixInputsContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(18.dp)
        ) {
            // The "$" prefix and "CAD" suffix surround the fixed value "20".
            GenesisTextInput(
                value = "20",
                valueChange = {},
                modifier = Modifier.fillMaxWidth(1.0f),
                leadingContent = dollarPrefix,
                trailingContent = cadSuffix
            )
            // The prefix supplies the scheme text, so the value holds only the rest of the
            // address.
            GenesisTextInput(
                value = "www.google.com",
                valueChange = {},
                modifier = Modifier.fillMaxWidth(1.0f),
                leadingContent = httpsPrefix
            )
            GenesisTextInput(
                value = "100",
                valueChange = {},
                modifier = Modifier.fillMaxWidth(1.0f),
                trailingContent = kmSuffix
            )
            // readOnly keeps the card number visible while the field itself cannot be edited.
            GenesisTextInput(
                value = "9999 9999 9999 9999",
                valueChange = {},
                modifier = Modifier.fillMaxWidth(1.0f),
                readOnly = true,
                trailingContent = paymentCardSuffix
            )
            // Background and border both read the same primary token, so the border blends into
            // the filled trailing area.
            val backgroundColor = GenesisTheme.colors.primary.backgroundDefault
            val borderColor = GenesisTheme.colors.primary.backgroundDefault
            GenesisTextInput(
                value = "",
                valueChange = {},
                modifier = Modifier.fillMaxWidth(1.0f),
                placeholder = "Placeholder",
                trailingContent = searchButtonSuffix,
                trailingContentBackgroundColor = backgroundColor,
                trailingContentBorderColor = borderColor
            )
            // Reads the same primary token again for the submit example, so it matches the search
            // button style above.
            val backgroundColor2 = GenesisTheme.colors.primary.backgroundDefault
            val borderColor2 = GenesisTheme.colors.primary.backgroundDefault
            GenesisTextInput(
                value = "Field Value",
                valueChange = {},
                modifier = Modifier.fillMaxWidth(1.0f),
                trailingContent = submitSuffix,
                trailingContentBackgroundColor = backgroundColor2,
                trailingContentBorderColor = borderColor2
            )
            // Here the value itself includes "$ ", while the currency suffix and a card icon fill
            // the two slots.
            GenesisTextInput(
                value = "$ 20",
                valueChange = {},
                modifier = Modifier.fillMaxWidth(1.0f),
                leadingContent = paymentCardPrefix,
                trailingContent = amountCadSuffix
            )
        }
    }

    /**
     * Identical to searchLeadingIcon: the search icon with 8dp of padding on each side.
     */
    val searchIcon: @Composable () -> Unit = {
        GenesisIcon(
            GenesisTheme.icons.`interface`.search,
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )
    }

    val secondSearchIcon: @Composable () -> Unit = {
        GenesisIcon(
            GenesisTheme.icons.`interface`.search,
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )
    }

    val thirdSearchIcon: @Composable () -> Unit = {
        GenesisIcon(
            GenesisTheme.icons.`interface`.search,
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )
    }

    /**
     * Identical to hiddenTrailingIcon, including the wider 16dp end padding.
     */
    val hiddenIcon: @Composable () -> Unit = {
        GenesisIcon(
            GenesisTheme.icons.`interface`.hidden,
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
        )
    }

    /**
     * Shows the disabled and read-only fields first, then one field for each input status.
     */
    val statusInputsContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(18.dp)
        ) {
            GenesisTextInput(
                value = "",
                valueChange = {},
                modifier = Modifier.fillMaxWidth(1.0f),
                enabled = false
            )
            GenesisTextInput(
                value = "",
                valueChange = {},
                modifier = Modifier.fillMaxWidth(1.0f),
                readOnly = true
            )
            // Looping over entries adds one field for each GenesisInputStatus value in declaration
            // order, so a newly added status shows up here with no edit.
            for (status in GenesisInputStatus.entries) {
                GenesisTextInput(
                    value = "",
                    valueChange = {},
                    modifier = Modifier.fillMaxWidth(1.0f),
                    status = status
                )
            }
        }
    }

    /**
     * These inputs set no fillMaxWidth, so their width comes from GenesisTextInput's own defaults,
     * and the long placeholder can overflow or wrap.
     */
    val longPlaceholderContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(18.dp)
        ) {
            // singleLine = true limits the field to one line, so the long placeholder cannot wrap.
            GenesisTextInput(
                value = "",
                valueChange = {},
                placeholder = "Very long line placeholder text and furtherand further and further and further.",
                singleLine = true
            )
            // The same placeholder with singleLine = false allows wrapping, for a direct
            // comparison with the field above.
            GenesisTextInput(
                value = "",
                valueChange = {},
                placeholder = "Very long line placeholder text and furtherand further and further and further.",
                singleLine = false
            )
        }
    }
}
