/*
 * Declares the common paginator contract for leaderboard rows, which both the global and the team
 * pagination repositories implement.
 */
package life.league.healthjourney.challenges.challenge.repository

import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.healthjourney.challenges.paging.Paginator

interface LeaderboardPaginationRepository : Paginator<LeaderboardEntryUiModel>
