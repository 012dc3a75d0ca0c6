/*
 * Combines the separate states of curated carousels, partner carousels, the program list and
 * categories into one library view state, adding fields derived from the program list and a
 * partner header flag.
 */
package life.league.healthjourney.programs.library

import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.healthjourney.programs.library.HealthProgramLibraryViewModel.HealthProgramLibraryViewState
import life.league.healthjourney.programs.models.HealthPrograms
import life.league.healthjourney.programs.models.HealthProgramsCarousels
import life.league.healthjourney.programs.models.HealthProgramsCategories

private fun HealthProgramLibraryViewModel.toViewState(
  healthProgramsCurated: State<HealthProgramsCarousels>,
  healthProgramsPartnerCurated: State<HealthProgramsCarousels>,
  healthPrograms: State<HealthPrograms>,
  categories: State<HealthProgramsCategories>,
  showBlackFridayBanner: Boolean,
): HealthProgramLibraryViewState {
  // Any state other than Loaded, such as Loading or Failed, gives null here, so the limit details,
  // subheading and disclaimer below are all null too.
  val enrollments = (healthPrograms as? Loaded<HealthPrograms>)?.data
  val programLimitDetails = enrollments?.toProgramLimitDetails()
  val listSubheading = enrollments?.subheading
  val listDisclaimer = enrollments?.disclaimer
  // Example: a Loaded partner state whose first carousel holds two programs gives true; an empty
  // carousel list, a carousel with no programs or a non-Loaded state gives false.
  val partnerProgramsLoaded =
            (healthProgramsPartnerCurated as? Loaded)?.data?.carousels
            ?.firstOrNull()?.programs?.isNotEmpty() ?: false

  val viewState = HealthProgramLibraryViewState(
    healthPrograms = healthPrograms,
    programLimitDetails = programLimitDetails,
    listSubheading = listSubheading,
    listDisclaimer = listDisclaimer,
    curated = healthProgramsCurated,
    partnerCurated = healthProgramsPartnerCurated,
    partnerCuratedHeader = partnerProgramsLoaded,
    categories = categories,
    showBlackFridayBanner = showBlackFridayBanner,
  )

  return viewState
}
