#!/usr/bin/env python3
"""Stand-in for the League API server (WebSocket message API and REST API) on 127.0.0.1.

What the app's networking code sends, answered from this stand-in's own stored state and the
request (see stubs/README.md for the list and the shapes):

* WebSocket (life.league.networking.socket.API): GET /ws upgrades to RFC 6455. Every message is
  JSON {"message_type", "message_id", "info"}; a reply carries the request's message_id, the
  request's message_type and an "info" object, or message_type "fail" with info {code, reason}.
  Pushes (for example "user_profile_set" after a profile change) carry no message_id.
* REST (Retrofit services built on Environment.restEndpoint): JSON:API documents; the
  Authorization header carries the access token as is (BaseAuth0Authenticator).

Sign-in: "authenticate_jwt" (and REST calls) take the RS256 access token that the Auth0
stand-in issued; it is checked against that server's JWKS (fetched over HTTPS with its
self-signed certificate as the only trust anchor), its issuer and its expiry.

Content the app renders (Masonry pages, programs, configuration) comes from the files under
--data-dir; everything the app saves is kept per user in --state-dir/league-state.json.
Python standard library only.
"""

import argparse
import copy
import datetime
import hashlib
import json
import os
import re
import secrets
import socket
import ssl
import struct
import sys
import threading
import time
import traceback
import urllib.parse
import urllib.request
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

_HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, os.path.join(_HERE, "..", "lib"))
import standin_crypto as crypto  # noqa: E402
import standin_ws as ws  # noqa: E402

USER_ID_CLAIM = "https://el/user_id"
TENANT_ID_CLAIM = "https://el/tenant_id"

# UserJson keys that live at the top level; every other set_user_profile key belongs to
# "user_profile" (life.league.core.model.user.UserJson / UserProfileJson).
TOP_LEVEL_PROFILE_KEYS = {"phone_number", "phone_country_code", "phone_numbers",
                          "emergency_contacts", "custom_fields", "default_timezone"}
IGNORED_PROFILE_KEYS = {"access_token"}


def now_iso(ts=None):
    dt = datetime.datetime.fromtimestamp(ts if ts is not None else time.time(), datetime.timezone.utc)
    return dt.strftime("%Y-%m-%dT%H:%M:%S.") + "%03dZ" % (dt.microsecond // 1000)


def deep_merge(target, update):
    for k, v in update.items():
        if isinstance(v, dict) and isinstance(target.get(k), dict):
            deep_merge(target[k], v)
        else:
            target[k] = copy.deepcopy(v)
    return target


class RequestFailed(Exception):
    """Becomes a "fail" reply (socket) or a JSON:API error (REST)."""

    def __init__(self, code, reason, status=400):
        super().__init__(reason)
        self.code, self.reason, self.status = code, reason, status


# =============================================================================================
# Data files and stored state
# =============================================================================================

class Data:
    """Read-only content shipped with the stand-in (stubs/league/data)."""

    def __init__(self, root):
        self.root = root

    def path(self, *parts):
        return os.path.join(self.root, *parts)

    def load(self, *parts, default=None):
        p = self.path(*parts)
        if not os.path.exists(p):
            if default is not None:
                return copy.deepcopy(default)
            raise RequestFailed("not_found", "no data file %s" % "/".join(parts), 404)
        with open(p) as f:
            return json.load(f)

    def masonry_page(self, node_id):
        # "homepage$root" is stored as masonry/homepage/root.json
        safe = [part for part in node_id.split("$") if part]
        if not safe or any(not re.fullmatch(r"[A-Za-z0-9_.\-]+", s) or s.startswith(".") for s in safe):
            raise RequestFailed("not_found", "no masonry node %s" % node_id, 404)
        return self.load("masonry", *safe[:-1], safe[-1] + ".json")


class State:
    """Everything the app saves, per user, persisted to one JSON file."""

    def __init__(self, path, data):
        self.path = path
        self.data = data
        self.lock = threading.RLock()
        self.users = {}
        self.device_tokens = {}   # device token -> user id
        if os.path.exists(path):
            with open(path) as f:
                stored = json.load(f)
            self.users = stored.get("users", {})
            self.device_tokens = stored.get("device_tokens", {})

    def save(self):
        with self.lock:
            tmp = self.path + ".tmp"
            with open(tmp, "w") as f:
                json.dump({"users": self.users, "device_tokens": self.device_tokens}, f, indent=1)
            os.replace(tmp, self.path)

    def user(self, user_id, claims=None):
        """The stored user; the first sign-in creates it from the token's claims."""
        with self.lock:
            u = self.users.get(user_id)
            if u is None:
                if claims is None:
                    raise RequestFailed("not_found", "unknown user", 404)
                template = self.data.load("user", "new-user.json")
                email = claims.get("email", "")
                profile = template["profile"]
                profile["user_id"] = user_id
                profile["email"] = email
                u = {
                    "user_id": user_id,
                    "tenant_id": claims.get(TENANT_ID_CLAIM, ""),
                    "created_at": now_iso(),
                    "profile": profile,
                    "push_tokens": [],
                    "opened_notifications": [],
                    "analytics_events": [],
                    "programs": {},
                    "activities": {},
                    "dismissed_nodes": {},
                    "form_submissions": [],
                    "chats": {},
                }
                self.users[user_id] = u
                self.save()
            return u


# =============================================================================================
# Tokens
# =============================================================================================

class TokenChecker:
    """Checks Auth0 stand-in access tokens against that server's JWKS."""

    def __init__(self, issuer, cafile):
        self.issuer = issuer
        self.cafile = cafile
        self.jwks = None
        self.lock = threading.Lock()

    def _fetch_jwks(self):
        ctx = ssl.create_default_context(cafile=self.cafile) if self.cafile else ssl.create_default_context()
        with urllib.request.urlopen(self.issuer + ".well-known/jwks.json", context=ctx, timeout=10) as r:
            return json.load(r)

    def claims(self, token):
        if token.lower().startswith("bearer "):
            token = token[7:]
        with self.lock:
            if self.jwks is None:
                try:
                    self.jwks = self._fetch_jwks()
                except Exception as e:
                    raise RequestFailed("service_unavailable", "cannot reach sign-in service: %s" % e, 503)
        try:
            return crypto.jwt_verify(token, self.jwks, issuer=self.issuer)
        except crypto.TokenError as e:
            if str(e) == "unknown key id":
                with self.lock:
                    self.jwks = self._fetch_jwks()
                try:
                    return crypto.jwt_verify(token, self.jwks, issuer=self.issuer)
                except crypto.TokenError as e2:
                    e = e2
            if str(e) == "token expired":
                raise RequestFailed("token_expired", "The access token has expired", 401)
            raise RequestFailed("invalid_token", str(e), 401)


# =============================================================================================
# The API itself: one method per message type / REST route, shared state
# =============================================================================================

class LeagueApi:
    def __init__(self, data, state, tokens):
        self.data = data
        self.state = state
        self.tokens = tokens
        self.connections = {}   # user id -> set of Session
        self.conn_lock = threading.Lock()
        self._deferred = threading.local()

    # ---- sessions ---------------------------------------------------------------------------

    def register(self, session):
        with self.conn_lock:
            self.connections.setdefault(session.user_id, set()).add(session)

    def unregister(self, session):
        with self.conn_lock:
            if session.user_id in self.connections:
                self.connections[session.user_id].discard(session)

    def push(self, user_id, message_type, info):
        """Sends an unsolicited message to every open socket of the user.

        While a socket message is being handled the pushes wait until its reply has gone out.
        """
        deferred = getattr(self._deferred, "pushes", None)
        if deferred is not None:
            deferred.append((user_id, message_type, info))
            return
        with self.conn_lock:
            targets = list(self.connections.get(user_id, ()))
        for s in targets:
            s.send({"message_type": message_type, "info": info})

    def flush_pushes(self):
        pushes, self._deferred.pushes = getattr(self._deferred, "pushes", None) or [], None
        for user_id, message_type, info in pushes:
            self.push(user_id, message_type, info)

    # ---- socket messages ----------------------------------------------------------------------

    NO_AUTH = {"configure_connection", "authenticate_jwt", "authenticate_device"}

    def handle_message(self, session, message_type, info):
        handler = getattr(self, "msg_" + message_type, None)
        for part in PARTS:
            if hasattr(part, "msg_" + message_type):
                handler = getattr(part, "msg_" + message_type).__get__(self)
        if handler is None:
            raise RequestFailed("unsupported_message_type",
                                "The stand-in serves no message_type %r" % message_type)
        if message_type not in self.NO_AUTH and session.user_id is None:
            raise RequestFailed("unauthorized", "The connection is not authenticated", 401)
        reply = handler(session, info)
        # A part's after_<message_type>(api, session, info, reply) runs once the message is handled
        # (its pushes go out after the reply).
        for part in PARTS:
            if hasattr(part, "after_" + message_type):
                getattr(part, "after_" + message_type)(self, session, info, reply)
        return reply

    def msg_configure_connection(self, session, info):
        session.client = {k: info.get(k) for k in ("tz_name", "client_platform", "client_version",
                                                   "tenant_id", "locale")}
        return {}

    def _authenticated(self, session, user_id, claims=None):
        if session.user_id and session.user_id != user_id:
            self.unregister(session)
        self.state.user(user_id, claims)
        session.user_id = user_id
        session.session_id = secrets.token_hex(16)
        self.register(session)
        with self.state.lock:
            device_token = next((t for t, u in self.state.device_tokens.items() if u == user_id), None)
            if device_token is None:
                device_token = secrets.token_urlsafe(24)
                self.state.device_tokens[device_token] = user_id
                self.state.save()
        return {"session_id": session.session_id, "user_id": user_id, "device_token": device_token,
                "appVersion": session.client.get("client_version")}

    def msg_authenticate_jwt(self, session, info):
        token = info.get("jwt") or ""
        claims = self.tokens.claims(token)
        user_id = claims.get(USER_ID_CLAIM)
        if not user_id:
            raise RequestFailed("invalid_token", "The token carries no user id", 401)
        reply = self._authenticated(session, user_id, claims)
        reply["jwt"] = token
        return reply

    def msg_authenticate_device(self, session, info):
        with self.state.lock:
            user_id = self.state.device_tokens.get(info.get("device_token", ""))
        if user_id is None:
            raise RequestFailed("signed_out", "Unknown device token", 401)
        return self._authenticated(session, user_id)

    def msg_sign_out(self, session, info):
        with self.state.lock:
            for t in [t for t, u in self.state.device_tokens.items() if u == session.user_id]:
                del self.state.device_tokens[t]
            self.state.save()
        self.unregister(session)
        session.user_id = None
        session.session_id = None
        return {}

    # profile ------------------------------------------------------------------------------

    def msg_get_user_profile(self, session, info):
        with self.state.lock:
            return copy.deepcopy(self.state.user(session.user_id)["profile"])

    def msg_set_user_profile(self, session, info):
        with self.state.lock:
            profile = self.state.user(session.user_id)["profile"]
            for key, value in info.items():
                if key in IGNORED_PROFILE_KEYS:
                    continue
                if key in TOP_LEVEL_PROFILE_KEYS:
                    profile[key] = copy.deepcopy(value)
                elif isinstance(value, dict) and isinstance(profile["user_profile"].get(key), dict):
                    deep_merge(profile["user_profile"][key], value)
                else:
                    profile["user_profile"][key] = copy.deepcopy(value)
            self.state.save()
        self.push(session.user_id, "user_profile_set", {})
        return {}

    def msg_set_post_ftux(self, session, info):
        with self.state.lock:
            profile = self.state.user(session.user_id)["profile"]
            for key, value in info.items():
                if key == "ftux_complete":
                    profile["ftux_complete"] = bool(value)
                else:
                    profile.setdefault("member_post_ftux", {})[key] = bool(value)
            self.state.save()
        return {}

    def _accept(self, session, key, info):
        with self.state.lock:
            up = self.state.user(session.user_id)["profile"]["user_profile"]
            up[key] = {"version": str(info.get("version", "")), "date_accepted": now_iso(),
                       "ip_address": session.peer}
            self.state.save()
        self.push(session.user_id, "user_profile_set", {})
        return {}

    def msg_accept_member_terms(self, session, info):
        return self._accept(session, "member_terms_and_conditions", info)

    def msg_accept_gina_consent(self, session, info):
        return self._accept(session, "gina_consent", info)

    def msg_get_user_config(self, session, info):
        config = self.data.load("user", "user-config.json")
        with self.state.lock:
            up = self.state.user(session.user_id)["profile"]["user_profile"]
            # Terms must be accepted until the profile holds the current version.
            current = self.data.load("user", "terms.json")["version"]
            accepted = (up.get("member_terms_and_conditions") or {}).get("version")
            config["must_accept_terms"] = accepted != current
        return config

    def msg_get_user_feature_flags(self, session, info):
        # life.league.core.model.FeatureFlagsResponse: {"user_flags": {name: boolean}}
        return {"user_flags": self.data.load("user", "feature-flags.json")}

    def msg_get_app_init_details(self, session, info):
        details = self.data.load("user", "app-init-details.json")
        details.setdefault("platform", info.get("platform"))
        return details

    # push notifications and analytics ----------------------------------------------------

    def msg_set_push_notification_token(self, session, info):
        entry = {"token": info.get("push_notification_token"),
                 "endpoint": info.get("push_notification_endpoint"),
                 "device_id": info.get("device_id"),
                 "sandbox": info.get("sandbox"),
                 "updated_at": now_iso()}
        with self.state.lock:
            u = self.state.user(session.user_id)
            u["push_tokens"] = [t for t in u["push_tokens"]
                                if t.get("device_id") != entry["device_id"] or not entry["device_id"]]
            u["push_tokens"].append(entry)
            self.state.save()
        return {}

    def msg_set_push_notification_opened(self, session, info):
        with self.state.lock:
            u = self.state.user(session.user_id)
            u["opened_notifications"].append({"id": info.get("id"), "opened_at": now_iso()})
            self.state.save()
        return {}

    def msg_set_analytics_event(self, session, info):
        with self.state.lock:
            events = self.state.user(session.user_id)["analytics_events"]
            events.append({"name": info.get("name"), "params": info.get("params"), "at": now_iso()})
            del events[:-500]
            self.state.save()
        return {}

    # health programs and activities ------------------------------------------------------

    def _catalog(self):
        return self.data.load("programs", "programs.json")["programs"]

    def _program(self, program_id):
        for p in self._catalog():
            if p["program_id"] == program_id:
                return p
        raise RequestFailed("not_found", "no program %s" % program_id, 404)

    def _enrolled(self, u):
        return [p for p in u["programs"].values() if p["status"] == "active"]

    def _program_view(self, u, program, host):
        """A catalog program as HealthProgram / HealthProgramDetails read it, its image_url (a content id
        in the catalog) as its URL on this server (host), /content/{id}; where the user is in
        it, with status "active", its user_program_id, remaining days and the counts and
        percentages of the user's activities of it."""
        activities = program.get("activities", [])
        view = {k: v for k, v in program.items() if k not in ("activities", "category_ids", "duration_days")}
        view.update({"total_days": program.get("duration_days", 30), "status": "", "user_program_id": None,
                     "image_url": "http://%s/content/%s" % (host, program["image_url"]),
                     "available_points": sum(a.get("activity_points", 0) for a in activities),
                     "total_activities_count": len(activities)})
        up = next((p for p in self._enrolled(u) if p["program_id"] == program["program_id"]), None)
        if up is not None:
            mine = [a for a in u["activities"].values() if a.get("user_program_id") == up["user_program_id"]]
            counts = {s: sum(1 for a in mine if a["status"] == s)
                      for s in ("active", "upcoming", "completed", "removed", "expired")}
            total = len(mine) or 1
            started = datetime.datetime.strptime(up["start_date"][:19], "%Y-%m-%dT%H:%M:%S").replace(
                tzinfo=datetime.timezone.utc).timestamp()
            view.update({"status": "active", "user_program_id": up["user_program_id"],
                         "remaining_days": max(0, view["total_days"] - int((time.time() - started) // 86400)),
                         "activity_status_counts": counts,
                         "progress_percentage": 100 * counts["completed"] // total,
                         "completed_activity_progress_percentage": 100 * counts["completed"] // total,
                         "missed_activity_progress_percentage": 100 * (counts["removed"] + counts["expired"]) // total})
        return view

    def msg_get_health_goal_programs(self, session, info):
        catalog = self.data.load("programs", "programs.json")
        category = {"name": ""}
        if info.get("category_id"):
            # a library topic, or a dashboard metric (its data type id) and the topics whose programs fit it
            categories = self.data.load("programs", "categories.json")["categories"] + catalog["metric_categories"]
            category = next((c for c in categories if c["category_id"] == info["category_id"]), None)
            if category is None:
                raise RequestFailed("not_found", "no program category %s" % info["category_id"], 404)
        topics = category.get("topics", [info.get("category_id")])
        with self.state.lock:
            u = self.state.user(session.user_id)
            programs = [self._program_view(u, p, session.host) for p in catalog["programs"]
                        if not info.get("category_id") or set(topics) & set(p.get("category_ids", []))]
        return {"name": category["name"], "description": category.get("description", ""), "programs": programs,
                "number_of_available_programs": len(programs),
                "program_enrollment_limit": catalog.get("max_programs_limit", 3)}

    def msg_get_user_health_goal_programs(self, session, info):
        catalog = self.data.load("programs", "programs.json")
        with self.state.lock:
            u = self.state.user(session.user_id)
            programs = [self._program_view(u, self._program(p["program_id"]), session.host) for p in self._enrolled(u)]
        # the programs the user can still join: what the limit leaves, at most the catalog's rest
        limit = catalog.get("max_programs_limit", 3)
        return {"programs": programs,
                "number_of_available_programs": min(limit, len(catalog["programs"])) - len(programs),
                "program_enrollment_limit": limit,
                "program_limit_modal": catalog.get("program_limit_modal")}

    def msg_start_health_goal_program(self, session, info):
        program = self._program(info.get("program_id", ""))
        limit = self.data.load("programs", "programs.json").get("max_programs_limit", 3)
        with self.state.lock:
            u = self.state.user(session.user_id)
            if any(p["program_id"] == program["program_id"] for p in self._enrolled(u)):
                raise RequestFailed("already_enrolled", "The user is already in this program")
            if len(self._enrolled(u)) >= limit:
                raise RequestFailed("program_limit_reached", "The user is in %d programs already" % limit)
            start = time.time()
            user_program_id = "up-" + secrets.token_hex(6)
            campaign_info = {"campaign_id": program["program_id"], "name": program["name"],
                             "start_date": now_iso(start), "campaign_type": program.get("campaign_type", "program"),
                             "assigned": False, "assigned_by_title": "", "status": "active",
                             "qualifies_for_reward_program": False}
            u["programs"][user_program_id] = {
                "user_program_id": user_program_id, "program_id": program["program_id"],
                "name": program["name"], "status": "active", "start_date": now_iso(start),
                "campaign_custom_fields": info.get("campaign_custom_fields") or {}}
            days = program.get("duration_days", 30)
            for a in program.get("activities", []):
                uha_id = "uha-" + secrets.token_hex(6)
                item = {k: v for k, v in a.items() if k != "activity_id"}
                item.update({"id": uha_id, "activity_id": a["activity_id"], "status": "active",
                             "start_date": now_iso(start), "end_date": now_iso(start + days * 86400),
                             "campaign_info": campaign_info, "user_program_id": user_program_id,
                             "points_earned": 0})
                u["activities"][uha_id] = item
            self.state.save()
            # The first-goal screen (HealthProgramStart.content_for_users_state): the program's
            # first activity, with the program's first-goal picture (part_journey draws it).
            first = min(program.get("activities", []), key=lambda a: a.get("sort_order") or 0, default={})
            title = self.data.load("programs", "programs.json").get("first_goal_title", "{name}")
            return {"user_program_id": user_program_id, "program_id": program["program_id"],
                    "content_for_users_state": {"image_id": program.get("first_goal_image_id", ""),
                                                "contentful_image_asset": {"fields": {}},
                                                "title": title.replace("{name}", first.get("name", "")),
                                                "description": first.get("description", "")}}

    def msg_quit_health_goal_program(self, session, info):
        with self.state.lock:
            u = self.state.user(session.user_id)
            p = u["programs"].get(info.get("user_program_id", ""))
            if p is None or p["status"] != "active":
                raise RequestFailed("not_found", "no active user program %s" % info.get("user_program_id"), 404)
            p["status"] = "removed"
            for a in u["activities"].values():
                if a.get("user_program_id") == p["user_program_id"] and a["status"] == "active":
                    a["status"] = "removed"
                    # A removed activity ends when it is removed (the missed history lists it by its end date).
                    a["removed_date"] = a["end_date"] = now_iso()
            self.state.save()
        return {}

    def msg_get_user_health_activities(self, session, info):
        statuses = info.get("activity_statuses") or ["active"]
        limit = info.get("limit")
        with self.state.lock:
            u = self.state.user(session.user_id)
            items = [copy.deepcopy(a) for a in u["activities"].values() if a["status"] in statuses]
            if info.get("campaign_id"):
                items = [a for a in items if a["campaign_info"]["campaign_id"] == info["campaign_id"]]
            items.sort(key=lambda a: (a.get("sort_order") or 0, a["start_date"]))
            if isinstance(limit, int) and limit > 0:
                items = items[:limit]
            return {"user_health_activities": items,
                    "number_of_enrolled_programs": len(self._enrolled(u)),
                    "max_programs_limit": self.data.load("programs", "programs.json").get("max_programs_limit", 3),
                    "suggested_activities_available": False}

    def _find_activity(self, u, info):
        a = u["activities"].get(info.get("id") or info.get("user_health_activity_id") or "")
        if a is None and info.get("campaign_id") and info.get("activity_id"):
            a = next((x for x in u["activities"].values()
                      if x["campaign_info"]["campaign_id"] == info["campaign_id"]
                      and x["activity_id"] == info["activity_id"]), None)
        if a is None:
            raise RequestFailed("not_found", "no user health activity", 404)
        return a

    def msg_get_user_health_activity(self, session, info):
        with self.state.lock:
            return {"health_activity": copy.deepcopy(self._find_activity(self.state.user(session.user_id), info))}

    def msg_complete_user_health_activity(self, session, info):
        with self.state.lock:
            a = self._find_activity(self.state.user(session.user_id), info)
            if a["status"] != "active":
                raise RequestFailed("invalid_status", "The activity is %s" % a["status"])
            a["status"] = "completed"
            # HealthJourneyItemDetail reads "complete_date", the landing's HealthJourneyItem "completed_date".
            a["complete_date"] = a["completed_date"] = now_iso()
            a["points_earned"] = a.get("activity_points", 0)
            self.state.save()
            # HealthJourneyItemCompletionScreen, worded by the catalog's "completion_screen".
            screen = self.data.load("programs", "programs.json").get("completion_screen", {})
            points = a["points_earned"]
            return {"completion_screen": {
                "title": screen.get("title", ""), "eyebrow_headline": screen.get("eyebrow_headline", ""),
                "rewards_message": screen.get("rewards_message", "").replace("{points}", str(points)) if points else "",
                "description_one": a.get("name", ""), "description_two": a["campaign_info"].get("name", ""),
                "activity_reward_points": points, "activity_reward_tokens": 0}}

    def msg_dismiss_user_health_activity(self, session, info):
        with self.state.lock:
            a = self._find_activity(self.state.user(session.user_id), info)
            a["status"] = "removed"
            a["removed_date"] = a["end_date"] = now_iso()
            self.state.save()
        return {}

    # legacy (1.5) masonry containers and other content -----------------------------------

    def msg_get_widget_container(self, session, info):
        # "healthTopics$root" is stored as widget-containers/healthTopics/root.json
        kind = info.get("type", "")
        parts = [p for p in kind.split("$") if p]
        if not parts or any(not re.fullmatch(r"[A-Za-z0-9_\-]+", p) for p in parts):
            raise RequestFailed("not_found", "no widget container %r" % kind, 404)
        return self.data.load("widget-containers", *parts[:-1], parts[-1] + ".json")

    def msg_get_widget_data(self, session, info):
        widget_id = info.get("widget_id", "")
        if not re.fullmatch(r"[A-Za-z0-9_\-]+", widget_id):
            raise RequestFailed("not_found", "no widget %r" % widget_id, 404)
        if widget_id == "user-programs-progress":
            # The progress tab (CampaignsMasonryResponse): each program the user is in, and its
            # next active activity.
            with self.state.lock:
                u = self.state.user(session.user_id)
                items = []
                for up in self._enrolled(u):
                    view = self._program_view(u, self._program(up["program_id"]), session.host)
                    nxt = sorted((a for a in u["activities"].values()
                                  if a.get("user_program_id") == up["user_program_id"] and a["status"] == "active"),
                                 key=lambda a: (a.get("sort_order") or 0, a["start_date"]))
                    items.append({"program": view, "next_activity": copy.deepcopy(nxt[0]) if nxt else None})
            return {"attributes": {"items": items}}
        return _fill(self.data.load("widget-data", widget_id + ".json"), self._placeholder_values(session.user_id))

    # ---- REST ---------------------------------------------------------------------------------

    def rest(self, method, path, query, headers, body):
        """Returns (status, document). Raises RequestFailed."""
        parts = [urllib.parse.unquote(p) for p in path.split("/") if p]
        if method == "GET" and parts == ["v1", "sdk-configs"]:
            # a run's own settings (e.g. an app update it asks for) in sdk-config.json of its state folder
            config = dict(self.data.load("sdk-config.json"),
                          **Data(os.path.dirname(self.state.path)).load("sdk-config.json", default={}))
            return 200, {"data": {"type": "sdk-config", "id": query.get("platform", "android"),
                                  "attributes": config}}
        # A part's route comes first: it may compute a masonry page of its own.
        for part in PARTS:
            answer = part.rest(self, method, parts, query, headers, body) if hasattr(part, "rest") else None
            if answer is not None:
                return answer
        if method == "GET" and parts[:2] == ["v1", "masonry-node"] and len(parts) == 3 and parts[2] != "dismiss":
            page = self.data.masonry_page(parts[2])
            user_id = None
            if not page.get("public"):
                user_id = self._rest_user(headers)
            elif headers.get("Authorization"):
                user_id = self._rest_user(headers)
            if page.get("whileConsentRequired") and user_id is not None and not self._requires_consent(user_id):
                # The consent page is there only while the user has the current terms to accept.
                return 204, None
            return 200, self._masonry_document(parts[2], page, user_id)
        user_id = self._rest_user(headers)
        if parts == ["v1", "masonry-node", "dismiss"] and method in ("POST", "DELETE"):
            ids = ((body or {}).get("data") or {}).get("attributes", {}).get("nodeIds") or []
            with self.state.lock:
                dismissed = self.state.user(user_id)["dismissed_nodes"]
                for node_id in ids:
                    if method == "POST":
                        dismissed[node_id] = body["data"]["attributes"].get("dismissedUntil") or ""
                    else:
                        dismissed.pop(node_id, None)
                self.state.save()
            return 204, None
        if method == "POST" and len(parts) == 3 and parts[:2] in (["v1", "masonry-form"], ["v1", "masonry-form-partial"]):
            with self.state.lock:
                self.state.user(user_id)["form_submissions"].append(
                    {"form_id": parts[2], "partial": parts[1].endswith("partial"), "at": now_iso(),
                     "body": body})
                self.state.save()
            return 200, {"data": {"type": "masonry-form-submission", "id": secrets.token_hex(6),
                                  "attributes": {"status": "success"}}}
        if method == "POST" and parts == ["v1", "analytics-events"]:
            with self.state.lock:
                events = self.state.user(user_id)["analytics_events"]
                events.append({"rest": body, "at": now_iso()})
                del events[:-500]
                self.state.save()
            return 204, None
        if method == "DELETE" and len(parts) == 3 and parts[:2] == ["v1", "users"]:
            if parts[2] != user_id:
                raise RequestFailed("forbidden", "A user can delete only their own account", 403)
            with self.state.lock:
                self.state.users.pop(user_id, None)
                for t in [t for t, u in self.state.device_tokens.items() if u == user_id]:
                    del self.state.device_tokens[t]
                self.state.save()
            return 204, None
        if parts[:2] == ["v1", "user-health-activities"] and method == "GET":
            statuses = (query.get("filter[status]") or "active").split(",")
            with self.state.lock:
                acts = self.state.user(user_id)["activities"]
                if len(parts) == 3:
                    a = acts.get(parts[2])
                    if a is None:
                        raise RequestFailed("not_found", "no user health activity", 404)
                    return 200, {"data": _resource("user-health-activity", a)}
                return 200, {"data": [_resource("user-health-activity", a) for a in acts.values()
                                      if a["status"] in statuses]}
        raise RequestFailed("not_found", "The stand-in serves no %s %s" % (method, path), 404)

    def _rest_user(self, headers):
        auth = headers.get("Authorization")
        if not auth:
            raise RequestFailed("unauthorized", "Missing Authorization header", 401)
        claims = self.tokens.claims(auth)
        user_id = claims.get(USER_ID_CLAIM)
        if not user_id:
            raise RequestFailed("invalid_token", "The token carries no user id", 401)
        self.state.user(user_id, claims)
        return user_id

    def _requires_consent(self, user_id):
        # Consent stands until the profile holds the version of data/user/terms.json.
        current = self.data.load("user", "terms.json")["version"]
        with self.state.lock:
            up = self.state.user(user_id)["profile"]["user_profile"]
            return (up.get("member_terms_and_conditions") or {}).get("version") != current

    # What the "{{...}}" placeholders of a masonry page or a widget's data stand for.
    def _placeholder_values(self, user_id):
        terms = self.data.load("user", "terms.json")
        values = {"terms.version": terms["version"], "terms.disclaimer": terms.get("disclaimer", "")}
        if user_id is not None:
            values["user.requires_consent"] = self._requires_consent(user_id)
            with self.state.lock:
                u = self.state.user(user_id)
                profile = u["profile"]
                up = profile["user_profile"]
                values.update({
                    "user.email": profile.get("email", ""),
                    "user.first_name": up.get("first_name", ""),
                    "user.preferred_first_name": up.get("preferred_first_name") or up.get("first_name", ""),
                    "user.display_name": (up.get("preferred_first_name") or up.get("first_name")
                                          or profile.get("email", "").split("@")[0]),
                    "user.active_activities": str(sum(1 for a in u["activities"].values() if a["status"] == "active")),
                    "user.completed_activities": str(sum(1 for a in u["activities"].values() if a["status"] == "completed")),
                    "user.enrolled_programs": str(len(self._enrolled(u))),
                })
        return values

    # Masonry: the shipped page is a plain tree; the reply is the JSON:API document that
    # life.league.networking.rest.jsonapi.JsonApiAdapter flattens into MasonryResponse.
    def _masonry_document(self, node_id, page, user_id):
        values = self._placeholder_values(user_id)
        dismissed = {}
        if user_id is not None:
            with self.state.lock:
                dismissed = dict(self.state.user(user_id)["dismissed_nodes"])
        included = []

        def fill(value):
            return _fill(value, values)

        def resource(nid, node):
            attrs_node = {"type": node["type"], "namespace": node.get("namespace", "default"),
                          "locatorId": node.get("locatorId", nid),
                          "properties": fill(node.get("properties", {}))}
            for key in ("actions", "states", "themeConfiguration"):
                if key in node:
                    attrs_node[key] = fill(node[key])
            res = {"id": nid, "type": "node-data", "attributes": {"node": attrs_node}}
            section_refs = []
            for name, children in (node.get("sections") or {}).items():
                sid = "%s#%s" % (nid, name)
                child_refs = []
                for index, child in enumerate(children):
                    cid = child.get("id") or "%s$%s%d" % (nid, name, index)
                    # a node marked "whileSignedIn" shows only to a user (true) or only to a guest (false)
                    if cid in dismissed or child.get("whileSignedIn", user_id is not None) != (user_id is not None):
                        continue
                    included.append(resource(cid, child))
                    child_refs.append({"id": cid, "type": "node-data"})
                included.append({"id": sid, "type": "node-section", "attributes": {"name": name},
                                 "relationships": {"nodes": {"data": child_refs}}})
                section_refs.append({"id": sid, "type": "node-section"})
            res["relationships"] = {"sections": {"data": section_refs}}
            if node.get("link"):
                res["meta"] = {"getNode": {"link": node["link"], "method": "GET"}}
            return res

        data = resource(node_id, page)
        return {"data": data, "included": included, "links": {"self": "/v1/masonry-node/" + node_id}}


# Each part of the app has its handlers in a module beside this file (part_*.py): functions
# msg_<message_type>(api, session, info) for socket messages, and rest(api, method, parts, query,
# headers, body), which returns (status, document), or None for a route that the part doesn't serve
# (it calls api._rest_user(headers) where a route needs the signed-in user). Each module finds this
# one's helpers (RequestFailed, now_iso, _resource, ...) as its attribute "core".
def disk_png(background, colour, radius):
    # A picture that the parts serve: a disk of one colour (3 bytes RGB) on another, a PNG of 64 x 64.
    rgb = [background, colour]
    rows = b"".join(b"\0" + b"".join(rgb[(x - 31.5) ** 2 + (y - 31.5) ** 2 < radius ** 2] for x in range(64))
                    for y in range(64))
    chunk = lambda kind, data: struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    png = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 64, 64, 8, 2, 0, 0, 0))
           + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))
    return 200, png, {"Content-Type": "image/png"}


def named_png(name):
    # A picture named by the catalog (a challenge, an avatar, a badge): a disk of a colour computed from its name,
    # on white.
    return disk_png(b"\xff\xff\xff", hashlib.sha1(name.encode()).digest()[:3], 28)


def _load_parts():
    import glob
    import importlib
    sys.path.insert(0, _HERE)
    parts = []
    for f in sorted(glob.glob(os.path.join(_HERE, "part_*.py"))):
        module = importlib.import_module(os.path.splitext(os.path.basename(f))[0])
        module.core = sys.modules[__name__]
        parts.append(module)
    return parts


PARTS = _load_parts()


def _fill(value, values):
    if isinstance(value, str):
        # A value that is one placeholder alone keeps the type of what it names (a boolean stays one).
        whole = re.fullmatch(r"\{\{\s*([a-z_.]+)\s*\}\}", value)
        if whole and not isinstance(values.get(whole.group(1), ""), str):
            return values[whole.group(1)]
        return re.sub(r"\{\{\s*([a-z_.]+)\s*\}\}", lambda m: str(values.get(m.group(1), "")), value)
    if isinstance(value, list):
        return [_fill(v, values) for v in value]
    if isinstance(value, dict):
        return {k: _fill(v, values) for k, v in value.items()}
    return value


def _resource(kind, obj):
    attrs = {k: v for k, v in obj.items() if k != "id"}
    return {"id": obj["id"], "type": kind, "attributes": attrs}


# =============================================================================================
# HTTP and WebSocket plumbing
# =============================================================================================

class Session:
    """One WebSocket connection."""

    def __init__(self, conn, peer, host):
        self.conn = conn
        self.peer = peer
        self.host = host  # the Host header of the upgrade request: this server as the app reaches it
        self.user_id = None
        self.session_id = None
        self.client = {}

    def send(self, obj):
        try:
            self.conn.send_text(json.dumps(obj))
        except OSError:
            pass


class LeagueHandler(BaseHTTPRequestHandler):
    server_version = "LeagueStandIn/1"
    protocol_version = "HTTP/1.1"

    def setup(self):
        # The app loads a feature highlight's picture over https (it puts "https:" before the address that
        # the highlight names): a connection that opens with a TLS handshake gets the stand-ins' certificate.
        if self.request.recv(1, socket.MSG_PEEK) == b"\x16":
            self.request = self.server.tls.wrap_socket(self.request, server_side=True)
        super().setup()

    def log_message(self, fmt, *args):
        if self.server.verbose:
            sys.stderr.write("league-standin: " + (fmt % args) + "\n")

    @staticmethod
    def _log_answer(request, status, doc):
        # Each request answered or refused, one line in league.log (the error's title when refused).
        errors = doc.get("errors") if isinstance(doc, dict) else None
        reason = " " + str(errors[0].get("title", "")) if errors else ""
        sys.stderr.write("%s %s -> %s%s\n" % (time.strftime("%H:%M:%S"), request, status, reason))

    @property
    def api(self):
        return self.server.api

    def _send(self, status, doc, headers=None):
        # A str document is a web page (the app opens it in a WebView). A part's route may add headers.
        # A bytes document is a stored file, sent as it is (the part's headers name its type).
        page = isinstance(doc, str)
        raw = isinstance(doc, bytes)
        body = b"" if doc is None else doc if raw else doc.encode() if page else json.dumps(doc).encode()
        self.send_response(status)
        if doc is not None and not raw:
            self.send_header("Content-Type", "text/html; charset=utf-8" if page else "application/vnd.api+json")
        self.send_header("Content-Length", str(len(body)))
        for name, value in (headers or {}).items():
            self.send_header(name, value)
        self.end_headers()
        self.wfile.write(body)

    def _rest(self):
        split = urllib.parse.urlsplit(self.path)
        query = {k: v[-1] for k, v in urllib.parse.parse_qs(split.query, keep_blank_values=True).items()}
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        try:
            # A multipart upload reaches the routes as its raw bytes (headers give its boundary).
            multipart = (self.headers.get("Content-Type") or "").startswith("multipart/")
            body = raw if multipart else json.loads(raw) if raw.strip() else None
        except ValueError:
            self._log_answer("%s %s" % (self.command, split.path), 400, {"errors": [{"title": "Body is not JSON"}]})
            return self._send(400, {"errors": [{"status": "400", "code": "bad_json", "title": "Body is not JSON"}]})
        headers = None
        try:
            status, doc, *headers = self.api.rest(self.command, split.path, query, self.headers, body)
        except RequestFailed as e:
            status, doc = e.status, {"errors": [{"status": str(e.status), "code": e.code, "title": e.reason,
                                                 "detail": e.reason}]}
        except Exception as e:
            traceback.print_exc()
            status, doc = 500, {"errors": [{"status": "500", "code": "internal", "title": str(e)}]}
        self._log_answer("%s %s" % (self.command, split.path), status, doc)
        self._send(status, doc, headers[0] if headers else None)

    def do_GET(self):
        if urllib.parse.urlsplit(self.path).path in ("/ws", "/websocket") and ws.is_upgrade_request(self.headers):
            return self._websocket()
        self._rest()

    do_POST = do_PUT = do_PATCH = do_DELETE = _rest

    def _websocket(self):
        self.send_response(101, "Switching Protocols")
        self.send_header("Upgrade", "websocket")
        self.send_header("Connection", "Upgrade")
        self.send_header("Sec-WebSocket-Accept", ws.accept_key(self.headers["Sec-WebSocket-Key"]))
        self.end_headers()
        self.wfile.flush()
        conn = ws.WebSocketConnection(self.rfile, self.wfile)
        session = Session(conn, self.client_address[0], self.headers.get("Host", "127.0.0.1"))
        try:
            while True:
                try:
                    text = conn.receive()
                except ws.ProtocolError as e:
                    conn.close(1002, str(e))
                    break
                if text is None:
                    break
                self._on_message(session, text)
        finally:
            self.api.unregister(session)
            self.close_connection = True

    def _on_message(self, session, text):
        try:
            msg = json.loads(text)
            message_type = msg["message_type"]
        except (ValueError, KeyError, TypeError):
            self._log_answer("ws ?", "fail", {"errors": [{"title": "bad_message: not a JSON message with a message_type"}]})
            return session.send({"message_type": "fail", "info": {"code": "bad_message",
                                                                   "reason": "Not a JSON message with a message_type"}})
        message_id = msg.get("message_id")
        info = msg.get("info") if isinstance(msg.get("info"), dict) else {}
        if self.server.verbose:
            sys.stderr.write("league-standin: <- %s %s\n" % (message_type, message_id or ""))
        self.api._deferred.pushes = []
        try:
            reply = {"message_type": message_type,
                     "info": self.api.handle_message(session, message_type, info)}
        except RequestFailed as e:
            reply = {"message_type": "fail", "info": {"code": e.code, "reason": e.reason, "message": e.reason}}
        except Exception as e:
            traceback.print_exc()
            reply = {"message_type": "server_error", "info": {"code": "internal", "reason": str(e)}}
        refused = reply["message_type"] != message_type
        self._log_answer("ws " + message_type, reply["message_type"] if refused else "ok",
                         {"errors": [{"title": "%s: %s" % (reply["info"].get("code"), reply["info"].get("reason"))}]}
                         if refused else None)
        # A message sent without a message_id (sendData) gets no reply unless it failed.
        if message_id:
            reply["message_id"] = message_id
            session.send(reply)
        elif reply["message_type"] != message_type:
            session.send(reply)
        self.api.flush_pushes()


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--port", type=int, default=18080)
    ap.add_argument("--state-dir", required=True)
    ap.add_argument("--data-dir", default=os.path.join(_HERE, "data"))
    ap.add_argument("--auth0-issuer", default="https://127.0.0.1:18081/")
    ap.add_argument("--auth0-cafile", help="PEM file the Auth0 stand-in's certificate is in")
    ap.add_argument("--verbose", action="store_true")
    args = ap.parse_args()

    os.makedirs(args.state_dir, exist_ok=True)
    data = Data(args.data_dir)
    state = State(os.path.join(args.state_dir, "league-state.json"), data)
    server = ThreadingHTTPServer((args.host, args.port), LeagueHandler)
    server.daemon_threads = True
    server.verbose = args.verbose
    server.api = LeagueApi(data, state, TokenChecker(args.auth0_issuer, args.auth0_cafile))
    _, cert_path, key_path, _ = crypto.load_or_create_key_material(args.state_dir, args.host)
    server.tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    server.tls.load_cert_chain(cert_path, key_path)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
