/*
 * Names the ten text presets that text components map to a theme style and color.
 */
package life.league.genesis.core.component.typography.text.params

enum class GenesisTextStyle {
    BASE,
    BASE_EMPHASIZED,
    BASE_SUBTLE,
    SMALL,
    SMALL_EMPHASIZED,
    SMALL_SUBTLE,
    X_SMALL,
    X_SMALL_SUBTLE,
    EYEBROW,
    EYEBROW_EMPHASIZED,
}
