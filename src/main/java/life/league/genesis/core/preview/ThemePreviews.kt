package life.league.genesis.core.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Multi-preview annotation for previews that take their theme from
 * [life.league.genesis.core.theme.ThemePreviewProvider]: one preview per provided theme, drawn on
 * a background.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Preview(showBackground = true)
annotation class ThemePreviews
