/*
 * Lists the three width cases used by the tooltip preview.
 */
package life.league.genesis.core.component.tooltip.preview

internal enum class TooltipContentSize {
    Small,
    Medium,
    Large,
}
