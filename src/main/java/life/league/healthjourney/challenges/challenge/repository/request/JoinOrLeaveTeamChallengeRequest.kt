/*
 * Builds the join-or-leave team body, nesting team id, challenge id and operation type under the
 * "data" wrapper.
 */
package life.league.healthjourney.challenges.challenge.repository.request

fun createJoinOrLeaveTeamRequestBody(
    teamId: String, challengeId: String, operationType: String
): JoinOrLeaveTeamJsonApiRequest =
    JoinOrLeaveTeamJsonApiRequest(
        JoinOrLeaveTeamRequest(
            id = teamId,
            challengeId = challengeId,
            operationType = operationType
        )
    )
