"""League stand-in part: the health dashboard, REST, JSON:API.

The routes are those of life/league/dashboard/data/service/*RemoteService.kt; the answers are the models of
life/league/dashboard/data/model/*.kt (as life.league.networking.rest.jsonapi.JsonApiAdapter flattens them: a
resource's attributes plus its relationships, resolved from "included").

Everything is computed from data/dashboard/metrics.json (the data types: names, base units, chart, the range a
reported value must keep, the health literacy text; the unit options with their factors from the base unit) and
the user's stored readings. The user's readings start as what their connected device has synced
(data/dashboard/synced-readings.json, one value a day, today first, stored with their times at the first
dashboard request: an hour before it, but not before the day's start); a reported value is added to them. Values are stored in the base unit and answered in the
unit the user chose (unit settings). Each source's name is that of synced-readings.json's "source_names".

* GET v1/health-metrics?interval=&filter[type]=&from= -> InsightListResponse {data: [health-metric {type, source,
  unit, value, trend, timestamp}], meta {healthMetricUnit, isAnyDataAvailable}}. interval "instant": the latest
  reading of each type (trend: the change from the one before, a fraction of it); "all": the readings of the type in the
  day up to its latest; "weekly" / "monthly": those in the 7 / 30 days up to "from" (default now). Newest first.
* GET v2/health-metrics?interval=&filter[type]=&from=&page[size]= -> HealthMetricsResponse: one health-metric-data
  resource (chart, names) with relationships configs (metric-config), values and todaysValues (health-metric-v2),
  averages (health-metric-average); interval "all" without "from": every reading of the type.
* GET v3/health-metrics (same query) -> HealthMetricsResponseV3: the same with metric-component and health-metric,
  each value's sourceDisplayName its source's name, and addInputConfig (input-config): the form to report a value
  (one quantity field, in the user's unit, with the type's range).
* POST v3/health-metrics-batch {data: {type: health-metric-batch, attributes: {entries: [{attributes:
  {metricConfigId, metricComponentId, effectiveDateTime, value: {type, quantity}}}]}}} -> 204: stores each entry
  as a self-reported reading (source "self_reported"), after checking the type, the component and the value's
  range (400 "invalid_value" otherwise). POST v3/health-metrics {data: {...one entry...}} does the same for one.
  PATCH v3/health-metrics-batch / v3/health-metrics/{id} change the value of a reading the user reported.
* GET /v1/health-sources?filter[type]= -> HealthSourceListResponse: the sources of the user's readings of the type.
* GET v1/health-dashboard-configs -> DashboardConfigResponse {units: [{unitType, unit}], unitOptions: [{unitType,
  options}]}: the user's chosen units (the first option until changed); PATCH with {data: {attributes: {units}}}
  stores the choice (each unit must be one of its type's options) -> 204.
* GET /v1/health-literacy/{type} -> HealthLiteracyResponse: the type's literacy text of metrics.json.

About me's dashboard tab with the dynamic dashboard on (dashboard/presentation/metrics/MetricsView.kt) is the legacy
masonry container "dashboard-metrics" (socket get_widget_container {type}): a "metricCard" widget for each type the
user has readings of, in the order of metrics.json; its data (get_widget_data {widget_id: "dashboard-metrics-<type>"})
is the type's name, its latest reading (value and unit as the details page labels them, in the user's unit), the
reading's day (the card's text block ends where that begins: without it the text has no width) and the link to its
details page (/member/health-profile/insights/<type>/details). Other containers and widgets go on to league_standin.py.

State per user: "health_readings": [{id, type, component, value, source, timestamp}], "dashboard_units": {type: unit}.
"""

import copy
import datetime
import secrets

core = None  # set by league_standin.py

DAY = 86400


def _catalog(api):
    return api.data.load("dashboard", "metrics.json")


def _metric(api, type_id):
    m = _catalog(api)["metrics"].get(type_id or "")
    if m is None:
        raise core.RequestFailed("not_found", "no health metric type %r" % type_id, 404)
    return m


def _ts(iso):
    return datetime.datetime.strptime(iso[:19], "%Y-%m-%dT%H:%M:%S").replace(tzinfo=datetime.timezone.utc).timestamp()


def _readings(api, u):
    """The user's readings; the first call stores what the device has synced."""
    if "health_readings" not in u:
        now = core.time.time()
        readings = []
        for series in api.data.load("dashboard", "synced-readings.json")["readings"]:
            for days_ago, value in enumerate(series["daily"]):
                readings.append({"id": "hm-" + secrets.token_hex(6), "type": series["type"],
                                 "component": series["type"] + "-value", "value": value, "source": series["source"],
                                 "timestamp": core.now_iso(now - days_ago * DAY - min(3600, now % DAY))})
        u["health_readings"] = readings
        api.state.save()
    return u["health_readings"]


def _unit(api, u, type_id):
    """(unit, factor from the base unit) the user sees the type in."""
    conf = _catalog(api)["units"].get(type_id)
    if conf is None:
        return _metric(api, type_id)["unit"], 1
    unit = u.get("dashboard_units", {}).get(type_id) or conf["options"][0]
    return unit, conf["factors"][unit]


def _window(readings, type_id, interval, query, v1=False):
    """The readings of one type that the interval covers, newest first ("all" is every reading, but in v1 the
    day up to the latest: v1 pages on from there by months)."""
    mine = sorted((r for r in readings if r["type"] == type_id), key=lambda r: r["timestamp"], reverse=True)
    if not mine:
        return []
    if interval in ("weekly", "monthly"):
        end = _ts(query["from"]) if query.get("from") else core.time.time()
        start = end - (7 if interval == "weekly" else 30) * DAY
    elif interval == "all" and not v1:
        return mine
    elif interval == "all":
        end = _ts(mine[0]["timestamp"])
        start = end - DAY
    elif interval == "instant":
        return mine[:1]
    else:
        raise core.RequestFailed("bad_request", "unknown interval %r" % interval, 400)
    return [r for r in mine if start < _ts(r["timestamp"]) <= end]


def _number(value, factor):
    return round(value * factor, 2)


def _v1(api, u, query):
    interval = query.get("interval", "instant")
    readings = _readings(api, u)
    kinds = [query["filter[type]"]] if query.get("filter[type]") else list(_catalog(api)["metrics"])
    data, unit = [], ""
    for type_id in kinds:
        m = _metric(api, type_id)
        unit, factor = _unit(api, u, type_id)
        window = _window(readings, type_id, interval, query, v1=True)
        mine = sorted((r for r in readings if r["type"] == type_id), key=lambda r: r["timestamp"], reverse=True)
        for r in window:
            before = next((p for p in mine if p["timestamp"] < r["timestamp"]), None)
            trend = None
            if before is not None and before["value"]:
                trend = round((r["value"] - before["value"]) / before["value"], 3)
            data.append({"id": r["id"], "type": "health-metric",
                         "attributes": {"type": type_id, "source": r["source"], "unit": unit if m["unit"] != "count" else "count",
                                        "value": _number(r["value"], factor), "trend": trend, "timestamp": r["timestamp"]}})
    return {"data": data, "links": {"self": None, "next": None, "prev": None},
            "meta": {"healthMetricUnit": unit if len(kinds) == 1 else None, "isAnyDataAvailable": bool(data)}}


class _Doc:
    """A JSON:API document: resources related to others, which go into "included" once each."""

    def __init__(self):
        self.included = {}

    def res(self, kind, rid, attrs, rels=None, include=True):
        r = {"id": rid, "type": kind, "attributes": attrs}
        if rels:
            r["relationships"] = {}
            for name, related in rels.items():
                if isinstance(related, list):
                    r["relationships"][name] = {"data": [{"id": x["id"], "type": x["type"]} for x in related]}
                elif related is not None:
                    r["relationships"][name] = {"data": {"id": related["id"], "type": related["type"]}}
        if include:
            self.included[(kind, rid)] = r
        return r


def _label(value, m):
    # the value alone: the app shows a label followed by the config's unit
    return ("{:,.0f}" if m["unit"] in ("count", "min") else "{:,.1f}").format(value)


def _metrics_document(api, u, query, version):
    type_id = query.get("filter[type]", "")
    m = _metric(api, type_id)
    unit, factor = _unit(api, u, type_id)
    readings = _window(_readings(api, u), type_id, query.get("interval", "all"), query)
    doc = _Doc()
    unit_attrs = {"symbol": unit if m["unit"] != "count" else m["symbol"], "name": m["unit_name"] if unit == m["unit"] else unit,
                  "namePlural": m["unit_plural"] if unit == m["unit"] else unit}
    sources = sorted({r["source"] for r in readings}) or ["device"]
    configs = {}
    for source in sources:
        kind = "self_reported" if source == "self_reported" else "device"
        if kind in configs:
            continue
        attrs = {"name": m["name"], "unit": unit_attrs, "order": len(configs)}
        if version == 3:
            attrs.update({"sourceType": kind, "referenceRange": None})
            configs[kind] = doc.res("metric-component", "%s-value-%s" % (type_id, kind), attrs)
        else:
            attrs["source"] = kind
            configs[kind] = doc.res("metric-config", "%s-%s" % (type_id, kind), attrs)
    names = api.data.load("dashboard", "synced-readings.json")["source_names"]
    value_kind = "health-metric" if version == 3 else "health-metric-v2"
    rel_name = "metricComponent" if version == 3 else "config"
    values = []
    for r in readings:
        config = configs["self_reported" if r["source"] == "self_reported" else "device"]
        value = _number(r["value"], factor)
        attrs = {"value": value, "timestamp": r["timestamp"], "description": None, "label": _label(value, m),
                 "editDataCta": None}
        if version == 3:
            attrs.update({"sourceDisplayName": names[r["source"]], "riskIndicator": None, "metricGroupingKey": None})
        else:
            attrs["source"] = r["source"]
        values.append(doc.res(value_kind, r["id"], attrs, {rel_name: config}))
    today = datetime.datetime.now(datetime.timezone.utc).strftime("%Y-%m-%d")
    todays = [v for v in values if v["attributes"]["timestamp"].startswith(today)]
    first = next(iter(configs.values()))
    averages = []
    if values:
        mean = sum(v["attributes"]["value"] for v in values) / len(values)
        averages.append(doc.res("health-metric-average", "%s-average" % type_id,
                                {"value": _label(mean, m)}, {rel_name: first}))
    attrs = {"chartType": m["chart"], "screenReaderTitle": m["name"],
             "screenReaderDescription": "%s: %d readings" % (m["name"], len(values)), "metricDisplayName": m["name"],
             "axisLeftLabel": unit_attrs["symbol"], "addDataCta": "Add data" if version == 3 else None}
    rels = {"todaysValues": todays, "averages": averages, "values": values}
    if version == 3:
        attrs["showHealthLiteracyOnAllRecordedDataScreen"] = False
        rels["metricComponents"] = list(configs.values())
        component = "%s-value-self_reported" % type_id
        if "self_reported" not in configs:
            rels["metricComponents"].append(doc.res("metric-component", component,
                                                    {"name": m["name"], "unit": unit_attrs, "order": len(configs),
                                                     "sourceType": "self_reported", "referenceRange": None}))
        rels["addInputConfig"] = doc.res("input-config", "%s-input" % type_id, {
            "badge": "Self reported", "heading": "Add %s" % m["name"].lower(),
            "description": "Enter a value between %s and %s %s." % (_number(m["min"], factor), _number(m["max"], factor),
                                                                   unit_attrs["symbol"]),
            "healthMetricInputs": [{"metricComponentId": component, "inputType": "quantity", "valueFields": [
                {"fieldType": "quantity", "placeholderCopy": "0", "fieldKeyName": "quantity", "fieldLabel": m["name"],
                 "unit": unit_attrs["symbol"], "min": _number(m["min"], factor), "max": _number(m["max"], factor)}]}],
            "informationBanner": None, "showEffectiveDateTimePicker": False})
    else:
        rels["configs"] = list(configs.values())
    data = doc.res("health-metric-data", type_id, attrs, rels, include=False)
    return {"data": [data], "included": list(doc.included.values()),
            "links": {"self": None, "next": None, "prev": None}, "meta": {"isAnyDataAvailable": bool(values)}}


def _report(api, u, entry):
    """Stores one reported entry's attributes as a reading (or changes the reading it names)."""
    attrs = entry.get("attributes") or {}
    type_id = attrs.get("metricConfigId", "")
    m = _metric(api, type_id)
    if attrs.get("metricComponentId") != "%s-value-self_reported" % type_id:
        raise core.RequestFailed("invalid_component", "no metric component %r" % attrs.get("metricComponentId"), 400)
    unit, factor = _unit(api, u, type_id)
    try:
        value = float((attrs.get("value") or {}).get("quantity")) / factor
    except (TypeError, ValueError):
        raise core.RequestFailed("invalid_value", "The value is not a number", 400)
    if not m["min"] <= value <= m["max"]:
        raise core.RequestFailed("invalid_value", "The value is outside %s to %s" % (m["min"], m["max"]), 400)
    readings = _readings(api, u)
    if entry.get("id"):
        r = next((x for x in readings if x["id"] == entry["id"] and x["source"] == "self_reported"), None)
        if r is None:
            raise core.RequestFailed("not_found", "no reported health metric %r" % entry["id"], 404)
        r["value"] = value
        return
    when = attrs.get("effectiveDateTime")
    readings.append({"id": "hm-" + secrets.token_hex(6), "type": type_id, "component": attrs["metricComponentId"],
                     "value": value, "source": "self_reported",
                     "timestamp": core.now_iso(_ts(when)) if when else core.now_iso()})


METRICS_CONTAINER = "dashboard-metrics"


def msg_get_widget_container(api, session, info):
    if info.get("type") != METRICS_CONTAINER:
        return type(api).msg_get_widget_container(api, session, info)
    with api.state.lock:
        readings = _readings(api, api.state.user(session.user_id))
        kinds = [t for t in _catalog(api)["metrics"] if any(r["type"] == t for r in readings)]
    return {"type": METRICS_CONTAINER, "widgets": [
        {"id": "%s-%s" % (METRICS_CONTAINER, t), "type": "metricCard", "loading": {"type": "loadingSmall"},
         "links": [{"rel": "data", "type": "socket", "href": "get_widget_data",
                    "params": [{"key": "widget_id", "value": "%s-%s" % (METRICS_CONTAINER, t)}]}]} for t in kinds]}


def msg_get_widget_data(api, session, info):
    widget_id = info.get("widget_id", "")
    if not widget_id.startswith(METRICS_CONTAINER + "-"):
        return type(api).msg_get_widget_data(api, session, info)
    type_id = widget_id[len(METRICS_CONTAINER) + 1:]
    m = _metric(api, type_id)
    with api.state.lock:
        u = api.state.user(session.user_id)
        unit, factor = _unit(api, u, type_id)
        latest = _window(_readings(api, u), type_id, "instant", {})
    if not latest:
        raise core.RequestFailed("not_found", "no readings of %r" % type_id, 404)
    value = _number(latest[0]["value"], factor)
    return {"id": widget_id, "type": "metricCard", "attributes": {
        "heading": m["name"], "measurements": [{"value": _label(value, m), "unit": unit if m["unit"] != "count" else m["symbol"]}],
        "timestamp": "{0:%b} {0.day}".format(datetime.datetime.fromtimestamp(_ts(latest[0]["timestamp"]))),
        "action": "/member/health-profile/insights/%s/details" % type_id}}


def rest(api, method, parts, query, headers, body):
    route = parts[:2]
    if route in (["v1", "health-metrics"], ["v2", "health-metrics"], ["v3", "health-metrics"],
                 ["v3", "health-metrics-batch"], ["v1", "health-sources"], ["v1", "health-dashboard-configs"],
                 ["v1", "health-literacy"]):
        user_id = api._rest_user(headers)
    else:
        return None
    with api.state.lock:
        u = api.state.user(user_id)
        if method == "GET" and parts == ["v1", "health-metrics"]:
            return 200, _v1(api, u, query)
        if method == "GET" and parts in (["v2", "health-metrics"], ["v3", "health-metrics"]):
            return 200, _metrics_document(api, u, query, 3 if parts[0] == "v3" else 2)
        if method in ("POST", "PATCH") and route[0] == "v3":
            data = (body or {}).get("data") or {}
            if parts[1] == "health-metrics-batch":
                entries = (data.get("attributes") or {}).get("entries") or []
            else:
                entries = [dict(data, id=parts[2]) if len(parts) == 3 else data]
                if entries[0].get("attributes") is None:
                    raise core.RequestFailed("bad_request", "no health metric", 400)
            if (method == "PATCH") != all(e.get("id") for e in entries) or not entries:
                raise core.RequestFailed("bad_request", "entries don't fit the method", 400)
            before = copy.deepcopy(_readings(api, u))
            try:
                for entry in entries:
                    _report(api, u, entry)
            except core.RequestFailed:
                u["health_readings"] = before
                raise
            api.state.save()
            return 204, None
        if method == "GET" and parts == ["v1", "health-sources"]:
            type_id = query.get("filter[type]", "")
            _metric(api, type_id)
            sources = sorted({r["source"] for r in _readings(api, u) if r["type"] == type_id})
            return 200, {"data": [{"id": "%s-%s" % (type_id, s), "type": "health-source", "attributes": {"device": s}}
                                  for s in sources]}
        if parts == ["v1", "health-dashboard-configs"] and method == "GET":
            units = _catalog(api)["units"]
            return 200, {"data": {"id": user_id, "type": "dashboard-config", "attributes": {
                "units": [{"unitType": t, "unit": _unit(api, u, t)[0]} for t in units],
                "unitOptions": [{"unitType": t, "options": c["options"]} for t, c in units.items()]}}}
        if parts == ["v1", "health-dashboard-configs"] and method == "PATCH":
            units = _catalog(api)["units"]
            chosen = (((body or {}).get("data") or {}).get("attributes") or {}).get("units") or []
            for c in chosen:
                if c.get("unit") not in units.get(c.get("unitType"), {}).get("options", []):
                    raise core.RequestFailed("invalid_unit", "no unit %r for %r" % (c.get("unit"), c.get("unitType")), 400)
            u.setdefault("dashboard_units", {}).update({c["unitType"]: c["unit"] for c in chosen})
            api.state.save()
            return 204, None
        if method == "GET" and len(parts) == 3 and route == ["v1", "health-literacy"]:
            m = _metric(api, parts[2])
            return 200, {"data": {"id": parts[2], "type": "health-literacy",
                                  "attributes": dict({"cardImage": None, "disclaimer": None}, **m["literacy"])}}
    raise core.RequestFailed("not_found", "The stand-in serves no %s /%s" % (method, "/".join(parts)), 404)
