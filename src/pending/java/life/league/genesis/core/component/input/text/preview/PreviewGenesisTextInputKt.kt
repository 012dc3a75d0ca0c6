/*
 * Renders design-time previews of GenesisTextInput for each theme that ThemePreviewProvider
 * supplies, with every preview wrapping its content in GenesisTheme for that theme. Three previews
 * lay out the shared SampleCombinations list as a grid and differ only in the arguments passed to
 * each entry: none, isPreview = true, or isPreview = true plus a second true. A fourth preview
 * keeps three remembered text states and shows how singleLine and maxLines handle text that
 * contains newline characters. A private extension turns a GenesisInputStatus constant name into a
 * display label.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import java.util.Locale
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@PreviewGenesis
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisTextInputPlaceholders(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    FlowRow(
        modifier = Modifier.padding(10.dp),
        crossAxisSpacing = 5.dp,
        mainAxisSpacing = 5.dp
    ) {
        Column {
            // The list is split into chunks of size / 4, which gives four rows when the size
            // divides evenly. For example, 12 entries give chunks of 3 and four rows, while 10
            // entries give chunks of 2 and five rows. A list with fewer than four entries gives a
            // chunk size of 0, and chunked rejects that with an IllegalArgumentException.
            SampleCombinations
                .chunked(SampleCombinations.size / 4)
                .forEach { itemGroup ->
                    Row(
                        Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each entry is called as a composable with no arguments, so it renders
                        // with its own defaults.
                        itemGroup.forEach { genTextInput ->
                            genTextInput()
                        }
                    }
                }
        }
    }
}

@PreviewGenesis
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisTextInputValues(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    FlowRow(
        modifier = Modifier.padding(10.dp),
        crossAxisSpacing = 5.dp,
        mainAxisSpacing = 5.dp
    ) {
        Column {
            SampleCombinations
                .chunked(SampleCombinations.size / 4)
                .forEach { itemGroup ->
                    Row(
                        Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Passing isPreview = true is the only difference from the placeholders
                        // grid above.
                        itemGroup.forEach { genTextInput ->
                            genTextInput(isPreview = true)
                        }
                    }
                }
        }
    }
}

@PreviewGenesis
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisTextInputCorners(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    FlowRow(
        modifier = Modifier.padding(10.dp),
        crossAxisSpacing = 5.dp,
        mainAxisSpacing = 5.dp
    ) {
        Column {
            SampleCombinations
                .chunked(SampleCombinations.size / 4)
                .forEach { itemGroup ->
                    Row(
                        Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The second positional argument is passed as true together with
                        // isPreview, and the entries themselves decide what it selects.
                        itemGroup.forEach { genTextInput ->
                            genTextInput(isPreview = true, true)
                        }
                    }
                }
        }
    }
}

@PreviewGenesis
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisTextInputMultiline(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // The states are remembered so that text typed in interactive preview survives recomposition,
    // and each field writes back through its own onValueChange lambda.
    val passwordState1 = remember {
        mutableStateOf("This is a forced single line \n while multiple \n lines \n are \n available")
    }
    val passwordState2 = remember { mutableStateOf("Multiple lines \n line 2 \n line 3 \n line 4") }
    val passwordState3 = remember {
        mutableStateOf("Multiple lines with maxLines = 2 \n this is the second \n third \n final line")
    }
    GenesisTheme(theme) {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Setting singleLine = true on a value that contains newlines shows how the field
            // displays multi-line text when it is forced onto one line.
            GenesisTextInput(
                value = passwordState1.value,
                onValueChange = { passwordState1.value = it },
                placeHolder = { Text("PlaceHolder") },
                singleLine = true,
                modifier = Modifier.weight(1f)
            )

            GenesisTextInput(
                value = passwordState2.value,
                onValueChange = { passwordState2.value = it },
                placeHolder = { Text("PlaceHolder") },
                singleLine = false,
                modifier = Modifier.weight(1f)
            )

            // Setting maxLines = 2 caps the visible height at two lines while the value still
            // holds four.
            GenesisTextInput(
                value = passwordState3.value,
                onValueChange = { passwordState3.value = it },
                placeHolder = { Text("PlaceHolder") },
                singleLine = false,
                modifier = Modifier.weight(1f),
                maxLines = 2
            )
        }
    }
}

/**
 * Lowercasing with Locale.ROOT keeps the result the same on every device locale, and then only the
 * first character is capitalised. For example, a constant named FOO_BAR becomes Foo_bar, and the
 * underscores stay.
 */
private fun GenesisInputStatus.prettyName(): String =
    name.lowercase(Locale.ROOT).replaceFirstChar { it.uppercaseChar() }
