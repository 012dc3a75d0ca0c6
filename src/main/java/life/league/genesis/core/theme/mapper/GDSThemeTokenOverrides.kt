package life.league.genesis.core.theme.mapper

/**
 * Optional token overrides for the GDSTheme. Every parameter is optional.
 *
 * @param colors The base colors to be provided to the GDSTheme to override an existing token.
 * @param typography The base typography styles to be provided to the GDSTheme to override an existing token.
 * @param borderRadii The base border radii to be provided to the GDSTheme to override an existing token.
 * @param borderWidths The base border widths to be provided to the GDSTheme to override an existing token.
 * @param shadows The base shadow elevation to be provided to the GDSTheme to override an existing token.
 * @param spacing The base spacing values to be provided to the GDSTheme to override an existing token.
 * @constructor Create empty GDSThemeTokenOverrides
 */
public data class GDSThemeTokenOverrides(
    val colors: Map<String, String>? = null,
    val typography: Map<String, String>? = null,
    val borderRadii: Map<String, String>? = null,
    val borderWidths: Map<String, String>? = null,
    val shadows: Map<String, String>? = null,
    val spacing: Map<String, String>? = null
)
