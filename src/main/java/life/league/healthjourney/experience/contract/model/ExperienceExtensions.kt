package life.league.healthjourney.experience.contract.model

/**
 * ===================================================
 * Code extensions to override Experience module default state
 * ===================================================
 ************************************************/
data class ExperienceExtensions(
    val experiencePointsData: ExperiencePointsData? = null,
)
