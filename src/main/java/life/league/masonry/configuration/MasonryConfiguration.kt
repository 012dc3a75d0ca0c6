/*
 * Holds the two DI components built by Masonry.initialize; the top-level properties below read
 * them through Masonry.configuration and throw if initialize has not run.
 */
package life.league.masonry.configuration

import life.league.masonry.di.MasonryComponent
import life.league.masonry.legacy.di.MasonryLegacyComponent

internal class MasonryConfiguration(
    val masonryLegacyComponent: MasonryLegacyComponent,
    val masonryComponent: MasonryComponent,
)

val masonryComponent: MasonryComponent
    get() = Masonry.configuration.masonryComponent

val masonryLegacyComponent: MasonryLegacyComponent
    get() = Masonry.configuration.masonryLegacyComponent
