/*
 * Defines composable lambdas that preview GenesisBorderedListTile in a column padded by
 * spacing.one. Two RowScope lambdas each wrap a GenesisRadioButton, one checked and one unchecked,
 * and the last two tiles take them through the radio parameter. The six tiles go from header and
 * body text alone to tiles that add an icon, a label and a trailing radio, with spacing.one
 * spacers between them. Every onClick is empty, so tapping a tile never changes the preview.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

/**
 * The RowScope receiver lets this lambda fill the tile's radio slot, which the tile must invoke
 * from inside a RowScope. The button stays unchecked because its onClick does nothing.
 */
internal val uncheckedTrailingRadioButton: @Composable RowScope.() -> Unit = {
    GenesisRadioButton(checked = false, onClick = {})
}

/**
 * This is the checked version of the lambda above. The last tile uses it so that a selected tile
 * shows a checked radio.
 */
internal val checkedTrailingRadioButton: @Composable RowScope.() -> Unit = {
    GenesisRadioButton(checked = true, onClick = {})
}

internal val borderedListTilePreview: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
        GenesisBorderedListTile(selected = true, onClick = {}, headerText = "Main and Elm", bodyText = "100 Example St, Springfield, ON A1A 1A1")
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
        // From here on, each tile draws the same alarm bell drawable at 48.dp. Only selected,
        // labelText and radio change between these tiles.
        GenesisBorderedListTile(selected = false, onClick = {}, iconPainterRes = painterResource(R.drawable.league_genesis_commons_ic_alarm_bell), iconSize = 48.dp, labelText = "", headerText = "Main and Elm", bodyText = "100 Example St, Springfield, ON A1A 1A1")
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
        GenesisBorderedListTile(selected = true, onClick = {}, iconPainterRes = painterResource(R.drawable.league_genesis_commons_ic_alarm_bell), iconSize = 48.dp, labelText = "Corner Grocer - Store #1001", headerText = "Main and Elm", bodyText = "100 Example St, Springfield, ON A1A 1A1")
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
        GenesisBorderedListTile(selected = false, onClick = {}, iconPainterRes = painterResource(R.drawable.league_genesis_commons_ic_alarm_bell), iconSize = 48.dp, labelText = "Corner Grocer - Store #1001", headerText = "Main and Elm", bodyText = "100 Example St, Springfield, ON A1A 1A1")
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
        GenesisBorderedListTile(selected = false, onClick = {}, iconPainterRes = painterResource(R.drawable.league_genesis_commons_ic_alarm_bell), iconSize = 48.dp, labelText = "Corner Grocer - Store #1001", headerText = "Main and Elm", bodyText = "100 Example St, Springfield, ON A1A 1A1", radio = uncheckedTrailingRadioButton)
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
        // The selected flag and the radio's checked state are passed separately, so this tile
        // pairs selected = true with the checked lambda by hand.
        GenesisBorderedListTile(selected = true, onClick = {}, iconPainterRes = painterResource(R.drawable.league_genesis_commons_ic_alarm_bell), iconSize = 48.dp, labelText = "Corner Grocer - Store #1001", headerText = "Main and Elm", bodyText = "100 Example St, Springfield, ON A1A 1A1", radio = checkedTrailingRadioButton)
    }
}
