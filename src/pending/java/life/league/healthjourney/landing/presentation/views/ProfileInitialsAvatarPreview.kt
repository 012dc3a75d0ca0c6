package life.league.healthjourney.landing.presentation.views

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun previewInitialsSm() {
    // The smallest size shown, 24dp, checks that two letters still fit.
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
    // Lowercase input is displayed as is, since the avatar never changes case.
    ProfileInitialsAvatar("ab", modifier = Modifier.size(48.dp))
}

@Preview
@Composable
fun previewInitialsJonathan() {
    // Longer than two characters, so it shows the first and last letters, "Jn".
    ProfileInitialsAvatar("Jonathan", modifier = Modifier.size(48.dp))
}

@Preview
@Composable
fun previewInitialsJd() {
    ProfileInitialsAvatar("JD", modifier = Modifier.size(48.dp))
}
