/*
 * Orders health program categories by name using compareValues, so they follow the names' natural
 * ordering.
 */
package life.league.healthjourney.programs.library

import life.league.healthjourney.programs.models.HealthProgramsCategory

internal class HealthProgramsCategoriesNameComparator : Comparator<HealthProgramsCategory> {
  override fun compare(
    a: HealthProgramsCategory,
    b: HealthProgramsCategory,
  ) = compareValues(a.name, b.name)
}
