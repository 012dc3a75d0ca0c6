"""Challenges part of the League API stand-in: the challenge catalog, the user's sign-ups, teams,
leaderboards and challenge settings (life/league/healthjourney/challenges/challenge/repository/:
ChallengeService, TeamsService, LeaderboardService, HighlightsService; JSON:API documents that
life.league.networking.rest.jsonapi.JsonApiAdapter flattens: a relationship becomes the included
resource, or its id when the resource is not included).

Catalog: data/challenges/challenges.json. A challenge's dates are day offsets from today's midnight
(UTC) and its status follows them (upcoming, active, closed); its banner (bannerText) is the catalog's text
for that status, none for a status it doesn't name. A challenge with start_minutes starts that
many minutes after the app first connects to this stand-in (configure_connection): the app lets users
form and join teams only while a challenge is upcoming and ranks them only once it has started, so a
run forms its team first and sees the ranks a few minutes later. Image URLs point at this server.
Stored per user: "challenges" {challenge id: {user_challenge_id, enrollment_status, challenge_mode,
enrolled_at, team_id, show_feed_items}}, "challenge_teams" {team id: the teams the user created} and
"challenge_feed_reactions" {reaction id: when the user liked that highlight}.
A team's members are the users whose sign-up names it.

REST:
* GET /v2/challenges [filter[challengeType]] -> the catalog, each with the user's sign-up
  (userChallenge) and team (challengeTeam) included.
* GET /v2/challenges/{id} -> one challenge, the same way; 404 for an id not in the catalog.
* POST /v1/user-challenges {challenge, challengeMode} -> the user's sign-up (enrolled); 409 when
  already enrolled, 400 when enrollment is closed.
* DELETE /v1/user-challenges/{user challenge id} -> 204; the user leaves the challenge and its team.
* GET|PATCH /v1/challenge-config/{user challenge id} -> {showFeedItems} of that sign-up.
* GET /v1/avatars?filter[type] -> the catalog's avatars of that type.
* GET /v1/challenge-teams?filter[challenge] -> the challenge's teams with their member counts.
* GET /v1/challenge-teams/{id} -> the team with its challenge and the user's sign-up included;
  "user" names the user when a member. 404 for an unknown team.
* POST /v1/challenge-teams {name, avatarUrl, challenge} -> the new team; its creator joins it.
  avatarUrl is the id of the picture the app uploaded (part_content.py): teams answer with its URL
  there, /content/{id}.
  409 "Duplicate team name" for a name the challenge has; 400 when the user is not enrolled.
* PATCH /v1/challenge-teams/{id} {operationType: add|remove} -> 204; joins (enrolled, team not
  full, not in another team) or leaves the team.
* GET /v2/user-challenges-rankings ?challengeId [filter[user]] [filter[team]] -> the enrolled users
  (with filter[team], the team's members) ranked by score: the points of the activities they
  completed since signing up; users included.
  Only the signed-in user's entry names its user (the app marks an entry that names a user as the
  user's own). Initials are two letters (the app's avatar takes no other): the first name's second letter stands
  in for a last name the profile lacks.
* GET /v2/team-challenges-rankings ?filter[challenge] [filter[team]] -> the teams ranked by the average
  of their members' scores (whole points, a half rounded up; 0 for a team with no members); teams included.
  Only the user's own team's entry names its team (the app marks an entry that names a team as the user's).
  A team's initials (teamNameInitial, here and wherever a team is sent) are two letters too: its name's first
  two words' first letters, else its first two letters.
* GET /v1/challenge-feed-items ?filter[challenge] [filter[team]] [page[size]] [page[number]] -> the
  challenge's highlights (HighlightResponse), newest first: one "activityCompleted" item for each activity
  that an enrolled user (with filter[team], a member of that team) completed since signing up, left out for
  users whose show_feed_items is off; the header image is the challenge's picture. Each item's "reactions" is its
  like (type "like", count: the users who liked it, reacted: whether the user is one of them) and its
  challengeFeedItemReaction the like's reaction resource (included). Pages of page[size]
  items; links.next names the next page (the app sends its query back). 404 for an unknown challenge or team.
* GET /v1/challenge-feed-item-reactions/{id} -> a highlight's like (FeedReactionResponse): reactionType "like" and
  userProfiles, the names and initials (as in rankings) of the users who liked it, in the order they liked it.
  404 for an id that names no highlight.
* PATCH /v1/challenge-feed-item-reactions/{id} {operationType: add|remove} -> the like after the user's like is
  stored or taken away.
* GET /images/{image} -> a challenge's or avatar's picture (the URLs above): a disk of a colour
  computed from its image name, a PNG drawn here.
"""

import datetime
import secrets
import urllib.parse

core = None  # set by league_standin.py after import


def _catalog(api):
    return api.data.load("challenges", "challenges.json")


def _day(offset):
    today = datetime.datetime.now(datetime.timezone.utc).replace(hour=0, minute=0, second=0, microsecond=0)
    return (today + datetime.timedelta(days=offset)).timestamp()


_first_connection = []  # when the app first connected to this stand-in


def after_configure_connection(api, session, info, reply):
    if not _first_connection:
        _first_connection.append(core.time.time())


def _start(c):
    if "start_minutes" in c:
        return (_first_connection or [core.time.time()])[0] + 60 * c["start_minutes"]
    return _day(c["start_day"])


def _status(c, now):
    if now < _start(c):
        return "upcoming"
    return "active" if now <= _day(c["end_day"]) else "closed"


def _image(headers, name):
    return "http://%s/images/%s" % (headers.get("Host", "127.0.0.1"), name)


def _picture(api, name):
    # A challenge's or avatar's picture: a disk of a colour computed from its image name on white
    # (a PNG of 64 x 64); None for a name the catalog doesn't have.
    catalog = _catalog(api)
    if name not in [c["image"] for c in catalog["challenges"]] + [a["image"] for a in catalog["avatars"]]:
        return None
    return core.named_png(name)


def _challenge(api, challenge_id):
    for c in _catalog(api)["challenges"]:
        if c["id"] == challenge_id:
            return c
    raise core.RequestFailed("not_found", "no challenge %s" % challenge_id, 404)


def _challenge_attrs(c, headers):
    now = core.time.time()
    attrs = {k: c.get(k) for k in ("title", "description", "prize", "rules", "details", "maxTeamSize",
                                   "challengeType", "totalActivities", "headerImageAlt")}
    attrs.update({"startDate": core.now_iso(_start(c)), "endDate": core.now_iso(_day(c["end_day"])),
                  "startEnroll": core.now_iso(_day(c["enroll_start_day"])),
                  "endEnroll": core.now_iso(_day(c["enroll_end_day"])),
                  "status": _status(c, now), "bannerText": c["bannerText"].get(_status(c, now)),
                  "headerImageUrl": _image(headers, c["image"]),
                  "dataFields": [], "achievementImage": None})
    return attrs


def _all_users(api):
    return api.state.users.items()


def _signup(u, challenge_id):
    s = u.setdefault("challenges", {}).get(challenge_id)
    return s if s and s["enrollment_status"] == "enrolled" else None


def _find_team(api, team_id):
    for _, u in _all_users(api):
        t = u.get("challenge_teams", {}).get(team_id)
        if t is not None:
            return t
    raise core.RequestFailed("not_found", "no challenge team %s" % team_id, 404)


def _members(api, team):
    return [uid for uid, u in _all_users(api)
            if (_signup(u, team["challenge_id"]) or {}).get("team_id") == team["id"]]


def _score(u, signup):
    return sum(a.get("points_earned", 0) for a in _completed_since(u, signup))


def _completed_since(u, signup):
    return [a for a in u.get("activities", {}).values()
            if a["status"] == "completed" and (a.get("completed_date") or "") >= signup["enrolled_at"]]


def _completed(u, signup):
    return len(_completed_since(u, signup))


def _names(u):
    """(first name, last name, initials) as rankings and highlights show a user (initials: see the top)."""
    up = u["profile"]["user_profile"]
    first = up.get("preferred_first_name") or up.get("first_name") or u["profile"].get("email", "").split("@")[0]
    last = up.get("last_name") or ""
    return first, last, (first[:1] + (last[:1] or first[1:2])).upper()


def _user_challenge_resource(u, signup):
    return {"id": signup["user_challenge_id"], "type": "user-challenge",
            "attributes": {"enrollmentStatus": signup["enrollment_status"], "termsAndConditionsAccepted": True,
                           "challengeMode": signup["challenge_mode"],
                           "progress": {"completedActivities": _completed(u, signup)}, "completedDate": None}}


def _team_avatar(headers, avatar):
    # The app creates a team with the id of the avatar it uploaded to the content server (POST
    # /content): answered as that content's URL on this server, which the app loads.
    if avatar and "/" not in avatar:
        return "http://%s/content/%s" % (headers.get("Host", "127.0.0.1"), avatar)
    return avatar


def _team_initials(name):
    # Two letters (the app's avatar takes no other): the first two words' first letters, else the first two letters.
    words = name.split()
    return (words[0][:1] + words[1][:1] if len(words) > 1 else name[:2]).upper()


def _team_attrs(api, team, c, headers):
    name = team["name"]
    return {"name": name, "avatarUrl": _team_avatar(headers, team["avatarUrl"]),
            "maxMembers": c["maxTeamSize"], "memberCount": len(_members(api, team)),
            "teamNameInitial": _team_initials(name)}


def _challenge_document(api, c, user_id, headers, included):
    """The challenge resource; the user's sign-up and team go into included."""
    res = {"id": c["id"], "type": "challenge", "attributes": _challenge_attrs(c, headers), "relationships": {}}
    u = api.state.user(user_id)
    signup = _signup(u, c["id"])
    if signup:
        included.append(_user_challenge_resource(u, signup))
        res["relationships"]["userChallenge"] = {"data": {"id": signup["user_challenge_id"], "type": "user-challenge"}}
        if signup.get("team_id"):
            team = _find_team(api, signup["team_id"])
            included.append({"id": team["id"], "type": "challenge-team", "attributes": _team_attrs(api, team, c, headers),
                             "relationships": {"user": {"data": {"id": user_id, "type": "user"}}}})
            res["relationships"]["challengeTeam"] = {"data": {"id": team["id"], "type": "challenge-team"}}
    return res


def _team_document(api, team, user_id, headers):
    c = _challenge(api, team["challenge_id"])
    included = [{"id": c["id"], "type": "challenge", "attributes": _challenge_attrs(c, headers)}]
    res = {"id": team["id"], "type": "challenge-team", "attributes": _team_attrs(api, team, c, headers),
           "relationships": {"challenge": {"data": {"id": c["id"], "type": "challenge"}}}}
    u = api.state.user(user_id)
    signup = _signup(u, c["id"])
    if signup:
        included.append(_user_challenge_resource(u, signup))
        res["relationships"]["userChallenge"] = {"data": {"id": signup["user_challenge_id"], "type": "user-challenge"}}
        if signup.get("team_id") == team["id"]:
            res["relationships"]["user"] = {"data": {"id": user_id, "type": "user"}}
    return {"data": res, "included": included}


def _signup_by_id(u, user_challenge_id):
    for s in u.setdefault("challenges", {}).values():
        if s["user_challenge_id"] == user_challenge_id and s["enrollment_status"] == "enrolled":
            return s
    raise core.RequestFailed("not_found", "no user challenge %s" % user_challenge_id, 404)


def _user_rankings(api, challenge_id):
    entries = []
    for uid, u in _all_users(api):
        signup = _signup(u, challenge_id)
        if signup:
            entries.append((uid, u, signup, _score(u, signup)))
    entries.sort(key=lambda e: (-e[3], e[2]["enrolled_at"]))
    return entries


def _team_rankings(api, challenge_id):
    members = {}  # team id -> its members' scores
    for uid, u, signup, score in _user_rankings(api, challenge_id):
        if signup.get("team_id"):
            members.setdefault(signup["team_id"], []).append(score)
    # The average in whole points, a half rounded up
    scores = {tid: (2 * sum(s) + len(s)) // (2 * len(s)) for tid, s in members.items()}
    teams = [t for _, u in _all_users(api) for t in u.get("challenge_teams", {}).values()
             if t["challenge_id"] == challenge_id]
    teams.sort(key=lambda t: (-scores.get(t["id"], 0), t["created_at"]))
    return [(t, scores.get(t["id"], 0)) for t in teams]


def _reaction_id(item_id):
    # A highlight's like: the app's only reaction type (ReactionType)
    return "like-" + item_id


def _likers(api, reaction_id):
    """The ids and stored dicts of the users who gave the reaction, in the order they gave it."""
    given = [(u["challenge_feed_reactions"][reaction_id], uid, u) for uid, u in _all_users(api)
             if reaction_id in u.get("challenge_feed_reactions", {})]
    given.sort(key=lambda g: g[0])
    return [(uid, u) for _, uid, u in given]


def _reaction_resource(api, reaction_id):
    """The reaction (FeedReactionResponse) with the names of the users who gave it."""
    profiles = []
    for _, u in _likers(api, reaction_id):
        first, last, initials = _names(u)
        profiles.append({"firstName": first, "lastName": last, "initials": initials, "avatarUrl": ""})
    return {"id": reaction_id, "type": "challenge-feed-item-reaction",
            "attributes": {"reactionType": "like", "userProfiles": profiles}}


def _feed_reaction(api, reaction_id):
    """The reaction id when it is the like of a highlight (a user's completed activity); 404 otherwise."""
    for _, u in _all_users(api):
        for a in u.get("activities", {}).values():
            if a["status"] == "completed" and _reaction_id("feed-" + a["id"]) == reaction_id:
                return reaction_id
    raise core.RequestFailed("not_found", "no challenge feed item reaction %s" % reaction_id, 404)


def _highlights(api, c, team, headers, user_id):
    """The challenge's feed items (HighlightResponse) as JSON:API resources, newest first."""
    items = []
    for uid, u in _all_users(api):
        signup = _signup(u, c["id"])
        if not signup or not signup.get("show_feed_items", True) or (team and signup.get("team_id") != team["id"]):
            continue
        first, last, initials = _names(u)
        member_team = _find_team(api, signup["team_id"]) if signup.get("team_id") else None
        for a in _completed_since(u, signup):
            reaction_id = _reaction_id("feed-" + a["id"])
            likers = [liker for liker, _ in _likers(api, reaction_id)]
            items.append({"id": "feed-" + a["id"], "type": "challenge-feed-item",
                          "attributes": {"createdAt": a["completed_date"],
                                         "event": {"type": "activityCompleted", "value": a.get("name", "")},
                                         "firstName": first, "lastName": last, "initials": initials,
                                         "teamName": member_team["name"] if member_team else "",
                                         "teamNameInitial": _team_initials(member_team["name"]) if member_team else "",
                                         "images": [{"imageUrl": _image(headers, c["image"]), "type": "header-image"}],
                                         "reactions": [{"type": "like", "count": len(likers),
                                                        "reacted": user_id in likers}]},
                          "relationships": {"challengeFeedItemReaction": {
                              "data": [{"id": reaction_id, "type": "challenge-feed-item-reaction"}]}}})
    items.sort(key=lambda i: i["attributes"]["createdAt"], reverse=True)
    return items


def _leaderboard_meta(api, total):
    texts = _catalog(api)["leaderboard"]
    return {"totalParticipants": total, "headerText": texts["headerText"], "tooltipText": texts["tooltipText"]}


def _page(entries, query):
    """The page that page[size] and page[number] (from 1) name; all entries without page[size]."""
    size = int(query.get("page[size]") or 0) or len(entries) or 1
    number = max(int(query.get("page[number]") or 1), 1)
    return entries[(number - 1) * size:number * size]


def rest(api, method, parts, query, headers, body):
    if method == "GET" and len(parts) == 2 and parts[0] == "images":
        return _picture(api, parts[1])
    if not parts or parts[0] not in ("v1", "v2"):
        return None
    route = parts[1:]
    if not route or route[0] not in ("challenges", "user-challenges", "challenge-config", "avatars", "challenge-teams",
                                     "user-challenges-rankings", "team-challenges-rankings", "challenge-feed-items",
                                     "challenge-feed-item-reactions"):
        return None
    if (parts[0], route[0]) in (("v1", "challenges"), ("v2", "avatars")):
        return None
    user_id = api._rest_user(headers)
    attrs = ((body or {}).get("data") or {}).get("attributes") or {}
    rels = ((body or {}).get("data") or {}).get("relationships") or {}
    with api.state.lock:
        u = api.state.user(user_id)
        if route == ["challenges"] and method == "GET":
            included, data = [], []
            for c in _catalog(api)["challenges"]:
                if query.get("filter[challengeType]") in (None, "", c["challengeType"]):
                    data.append(_challenge_document(api, c, user_id, headers, included))
            return 200, {"data": data, "included": included}
        if route[0] == "challenges" and len(route) == 2 and method == "GET":
            included = []
            data = _challenge_document(api, _challenge(api, route[1]), user_id, headers, included)
            return 200, {"data": data, "included": included}
        if route == ["user-challenges"] and method == "POST":
            c = _challenge(api, ((rels.get("challenge") or {}).get("data") or {}).get("id", ""))
            now = core.time.time()
            if _signup(u, c["id"]):
                raise core.RequestFailed("already_enrolled", "The user is already in this challenge", 409)
            if not _day(c["enroll_start_day"]) <= now <= _day(c["enroll_end_day"]) or _status(c, now) == "closed":
                raise core.RequestFailed("enrollment_closed", "Enrollment in this challenge is closed")
            signup = {"user_challenge_id": "uc-" + secrets.token_hex(6), "challenge_id": c["id"],
                      "enrollment_status": "enrolled", "challenge_mode": attrs.get("challengeMode") or "",
                      "enrolled_at": core.now_iso(), "team_id": None, "show_feed_items": True}
            u["challenges"][c["id"]] = signup
            api.state.save()
            return 201, {"data": _user_challenge_resource(u, signup)}
        if route[0] == "user-challenges" and len(route) == 2 and method == "DELETE":
            if not any(s["user_challenge_id"] == route[1] for s in u.setdefault("challenges", {}).values()):
                return None  # not a challenge sign-up (a program's campaign id, for example)
            signup = _signup_by_id(u, route[1])
            signup["enrollment_status"] = "notEnrolled"
            signup["team_id"] = None
            api.state.save()
            return 204, None
        if route[0] == "challenge-config" and len(route) == 2 and method in ("GET", "PATCH"):
            signup = _signup_by_id(u, route[1])
            if method == "PATCH":
                if not isinstance(attrs.get("showFeedItems"), bool):
                    raise core.RequestFailed("invalid", "showFeedItems must be true or false")
                signup["show_feed_items"] = attrs["showFeedItems"]
                api.state.save()
            return 200, {"data": {"id": signup["user_challenge_id"], "type": "challenge-config",
                                  "attributes": {"showFeedItems": signup["show_feed_items"]}}}
        if route == ["avatars"] and method == "GET":
            kind = query.get("filter[type]")
            return 200, {"data": [{"id": a["id"], "type": "avatar",
                                   "attributes": {"name": a["name"], "type": a["type"], "url": _image(headers, a["image"])}}
                                  for a in _catalog(api)["avatars"] if kind in (None, "", a["type"])]}
        if route == ["challenge-teams"] and method == "GET":
            c = _challenge(api, query.get("filter[challenge]", ""))
            teams = [t for _, other in _all_users(api) for t in other.get("challenge_teams", {}).values()
                     if t["challenge_id"] == c["id"]]
            teams.sort(key=lambda t: t["name"].lower())
            return 200, {"data": [{"id": t["id"], "type": "challenge-team", "attributes": _team_attrs(api, t, c, headers)}
                                  for t in teams]}
        if route == ["challenge-teams"] and method == "POST":
            c = _challenge(api, ((rels.get("challenge") or {}).get("data") or {}).get("id", ""))
            name = (attrs.get("name") or "").strip()
            signup = _signup(u, c["id"])
            if not name:
                raise core.RequestFailed("invalid", "A team needs a name")
            if signup is None:
                raise core.RequestFailed("not_enrolled", "Sign up for the challenge before creating a team")
            if any(t["name"].lower() == name.lower() for _, other in _all_users(api)
                   for t in other.get("challenge_teams", {}).values() if t["challenge_id"] == c["id"]):
                raise core.RequestFailed("duplicate", "Duplicate team name", 409)
            team = {"id": "team-" + secrets.token_hex(4), "name": name, "avatarUrl": attrs.get("avatarUrl") or "",
                    "challenge_id": c["id"], "created_by": user_id, "created_at": core.now_iso()}
            u.setdefault("challenge_teams", {})[team["id"]] = team
            signup["team_id"] = team["id"]
            api.state.save()
            return 201, _team_document(api, team, user_id, headers)
        if route[0] == "challenge-teams" and len(route) == 2 and method == "GET":
            return 200, _team_document(api, _find_team(api, route[1]), user_id, headers)
        if route[0] == "challenge-teams" and len(route) == 2 and method == "PATCH":
            team = _find_team(api, route[1])
            c = _challenge(api, team["challenge_id"])
            signup = _signup(u, c["id"])
            if signup is None:
                raise core.RequestFailed("not_enrolled", "Sign up for the challenge before joining a team")
            if attrs.get("operationType") == "add":
                if signup.get("team_id") == team["id"]:
                    raise core.RequestFailed("already_member", "The user is in this team already", 409)
                if signup.get("team_id"):
                    raise core.RequestFailed("other_team", "The user is in another team of this challenge", 409)
                if len(_members(api, team)) >= c["maxTeamSize"]:
                    raise core.RequestFailed("team_full", "The team is full", 409)
                signup["team_id"] = team["id"]
            elif attrs.get("operationType") == "remove":
                if signup.get("team_id") != team["id"]:
                    raise core.RequestFailed("not_member", "The user is not in this team", 409)
                signup["team_id"] = None
            else:
                raise core.RequestFailed("invalid", "operationType must be add or remove")
            api.state.save()
            return 204, None
        if route == ["user-challenges-rankings"] and method == "GET":
            ranked = _user_rankings(api, query.get("challengeId") or query.get("filter[challenge]") or "")
            if query.get("filter[team]"):
                ranked = [e for e in ranked if e[2].get("team_id") == query["filter[team]"]]
            total = len(ranked)
            data, included = [], []
            for rank, (uid, other, signup, score) in enumerate(ranked, 1):
                if query.get("filter[user]") and uid != query["filter[user]"]:
                    continue
                first, last, initials = _names(other)
                data.append({"id": signup["user_challenge_id"], "type": "user-challenge-ranking",
                             "attributes": {"firstName": first, "lastName": last,
                                            "initials": initials, "avatarUrl": "",
                                            "rank": rank, "rankingUnit": "points", "score": score},
                             "relationships": {"user": {"data": {"id": uid, "type": "user"}}} if uid == user_id else {}})
                if uid == user_id:
                    included.append({"id": uid, "type": "user", "attributes": {}})
            return 200, {"data": _page(data, query), "included": included, "links": {},
                         "meta": _leaderboard_meta(api, total)}
        if route == ["team-challenges-rankings"] and method == "GET":
            c = _challenge(api, query.get("filter[challenge]", ""))
            ranked = _team_rankings(api, c["id"])
            data, included = [], []
            for rank, (team, score) in enumerate(ranked, 1):
                if query.get("filter[team]") and team["id"] != query["filter[team]"]:
                    continue
                team_attrs = _team_attrs(api, team, c, headers)
                data.append({"id": "rank-" + team["id"], "type": "team-challenge-ranking",
                             "attributes": {"teamName": team["name"], "teamNameInitial": team_attrs["teamNameInitial"],
                                            "avatarUrl": team_attrs["avatarUrl"], "rank": rank,
                                            "rankingUnit": "points", "score": score},
                             "relationships": {"challengeTeam": {"data": {"id": team["id"], "type": "challenge-team"}}}
                             if team["id"] == (_signup(u, c["id"]) or {}).get("team_id") else {}})
                included.append({"id": team["id"], "type": "challenge-team", "attributes": team_attrs})
            return 200, {"data": _page(data, query), "included": included, "links": {},
                         "meta": _leaderboard_meta(api, len(ranked))}
        if route == ["challenge-feed-items"] and method == "GET":
            c = _challenge(api, query.get("filter[challenge]", ""))
            team = _find_team(api, query["filter[team]"]) if query.get("filter[team]") else None
            items = _highlights(api, c, team, headers, user_id)
            next_query = dict(query, **{"page[number]": str(max(int(query.get("page[number]") or 1), 1) + 1)})
            links = {}
            if query.get("page[size]") and _page(items, next_query):
                links["next"] = "http://%s/v1/challenge-feed-items?%s" % (
                    headers.get("Host", "127.0.0.1"), urllib.parse.urlencode(next_query, quote_via=urllib.parse.quote))
            page = _page(items, query)
            included = [_reaction_resource(api, r["id"]) for i in page
                        for r in i["relationships"]["challengeFeedItemReaction"]["data"]]
            return 200, {"data": page, "included": included, "links": links}
        if route[0] == "challenge-feed-item-reactions" and len(route) == 2 and method in ("GET", "PATCH"):
            reaction_id = _feed_reaction(api, route[1])
            if method == "PATCH":
                given = u.setdefault("challenge_feed_reactions", {})
                if attrs.get("operationType") == "add":
                    given.setdefault(reaction_id, core.now_iso())
                elif attrs.get("operationType") == "remove":
                    given.pop(reaction_id, None)
                else:
                    raise core.RequestFailed("invalid", "operationType must be add or remove")
                api.state.save()
            return 200, {"data": _reaction_resource(api, reaction_id)}
    return None
