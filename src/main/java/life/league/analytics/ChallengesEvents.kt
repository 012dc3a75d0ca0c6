/*
 * Builds analytics event descriptions for the challenge, team and health-campaign screens. Each
 * function of ChallengesEvents takes a few identifying strings and returns a new
 * AnalyticsEventData. Its eventName is either "screen loaded" or "button clicked", and its
 * parameters map nests a "resource" map describing the team or campaign involved. Nothing here
 * sends or stores an event; the caller must pass the returned object to whatever consumes
 * AnalyticsEventData. No state is shared between functions, so they can be called in any order,
 * and every payload carries the same fixed product_area, sub_product_area and league_system
 * values.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

/**
 * Two resource layouts recur below. The team-shaped layout has id and name for the team,
 * linked_id, linked_name and linked_type for its campaign, and the fixed values linked_object_type
 * "campaign" and type "challenge team". The campaign-shaped layout has id, name, status and type,
 * all for the campaign. Every argument is a String, so the compiler will not catch arguments
 * passed in the wrong position; naming them at the call site keeps, for example, teamId and
 * healthCampaignId apart.
 */
public object ChallengesEvents {
    /**
     * Uses the team-shaped resource, so there is no challengeStatus parameter and the payload has
     * no status key. Being a "screen loaded" event for a screen with no action, it also has no
     * detail key. Each call returns a distinct object, so two calls with equal arguments give
     * equal parameter maps but objects that are not identical.
     */
    public fun screenLoadedTeamDetail(
        teamId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        teamName: String,
    ): AnalyticsEventData {
        // The anonymous object's two vals are set once, when the object is created, from the
        // arguments of this call; reading them later always returns those same values.
        return object : AnalyticsEventData {
            /**
             * The event kind is one of only two literals used in this object. Screen and action
             * are not part of the name; they are carried in screen_name and detail inside
             * parameters.
             */
            override val eventName: String = "screen loaded"
            /**
             * mapOf keeps insertion order, so keys iterate as listed. Each "$x" template yields
             * the argument's text unchanged: teamId "t-42" gives resource id "t-42". An empty
             * argument becomes an empty value rather than a missing key.
             */
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "team detail",
                "league_system" to "general",
                "resource" to mapOf(
                    "id" to "$teamId",
                    "linked_id" to "$healthCampaignId",
                    "linked_name" to "$healthCampaignName",
                    "linked_object_type" to "campaign",
                    "linked_type" to "$healthCampaignType",
                    "name" to "$teamName",
                    "type" to "challenge team"
                ),
            )
        }
    }

    /**
     * Records a tap on join team from the team detail screen. The resource is the same team-shaped
     * map as screenLoadedTeamDetail, and a fixed detail "join team" is added.
     */
    public fun buttonClickedTeamDetailJoinTeam(
        teamId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        teamName: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            /**
             * In every button event here, detail is placed after league_system and before
             * resource. Consumers tell apart taps on the same screen only by this detail value.
             */
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "team detail",
                "league_system" to "general",
                "detail" to "join team",
                "resource" to mapOf(
                    "id" to "$teamId",
                    "linked_id" to "$healthCampaignId",
                    "linked_name" to "$healthCampaignName",
                    "linked_object_type" to "campaign",
                    "linked_type" to "$healthCampaignType",
                    "name" to "$teamName",
                    "type" to "challenge team"
                ),
            )
        }
    }

    /**
     * Records a tap on the team detail screen's settings entry, with detail "navigate to
     * settings". The resource is team-shaped, so the campaign appears only through the linked_*
     * keys.
     */
    public fun buttonClickedTeamDetailNavigateToSettings(
        teamId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        teamName: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "team detail",
                "league_system" to "general",
                "detail" to "navigate to settings",
                "resource" to mapOf(
                    "id" to "$teamId",
                    "linked_id" to "$healthCampaignId",
                    "linked_name" to "$healthCampaignName",
                    "linked_object_type" to "campaign",
                    "linked_type" to "$healthCampaignType",
                    "name" to "$teamName",
                    "type" to "challenge team"
                ),
            )
        }
    }

    /**
     * Records the team leave confirmation screen appearing, with no detail key. The team resource
     * has the same layout as the team detail events, so the same team can be matched across both
     * screens by resource id.
     */
    public fun screenLoadedTeamLeaveConfirmation(
        teamId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        teamName: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "screen loaded"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "team leave confirmation",
                "league_system" to "general",
                "resource" to mapOf(
                    "id" to "$teamId",
                    "linked_id" to "$healthCampaignId",
                    "linked_name" to "$healthCampaignName",
                    "linked_object_type" to "campaign",
                    "linked_type" to "$healthCampaignType",
                    "name" to "$teamName",
                    "type" to "challenge team"
                ),
            )
        }
    }

    /**
     * Emits "screen loaded" with screen_name "team leave confirmation", as
     * screenLoadedTeamLeaveConfirmation does. The only difference between the two payloads is the
     * added detail "leave team".
     */
    public fun screenLoadedTeamLeaveConfirmationLeaveTeam(
        teamId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        teamName: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "screen loaded"
            /**
             * Compared with screenLoadedTeamLeaveConfirmation, the only extra key is detail.
             * Removing it would make this payload identical to that one for the same arguments.
             */
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "team leave confirmation",
                "league_system" to "general",
                "detail" to "leave team",
                "resource" to mapOf(
                    "id" to "$teamId",
                    "linked_id" to "$healthCampaignId",
                    "linked_name" to "$healthCampaignName",
                    "linked_object_type" to "campaign",
                    "linked_type" to "$healthCampaignType",
                    "name" to "$teamName",
                    "type" to "challenge team"
                ),
            )
        }
    }

    /**
     * Uses the same event name and screen name as the two leave-confirmation functions above, with
     * detail "exit". A consumer has to read detail to tell leaving the team from closing the
     * screen.
     */
    public fun screenLoadedTeamLeaveConfirmationExit(
        teamId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        teamName: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "screen loaded"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "team leave confirmation",
                "league_system" to "general",
                "detail" to "exit",
                "resource" to mapOf(
                    "id" to "$teamId",
                    "linked_id" to "$healthCampaignId",
                    "linked_name" to "$healthCampaignName",
                    "linked_object_type" to "campaign",
                    "linked_type" to "$healthCampaignType",
                    "name" to "$teamName",
                    "type" to "challenge team"
                ),
            )
        }
    }

    /**
     * Uses the campaign-shaped resource, and the detail value comes from the caller instead of a
     * literal. Here detail is the first parameter, while screenLoadedHealthCampaignDetailDetail
     * takes its detail last; both take plain Strings, so positional calls must follow each
     * function's own order.
     */
    public fun buttonClickedConnectAppOrDeviceFromHealthCampaignDetail(
        detail: String,
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            /**
             * The caller's detail is copied into the detail key: detail "connect device" produces
             * detail "connect device". An empty detail still produces the key, with an empty
             * value.
             */
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "connect app or device from health campaign",
                "league_system" to "general",
                "detail" to "$detail",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Uses the campaign-shaped resource, with challengeStatus in resource.status. The parameter
     * order (id, name, status, type) matches the key order inside resource.
     */
    public fun screenLoadedChallengesPrivacyScreen(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "screen loaded"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "challenges privacy screen",
                "league_system" to "general",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Shares screen_name "challenges privacy screen" and the "screen loaded" event name with
     * screenLoadedChallengesPrivacyScreen. The only extra key is detail "continue".
     */
    public fun screenLoadedChallengesPrivacyScreenContinue(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "screen loaded"
            /**
             * This map is the same as screenLoadedChallengesPrivacyScreen's for equal arguments,
             * plus the detail entry.
             */
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "challenges privacy screen",
                "league_system" to "general",
                "detail" to "continue",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * The detail value is supplied by the caller, as in
     * buttonClickedConnectAppOrDeviceFromHealthCampaignDetail, and detail again comes first. The
     * screen name "challenges privacy settings" is a different string from "challenges privacy
     * screen" used by the two functions above, so the two groups are reported under separate
     * screen names.
     */
    public fun buttonClickedChallengesPrivacySettingsDetail(
        detail: String,
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "challenges privacy settings",
                "league_system" to "general",
                "detail" to "$detail",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Records the screen where the user chooses between joining and creating a team. The resource
     * describes the campaign, not a team, so no teamId is taken.
     */
    public fun screenLoadedChallengeJoinOrCreateATeam(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "screen loaded"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "challenge join or create a team",
                "league_system" to "general",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Records a tap on create a team from the join-or-create screen. Its screen_name matches
     * screenLoadedChallengeJoinOrCreateATeam, so the screen view and this tap share a screen name.
     */
    public fun buttonClickedChallengeJoinOrCreateATeamCreateATeam(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "challenge join or create a team",
                "league_system" to "general",
                "detail" to "create a team",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Records a tap on join a team from the join-or-create screen. It differs from
     * buttonClickedChallengeJoinOrCreateATeamCreateATeam only in its detail text.
     */
    public fun buttonClickedChallengeJoinOrCreateATeamJoinATeam(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "challenge join or create a team",
                "league_system" to "general",
                "detail" to "join a team",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * The campaign-level settings modal uses the campaign-shaped resource. Its team counterpart,
     * buttonClickedChallengeTeamSettingsModalNavigateToPrivacy, sends the same detail "navigate to
     * privacy" but with screen_name "challenge team settings modal" and a team-shaped resource.
     */
    public fun buttonClickedChallengesSettingsModalNavigateToPrivacy(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "challenges settings modal",
                "league_system" to "general",
                "detail" to "navigate to privacy",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Records a tap on leave challenge in the campaign-level settings modal. It is distinct from
     * leaving a team, which goes through buttonClickedChallengeTeamSettingsModalLeaveTeam with a
     * team resource.
     */
    public fun buttonClickedChallengesSettingsModalLeaveChallenge(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "challenges settings modal",
                "league_system" to "general",
                "detail" to "leave challenge",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Records a tap on leave team in the team settings modal, using the team-shaped resource. The
     * payload has no status key because this function takes no challengeStatus.
     */
    public fun buttonClickedChallengeTeamSettingsModalLeaveTeam(
        teamId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        teamName: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            /**
             * The detail "leave team" is the same text used by
             * screenLoadedTeamLeaveConfirmationLeaveTeam. The two payloads still differ in event
             * name and in screen_name.
             */
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "challenge team settings modal",
                "league_system" to "general",
                "detail" to "leave team",
                "resource" to mapOf(
                    "id" to "$teamId",
                    "linked_id" to "$healthCampaignId",
                    "linked_name" to "$healthCampaignName",
                    "linked_object_type" to "campaign",
                    "linked_type" to "$healthCampaignType",
                    "name" to "$teamName",
                    "type" to "challenge team"
                ),
            )
        }
    }

    /**
     * Records a tap on navigate to privacy in the team settings modal. Its screen_name contains
     * "team" and its resource is team-shaped, which is what separates it from the campaign-level
     * function with the same detail.
     */
    public fun buttonClickedChallengeTeamSettingsModalNavigateToPrivacy(
        teamId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        teamName: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "challenge team settings modal",
                "league_system" to "general",
                "detail" to "navigate to privacy",
                "resource" to mapOf(
                    "id" to "$teamId",
                    "linked_id" to "$healthCampaignId",
                    "linked_name" to "$healthCampaignName",
                    "linked_object_type" to "campaign",
                    "linked_type" to "$healthCampaignType",
                    "name" to "$teamName",
                    "type" to "challenge team"
                ),
            )
        }
    }

    /**
     * Records a tap on invite friends in the team settings modal, using the same team-shaped
     * resource as the other two team settings modal events.
     */
    public fun buttonClickedChallengeTeamSettingsModalInviteFriends(
        teamId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        teamName: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "challenge team settings modal",
                "league_system" to "general",
                "detail" to "invite friends",
                "resource" to mapOf(
                    "id" to "$teamId",
                    "linked_id" to "$healthCampaignId",
                    "linked_name" to "$healthCampaignName",
                    "linked_object_type" to "campaign",
                    "linked_type" to "$healthCampaignType",
                    "name" to "$teamName",
                    "type" to "challenge team"
                ),
            )
        }
    }

    /**
     * Records the create team screen appearing. The resource is campaign-shaped, and this function
     * takes no team id or team name.
     */
    public fun screenLoadedCreateTeam(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "screen loaded"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "create team",
                "league_system" to "general",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Records a tap on select team avatar on the create team screen. It uses the same campaign
     * resource as screenLoadedCreateTeam, so the two can be matched by resource id.
     */
    public fun buttonClickedCreateTeamSelectTeamAvatar(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "create team",
                "league_system" to "general",
                "detail" to "select team avatar",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Confirming an avatar is reported under its own screen_name, "select team avatar", not under
     * "create team". The detail is "confirm".
     */
    public fun buttonClickedSelectTeamAvatarConfirm(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "select team avatar",
                "league_system" to "general",
                "detail" to "confirm",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Builds the screen_name from the caller's detail instead of adding a detail key. The detail
     * parameter comes last here, unlike in the two functions that take detail first.
     */
    public fun screenLoadedHealthCampaignDetailDetail(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
        detail: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "screen loaded"
            /**
             * For example, detail "leaderboard" produces the screen_name "health campaign detail -
             * leaderboard". An empty detail produces "health campaign detail - " with a trailing
             * space, which differs from the plain name used by screenLoadedHealthCampaignDetail.
             */
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign detail - $detail",
                "league_system" to "general",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Records the leave challenge confirmation modal appearing, using the campaign-shaped resource
     * and no detail key.
     */
    public fun screenLoadedLeaveChallengeConfirmationModal(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "screen loaded"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "leave challenge confirmation modal",
                "league_system" to "general",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Records confirming the leave in the challenge confirmation modal. It shares its screen_name
     * with screenLoadedLeaveChallengeConfirmationModal, and its detail is "confirm leave
     * challenge".
     */
    public fun buttonClickedLeaveChallengeConfirmationModalConfirmLeaveChallenge(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "leave challenge confirmation modal",
                "league_system" to "general",
                "detail" to "confirm leave challenge",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Records closing the leave challenge modal, with detail "exit".
     * screenLoadedTeamLeaveConfirmationExit also uses detail "exit", but its event name, screen
     * name and resource layout differ, so the detail alone does not identify which exit happened.
     */
    public fun buttonClickedLeaveChallengeConfirmationModalExit(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "leave challenge confirmation modal",
                "league_system" to "general",
                "detail" to "exit",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Uses the plain screen_name "health campaign detail" with no suffix.
     * screenLoadedHealthCampaignDetailDetail always appends " - " and its detail, so the two never
     * produce the same screen name.
     */
    public fun screenLoadedHealthCampaignDetail(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "screen loaded"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign detail",
                "league_system" to "general",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Only this function emits a content key: tabName is wrapped in its own one-entry map. For
     * example, tabName "challenges" gives content = {name = "challenges"}. tabName is taken first,
     * before the campaign arguments.
     */
    public fun buttonClickedHealthCampaignDetailNavigateToChallengesTab(
        tabName: String,
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            /**
             * content is placed between league_system and detail. The detail stays the fixed text
             * "navigate to challenges tab" whatever tab name is passed.
             */
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign detail",
                "league_system" to "general",
                "content" to mapOf("name" to "$tabName"),
                "detail" to "navigate to challenges tab",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Records a tap on sign up on the health campaign detail screen, using the campaign-shaped
     * resource. Here challengeStatus holds whatever status the caller passes at the moment of the
     * tap.
     */
    public fun buttonClickedHealthCampaignDetailSignUp(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign detail",
                "league_system" to "general",
                "detail" to "sign up",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Records a tap on join or create team on the campaign detail screen.
     * buttonClickedChallengeSignupSuccessJoinOrCreateTeam sends the same detail, so screen_name is
     * what separates the two taps.
     */
    public fun buttonClickedHealthCampaignDetailJoinOrCreateTeam(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign detail",
                "league_system" to "general",
                "detail" to "join or create team",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Records a tap that opens challenge settings from the campaign detail screen, with detail
     * "navigate to challenge settings".
     */
    public fun buttonClickedHealthCampaignDetailNavigateToChallengeSettings(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign detail",
                "league_system" to "general",
                "detail" to "navigate to challenge settings",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * The screen_name here is "challenge signup success". The two functions below use "challenge
     * sign-up success screen", which is a different string, so matching on screen name must use
     * each exact text.
     */
    public fun buttonClickedChallengeSignupSuccessJoinOrCreateTeam(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "challenge signup success",
                "league_system" to "general",
                "detail" to "join or create team",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Records a tap on navigate to journey on the sign-up success screen. Its screen_name is the
     * hyphenated text shared only with the function below.
     */
    public fun buttonClickedChallengeSignUpSuccessScreenNavigateToJourney(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "challenge sign-up success screen",
                "league_system" to "general",
                "detail" to "navigate to journey",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }

    /**
     * Records a tap on navigate to challenge details on the same sign-up success screen as the
     * function above. It differs from that function only in its detail text.
     */
    public fun buttonClickedChallengeSignUpSuccessScreenNavigateToChallengeDetails(
        healthCampaignId: String,
        healthCampaignName: String,
        challengeStatus: String,
        healthCampaignType: String,
    ): AnalyticsEventData {
        return object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any?> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "challenge sign-up success screen",
                "league_system" to "general",
                "detail" to "navigate to challenge details",
                "resource" to mapOf(
                    "id" to "$healthCampaignId",
                    "name" to "$healthCampaignName",
                    "status" to "$challengeStatus",
                    "type" to "$healthCampaignType",
                ),
            )
        }
    }
}
