"""Rewards part of the League API stand-in: points, reward levels, achievements and the rewards
updates pushed after an activity is completed (life/league/rewards/).

Everything is computed from the user's completed activities (status "completed", their
points_earned and completed_date, kept by the journey handlers) and data/rewards/rewards.json: the
reward levels, the achievement categories (each achievement counts a metric of the completed
activities, completed_activities or points, up to a threshold) and the milestones. Stored per user:
"rewards" {redeemed_points, last_updates: the achievement ids the last completion moved}.

Socket messages:
* get_all_achievements -> AchievementCompletionResponse {achievements_info: categories}, each with
  its completed and in-progress achievements (AchievementDetail).
* get_achievement_info_on_completion -> the same, with the achievements the user's last completion
  moved.
* get_achievements_progress -> MilestoneTrackerResponse {achievements_stats}: the milestones' counts.
* get_recently_earned_achievements -> {recent_achievements}: completed achievements, newest first.
* get_user_league_points_rewards_balance -> LeagueBalanceResponse: points earned less points
  redeemed, whether a level is reached, and the credit of the highest level reached.
* get_league_points_reward_levels -> RewardsLevelsResponse {league_points_reward_levels}.
* redeem_league_points {points} -> the balance after redeeming (the points of the level reached, which the
  app sends, taken off); fails when the user has fewer.
REST:
* GET /images/{image}-{small|medium|large}.png -> an achievement's or milestone's picture: a disk of a
  colour computed from its image name, a PNG drawn here. The socket messages name these pictures
  by their URL on this server (the app loads an image field as a URL).
Push:
* user_rewards_updates {data: {completed, updated, latest_reward}} after complete_user_health_activity
  (after_complete_user_health_activity, called by league_standin.py once the completion is stored):
  the achievements the completion finished, those it moved on, and the activity's points.
"""

core = None  # set by league_standin.py after import


def _rewards(api):
    return api.data.load("rewards", "rewards.json")


def _completed(u):
    acts = [a for a in u.get("activities", {}).values() if a["status"] == "completed"]
    return sorted(acts, key=lambda a: a.get("completed_date") or "")


def _metric(metric, acts):
    return len(acts) if metric == "completed_activities" else sum(a.get("points_earned", 0) for a in acts)


def _server(session):
    # This server as the app reached it: the app loads a badge by its URL (RemoteImage, Coil).
    return session.host


def _image(server, name):
    return {size: "http://%s/images/%s-%s.png" % (server, name, size) for size in ("small", "medium", "large")}


def _progress(a, acts):
    """(current, the completed_date at which the threshold was reached or None)."""
    reached = None
    for i in range(len(acts)):
        if _metric(a["metric"], acts[:i + 1]) >= a["threshold"]:
            reached = acts[i].get("completed_date")
            break
    return min(_metric(a["metric"], acts), a["threshold"]), reached


def _detail(server, a, acts):
    current, reached = _progress(a, acts)
    return {"id": a["id"], "name": a["name"], "description": a["description"],
            "description_earned": a["description_earned"], "celebration_title": a["celebration_title"],
            "celebration_subtitle": a["celebration_subtitle"], "last_completed_at": reached,
            "completions": 1 if reached else 0, "image": _image(server, a["image"]),
            "progress": {"overall": current * 100 // a["threshold"], "title": a["progress_title"],
                         "criteria": {"threshold": a["threshold"], "current": current}},
            "display_progress": reached is None}


def _categories(api, server, u, only=None):
    acts = _completed(u)
    categories = []
    for c in _rewards(api)["categories"]:
        details = [_detail(server, a, acts) for a in c["achievements"] if only is None or a["id"] in only]
        if only is not None and not details:
            continue
        categories.append({"category_title": c["category_title"], "category_group": c["category_group"],
                           "completed": [d for d in details if d["completions"]],
                           "in_progress": [d for d in details if not d["completions"]],
                           "empty": c.get("empty"), "tooltip": c.get("tooltip")})
    return {"achievements_info": categories}


def _balance(api, u):
    data = _rewards(api)
    points = _metric("points", _completed(u)) - u.setdefault("rewards", {}).get("redeemed_points", 0)
    reached = [lvl for lvl in data["reward_levels"] if lvl["league_points"] <= points]
    credit = reached[-1]["league_credit"] if reached else {"M": 0, "F": 0, "C": data["reward_levels"][0]["league_credit"]["C"]}
    return {"league_points": points, "can_redeem": bool(reached), "league_credit": credit}


def msg_get_all_achievements(api, session, info):
    with api.state.lock:
        return _categories(api, _server(session), api.state.user(session.user_id))


def msg_get_achievement_info_on_completion(api, session, info):
    with api.state.lock:
        u = api.state.user(session.user_id)
        return _categories(api, _server(session), u, only=set(u.setdefault("rewards", {}).get("last_updates", [])))


def msg_get_achievements_progress(api, session, info):
    with api.state.lock:
        acts = _completed(api.state.user(session.user_id))
    return {"achievements_stats": [{"cumulative_count_stat": _metric(m["metric"], acts), "unit": m["unit"],
                                    "subtitle": m["subtitle"], "image": _image(_server(session), m["image"])}
                                   for m in _rewards(api)["milestones"]]}


def msg_get_recently_earned_achievements(api, session, info):
    with api.state.lock:
        categories = _categories(api, _server(session), api.state.user(session.user_id))["achievements_info"]
    earned = [d for c in categories for d in c["completed"]]
    return {"recent_achievements": sorted(earned, key=lambda d: d["last_completed_at"], reverse=True)}


def msg_get_user_league_points_rewards_balance(api, session, info):
    with api.state.lock:
        return _balance(api, api.state.user(session.user_id))


def msg_get_league_points_reward_levels(api, session, info):
    return {"league_points_reward_levels": _rewards(api)["reward_levels"]}


def msg_redeem_league_points(api, session, info):
    points = info.get("points")
    with api.state.lock:
        u = api.state.user(session.user_id)
        if not isinstance(points, int) or points <= 0:
            raise core.RequestFailed("invalid_points", "points must be a positive number")
        if points > _balance(api, u)["league_points"]:
            raise core.RequestFailed("insufficient_points", "The user has fewer points than %d" % points)
        u["rewards"]["redeemed_points"] = u["rewards"].get("redeemed_points", 0) + points
        api.state.save()
        return _balance(api, u)


def after_complete_user_health_activity(api, session, info, reply):
    with api.state.lock:
        u = api.state.user(session.user_id)
        acts = _completed(u)
        activity = acts and max(acts, key=lambda a: a.get("completed_date") or "")
        if not activity:
            return
        before = [a for a in acts if a is not activity]
        completed, updated = [], []
        for c in _rewards(api)["categories"]:
            for a in c["achievements"]:
                (was, _), (now, reached) = _progress(a, before), _progress(a, acts)
                if now == was:
                    continue
                d = _detail(_server(session), a, acts)
                pushed = {k: d[k] for k in ("id", "name", "description", "description_earned", "celebration_title",
                                            "celebration_subtitle", "completions", "image", "last_completed_at",
                                            "display_progress")}
                pushed.update({"group": c["category_group"],
                               "progress": {"current": now, "threshold": a["threshold"], "title": a["progress_title"],
                                            "is_completed": bool(reached)}})
                (completed if reached else updated).append(pushed)
        u.setdefault("rewards", {})["last_updates"] = [a["id"] for a in completed + updated]
        api.state.save()
        points = activity.get("points_earned", 0)
    update = {"completed": completed, "updated": updated,
              "latest_reward": {"name": activity.get("name", ""), "unit": "league_points", "value": points} if points else None}
    api.push(session.user_id, "user_rewards_updates", {"data": update})


def rest(api, method, parts, query, headers, body):
    if method != "GET" or len(parts) != 2 or parts[0] != "images":
        return None
    names = [a["image"] for c in _rewards(api)["categories"] for a in c["achievements"]]
    names += [m["image"] for m in _rewards(api)["milestones"]]
    for name in names:
        if parts[1] in ["%s-%s.png" % (name, size) for size in ("small", "medium", "large")]:
            return core.named_png(name)
    return None
