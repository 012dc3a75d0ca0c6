/*
 * Maps a data type's programs response to domain models, converting each program field for field.
 */
package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.DataTypeProgramsResponse
import life.league.dashboard.data.model.ProgramResponse
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.Program

internal fun DataTypeProgramsResponse.toDataTypePrograms(): DataTypePrograms {
    return DataTypePrograms(
        name = name,
        programs = programs.map { program -> program.toProgram() }
    )
}
/**
 * Copies every field one to one with no defaults. Missing or null values in the response pass
 * straight through to Program.
 */
internal fun ProgramResponse.toProgram(): Program {
    return Program(
        programId = programId,
        name = name,
        description = description,
        availablePoints = availablePoints,
        totalActivitiesCount = totalActivitiesCount,
        imageUrl = imageUrl
    )
}
