/*
 * Renders a full-width search box whose typed text lives only in local Compose state. The caller
 * sees that text only when the keyboard's search action fires, through onSearch. Typing and the
 * clear button change the local state but never call onSearch, so clearing the box does not by
 * itself notify the caller.
 */
package life.league.healthjourney.carelibrary.components.searchField

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.form.GenesisFormField
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun CareLibrarySearchField(
    initialSearchParam: String,
    placeholder: String,
    onSearch: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One spacing value pads the start, top and end edges, and the bottom gets none.
    val spacing = GenesisTheme.spacing.oneAndHalf

    // Padding is applied to the caller's modifier before fillMaxWidth, so the padded field as a
    // whole spans the available width.
    GenesisFormField(
        modifier = modifier
            .padding(
                start = spacing,
                top = spacing,
                end = spacing,
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        content = {
            var searchText by remember {
                // remember has no key, so initialSearchParam only seeds the text on first
                // composition, and a later different value from the caller does not replace what
                // is shown.
                mutableStateOf(initialSearchParam)
            }

            GenesisTextInput(
                value = searchText,
                onValueChange = { searchText = it },
                modifier = Modifier.fillMaxWidth(),
                label = placeholder,
                onClear = { searchText = "" },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                // The keyboard's search action submits the current text
                keyboardActions = KeyboardActions(onSearch = { onSearch(searchText) }),
                leadingIcon = {
                    GenesisIcon(
                        resId = GenesisTheme.icons.`interface`.search,
                        contentDescription = null,
                    )
                },
            )
        },
    )
}
