/*
 * Renders IconAndTextView in three previews, each wrapped in GenesisTheme and drawn once for every
 * theme that GDSThemeParamProvider supplies. The first builds the model with every argument
 * spelled out. The second passes an iconUrl where the first passes an icon name. The third stacks
 * two minimal models in a Column so their default settings can be seen side by side.
 */
package life.league.dashboard.labs.components.iconAndText

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GDSThemeParamProvider
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = false, backgroundColor = 0xFFFFFFFF)
@Composable
fun IconAndTextViewPreviewWithIcon(
    @PreviewParameter(GDSThemeParamProvider::class) theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    // All model fields are given here, so iconSize null, maxLines Int.MAX_VALUE and minLines 1
    // appear as explicit values rather than defaults.
    IconAndTextView(
        model = IconAndTextModel(
            icon = "add",
            text = "IconAndTextView_Preview",
            textStyle = GDSTextStyle.Body2,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            iconSize = null,
            iconColor = Color.Red,
            maxLines = Int.MAX_VALUE,
            minLines = 1,
        ),
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = false, backgroundColor = 0xFFFFFFFF)
@Composable
fun IconAndTextViewPreviewWithoutIcon(
    @PreviewParameter(GDSThemeParamProvider::class) theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    // Supplies iconUrl where the first preview supplies icon, and uses Body1 instead of Body2, so
    // the two previews differ in exactly these inputs.
    IconAndTextView(
        model = IconAndTextModel(
            iconUrl = "",
            text = "IconAndTextViewPreview_NoIcon",
            textStyle = GDSTextStyle.Body1,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            iconSize = null,
            iconColor = Color.Red,
        ),
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = false, backgroundColor = 0xFFFFFFFF)
@Composable
fun IconAndTextViewPreviewStackedRows(
    @PreviewParameter(GDSThemeParamProvider::class) theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    // The 8.dp column spacing separates the two rows and matches the icon-to-text spacing that the
    // other previews pass in.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only text and textStyle are set, so every other field takes its IconAndTextModel
        // default.
        IconAndTextView(
            model = IconAndTextModel(
                text = "IconAndTextViewPreview_Stacked_1",
                textStyle = GDSTextStyle.Body1,
            ),
        )

        IconAndTextView(
            model = IconAndTextModel(
                text = "IconAndTextViewPreview_Stacked_2",
                textStyle = GDSTextStyle.Body1,
            ),
        )
    }
}
