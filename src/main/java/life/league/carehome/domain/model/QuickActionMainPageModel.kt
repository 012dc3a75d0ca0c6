package life.league.carehome.domain.model

/** Quick actions main page holding its menu items */
data class QuickActionMainPageModel(
    val menuItems: List<QuickActionMenuItemModel>,
)
