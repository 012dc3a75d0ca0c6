"""Care part of the League API stand-in: health needs, chat providers, care collections, the care
home page (a Masonry 1.5 container), the care library's Masonry pages, and the records page.

Socket messages:
* get_health_need {url_slug} (healthneedspages/api/API_HealthNeedPages.kt) -> HealthNeed:
  data/health-needs/<url_slug>.json; not_found for another slug.
* get_chat_providers_list (carehome/data/api/API_CareHome.kt), from data/chat/providers.json:
  with info {version: 1} -> CareProviders {salesforce_chats, specialties} (each provider by its
  "kind"); without -> ChatProviders {chat_provider_detail_items}: every provider.
The care home page (its key CareHomePageSettings.masonryKeyConfig, "baptist_care") is the widget
container data/widget-containers/baptist_care.json, its widgets data/widget-data/care-home-*.json:
league_standin.py's get_widget_container / get_widget_data serve them ("{{user.preferred_first_name}}"
in a widget becomes the user's name).

REST (JSON:API):
* GET /content/topic-<name> (the page header's topic pictures, HealthNeedController's imageContentIds)
  -> a PNG drawn from the colours of the health-need topic whose image_id it is; another content id
  goes on to the content part.
* GET /v1/care-providers (carehome/data/service/CareHomeRemoteService.kt) -> "care-provider"
  resources of data/chat/care-providers.json.
* GET /v1/care-collections/{id} (carecollections/data/service/CareCollectionService.kt) -> a
  "care-collection" resource of data/care-collections/<id>.json; a solution with a "page" gets the
  url of that page on this server (below), one with a "url" keeps it. The data names a collection's,
  its solutions' and its topics' pictures by content id: answered as their URL on this server,
  /content/{id}.
* GET /v1/care-collections (the landing) -> every collection, its topics as relationships and the
  topics as included "care-collections-topic" resources; ?topic=<id> keeps the collections of it.
* GET /care-collections/{id}/solutions/{solution} -> the solution's web page (HTML), which the app
  opens in its in-app browser.
* GET /content/{id} of a collection's, a solution's or a topic's picture -> a plain PNG of a colour
  computed from the id; another content id goes on.
* GET /v1/masonry-node/{id} for the care library (healthjourney/carelibrary), computed from
  data/care/library.json: careLibrary$root (a search field and the topics), careLibrary$topicPage
  ?tag= (the topic's items), core$careLibrary$search ?searchParam= (the screen's title, a setTitle
  action on load, the search field and the results: the items that hold any of the words searched for, those holding more first; an empty
  search asks for a word), each in a sticky layout whose main section scrolls, and
  core$careLibrary$searchResultsRef (the results alone, what the search field reloads).

The records page (MasonryGenericRouteInterceptor's /masonry/2.0/healthTopics$root) is the widget
container data/widget-containers/healthTopics/root.json ("$" a folder), its widgets
data/widget-data/health-topics-*.json, served by league_standin.py as the care home page is.
"""

import copy
import hashlib
import html
import os
import re

core = None  # set by league_standin.py after import

NAME = r"[A-Za-z0-9_\-]+"
LIBRARY_PAGES = ("careLibrary$root", "careLibrary$topicPage", "core$careLibrary$search",
                 "core$careLibrary$searchResultsRef")


def msg_get_health_need(api, session, info):
    slug = info.get("url_slug", "")
    if not re.fullmatch(NAME, slug) or not os.path.exists(api.data.path("health-needs", slug + ".json")):
        raise core.RequestFailed("not_found", "no health need %r" % slug, 404)
    return api.data.load("health-needs", slug + ".json")


def _topic_image(api, content_id):
    # A topic's picture: a disk of its colour on its light colour, drawn here (a PNG of 64 x 64).
    topic = next((t for f in sorted(os.listdir(api.data.path("health-needs")))
                  for t in api.data.load("health-needs", f).get("topics", []) if t.get("image_id") == content_id), None)
    if topic is None:
        return None
    return core.disk_png(bytes.fromhex(topic["light_color"][-6:]), bytes.fromhex(topic["color"][-6:]), 24)


def msg_get_chat_providers_list(api, session, info):
    providers = []
    for p in api.data.load("chat", "providers.json")["providers"]:
        item = {k: v for k, v in p.items() if k != "kind"}
        item.setdefault("pricing", {})
        providers.append((p.get("kind"), item))
    if info.get("version") == 1:
        return {"salesforce_chats": [p for kind, p in providers if kind == "salesforce_chat"],
                "specialties": [p for kind, p in providers if kind == "specialty"]}
    return {"chat_provider_detail_items": [p for _, p in providers]}


def _collection(api, collection_id):
    if not re.fullmatch(NAME, collection_id) or not os.path.exists(api.data.path("care-collections", collection_id + ".json")):
        raise core.RequestFailed("not_found", "no care collection %r" % collection_id, 404)
    return api.data.load("care-collections", collection_id + ".json")


def _picture_url(headers, content_id):
    # A picture that the data names by content id, as its URL on this server (the app loads it as a URL).
    return "http://%s/content/%s" % (headers.get("Host"), content_id) if content_id else ""


def _picture(api, content_id):
    # A collection's, a solution's or a topic's picture: a plain PNG of a mid tone computed from its id.
    names = []
    for f in os.listdir(api.data.path("care-collections")):
        c = api.data.load("care-collections", f)
        names += [c.get("image")] + [s.get("image") for s in c["solutions"]] + [t.get("icon") for t in c.get("topics", [])]
    if content_id not in names:
        return None
    colour = bytes(32 + b // 2 for b in hashlib.sha1(content_id.encode()).digest()[:3])
    return core.disk_png(colour, colour, 0)


def _collection_resource(api, collection_id, headers):
    c = _collection(api, collection_id)
    solutions = []
    for s in c["solutions"]:
        url = s.get("url") or "http://%s/care-collections/%s/solutions/%s" % (headers.get("Host"), collection_id, s["id"])
        solutions.append({"title": s["title"], "image": _picture_url(headers, s.get("image")),
                          "description": s["description"], "type": s["type"], "url": url})
    return {"type": "care-collection", "id": collection_id,
            "attributes": {"title": c["title"], "image": _picture_url(headers, c.get("image")),
                           "description": c["description"], "solutions": solutions}}


def _collections_landing(api, query, headers):
    data, included = [], {}
    for f in sorted(os.listdir(api.data.path("care-collections"))):
        cid = f[:-len(".json")]
        c = api.data.load("care-collections", f)
        if query.get("topic") and query["topic"] not in [t["id"] for t in c.get("topics", [])]:
            continue
        for t in c.get("topics", []):
            included[t["id"]] = {"type": "care-collections-topic", "id": t["id"],
                                 "attributes": {"icon": _picture_url(headers, t.get("icon")), "title": t["title"]}}
        data.append({"type": "care-collection", "id": cid,
                     "attributes": {"type": c.get("type", ""), "title": c["title"],
                                    "image": _picture_url(headers, c.get("image")),
                                    "url": "/app/member/care-collections/" + cid, "typeformUrl": "",
                                    "topic": (c.get("topics") or [{}])[0].get("title", "")},
                     "relationships": {"topics": {"data": [{"type": "care-collections-topic", "id": t["id"]}
                                                           for t in c.get("topics", [])]}}})
    return {"data": data, "included": list(included.values())}


def _solution_page(api, collection_id, solution_id):
    c = _collection(api, collection_id)
    s = next((s for s in c["solutions"] if s["id"] == solution_id and s.get("page")), None)
    if s is None:
        raise core.RequestFailed("not_found", "no solution %r" % solution_id, 404)
    return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>%s</title></head><body><h1>%s</h1>"
            "<p>%s</p><p>%s</p><p>From the care collection %s.</p></body></html>") % (
        html.escape(s["title"]), html.escape(s["title"]), html.escape(s["description"]), html.escape(s["page"]),
        html.escape(c["title"]))


# ---- the care library's Masonry pages ----------------------------------------------------------

def _deeplink(namespace, url, event):
    return {"type": "DEEPLINK", "namespace": namespace, "analytics": {"eventName": event, "parameters": {}},
            "payload": {"url": url}}


def _card(item, namespace):
    return {"id": "careLibrary$item$" + item["id"], "type": "recommendedContentCard",
            "properties": {"heading": item["title"], "eyebrow": item.get("eyebrow"), "body": item["body"],
                           "image": {"url": item.get("image", ""), "altText": item["title"]}},
            "actions": {"onClick": _deeplink(namespace, item["url"], "care_library_item")}}


def _search_results(library, term):
    words = [w for w in re.split(r"\s+", term.lower()) if w]
    if not words:
        return [{"type": "sectionHeader", "properties": {"heading": "Search the care library",
                                                        "subtitle": "Type a word, like sleep or flu."}}]
    scored = []
    for item in library["items"]:
        text = " ".join([item["title"], item["body"]] + item.get("keywords", [])).lower()
        hits = sum(1 for w in words if w in text)
        if hits:
            scored.append((-hits, item["title"], item))
    heading = "%d result%s for \u201c%s\u201d" % (len(scored), "" if len(scored) == 1 else "s", " ".join(words))
    nodes = [{"type": "sectionHeader", "properties": {"heading": heading}}]
    nodes += [_card(item, "care_library_search") for _, _, item in sorted(scored, key=lambda s: s[:2])]
    if not scored:
        nodes[0]["properties"]["subtitle"] = "Try another word, like sleep or flu."
    return nodes


def _scrolling_page(content_id, items):
    # A sticky layout's main section scrolls (as the home page's): its cards take their own height.
    return {"type": "stickyLayout", "properties": {"spacing": "medium"}, "sections": {"items": [
        {"id": content_id, "type": "verticalLayout", "properties": {"spacing": "medium"},
         "sections": {"items": items}}]}}


def _library_page(api, node_id, query):
    library = api.data.load("care", "library.json")
    if node_id == "careLibrary$root":
        items = [{"type": "sectionHeader", "properties": {
                     "heading": library["title"],
                     "subtitle": library["intro"]}},
                 {"type": "careLibrarySearchField", "namespace": "care_library_search",
                  "properties": {"placeholder": library["search_placeholder"], "text": ""}},
                 {"type": "sectionHeader", "properties": {"heading": "Topics"}}]
        for t in library["topics"]:
            count = sum(1 for i in library["items"] if t["tag"] in i["tags"])
            items.append({"id": "careLibrary$topic$" + t["tag"], "type": "ctaCard",
                          "properties": {"eyebrow": "%d item%s" % (count, "" if count == 1 else "s"),
                                         "heading": t["title"], "body": t["body"], "buttonLabel": "Open " + t["title"]},
                          "actions": {"onButtonClick": _deeplink("care_library_explore", "/care-library/topic/" + t["tag"],
                                                                 "care_library_topic")}})
        return _scrolling_page("careLibrary$content", items)
    if node_id == "careLibrary$topicPage":
        topic = next((t for t in library["topics"] if t["tag"] == query.get("tag")), None)
        if topic is None:
            raise core.RequestFailed("not_found", "no care library topic %r" % query.get("tag"), 404)
        items = [{"type": "sectionHeader", "properties": {"heading": topic["title"], "subtitle": topic["body"]}}]
        items += [_card(i, "care_library_topic") for i in library["items"] if topic["tag"] in i["tags"]]
        return _scrolling_page("careLibrary$topicContent", items)
    term = query.get("searchParam", "")
    results = {"id": "core$careLibrary$searchResultsRef", "type": "verticalLayout", "properties": {"spacing": "medium"},
               "sections": {"items": _search_results(library, term)}}
    if node_id == "core$careLibrary$searchResultsRef":
        return results
    page = _scrolling_page("careLibrary$searchContent", [
        {"type": "careLibrarySearchField", "namespace": "care_library_search",
         "properties": {"placeholder": library["search_placeholder"], "text": term.strip()}},
        results])
    # The search screen's top bar takes its title from the page (its setTitle action, on load).
    page["actions"] = {"onLoad": {"type": "setTitle", "namespace": "care_library_search",
                                  "analytics": {"eventName": "", "parameters": {}},
                                  "payload": {"title": library["title"]}}}
    return page


def rest(api, method, parts, query, headers, body):
    if method != "GET":
        return None
    if len(parts) == 2 and parts[0] == "content" and parts[1].startswith("topic-"):
        return _topic_image(api, parts[1])
    if len(parts) == 2 and parts[0] == "content":
        return _picture(api, parts[1])
    if parts[:2] == ["v1", "masonry-node"] and len(parts) == 3 and parts[2] in LIBRARY_PAGES:
        user_id = api._rest_user(headers)
        page = _library_page(api, parts[2], query)
        return 200, api._masonry_document(parts[2], copy.deepcopy(page), user_id)
    if parts == ["v1", "care-providers"]:
        api._rest_user(headers)
        return 200, {"data": [{"type": "care-provider", "id": p["id"],
                               "attributes": {k: v for k, v in p.items() if k != "id"}}
                              for p in api.data.load("chat", "care-providers.json")["providers"]]}
    if parts[:2] == ["v1", "care-collections"] and len(parts) == 3:
        api._rest_user(headers)
        return 200, {"data": _collection_resource(api, parts[2], headers)}
    if parts == ["v1", "care-collections"]:
        api._rest_user(headers)
        return 200, _collections_landing(api, query, headers)
    if len(parts) == 4 and parts[0] == "care-collections" and parts[2] == "solutions":
        return 200, _solution_page(api, parts[1], parts[3])
    return None
