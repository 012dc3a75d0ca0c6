/*
 * Previews that compose GenesisCheckboxDemo inside GenesisTheme with the INLINE layout, changing
 * one input per function: a short label, a multi-line label, a hint, disabled, and read-only. Each
 * function carries two @Preview annotations that differ only in background colour. Its GDSTheme
 * parameter comes from GdsThemeParameterProvider, so the tooling draws one image for each
 * annotation and each theme the provider supplies.
 */
package life.league.genesis.core.component.input.checkbox.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Both annotations share one name, so the two renders are told apart by their background colour
 * alone.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
@Preview(name = "INLINE | Singleline", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(name = "INLINE | Singleline", showBackground = true, backgroundColor = 0xFF000000)
public fun PreviewGenesisCheckboxInlineStatus(
    @PreviewParameter(GdsThemeParameterProvider::class) theme: GDSTheme
) {
    // The theme parameter reaches the content only through this GenesisTheme call.
    GenesisTheme(theme) {
        GenesisCheckboxDemo(
            label = "Checkbox",
            layout = GenesisCheckboxLayout.INLINE
        )
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
@Preview(name = "INLINE | Multiline", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(name = "INLINE | Multiline", showBackground = true, backgroundColor = 0xFF000000)
public fun PreviewGenesisCheckboxInlineMultiline(
    @PreviewParameter(GdsThemeParameterProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // A label long enough to wrap, for the multi-line case named in the preview.
        GenesisCheckboxDemo(
            label = "Multiline text that takes more than one line. Still clickable though.",
            layout = GenesisCheckboxLayout.INLINE
        )
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
@Preview(name = "INLINE | Status Hint", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(name = "INLINE | Status Hint", showBackground = true, backgroundColor = 0xFF000000)
public fun PreviewGenesisCheckboxInlineStatusHint(
    @PreviewParameter(GdsThemeParameterProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // Only this preview passes hint; the others leave it at GenesisCheckboxDemo's default.
        GenesisCheckboxDemo(
            label = "Checkbox",
            layout = GenesisCheckboxLayout.INLINE,
            hint = "A hint message"
        )
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
@Preview(name = "INLINE | Disabled", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(name = "INLINE | Disabled", showBackground = true, backgroundColor = 0xFF000000)
public fun PreviewGenesisCheckboxInlineDisabled(
    @PreviewParameter(GdsThemeParameterProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // isDisabled here and isReadonly below are set in separate previews, never together.
        GenesisCheckboxDemo(
            label = "Checkbox",
            layout = GenesisCheckboxLayout.INLINE,
            isDisabled = true
        )
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
@Preview(name = "INLINE | ReadOnly", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(name = "INLINE | ReadOnly", showBackground = true, backgroundColor = 0xFF000000)
public fun PreviewGenesisCheckboxInlineReadonly(
    @PreviewParameter(GdsThemeParameterProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisCheckboxDemo(
            label = "Readonly",
            layout = GenesisCheckboxLayout.INLINE,
            isReadonly = true
        )
    }
}
