/*
 * Provides a Compose design preview of ProgramLimitDialog inside GenesisTheme. It uses a sample
 * title and caption and an empty action, so it renders without any view model or navigation.
 */
package life.league.healthjourney.programs.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
private fun ProgramLimitDialogPreview() {
    GenesisTheme {
        ProgramLimitDialog(
            title = "Our Program Limit",
            caption = "Studies show that there's a limit to the amount of multitasking we can do before it starts affecting our ability to focus, learn, and retain information. We capped our limit at four so you can get the most out of every program you start.",
            action = {},
        )
    }
}
