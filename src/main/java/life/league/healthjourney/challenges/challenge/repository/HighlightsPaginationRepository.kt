/*
 * Declares the paginator contract for challenge highlights through the shared Paginator API.
 */
package life.league.healthjourney.challenges.challenge.repository

import life.league.healthjourney.challenges.challenge.usecase.models.Highlight
import life.league.healthjourney.challenges.paging.Paginator

interface HighlightsPaginationRepository : Paginator<Highlight>
