/*
 * Lays out a key label and its value side by side on one full-width row, and supplies a themed
 * preview that stacks several such rows in a 400 dp list. The preview reads its rows from a
 * computed list of string pairs, using each pair's first element as the key and its second as the
 * value.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun KeyValueRow(
    modifier: Modifier = Modifier,
    key: String,
    value: String
) {
    // The caller's modifier is extended with fillMaxWidth, so the row always spans its parent;
    // children are packed from the start and centred vertically.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The key's end padding of half spacing is the only gap between key and value, because
        // Arrangement.Start adds no space between children.
        Text(
            text = key,
            modifier = Modifier.padding(end = GenesisTheme.spacing.half),
            textAlign = TextAlign.Start,
            style = GenesisTheme.typography.bodyOne
        )

        // The value has no weight or width modifier, so it sits right after the key, and
        // TextAlign.End only shows once the value wraps onto several lines.
        Text(
            text = value,
            textAlign = TextAlign.End,
            style = GenesisTheme.typography.subtitleOne
        )
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun KeyValueRowPreview(
    theme: GDSTheme
) = GenesisTheme(
    theme = theme
) {
    Surface(
        modifier = Modifier
            .padding(GenesisTheme.spacing.one)
    ) {

        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
        ) {

            LazyColumn(
                modifier = Modifier
                    .width(400.dp)
                    .background(GenesisTheme.colors.surface.cardPrimary)
                    .padding(GenesisTheme.spacing.one),
                verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
            ) {

                // items takes a count, and each index reads fakeKeyValueList twice, once for first
                // and once for second.
                items(fakeKeyValueList.size) { index ->

                    KeyValueRow(
                        key = fakeKeyValueList[index].first,
                        value = fakeKeyValueList[index].second
                    )
                }
            }
        }
    }
}


/**
 * A getter with no backing field, so every access builds a new list instead of reusing a stored
 * one.
 */
private val fakeKeyValueList
    get() = listOf(
        "Wallet Balance" to "$30,00",
        "First Name" to "Harry",
        "Last Name" to "Potter",
        "Email Address" to "harry.potter@dumbledoresarmy.com",
        "Address" to "4 Privet Drive, Little Whinging",
    )
