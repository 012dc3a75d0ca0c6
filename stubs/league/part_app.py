"""The app's own part of the League API stand-in: the feature highlights shown before sign-in.

REST (life/league/featurehighlights/api/FeatureHighlightService.kt, JSON:API, no token: the app asks
before anyone signs in):
* GET /v1/onboarding-highlight-sets/{id} (headers X-League-Tenant-Id, accept-language) -> the
  highlight set data/highlights/{id}.json in the request's language (its "languages" map, keyed by
  language code; "en" where the language has none) as one "onboarding-highlight-set" resource
  {title, highlights: [{imageUrl, title, description, imageDescription}]}; not_found for a set
  that has no file. A highlight's "image" becomes its imageUrl, "//{host}/highlights/{image}" on this
  server as the app reached it (the app puts "https:" before it: this server answers TLS too).
* GET /highlights/{image} -> a highlight's picture: a disk of a colour computed from its name on white
  (a PNG of 64 x 64); another name goes on to the other parts.
"""

import os
import re

core = None  # set by league_standin.py after import


def _pictures(api):
    return [h["image"] for f in sorted(os.listdir(api.data.path("highlights")))
            for content in api.data.load("highlights", f)["languages"].values() for h in content["highlights"]]


def rest(api, method, parts, query, headers, body):
    if method == "GET" and len(parts) == 2 and parts[0] == "highlights" and parts[1] in _pictures(api):
        return core.named_png(parts[1])
    if method == "GET" and len(parts) == 3 and parts[:2] == ["v1", "onboarding-highlight-sets"]:
        set_id = parts[2]
        if not re.fullmatch(r"[A-Za-z0-9_\-]+", set_id):
            raise core.RequestFailed("not_found", "no highlight set %r" % set_id, 404)
        languages = api.data.load("highlights", set_id + ".json")["languages"]
        language = (headers.get("accept-language") or "en").split(",")[0].split("-")[0].strip().lower()
        content = languages.get(language) or languages["en"]
        highlights = [dict({k: v for k, v in h.items() if k != "image"},
                           imageUrl="//%s/highlights/%s" % (headers.get("Host", "127.0.0.1"), h["image"]))
                      for h in content["highlights"]]
        return 200, {"data": core._resource("onboarding-highlight-set", dict(content, id=set_id, highlights=highlights))}
    return None
