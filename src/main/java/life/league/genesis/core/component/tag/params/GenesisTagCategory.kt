/*
 * Lists the nine categories a tag can take; previews label each tag with its category name.
 */
package life.league.genesis.core.component.tag.params

enum class GenesisTagCategory {
    One,
    Two,
    Three,
    Four,
    Neutral,
    Success,
    Critical,
    Warning,
    Highlight,
}
