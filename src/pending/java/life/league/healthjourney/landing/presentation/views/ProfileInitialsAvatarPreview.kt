/*
 * Design-time previews of ProfileInitialsAvatar. The @Preview functions call it directly with
 * short strings at sizes of 24, 48 and 72 dp. The remaining functions take a GDSTheme, wrap the
 * avatar in GenesisTheme and pass full names through a name argument. They are also marked to be
 * left out of coverage reports.
 */
package life.league.healthjourney.landing.presentation.views

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Preview
@Composable
fun previewInitialsSm() {
    ProfileInitialsAvatar("SM", modifier = Modifier.size(24.dp))
}

@Preview
@Composable
fun previewInitialsA() {
    ProfileInitialsAvatar("A", modifier = Modifier.size(48.dp))
}

@Preview
@Composable
fun previewInitialsLg() {
    ProfileInitialsAvatar("LG", modifier = Modifier.size(72.dp))
}

@Preview
@Composable
fun previewInitialsAb() {
    // Lowercase input is shown in lowercase, since the avatar does not change letter case.
    ProfileInitialsAvatar("ab", modifier = Modifier.size(48.dp))
}

@Preview
@Composable
fun previewInitialsJonathan() {
    // The input has eight characters, so only the first and last, "Jn", are shown.
    ProfileInitialsAvatar("Jonathan", modifier = Modifier.size(48.dp))
}

@Preview
@Composable
fun previewInitialsJd() {
    ProfileInitialsAvatar("JD", modifier = Modifier.size(48.dp))
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ProfileInitialsAvatarPreview_TwoCharacters(theme: GDSTheme) = GenesisTheme(theme) {
    ProfileInitialsAvatar(
        name = "Jane Doe",
        modifier = Modifier.size(100.dp)
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ProfileInitialsAvatarPreview_LowercaseInput(theme: GDSTheme) = GenesisTheme(theme) {
    ProfileInitialsAvatar(
        name = "jane doe",
        modifier = Modifier.size(100.dp)
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ProfileInitialsAvatarPreview_OneCharacter(theme: GDSTheme) = GenesisTheme(theme) {
    ProfileInitialsAvatar(
        name = "Jane",
        modifier = Modifier.size(100.dp)
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ProfileInitialsAvatarPreview_LongName(theme: GDSTheme) = GenesisTheme(theme) {
    // A four-word name that tests long input at 100 dp, the size most of these themed previews
    // use.
    ProfileInitialsAvatar(
        name = "Jane Louise Quinton Doe",
        modifier = Modifier.size(100.dp)
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ProfileInitialsAvatarPreview_SmallSize(theme: GDSTheme) = GenesisTheme(theme) {
    // Uses the same name as the two-characters case but at 40 dp, the smallest size among these
    // themed previews.
    ProfileInitialsAvatar(
        name = "Jane Doe",
        modifier = Modifier.size(40.dp)
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ProfileInitialsAvatarPreview_LargeSize(theme: GDSTheme) = GenesisTheme(theme) {
    ProfileInitialsAvatar(
        name = "Jane Doe",
        modifier = Modifier.size(100.dp)
    )
}
