/*
 * Turns user actions and screen views on the health journey activity and program screens into
 * analytics events, written as extension functions on AnalyticsTracker. Most functions build a
 * parameter map from a HealthJourneyItemDetail: name, type, goal id, status, and a ux type derived
 * from the CTA's completion method. They then add conditional keys in an also block and hand an
 * AnalyticsEventDataImpl to track. Where a goal is reported, it is the counter goal for
 * CounterMultiStep activities and 0 otherwise, and stored progress falls back to 0 when the item
 * has no verification progress. Program-level events use HealthProgramDetails, JourneyEvents
 * factories or the category/action trackEvent API, and no function reads or writes shared state,
 * so each call builds and sends one event on its own.
 */
package life.league.healthjourney.activities.legacy.analytics

import life.league.analytics.JourneyEvents
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.activities.legacy.domain.models.CompletionMethod
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.domain.models.HelpfulTip
import life.league.healthjourney.programs.models.HealthProgramDetails

/**
 * Sends a "button clicked" event for an edit of activity progress, carrying both the item's stored
 * progress and the caller's updatedProgress so the before and after values land in the same event.
 * Example: stored countProgress 4 and updatedProgress 6 give current_progress 4 and
 * updated_progress 6.
 */
fun AnalyticsTracker.trackMMSEditActivityProgress(healthJourneyItem: HealthJourneyItemDetail, updatedProgress: Int, inputMethod: String) {
    // The is-check smart-casts completionMethod, so counter.goal is only read for counter
    // activities. The goal is converted with toInt here, while most other trackers below put
    // counter.goal in unconverted. Any other completion method reports a goal of 0.
    val goal = if (healthJourneyItem.cta.completionMethod is CompletionMethod.CounterMultiStep) {
        healthJourneyItem.cta.completionMethod.counter.goal.toInt()
    } else 0
   // The input method is wrapped in its own map and later stored under
   // health_campaign_activity_config_options, so this event carries a nested map as one parameter
   // value rather than a flat string.
   val inputMethodsMap = mutableMapOf<String, Any>(
       "input_methods" to inputMethod
   )
    // The ux type when tests CounterMultiStep before MultiStep, so a method matching both reports
    // "counter"; every other completion method falls to "base". Current progress becomes 0 when
    // activityVerificationProgress is null, e.g. an item that was never verified reports 0 rather
    // than null.
    val healthJourneyEvent = mutableMapOf<String, Any?>(
        "product_area" to "health journey",
        "screen_name" to "health campaign activity detail",
        "detail" to "edit activity progress",
        "health_campaign_activity_name" to healthJourneyItem.name,
        "health_campaign_activity_type" to healthJourneyItem.type,
        "health_campaign_activity_id" to healthJourneyItem.goalId,
        "health_campaign_activity_status" to healthJourneyItem.status,
        "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "health_campaign_activity_goal" to goal,
        "health_campaign_activity_current_progress" to (healthJourneyItem.activityVerificationProgress?.countProgress ?: 0),
        "health_campaign_activity_updated_progress" to updatedProgress,
        "health_campaign_activity_config_options" to inputMethodsMap
    ).also {
        // health_campaign_type is only put in when campaignInfo is non-null, so events for items
        // without campaign info carry no such key at all instead of a null value.
        if (healthJourneyItem.campaignInfo != null) {
            it["health_campaign_type"] = healthJourneyItem.campaignInfo!!.campaignType
        }
    }
    // The finished map goes out as the parameters of a single "button clicked" event; nothing is
    // returned to the caller.
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = healthJourneyEvent
        )
    )
}

/**
 * Records the leave choice on the exit confirmation screen. It carries only the item's identity,
 * status and ux type plus the detail, with no goal or progress keys.
 */
fun AnalyticsTracker.trackPaginatedHealthJourneyActivityLeave(healthJourneyItem: HealthJourneyItemDetail) {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mutableMapOf<String, Any?>(
                "screen_name" to "health campaign activity exit confirmation",
                "product_area" to "health journey",
                "health_campaign_activity_name" to healthJourneyItem.name,
                "health_campaign_activity_type" to healthJourneyItem.type,
                "health_campaign_activity_id" to healthJourneyItem.goalId,
                "health_campaign_activity_status" to healthJourneyItem.status,
                "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                    is CompletionMethod.CounterMultiStep -> "counter"
                    is CompletionMethod.MultiStep -> "step"
                    else -> "base"
                },
                "detail" to "confirm leave activity"
            ).also {
                // The let block runs only for a non-null campaignInfo, giving the same
                // present-or-absent behaviour for health_campaign_type as an explicit null check.
                healthJourneyItem.campaignInfo?.let { campaignInfo ->
                    it["health_campaign_type"] = campaignInfo.campaignType
                }
            }
        )
    )
}

/**
 * Uses the same screen name and keys as the leave tracker above; only the detail value "cancel
 * leave activity" tells the two choices apart in the data.
 */
fun AnalyticsTracker.trackPaginatedHealthJourneyActivityContinue(healthJourneyItem: HealthJourneyItemDetail) {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mutableMapOf<String, Any?>(
                "screen_name" to "health campaign activity exit confirmation",
                "product_area" to "health journey",
                "health_campaign_activity_name" to healthJourneyItem.name,
                "health_campaign_activity_type" to healthJourneyItem.type,
                "health_campaign_activity_id" to healthJourneyItem.goalId,
                "health_campaign_activity_status" to healthJourneyItem.status,
                "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                    is CompletionMethod.CounterMultiStep -> "counter"
                    is CompletionMethod.MultiStep -> "step"
                    else -> "base"
                },
                "detail" to "cancel leave activity"
            ).also {
                healthJourneyItem.campaignInfo?.let { campaignInfo ->
                    it["health_campaign_type"] = campaignInfo.campaignType
                }
            }
        )
    )
}

/**
 * Reports the exit confirmation screen being shown. The step position comes from the caller's
 * totalSteps and currentStep, not from the item, while current progress is read from the item with
 * a fallback to 0.
 */
fun AnalyticsTracker.trackHealthJourneyActivityLeaveConfirmationScreenViewed(
    healthJourneyItem: HealthJourneyItemDetail,
    totalSteps: Int,
    currentStep: Int
) {
  // This is a "screen loaded" event, unlike the button trackers around it, and it has no detail
  // key.
  track(
      AnalyticsEventDataImpl(
          eventName = "screen loaded",
          parameters = mutableMapOf<String, Any?>(
              "screen_name" to "health campaign activity exit confirmation",
              "product_area" to "health journey",
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_status" to healthJourneyItem.status,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              },
              "current_step" to currentStep,
              "total_steps" to totalSteps,
              "health_campaign_activity_current_progress" to (healthJourneyItem.activityVerificationProgress?.countProgress ?: 0)
          ).also {
              // The goal key is added after the map is built. Counter activities get counter.goal
              // as it is, and every other completion method, MultiStep included, gets 0.
              when(healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> {
                      it["health_campaign_activity_goal"] = healthJourneyItem.cta.completionMethod.counter.goal
                  }
                  else -> it["health_campaign_activity_goal"] = 0
              }
              // health_campaign_type is added last and only when campaign info exists.
              healthJourneyItem.campaignInfo?.let { campaignInfo ->
                  it["health_campaign_type"] = campaignInfo.campaignType
              }
          }
      )
  )
}

/**
 * Reports closing the activity detail screen. Here current progress is the caller's Float, not the
 * item's activityVerificationProgress, so the reported value depends on what the screen passes in.
 */
fun AnalyticsTracker.trackHealthJourneyActivityClose(
    healthJourneyItem: HealthJourneyItemDetail,
    currentProgress: Float
) {
    // The ux type, detail and caller progress go into the base map, and the goal and step keys
    // depend on the branch below.
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mutableMapOf<String, Any?>(
                "screen_name" to "health campaign activity detail",
                "product_area" to "health journey",
                "health_campaign_activity_name" to healthJourneyItem.name,
                "health_campaign_activity_type" to healthJourneyItem.type,
                "health_campaign_activity_id" to healthJourneyItem.goalId,
                "health_campaign_activity_status" to healthJourneyItem.status,
                "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                    is CompletionMethod.CounterMultiStep -> "counter"
                    is CompletionMethod.MultiStep -> "step"
                    else -> "base"
                },
                "detail" to "close activity",
                "health_campaign_activity_current_progress" to currentProgress
            ).also {
                // This when has three branches, unlike most trackers here: MultiStep activities
                // get step keys in addition to a goal of 0, counter activities get only their
                // goal, and all others get goal 0.
                when(healthJourneyItem.cta.completionMethod) {
                    is CompletionMethod.CounterMultiStep -> {
                        it["health_campaign_activity_goal"] = healthJourneyItem.cta.completionMethod.counter.goal
                    }
                    is CompletionMethod.MultiStep -> {
                        // Step activities have no counter, so their goal is reported as 0.
                        it["health_campaign_activity_goal"] = 0
                        // current_step takes the same Float as
                        // health_campaign_activity_current_progress, so for step activities both
                        // keys hold one value.
                        it["current_step"] = currentProgress
                        // total_steps is the size of the MultiStep steps list, read through the
                        // smart cast from the branch test. For example, 5 steps give total_steps
                        // 5.
                        it["total_steps"] = healthJourneyItem.cta.completionMethod.steps.size
                    }
                    else -> it["health_campaign_activity_goal"] = 0
                }
                // Campaign type is only present for items with campaign info.
                healthJourneyItem.campaignInfo?.let { campaignInfo ->
                    it["health_campaign_type"] = campaignInfo.campaignType
                }
            }
        )
    )
}

/**
 * Reports the detail screen loading. It builds the same parameters as the close tracker above,
 * with no detail key and a "screen loaded" event name.
 */
fun AnalyticsTracker.trackPaginatedHealthJourneyActivityScreenLoaded(
    healthJourneyItem : HealthJourneyItemDetail,
    currentProgress: Float
) {
    // The caller's Float progress is reported as current progress, not the item's stored count.
    track(
        AnalyticsEventDataImpl(
            eventName = "screen loaded",
            parameters = mutableMapOf<String, Any?>(
                "screen_name" to "health campaign activity detail",
                "product_area" to "health journey",
                "health_campaign_activity_name" to healthJourneyItem.name,
                "health_campaign_activity_type" to healthJourneyItem.type,
                "health_campaign_activity_id" to healthJourneyItem.goalId,
                "health_campaign_activity_status" to healthJourneyItem.status,
                "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                    is CompletionMethod.CounterMultiStep -> "counter"
                    is CompletionMethod.MultiStep -> "step"
                    else -> "base"
                },
                "health_campaign_activity_current_progress" to currentProgress
            ).also {
                // Same branching as the close tracker: counter goal, step keys for MultiStep, or
                // goal 0.
                when(healthJourneyItem.cta.completionMethod) {
                    is CompletionMethod.CounterMultiStep -> {
                        it["health_campaign_activity_goal"] = healthJourneyItem.cta.completionMethod.counter.goal
                    }
                    is CompletionMethod.MultiStep -> {
                        it["health_campaign_activity_goal"] = 0
                        // For step activities current_step repeats the caller's progress value.
                        it["current_step"] = currentProgress
                        // total_steps counts the MultiStep steps, e.g. 3 steps give 3.
                        it["total_steps"] = healthJourneyItem.cta.completionMethod.steps.size
                    }
                    else -> it["health_campaign_activity_goal"] = 0
                }
                // Campaign type is only added when campaignInfo is non-null.
                healthJourneyItem.campaignInfo?.let { campaignInfo ->
                    it["health_campaign_type"] = campaignInfo.campaignType
                }
            }
        )
    )
}

/**
 * Records a tap on the next-step control. Step counts come from the caller, while current progress
 * is the item's stored countProgress with a 0 fallback, unlike the close and load trackers, which
 * take progress from the caller.
 */
fun AnalyticsTracker.trackPaginatedHealthJourneyActivityNextStep(
    healthJourneyItem: HealthJourneyItemDetail,
    totalSteps: Int,
    currentStep: Int
) {
    // The map is assigned to a local first and passed to track afterwards; apart from that layout,
    // the result matches the inline builders used elsewhere.
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity detail",
        "product_area" to "health journey",
        "health_campaign_activity_name" to healthJourneyItem.name,
        "health_campaign_activity_type" to healthJourneyItem.type,
        "health_campaign_activity_id" to healthJourneyItem.goalId,
        "health_campaign_activity_status" to healthJourneyItem.status,
        "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "next step",
        "current_step" to currentStep,
        "total_steps" to totalSteps,
        "health_campaign_activity_current_progress" to (healthJourneyItem.activityVerificationProgress?.countProgress
            ?: 0)
    ).also {
        // The goal is counter.goal for counter activities and 0 for everything else, with no
        // separate step branch here because the step keys are already in the map.
        when(healthJourneyItem.cta.completionMethod) {
            is CompletionMethod.CounterMultiStep -> {
                it["health_campaign_activity_goal"] = healthJourneyItem.cta.completionMethod.counter.goal
            }
            else -> it["health_campaign_activity_goal"] = 0
        }
        // Campaign type is only added when campaign info exists.
        healthJourneyItem.campaignInfo?.let { campaignInfo ->
            it["health_campaign_type"] = campaignInfo.campaignType
        }
    }
    // One "button clicked" event is sent with the assembled map.
    track(AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = map
    ))
}

/**
 * Mirror of the next-step tracker; only the detail value "previous step" differs, so both events
 * share every other key.
 */
fun AnalyticsTracker.trackPaginatedHealthJourneyActivityPreviousStep(
    healthJourneyItem: HealthJourneyItemDetail,
    totalSteps: Int,
    currentStep: Int
) {
    // The step numbers are taken as given; nothing here checks that currentStep is within
    // totalSteps.
    val map = mutableMapOf<String, Any?>(
        "screen_name" to "health campaign activity detail",
        "product_area" to "health journey",
        "health_campaign_activity_name" to healthJourneyItem.name,
        "health_campaign_activity_type" to healthJourneyItem.type,
        "health_campaign_activity_id" to healthJourneyItem.goalId,
        "health_campaign_activity_status" to healthJourneyItem.status,
        "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
            is CompletionMethod.CounterMultiStep -> "counter"
            is CompletionMethod.MultiStep -> "step"
            else -> "base"
        },
        "detail" to "previous step",
        "current_step" to currentStep,
        "total_steps" to totalSteps,
        "health_campaign_activity_current_progress" to (healthJourneyItem.activityVerificationProgress?.countProgress
            ?: 0)
    ).also {
        // Counter activities report their goal and all others report 0.
        when(healthJourneyItem.cta.completionMethod) {
            is CompletionMethod.CounterMultiStep -> {
                it["health_campaign_activity_goal"] = healthJourneyItem.cta.completionMethod.counter.goal
            }
            else -> it["health_campaign_activity_goal"] = 0
        }
        // Campaign type is only added when campaignInfo is non-null.
        healthJourneyItem.campaignInfo?.let { campaignInfo ->
            it["health_campaign_type"] = campaignInfo.campaignType
        }
    }
    track(AnalyticsEventDataImpl(
        eventName = "button clicked",
        parameters = map
    ))
}

/**
 * Records starting a step activity. sub_detail is the item's own CTA text, so the event reflects
 * whatever label the item defines.
 */
fun AnalyticsTracker.trackStepActivityStart(healthJourneyItem: HealthJourneyItemDetail) {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mutableMapOf<String, Any?>(
                "screen_name" to "health campaign activity detail",
                "product_area" to "health journey",
                "health_campaign_activity_name" to healthJourneyItem.name,
                "health_campaign_activity_type" to healthJourneyItem.type,
                "health_campaign_activity_id" to healthJourneyItem.goalId,
                "health_campaign_activity_status" to healthJourneyItem.status,
                "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                    is CompletionMethod.CounterMultiStep -> "counter"
                    is CompletionMethod.MultiStep -> "step"
                    else -> "base"
                },
                "detail" to "start health campaign activity",
                "sub_detail" to healthJourneyItem.cta.text,
                "health_campaign_activity_current_progress" to (healthJourneyItem.activityVerificationProgress?.countProgress ?: 0)
            ).also {
                // The goal is added after construction with the usual counter-or-zero rule.
                when(healthJourneyItem.cta.completionMethod) {
                    is CompletionMethod.CounterMultiStep -> {
                        it["health_campaign_activity_goal"] = healthJourneyItem.cta.completionMethod.counter.goal
                    }
                    else -> it["health_campaign_activity_goal"] = 0
                }
                // Campaign type is only present for items with campaign info.
                healthJourneyItem.campaignInfo?.let { campaignInfo ->
                    it["health_campaign_type"] = campaignInfo.campaignType
                }
            }
        )
    )
}

/**
 * Sends the same detail, "start health campaign activity", as the start tracker above, but
 * sub_detail comes from the caller's buttonText rather than cta.text, so only sub_detail tells the
 * two entry points apart.
 */
fun AnalyticsTracker.trackStepActivityGetStarted(healthJourneyItem: HealthJourneyItemDetail, buttonText: String) {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mutableMapOf<String, Any?>(
                "screen_name" to "health campaign activity detail",
                "product_area" to "health journey",
                "health_campaign_activity_name" to healthJourneyItem.name,
                "health_campaign_activity_type" to healthJourneyItem.type,
                "health_campaign_activity_id" to healthJourneyItem.goalId,
                "health_campaign_activity_status" to healthJourneyItem.status,
                "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                    is CompletionMethod.CounterMultiStep -> "counter"
                    is CompletionMethod.MultiStep -> "step"
                    else -> "base"
                },
                "detail" to "start health campaign activity",
                "sub_detail" to buttonText,
                "health_campaign_activity_current_progress" to (healthJourneyItem.activityVerificationProgress?.countProgress ?: 0)
            ).also {
                // Counter activities report counter.goal and the rest report 0.
                when(healthJourneyItem.cta.completionMethod) {
                    is CompletionMethod.CounterMultiStep -> {
                        it["health_campaign_activity_goal"] = healthJourneyItem.cta.completionMethod.counter.goal
                    }
                    else -> it["health_campaign_activity_goal"] = 0
                }
                healthJourneyItem.campaignInfo?.let { campaignInfo ->
                    it["health_campaign_type"] = campaignInfo.campaignType
                }
            }
        )
    )
}

/**
 * Sends a fixed event with no item data. Because no key is added conditionally, a read-only mapOf
 * is enough here, unlike the mutable maps used elsewhere.
 */
fun AnalyticsTracker.trackCloseActivityComplete() {
  track(
      AnalyticsEventDataImpl(
          eventName = "button clicked",
          parameters = mapOf(
              "product_area" to "health journey",
              "screen_name" to "health campaign activity complete",
              "detail" to "close"
          )
      )
  )
}

/**
 * Records completing an activity from the detail screen, and is the only tracker here that adds
 * is_fotl from isFotlActivity. sub_detail is the CTA text.
 */
fun AnalyticsTracker.trackActivityComplete(healthJourneyItem: HealthJourneyItemDetail) {
  track(
      AnalyticsEventDataImpl(
          eventName = "button clicked",
          parameters = mutableMapOf<String, Any?>(
              "screen_name" to "health campaign activity detail",
              "product_area" to "health journey",
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_status" to healthJourneyItem.status,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              },
              "detail" to "complete health campaign activity",
              "sub_detail" to healthJourneyItem.cta.text,
              "is_fotl" to healthJourneyItem.isFotlActivity,
              "health_campaign_activity_current_progress" to (healthJourneyItem.activityVerificationProgress?.countProgress ?: 0)
          ).also {
              // The goal follows the counter-or-zero rule, e.g. a counter goal of 10 is reported
              // as 10 and a MultiStep activity reports 0.
              when(healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> {
                      it["health_campaign_activity_goal"] = healthJourneyItem.cta.completionMethod.counter.goal
                  }
                  else -> it["health_campaign_activity_goal"] = 0
              }
              // Campaign type is only added when campaignInfo is non-null.
              healthJourneyItem.campaignInfo?.let { campaignInfo ->
                  it["health_campaign_type"] = campaignInfo.campaignType
              }
          }
      )
  )
}

/**
 * Reports the removal confirmation dialog appearing as a "screen loaded" event on the "health
 * campaign activity remove" screen, with no detail key.
 */
fun AnalyticsTracker.trackActivityRemoveActivityConfirmationDialog(healthJourneyItem: HealthJourneyItemDetail) {
  track(
      AnalyticsEventDataImpl(
          eventName = "screen loaded",
          parameters = mutableMapOf<String, Any?>(
              "screen_name" to "health campaign activity remove",
              "product_area" to "health journey",
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_status" to healthJourneyItem.status,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              },
              "health_campaign_activity_current_progress" to (healthJourneyItem.activityVerificationProgress?.countProgress ?: 0)
          ).also {
              // The goal is the counter goal, or 0 for non-counter activities.
              when(healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> {
                      it["health_campaign_activity_goal"] = healthJourneyItem.cta.completionMethod.counter.goal
                  }
                  else -> it["health_campaign_activity_goal"] = 0
              }
              // Campaign type is only added when campaign info exists.
              healthJourneyItem.campaignInfo?.let { campaignInfo ->
                  it["health_campaign_type"] = campaignInfo.campaignType
              }
          }
      )
  )
}

/**
 * Records the remove button on the detail screen. sub_detail is the caller's buttonText, and
 * progress and goal are included as in the other detail-screen trackers.
 */
fun AnalyticsTracker.trackActivityRemove(healthJourneyItem: HealthJourneyItemDetail, buttonText: String) {
  track(
      AnalyticsEventDataImpl(
          eventName = "button clicked",
          parameters = mutableMapOf<String, Any?>(
              "screen_name" to "health campaign activity detail",
              "product_area" to "health journey",
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_status" to healthJourneyItem.status,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              },
              "detail" to "remove health campaign activity",
              "sub_detail" to buttonText,
              "health_campaign_activity_current_progress" to (healthJourneyItem.activityVerificationProgress?.countProgress ?: 0)
          ).also {
              // Counter activities report their goal and the rest report 0.
              when(healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> {
                      it["health_campaign_activity_goal"] = healthJourneyItem.cta.completionMethod.counter.goal
                  }
                  else -> it["health_campaign_activity_goal"] = 0
              }
              healthJourneyItem.campaignInfo?.let { campaignInfo ->
                  it["health_campaign_type"] = campaignInfo.campaignType
              }
          }
      )
  )
}

/**
 * Records backing out of removal. Unlike most activity trackers, this map has no status, progress
 * or goal keys, only identity, ux type and detail.
 */
fun AnalyticsTracker.trackCancelRemoval(healthJourneyItem: HealthJourneyItemDetail) {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mutableMapOf<String, Any?>(
                "screen_name" to "health campaign activity remove",
                "product_area" to "health journey",
                "health_campaign_activity_name" to healthJourneyItem.name,
                "health_campaign_activity_type" to healthJourneyItem.type,
                "health_campaign_activity_id" to healthJourneyItem.goalId,
                "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                    is CompletionMethod.CounterMultiStep -> "counter"
                    is CompletionMethod.MultiStep -> "step"
                    else -> "base"
                },
                "detail" to "cancel health campaign activity activity removal"
            ).also {
                // Campaign type is only added when campaignInfo is non-null.
                healthJourneyItem.campaignInfo?.let { campaignInfo ->
                    it["health_campaign_type"] = campaignInfo.campaignType
                }
            }
        )
    )
}

/**
 * Counterpart of the cancel tracker, with the same keys and detail "confirm health campaign
 * activity removal".
 */
fun AnalyticsTracker.trackConfirmRemoval(healthJourneyItem: HealthJourneyItemDetail) {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mutableMapOf<String, Any?>(
                "screen_name" to "health campaign activity remove",
                "product_area" to "health journey",
                "health_campaign_activity_name" to healthJourneyItem.name,
                "health_campaign_activity_type" to healthJourneyItem.type,
                "health_campaign_activity_id" to healthJourneyItem.goalId,
                "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                    is CompletionMethod.CounterMultiStep -> "counter"
                    is CompletionMethod.MultiStep -> "step"
                    else -> "base"
                },
                "detail" to "confirm health campaign activity removal"
            ).also {
                // Campaign type is only present for items with campaign info.
                healthJourneyItem.campaignInfo?.let { campaignInfo ->
                    it["health_campaign_type"] = campaignInfo.campaignType
                }
            }
        )
    )
}

/**
 * Goes through the private category/action helper below instead of track, so its data takes the
 * legacy trackEvent shape. For example, type "quiz" and name "Walk" give the label "quiz - Walk".
 */
fun AnalyticsTracker.trackCloseActivityRemoved(
    activityType: String,
    activityName: String,
    activityId: String
) {
    // The activity id and product area go as properties, and the helper supplies the default
    // category "Health Journey Activities".
    trackHealthJourneyActivitiesEvent(
        action = "Close Activity Removed Confirmation",
        activityType = activityType,
        activityName = activityName,
        parameters = mapOf(
            "activity_id" to activityId,
            "product_area" to "health journey"
        )
    )
}

/**
 * Reports the program removal confirmation screen. It reads only the program's name and id, so
 * there is no campaign type or activity key here.
 */
fun AnalyticsTracker.trackViewHealthJourneyProgramRemoved(healthProgramDetails: HealthProgramDetails) {
    track(
        AnalyticsEventDataImpl(
            eventName = "screen loaded",
            parameters = mapOf(
                "product_area" to "health journey",
                "screen_name" to "health campaign removal confirmation",
                "health_campaign_name" to healthProgramDetails.name,
                "health_campaign_id" to healthProgramDetails.id
            )
        )
    )
}

/**
 * Uses a prebuilt JourneyEvents factory instead of a hand-built map, passing the program id and
 * name as the second and third positional arguments.
 */
fun AnalyticsTracker.trackConfirmProgramRemoveActivityConfirmationDialog(healthProgramDetails: HealthProgramDetails) {
    track(
        JourneyEvents.buttonClickedHealthCampaignRemovalConfirmationConfirmHealthCampaignRemoval(
        "",
        healthProgramDetails.id,
        healthProgramDetails.name,
        "",
        ""
    ))
}

/**
 * Same argument layout as the confirm tracker above, but built with the cancel-removal factory.
 */
fun AnalyticsTracker.trackDismissProgramRemoveActivityConfirmationDialog(healthProgramDetails: HealthProgramDetails) {
    track(
        JourneyEvents.buttonClickedHealthCampaignRemovalCancelHealthCampaignRemoval(
        "",
        healthProgramDetails.id,
        healthProgramDetails.name,
        "",
        ""
    ))
}

/**
 * Reports the program removal dialog being shown, with screen name "health campaign removal",
 * which differs from the confirmation screen tracked above.
 */
fun AnalyticsTracker.trackProgramRemoveActivityConfirmationDialog(healthProgramDetails: HealthProgramDetails) {
    track(
        AnalyticsEventDataImpl(
            eventName = "screen loaded",
            parameters = mapOf(
                "product_area" to "health journey",
                "screen_name" to "health campaign removal",
                "health_campaign_name" to healthProgramDetails.name,
                "health_campaign_id" to healthProgramDetails.id,
            )
        )
    )
}

/**
 * Records the close button on the goal confirmation screen, with detail "close". There are no
 * progress or goal keys.
 */
fun AnalyticsTracker.trackCloseProgressConfirmation(healthJourneyItem: HealthJourneyItemDetail) {
  track(
      AnalyticsEventDataImpl(
          eventName = "button clicked",
          parameters = mutableMapOf<String, Any?>(
              "product_area" to "health journey",
              "screen_name" to "health campaign activity goal confirmation",
              "detail" to "close",
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_status" to healthJourneyItem.status,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              }
          ).also {
              // Campaign type is only added when campaignInfo is non-null.
              healthJourneyItem.campaignInfo?.let { campaignInfo ->
                  it["health_campaign_type"] = campaignInfo.campaignType
              }
          }
      )
  )
}

/**
 * Same screen and keys as the close tracker above, but with detail "dismiss", so the two ways of
 * leaving are separated only by that value.
 */
fun AnalyticsTracker.trackCloseProgressXConfirmation(healthJourneyItem: HealthJourneyItemDetail) {
  track(
      AnalyticsEventDataImpl(
          eventName = "button clicked",
          parameters = mutableMapOf<String, Any?>(
              "product_area" to "health journey",
              "screen_name" to "health campaign activity goal confirmation",
              "detail" to "dismiss",
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_status" to healthJourneyItem.status,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              }
          ).also {
              // Campaign type is only present for items with campaign info.
              healthJourneyItem.campaignInfo?.let { campaignInfo ->
                  it["health_campaign_type"] = campaignInfo.campaignType
              }
          }
      )
  )
}

/**
 * Records saving progress on the goal confirmation screen. It uses the same detail as
 * trackActivityComplete but a different screen name, so the screen_name key separates the two
 * completion paths.
 */
fun AnalyticsTracker.trackSaveProgressConfirmation(healthJourneyItem: HealthJourneyItemDetail) {
  track(
      AnalyticsEventDataImpl(
          eventName = "button clicked",
          parameters = mutableMapOf<String, Any?>(
              "product_area" to "health journey",
              "screen_name" to "health campaign activity goal confirmation",
              "detail" to "complete health campaign activity",
              "sub_detail" to healthJourneyItem.cta.text,
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_status" to healthJourneyItem.status,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              }
          ).also {
              // Campaign type is only added when campaignInfo is non-null.
              healthJourneyItem.campaignInfo?.let { campaignInfo ->
                  it["health_campaign_type"] = campaignInfo.campaignType
              }
          }
      )
  )
}

/**
 * Records opening the manual progress editor as a "button clicked" event with detail "manual
 * entry". The reported progress prefers the caller's value over the item's stored one.
 */
fun AnalyticsTracker.viewEditCurrentProgressDialog(
    healthJourneyItem: HealthJourneyItemDetail,
    currentProgress: Int?
) {
    // Same goal rule as the progress-edit tracker at the top: an Int from the counter goal, or 0
    // for any other completion method.
    val goal = if (healthJourneyItem.cta.completionMethod is CompletionMethod.CounterMultiStep) {
        healthJourneyItem.cta.completionMethod.counter.goal.toInt()
    } else 0

  track(
      AnalyticsEventDataImpl(
          eventName = "button clicked",
          parameters = mutableMapOf<String, Any?>(
              "product_area" to "health journey",
              "screen_name" to "health campaign activity detail",
              "detail" to "manual entry",
              "sub_detail" to "edit steps",
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_status" to healthJourneyItem.status,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              },
                "health_campaign_activity_goal" to goal
          ).also {
              // Progress has a three-step precedence: the caller's value, then the item's
              // countProgress, then 0. Example: currentProgress null with countProgress 7 reports
              // 7, and currentProgress 3 reports 3 whatever the item holds.
              if (currentProgress == null) {
                  // Inside this branch activityVerificationProgress is known to be non-null, so
                  // countProgress is read without a safe call.
                  if (healthJourneyItem.activityVerificationProgress != null) {
                      it["health_campaign_activity_current_progress"] =
                          healthJourneyItem.activityVerificationProgress.countProgress
                  } else {
                      it["health_campaign_activity_current_progress"] = 0
                  }
              } else {
                  it["health_campaign_activity_current_progress"] = currentProgress
              }
              // Campaign type is only added when campaign info exists.
              healthJourneyItem.campaignInfo?.let { campaignInfo ->
                  it["health_campaign_type"] = campaignInfo.campaignType
              }
          }
      )
  )
}

/**
 * Reports the goal confirmation dialog being shown. It shares screen_name with the close, dismiss
 * and save trackers above, which are all "button clicked" events.
 */
fun AnalyticsTracker.viewSaveYourProgressDialog(healthJourneyItem: HealthJourneyItemDetail) {
  track(
      AnalyticsEventDataImpl(
          eventName = "screen loaded",
          parameters = mutableMapOf<String, Any?>(
              "product_area" to "health journey",
              "screen_name" to "health campaign activity goal confirmation",
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_status" to healthJourneyItem.status,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              }
          ).also {
              // Campaign type is only added when campaignInfo is non-null.
              healthJourneyItem.campaignInfo?.let { campaignInfo ->
                  it["health_campaign_type"] = campaignInfo.campaignType
              }
          }
      )
  )
}

/**
 * Reports the unsupported activity screen being shown, with only identity, status and ux type
 * keys.
 */
fun AnalyticsTracker.trackUnsupportedActivityScreenView(healthJourneyItem: HealthJourneyItemDetail) {
  track(
      AnalyticsEventDataImpl(
          eventName = "screen loaded",
          parameters = mutableMapOf<String, Any?>(
              "screen_name" to "health campaign activity unsupported",
              "product_area" to "health journey",
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_status" to healthJourneyItem.status,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              }
          ).also {
              // Campaign type is only present for items with campaign info.
              healthJourneyItem.campaignInfo?.let { campaignInfo ->
                  it["health_campaign_type"] = campaignInfo.campaignType
              }
          }
      )
  )
}

/**
 * Records dismissing the unsupported activity screen, with detail "dismiss".
 */
fun AnalyticsTracker.trackUnsupportedActivityDismiss(healthJourneyItem: HealthJourneyItemDetail) {
  track(
      AnalyticsEventDataImpl(
          eventName = "button clicked",
          parameters = mutableMapOf<String, Any?>(
              "screen_name" to "health campaign activity unsupported",
              "product_area" to "health journey",
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_status" to healthJourneyItem.status,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              },
              "detail" to "dismiss"
          ).also {
              // Campaign type is only added when campaignInfo is non-null.
              healthJourneyItem.campaignInfo?.let { campaignInfo ->
                  it["health_campaign_type"] = campaignInfo.campaignType
              }
          }
      )
  )
}

/**
 * Records the store link on the unsupported screen. The detail sent is the literal "navigate to
 * app store".
 */
fun AnalyticsTracker.trackUnsupportedActivityNavigateToPlayStore(healthJourneyItem: HealthJourneyItemDetail) {
  track(
      AnalyticsEventDataImpl(
          eventName = "button clicked",
          parameters = mutableMapOf<String, Any?>(
              "screen_name" to "health campaign activity unsupported",
              "product_area" to "health journey",
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_status" to healthJourneyItem.status,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              },
              "detail" to "navigate to app store"
          ).also {
              // Campaign type is only present for items with campaign info.
              healthJourneyItem.campaignInfo?.let { campaignInfo ->
                  it["health_campaign_type"] = campaignInfo.campaignType
              }
          }
      )
  )
}

/**
 * Records a link tapped inside rich text on the detail screen. content_url and link_name come
 * straight from the caller, so the event holds whatever URL and label the text supplied.
 */
fun AnalyticsTracker.trackRichTextLinkOut(
    healthJourneyItem: HealthJourneyItemDetail,
    contentUrl: String,
    linkName: String
) {
  track(
      AnalyticsEventDataImpl(
          eventName = "button clicked",
          parameters = mutableMapOf<String, Any?>(
              "product_area" to "health journey",
              "screen_name" to "health campaign activity detail",
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_status" to healthJourneyItem.status,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              },
              "detail" to "linkout clicked",
              "content_url" to contentUrl,
              "link_name" to linkName,
          ).also {
              // health_campaign_type is only written when campaignInfo is non-null, so events for
              // items without campaign info omit the key.
              if (healthJourneyItem.campaignInfo != null) {
                  it["health_campaign_type"] = healthJourneyItem.campaignInfo!!.campaignType
              }
          }
      )
  )
}

/**
 * Records selecting content from an activity. sub_detail is the helpful tip's type, while
 * link_name and content_url come from the item's information banner, not from the tip.
 */
fun AnalyticsTracker.trackSelectContentFromActivity(
    healthJourneyItem: HealthJourneyItemDetail,
    helpfulTip: HelpfulTip
) {
  track(
      AnalyticsEventDataImpl(
          eventName = "button clicked",
          parameters = mutableMapOf<String, Any?>(
              "screen_name" to "health campaign activity detail",
              "product_area" to "health journey",
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_status" to healthJourneyItem.status,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              },
              "detail" to "select content from activity",
              "sub_detail" to helpfulTip.type,
          ).also {
            // The banner keys are only added when informationBanner is non-null; without a banner,
            // the event has neither link_name nor content_url.
            healthJourneyItem.informationBanner?.let { banner ->
              it["link_name"] = banner.title
              // content_url is filled from the banner's iconUrl.
              it["content_url"] = banner.iconUrl
            }
            // Campaign type is only added when campaign info exists.
            healthJourneyItem.campaignInfo?.let { campaignInfo ->
              it["health_campaign_type"] = campaignInfo.campaignType
            }
          }
      )
  )
}

/**
 * Shared by the removed-activity close tracker to send a category/action event. The label is built
 * as "type - name" with String.format, which writes a null argument as the text "null", so a null
 * activityType with name "Walk" yields "null - Walk".
 */
private fun AnalyticsTracker.trackHealthJourneyActivitiesEvent(
    eventCategory: String = "Health Journey Activities",
    action: String,
    activityType: String? = null,
    activityName: String? = null,
    parameters: Map<String, Any>? = null
) {
  // value is passed as null on purpose, and parameters goes through unchanged as properties, so a null parameters
  // map reaches trackEvent as null.
  trackEvent(
      category = eventCategory,
      action = action,
      label = String.format("%1\$s - %2\$s", activityType, activityName),
      value = null,
      properties = parameters
  )
}

/**
 * Reports the completion screen being shown. Unlike most activity trackers, this one has no
 * status, progress or goal keys.
 */
fun AnalyticsTracker.viewHealthJourneyActivityCompleted(healthJourneyItem: HealthJourneyItemDetail) {
  // The event name and parameter map are paired first, then unpacked in the also block that sends
  // the event.
  val heathJourneyEvent = Pair("screen loaded", mutableMapOf<String, Any?>(
      "screen_name" to "health campaign activity complete",
      "product_area" to "health journey",
      "health_campaign_activity_name" to healthJourneyItem.name,
      "health_campaign_activity_type" to healthJourneyItem.type,
      "health_campaign_activity_id" to healthJourneyItem.goalId,
      "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
          is CompletionMethod.CounterMultiStep -> "counter"
          is CompletionMethod.MultiStep -> "step"
          else -> "base"
      },
    ).also {
        // The campaign type is read again after the null check, so the key is only present for
        // items with campaign info.
        if (healthJourneyItem.campaignInfo != null) {
            it["health_campaign_type"] = healthJourneyItem.campaignInfo!!.campaignType
        }
    }
  ).also {
    // The pair's first value is the event name and its second is the parameter map.
    track(
        AnalyticsEventDataImpl(
            eventName = it.first,
            parameters = it.second
        )
    )
  }
}

/**
 * Reports the activity removal confirmation screen, with identity and ux type keys but no status.
 */
fun AnalyticsTracker.viewHealthJourneyActivityRemoved(healthJourneyItem: HealthJourneyItemDetail) {
  track(
      AnalyticsEventDataImpl(
          eventName = "screen loaded",
          parameters = mutableMapOf<String, Any?>(
              "screen_name" to "health campaign activity removal confirmation",
              "product_area" to "health journey",
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              }
          ).also {
              // Campaign type is only added when campaignInfo is non-null.
              healthJourneyItem.campaignInfo?.let { campaignInfo ->
                  it["health_campaign_type"] = campaignInfo.campaignType
              }
          }
      )
  )
}

/**
 * Reports the activity detail screen loading. isSyncError is stored as given, null included, and
 * health_campaign_mode is null when customFields is null, which the nullable value type of the map
 * allows.
 */
fun AnalyticsTracker.viewHealthJourneyActivity(
    healthJourneyItem: HealthJourneyItemDetail,
    isSyncError: Boolean?
) {
  // One "screen loaded" event is sent for each call.
  track(
      AnalyticsEventDataImpl(
          eventName = "screen loaded",
          parameters = mutableMapOf<String, Any?>(
              "screen_name" to "health campaign activity detail",
              "product_area" to "health journey",
              "health_campaign_activity_name" to healthJourneyItem.name,
              "health_campaign_activity_type" to healthJourneyItem.type,
              "health_campaign_activity_id" to healthJourneyItem.goalId,
              "health_campaign_activity_status" to healthJourneyItem.status,
              "health_campaign_mode" to healthJourneyItem.customFields?.campaignMode,
              "is_sync_error" to isSyncError,
              "health_campaign_activity_ux_type" to when (healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> "counter"
                  is CompletionMethod.MultiStep -> "step"
                  else -> "base"
              },
              "health_campaign_activity_current_progress" to (healthJourneyItem.activityVerificationProgress?.countProgress ?: 0)
          ).also {
              // Counter activities report counter.goal and all others report 0.
              when(healthJourneyItem.cta.completionMethod) {
                  is CompletionMethod.CounterMultiStep -> {
                      it["health_campaign_activity_goal"] = healthJourneyItem.cta.completionMethod.counter.goal
                  }
                  else -> it["health_campaign_activity_goal"] = 0
              }
              // Campaign type is only present for items with campaign info.
              healthJourneyItem.campaignInfo?.let { campaignInfo ->
                  it["health_campaign_type"] = campaignInfo.campaignType
              }
          }
      )
  )
}

/**
 * Uses the category/action API with the program name built into the category. For example,
 * programName "Sleep Better" gives category "Active Health Program Details - Sleep Better".
 */
fun AnalyticsTracker.trackLeaveProgramFeedback(programName: String, campaignId: String) {
    trackEvent(
        category = "Active Health Program Details - $programName",
        action = "Submit Feedback",
        properties = mapOf("campaign_id" to campaignId)
    )
}

/**
 * Same category pattern as the submit tracker, with action "Skip Feedback"; only the action tells
 * the two apart.
 */
fun AnalyticsTracker.trackSkipLeaveProgramFeedback(programName: String, campaignId: String) {
    trackEvent(
        category = "Active Health Program Details - $programName",
        action = "Skip Feedback",
        properties = mapOf("campaign_id" to campaignId)
    )
}

/**
 * Records the fix-sync-issue button. is_sync_error is always true here, since the button only
 * concerns a sync error, and campaign mode may be null when customFields is null.
 */
fun AnalyticsTracker.selectedAppsAndDevicesFixSyncIssue(healthJourneyItemDetail: HealthJourneyItemDetail) {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mutableMapOf<String, Any?>(
                "product_area" to "health journey",
                "screen_name" to "health campaign activity detail",
                "detail" to "fix sync issue",
                "is_sync_error" to true,
                "health_campaign_activity_name" to healthJourneyItemDetail.name,
                "health_campaign_activity_type" to healthJourneyItemDetail.type,
                "health_campaign_activity_id" to healthJourneyItemDetail.goalId,
                "health_campaign_activity_status" to healthJourneyItemDetail.status,
                "health_campaign_mode" to healthJourneyItemDetail.customFields?.campaignMode,
                "health_campaign_activity_ux_type" to when (healthJourneyItemDetail.cta.completionMethod) {
                    is CompletionMethod.CounterMultiStep -> "counter"
                    is CompletionMethod.MultiStep -> "step"
                    else -> "base"
                },
                "health_campaign_activity_current_progress" to (healthJourneyItemDetail.activityVerificationProgress?.countProgress ?: 0)
            ).also {
                // The goal follows the counter-or-zero rule used across the detail-screen
                // trackers.
                when (healthJourneyItemDetail.cta.completionMethod) {
                    is CompletionMethod.CounterMultiStep -> {
                        it["health_campaign_activity_goal"] =
                            healthJourneyItemDetail.cta.completionMethod.counter.goal
                    }

                    else -> it["health_campaign_activity_goal"] = 0
                }
                // Campaign type is only added when campaignInfo is non-null.
                healthJourneyItemDetail.campaignInfo?.let { campaignInfo ->
                    it["health_campaign_type"] = campaignInfo.campaignType
                }
            }
        )
    )
}

/**
 * Calls trackEvent directly rather than the private helper, but uses the same category literal and
 * "type - name" label format. For example, type "quiz" and name "Walk" give "quiz - Walk", and the
 * cta text and activity id go in properties.
 */
fun AnalyticsTracker.trackSignUpForPcoPromptSelected(
    cta: String,
    activityId: String,
    activityType: String,
    activityName: String
) {
    trackEvent(
        category = "Health Journey Activities",
        action = "Select PCO Prompt",
        label = String.format("%1\$s - %2\$s", activityType, activityName),
        properties = mapOf(
            "cta" to cta,
            "activity_id" to activityId,
            "product_area" to "health journey"
        )
    )
}
