/*
 * Contract for registering Masonry version two nodes and version one and one-five widgets.
 */
package life.league.healthjourney.experience.di.modules

interface ExperienceMasonryModule {
    fun registerMasonryVersionTwoNodes()
    fun registerMasonryVersionOneWidgets()
    fun registerMasonryVersionOneFiveWidgets()
}
