package life.league.dashboard.labs.components

internal object ComposeConstants {

    /**
     * Preview group shared by all previews within the Labs project.
     * */
    const val PREVIEW_GROUP = "Labs"
}
