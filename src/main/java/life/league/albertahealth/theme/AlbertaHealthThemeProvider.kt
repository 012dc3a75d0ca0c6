/*
 * Hands the Telus Alberta core theme to the shared preview provider.
 */
package life.league.albertahealth.theme

import life.league.genesis.core.theme.ThemePreviewProvider

class AlbertaHealthThemeProvider : ThemePreviewProvider(createTelusAlbertaGDSTheme())
