/*
 * Shared shape of widget models; being sealed, it can only be implemented within this module and
 * package.
 */
package life.league.masonry.legacy.data.models.widgets

sealed interface BaseWidgetModel {
    val id: String
    val type: String
    val moduleKey: String
    val productIdentifier: String
    val attributes: MasonryWidgetRemoteAttributes
    val actions: List<MasonryWidgetActionsModel>
    val traits: MasonryWidgetRemoteTraits?
}
