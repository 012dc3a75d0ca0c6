/*
 * Builds the default commons theme from a default GDSTheme and the Genesis_ArchetypeLight style.
 */
package life.league.genesis.commons.theme.configuration

import life.league.genesis.commons.theme.GDSCommonsTheme
import life.league.genesis.commons.theme.R
import life.league.genesis.core.theme.GDSTheme

fun createDefaultTheme() = GDSCommonsTheme(GDSTheme(), R.style.Genesis_ArchetypeLight)
