"""Health journey part of the League API stand-in: programs' details, categories, carousels,
the enrollment limit, suggestions, and the journey history.

Socket messages (life/league/healthjourney/programs/api/DefaultHealthProgramsAPI.kt):
* get_health_program {program_id} -> {"program": HealthProgramDetails}: the catalog's program
  (data/programs/programs.json) as core's _program_view shows it to this user (status "active" and
  the counts of the user's activities once joined); not_found for a program not in the catalog.
* get_health_program_categories {} -> HealthProgramsCategories: data/programs/categories.json, each topic's
  icon_url (a content id there) as its URL on this server, /content/{id}.
* get_health_program_curated_carousels {type} -> HealthProgramsCarousels: the carousels of
  data/programs/carousels.json whose "types" hold the request's type, their programs from the
  catalog; a "suggested" carousel leaves out what the user is in or has dismissed, and an empty
  carousel is left out.
* get_active_opt_in_campaign_limit_info {} -> ActiveOptInCampaignLimitInfoResponse: how many
  programs the user is in, the catalog's max_programs_limit and program_limit_modal.
* dismiss_suggested_health_program {program_id} -> {}: stored in the user's
  "dismissed_programs".
* get_fotl_suggested_user_health_activities {limit} -> {"user_health_activities": [...]}: the
  user's active standalone (front of the line) activities, first by sort order, at most limit.
  The catalog's "standalone_activities" (data/programs/programs.json) are given to each user once,
  as user health activities of no program (stored with the others, so completing or removing one
  works as for a program's).

REST (life/league/healthjourney/history/data/HistoryNetworkDataSource.kt, JSON:API):
* GET /v2/user-health-journey-history -> the user's completed activities (status "completed")
  and removed or expired ones ("missed"), newest first, as HistoryItemResponse resources; an
  item's cta is the activity's route under /member (HistoryItemDetailSideEffect prefixes it).

REST (activities/activityToolbox/data/api/ActivityToolboxHealthService.kt, JSON:API):
* GET /v1/user-health-activities/{id} -> the user's stored activity as ActivityToolboxData (its
  catalog "pages"); not_found for an id the user doesn't have. A video component's videoUrl that is a
  path (the catalog's) is named on this server as the app reached it (the player takes a bare path
  for a local file).
* GET /v1/user-health-activities?filter[activityId]&filter[campaignId]&filter[status] -> the
  user's activities that match, as a list of the same.

REST (the legacy activities list, JourneyActivitiesListFragment, masonry 2.0, node journeyActivities$root):
* GET /v1/masonry-node/journeyActivities$root -> data/masonry/journeyActivities/root.json with one
  "activityCard" node (its template in the file) for each of the user's active activities, in
  sort order; its click opens the activity's route (as the history items' cta).

REST (what the catalog names: a clip, a picture):
* GET /media/{path} -> a clip that a video component of the catalog names by that path: the file
  data/media/{path} (a plain one-colour placeholder, video/mp4).
* GET /content/{first_goal_image_id} of a catalog program (the first-goal screen's picture, loaded from
  the content server), a catalog program's image_url (its cards' picture, core's _program_view names it on
  this server), or a topic's icon (categories.json) -> a plain PNG of a colour computed from the id;
  another content id goes on.

Web page (ArticlesFragment's WebView, R.string.healthjourney_articles_url under the environment's
web endpoint):
* GET /member/articles -> an HTML page listing data/programs/articles.json.
"""

import copy
import hashlib
import html
import secrets
import time

core = None  # set by league_standin.py after import


def msg_get_health_program(api, session, info):
    program = api._program(info.get("program_id", ""))
    with api.state.lock:
        return {"program": api._program_view(api.state.user(session.user_id), program, session.host)}


def msg_get_health_program_categories(api, session, info):
    categories = api.data.load("programs", "categories.json")
    for c in categories["categories"]:
        c["icon_url"] = "http://%s/content/%s" % (session.host, c["icon_url"])
    return categories


def msg_get_health_program_curated_carousels(api, session, info):
    kind = info.get("type", "")
    carousels = []
    with api.state.lock:
        u = api.state.user(session.user_id)
        left_out = set()
        if kind == "suggested":
            left_out = {p["program_id"] for p in api._enrolled(u)} | set(u.get("dismissed_programs", []))
        for c in api.data.load("programs", "carousels.json")["carousels"]:
            if kind not in c.get("types", []):
                continue
            programs = [api._program_view(u, api._program(pid), session.host)
                        for pid in c["program_ids"] if pid not in left_out]
            if programs:
                carousel = {k: v for k, v in c.items() if k not in ("types", "program_ids")}
                carousel["programs"] = programs
                carousels.append(carousel)
    return {"carousels": carousels}


def msg_get_active_opt_in_campaign_limit_info(api, session, info):
    catalog = api.data.load("programs", "programs.json")
    with api.state.lock:
        enrolled = len(api._enrolled(api.state.user(session.user_id)))
    return {"number_of_enrolled_programs": enrolled, "max_programs_limit": catalog.get("max_programs_limit", 3),
            "program_limit_modal": copy.deepcopy(catalog.get("program_limit_modal"))}


def msg_dismiss_suggested_health_program(api, session, info):
    program = api._program(info.get("program_id", ""))
    with api.state.lock:
        dismissed = api.state.user(session.user_id).setdefault("dismissed_programs", [])
        if program["program_id"] not in dismissed:
            dismissed.append(program["program_id"])
        api.state.save()
    return {}


def _standalone_activities(api, u):
    """The user's standalone activities; those of the catalog not given yet are given now."""
    given = u.setdefault("standalone_activities_given", [])
    start = time.time()
    for a in api.data.load("programs", "programs.json").get("standalone_activities", []):
        if a["activity_id"] in given:
            continue
        uha_id = "uha-" + secrets.token_hex(6)
        item = {k: v for k, v in a.items() if k != "activity_id"}
        item.update({"id": uha_id, "activity_id": a["activity_id"], "status": "active",
                     "start_date": core.now_iso(start), "end_date": core.now_iso(start + 365 * 86400),
                     "campaign_info": {"campaign_id": "", "name": "", "campaign_type": "", "status": ""},
                     "user_program_id": None, "points_earned": 0, "suggested": True,
                     "front_of_the_line_activity": True})
        u["activities"][uha_id] = item
        given.append(a["activity_id"])
    return [a for a in u["activities"].values() if a.get("front_of_the_line_activity")]


def msg_get_fotl_suggested_user_health_activities(api, session, info):
    limit = info.get("limit")
    with api.state.lock:
        u = api.state.user(session.user_id)
        items = sorted((a for a in _standalone_activities(api, u) if a["status"] == "active"),
                       key=lambda a: (a.get("sort_order") or 0, a["start_date"]))
        api.state.save()
        if isinstance(limit, int) and limit > 0:
            items = items[:limit]
        return {"user_health_activities": copy.deepcopy(items)}


def _history_item(a):
    completed = a["status"] == "completed"
    timestamp = a.get("complete_date") if completed else a.get("removed_date") or a.get("end_date")
    campaign = a.get("campaign_info") or {}
    route = _activity_route(a)[len("/member"):]
    return core._resource("user-health-journey-history", {
        "id": a["id"], "contentfulId": a.get("activity_id", ""), "itemType": "activity",
        "heading": a.get("name", ""), "status": "completed" if completed else "missed",
        "timestamp": timestamp or "", "eyebrow": campaign.get("name"), "body": a.get("tagline"),
        "cta": route})


def _activity_route(a):
    campaign = a.get("campaign_info") or {}
    return "/member/health-journey/activity/%s?activityType=%s&campaignId=%s&campaignType=%s" % (
        a["id"], a.get("type", ""), campaign.get("campaign_id", ""), campaign.get("campaign_type", ""))


def _activities_page(api, user_id):
    page = copy.deepcopy(api.data.masonry_page("journeyActivities$root"))
    template = page.pop("activityCard")
    with api.state.lock:
        active = sorted((a for a in api.state.user(user_id)["activities"].values() if a["status"] == "active"),
                        key=lambda a: (a.get("sort_order") or 0, a["start_date"]))
    cards = []
    for a in active:
        campaign = a.get("campaign_info") or {}
        card = core._fill(copy.deepcopy(template), {"route": _activity_route(a)})
        card["id"] = "journeyActivities$" + a["id"]
        card["properties"] = {
            "id": a["id"], "heading": a.get("name", ""), "tagline": a.get("tagline"),
            "description": a.get("description"), "status": a["status"], "type": a.get("type", ""),
            "points": a.get("activity_points"), "priority": a.get("priority", ""),
            "detailLevel": a.get("detail_level", ""),
            "campaign": {"id": campaign.get("campaign_id", ""), "name": campaign.get("name", ""),
                         "type": campaign.get("campaign_type"), "status": campaign.get("status")}}
        cards.append(card)
    page["sections"] = {"items": cards}
    return api._masonry_document("journeyActivities$root", page, user_id)


def _articles_page(api):
    content = api.data.load("programs", "articles.json")
    items = "".join("<li><h2>%s</h2><p>%s</p></li>" % (html.escape(a["title"]), html.escape(a["summary"]))
                    for a in content["articles"])
    return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>%s</title></head>"
            "<body><h1>%s</h1><ul>%s</ul></body></html>") % ((html.escape(content["title"]),) * 2 + (items,))


def _videos(pages):
    # The attributes of the pages' video components (ActivityToolboxVideoComponent).
    return [c["componentAttributes"] for p in pages for c in p.get("components", [])
            if c.get("componentType") == "video"]


def _toolbox_activity(a, host):
    campaign = a.get("campaign_info") or {}
    pages = copy.deepcopy(a.get("pages", []))
    for video in _videos(pages):
        if video.get("videoUrl", "").startswith("/"):
            video["videoUrl"] = "http://%s%s" % (host, video["videoUrl"])
    return core._resource("user-health-activity", {
        "id": a["id"], "activityId": a.get("activity_id", ""), "campaignId": campaign.get("campaign_id", ""),
        "campaignName": campaign.get("name"), "name": a.get("name", ""), "status": a["status"],
        "pages": pages, "removable": True})


def rest(api, method, parts, query, headers, body):
    if method == "GET" and parts[:1] == ["media"]:
        programs = api.data.load("programs", "programs.json")["programs"]
        if "/" + "/".join(parts) in (v.get("videoUrl") for p in programs for a in p.get("activities", [])
                                     for v in _videos(a.get("pages", []))):
            with open(api.data.path(*parts), "rb") as f:
                return 200, f.read(), {"Content-Type": "video/mp4"}
    if method == "GET" and len(parts) == 2 and parts[0] == "content" and parts[1] in (
            [p.get(k) for p in api.data.load("programs", "programs.json")["programs"]
             for k in ("first_goal_image_id", "image_url")]
            + [c["icon_url"] for c in api.data.load("programs", "categories.json")["categories"]]):
        # a mid tone, which shows on the screen's white
        colour = bytes(32 + b // 2 for b in hashlib.sha1(parts[1].encode()).digest()[:3])
        return core.disk_png(colour, colour, 0)
    if method == "GET" and parts == ["v1", "masonry-node", "journeyActivities$root"]:
        return 200, _activities_page(api, api._rest_user(headers))
    if method == "GET" and parts == ["member", "articles"]:
        return 200, _articles_page(api)
    if method == "GET" and parts[:2] == ["v1", "user-health-activities"] and len(parts) <= 3:
        user_id = api._rest_user(headers)
        with api.state.lock:
            activities = api.state.user(user_id)["activities"]
            if len(parts) == 3:
                if parts[2] not in activities:
                    raise core.RequestFailed("not_found", "no user health activity %s" % parts[2], 404)
                return 200, {"data": _toolbox_activity(activities[parts[2]], headers.get("Host", "127.0.0.1"))}
            statuses = (query.get("filter[status]") or "active,completed").split(",")
            found = [_toolbox_activity(a, headers.get("Host", "127.0.0.1")) for a in activities.values()
                     if a["status"] in statuses
                     and a.get("activity_id") == query.get("filter[activityId]", a.get("activity_id"))
                     and (a.get("campaign_info") or {}).get("campaign_id") == query.get(
                         "filter[campaignId]", (a.get("campaign_info") or {}).get("campaign_id"))]
            return 200, {"data": found}
    if method == "GET" and parts == ["v2", "user-health-journey-history"]:
        user_id = api._rest_user(headers)
        with api.state.lock:
            done = [a for a in api.state.user(user_id)["activities"].values()
                    if a["status"] in ("completed", "removed", "expired")]
            items = sorted((_history_item(a) for a in done), key=lambda r: r["attributes"]["timestamp"], reverse=True)
        return 200, {"data": items, "links": {"self": "/v2/user-health-journey-history"}}
    return None
