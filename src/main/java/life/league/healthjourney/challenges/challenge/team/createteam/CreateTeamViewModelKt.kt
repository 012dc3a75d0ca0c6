/*
 * Exposes the create-team navigation graph resource id as a top-level constant.
 */
@file:JvmName("CreateTeamViewModelKt")

package life.league.healthjourney.challenges.challenge.team.createteam

import life.league.healthjourney.R

val CREATE_TEAM_NAV_GRAPH_ID = R.id.createTeamNavigationFlow
