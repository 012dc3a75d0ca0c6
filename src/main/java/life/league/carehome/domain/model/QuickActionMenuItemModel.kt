package life.league.carehome.domain.model

/** A quick action menu item */
data class QuickActionMenuItemModel(
    val id: String,
    val title: String,
    val description: String?,
    val iconUrl: String,
    val iconId: String,
    val iconContentId: String,
    val actionIconId: String,

    val targetUrl: String,

    val shouldTerminate: Boolean,
    val detailItem: QuickActionDetailModel?
)
