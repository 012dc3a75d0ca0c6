/*
 * Serves files as content URIs, with allowed paths taken from the league_file_paths XML resource.
 */
package life.league.core.support

import androidx.core.content.FileProvider
import life.league.core.R

class LeagueFileProvider : FileProvider(R.xml.league_file_paths)
