/*
 * Renders the open-source license list in Compose. LicensesScreen chooses between two layouts. A
 * lone entry named "Debug License Info" shows its text and a note to rebuild with a release
 * variant. Any other list goes to LibrariesList, a lazy scrolling list of tappable library names
 * that passes the tapped entry's license string to the caller's showLicenseOnWebView callback.
 * PreviewLicensesScreens wraps the screen in GenesisTheme with a callback that does nothing.
 */
package life.league.core.internal.osslicenses

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
private fun LibrariesList(
    ossLicenses: List<OssLicense>,
    showLicenseOnWebView: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                vertical = GenesisTheme.spacing.oneAndHalf,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Pads the content by the navigation bar insets so the final rows can scroll clear of the
        // system bar.
        LazyColumn(contentPadding = WindowInsets.navigationBars.asPaddingValues()) {
            // The header is a fixed first item and shows even when the license list is empty.
            item { renderLicensesHeader() }
            // Filtered entries still take an item slot but emit nothing, so they add no row and no
            // divider.
            items(ossLicenses) { license ->
                // Entries whose name contains '$' are not listed
                if (!license.libraryName.contains("$")) {
                    Column(
                        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.threeQuarters),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = license.libraryName,
                            modifier = Modifier
                                .padding(GenesisTheme.spacing.threeQuarters)
                                .clickable(
                                    onClick = {
                                        showLicenseOnWebView(license.license)
                                    }
                                ),
                            style = GenesisTheme.typography.label
                        )
                        Divider()
                    }
                }
            }
        }
    }
}

@Composable
fun LicensesScreen(
    ossLicenses: List<OssLicense>,
    showLicenseOnWebView: (String) -> Unit
) {
    // Matches by exact name and only when this is the sole entry; a list with that entry plus
    // others is shown as a normal list.
    if (ossLicenses.size == 1 &&
        ossLicenses[0].libraryName == "Debug License Info"
    ) {
        // A single debug entry: show its text and a rebuild hint
        Column(modifier = Modifier.fillMaxSize().padding(40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Text(
                text = ossLicenses[0].license,
            )
            Text(
                text = "Please rebuild the app using a release build variant.",
                modifier = Modifier.padding(top = 20.dp)
            )
        }
    } else {
        LibrariesList(
            ossLicenses = ossLicenses,
            showLicenseOnWebView = showLicenseOnWebView
        )
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewLicensesScreens(
    license: List<OssLicense>
) {
    GenesisTheme {
        LicensesScreen(
            ossLicenses = license,
            showLicenseOnWebView = {}
        )
    }
}
