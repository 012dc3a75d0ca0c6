package life.league.healthjourney.programs.contract

import androidx.compose.runtime.Stable
import life.league.healthjourney.programs.contract.model.ProgramsDrawables
import life.league.healthjourney.programs.contract.model.ProgramsSettings

/**
 * Configurations for programs
 *
 * @param settings settings for programs feature
 * @param drawables drawables used by programs feature
 */
@Stable
data class ProgramsConfigurations(
    val settings: ProgramsSettings = ProgramsSettings(),
    val drawables: ProgramsDrawables = ProgramsDrawables(),
)
