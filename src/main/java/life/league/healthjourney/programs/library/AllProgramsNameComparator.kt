/*
 * Orders health programs by name using compareValues, so they follow the names' natural ordering.
 */
package life.league.healthjourney.programs.library

import life.league.healthjourney.programs.models.HealthProgram

internal class AllProgramsNameComparator : Comparator<HealthProgram> {
  override fun compare(
    a: HealthProgram,
    b: HealthProgram,
  ) = compareValues(a.name, b.name)
}
