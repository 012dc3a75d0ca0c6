"""League stand-in part: health profile, assessments and the About me overview.

Socket messages (life/league/health/api/API_HealthProfile.kt, AssessmentsApiInterface.kt; the models are
life/league/health/model/profile/*.kt, snake_case as their JSON adapters read):

* get_health_profile {version} -> {"health_profile": HealthProfile}: data/health-profile/profile.json. While the
  user hasn't completed the profile's module (its "module_id"), the profile carries its "empty_state" (whose
  button opens that module's assessment); once completed, no empty state, "last_updated_date" = the completion,
  and "dimensions_of_health" lists the module's topics, each described by the user's answers in it.
* get_health_profile_module {id} -> Module: data/health-profile/modules/<id>.json with the user's stored answers
  ("user_answers" of each question), "current_question_index" (the first question not answered yet; 0 again
  once the module is complete, so it is taken anew), "onboarding_completion_date" and
  "health_assessment_state" ("complete" / "incomplete").
* set_health_profile_module_onboarding_complete {module_id} -> {}: stores the date the onboarding was seen.
* complete_health_profile_question {question_id, module_id, answers, campaign_id?, activity_id?} ->
  {"user_question": Question with "user_answers"}: stores the answers; a question that isn't skippable must get
  an answer of its kind (a choice among its own, a number / text / date for an input); the module is complete
  when every question of it is answered. A completed module taken again keeps its answers (and stays complete)
  until the retake has answered every question; the retake's answers then replace them.
* exit_assessment {module_id} -> {}: stores the exit (the answers so far stay; the module resumes there).
* get_health_solution_category {url_slug} -> HealthSolutionCategory: data/health-profile/solution-categories/<slug>.json.

REST:
* GET /content/{image_id} of a module's topic (the dimensions of health's pictures, Topic.imageId, loaded from the
  content server) -> a plain PNG of the topic's colour; another content id goes on.

State per user: "health_profile": {"modules": {module_id: {"answers": {question_id: Answers},
"retake": {question_id: Answers} (a completed module's retake, until it completes), "onboarding_completed_at",
"completed_at", "exits": [dates]}}}.
"""

import copy
import os
import re

core = None  # set by league_standin.py

_SLUG = re.compile(r"[A-Za-z0-9_\-]+")


def _load(api, folder, name, what):
    if not _SLUG.fullmatch(name or ""):
        raise core.RequestFailed("not_found", "no %s %r" % (what, name), 404)
    return api.data.load("health-profile", folder, name + ".json")


def _module_state(u, module_id):
    modules = u.setdefault("health_profile", {}).setdefault("modules", {})
    return modules.setdefault(module_id, {"answers": {}, "exits": []})


def _answered(answers):
    """Whether Answers (as the app sends them) hold an answer."""
    if not answers:
        return False
    if answers.get("multiple_choice_answers") or answers.get("multiple_selection_answers") \
            or answers.get("drop_down_answers"):
        return True
    value = (answers.get("input_answer") or {}).get("value")
    return value is not None and value != ""


def _valid(question, answers):
    """Answers of the question's own kind: its own choices, or a value for its input."""
    if not _answered(answers):
        return question.get("is_skippable", False)
    for key in ("multiple_choice_answers", "multiple_selection_answers", "drop_down_answers"):
        own = {a["id"] for a in question.get(key, [])}
        if any(a.get("id") not in own for a in answers.get(key) or []):
            return False
    given = answers.get("input_answer")
    if given and given.get("value") not in (None, ""):
        kind = (question.get("input_answer") or {}).get("type")
        if kind is None:
            return False
        if kind == "number":
            try:
                float(given["value"])
            except (TypeError, ValueError):
                return False
    return True


def _module_view(api, u, module_id):
    module = _load(api, "modules", module_id, "health profile module")
    st = _module_state(u, module_id)
    complete = bool(st.get("completed_at"))
    index = 0
    for i, q in enumerate(module["questions"]):
        answers = st["answers"].get(q["id"])
        if answers is not None:
            q["user_answers"] = copy.deepcopy(answers)
        if not complete and index == i and answers is not None:
            index = i + 1
    module["current_question_index"] = 0 if complete or index >= len(module["questions"]) else index
    if st.get("onboarding_completed_at"):
        module["onboarding_completion_date"] = st["onboarding_completed_at"]
    module["health_assessment_state"] = "complete" if complete else "incomplete"
    return module


def _answer_text(question, answers):
    chosen = [a.get("text", "") for key in ("multiple_choice_answers", "multiple_selection_answers", "drop_down_answers")
              for a in (answers.get(key) or [])]
    value = (answers.get("input_answer") or {}).get("value")
    if value not in (None, ""):
        caption = (question.get("input_answer") or {}).get("answer_caption", "")
        chosen.append(("%g" % value if isinstance(value, (int, float)) else str(value)) + (" " + caption if caption else ""))
    return ", ".join(t for t in chosen if t)


def msg_get_health_profile(api, session, info):
    profile = api.data.load("health-profile", "profile.json")
    module_id = profile["module_id"]
    with api.state.lock:
        u = api.state.user(session.user_id)
        st = _module_state(u, module_id)
        if not st.get("completed_at"):
            profile.pop("dimensions_of_health", None)
            return {"health_profile": profile}
        module = _module_view(api, u, module_id)
    profile.pop("empty_state", None)
    profile["last_updated_date"] = st["completed_at"]
    topics = []
    for topic in module.get("topics", []):
        said = ["%s: %s" % (q["text"], _answer_text(q, q["user_answers"]))
                for q in module["questions"] if q.get("topic_id") == topic["id"] and q.get("user_answers")]
        topics.append(dict(topic, description="\n".join(said) or topic.get("description", "")))
    profile["dimensions_of_health"]["topics"] = topics
    return {"health_profile": profile}


def msg_get_health_profile_module(api, session, info):
    module_id = info.get("id") or info.get("module_id") or ""
    with api.state.lock:
        u = api.state.user(session.user_id)
        view = _module_view(api, u, module_id)
        api.state.save()
        return view


def msg_set_health_profile_module_onboarding_complete(api, session, info):
    module_id = info.get("module_id", "")
    _load(api, "modules", module_id, "health profile module")
    with api.state.lock:
        _module_state(api.state.user(session.user_id), module_id)["onboarding_completed_at"] = core.now_iso()
        api.state.save()
    return {}


def msg_complete_health_profile_question(api, session, info):
    module_id = info.get("module_id", "")
    module = _load(api, "modules", module_id, "health profile module")
    question = next((q for q in module["questions"] if q["id"] == info.get("question_id")), None)
    if question is None:
        raise core.RequestFailed("not_found", "no question %r in %s" % (info.get("question_id"), module_id), 404)
    answers = info.get("answers") or {}
    if not _valid(question, answers):
        raise core.RequestFailed("invalid_answer", "The question needs an answer of its own kind")
    with api.state.lock:
        u = api.state.user(session.user_id)
        st = _module_state(u, module_id)
        # a completed module taken again keeps its answers until the retake's replace them
        taken = st.setdefault("retake", {}) if st.get("completed_at") else st["answers"]
        taken[question["id"]] = copy.deepcopy(answers)
        if all(q["id"] in taken for q in module["questions"]):
            st["answers"], st["completed_at"] = taken, core.now_iso()
            st.pop("retake", None)
        api.state.save()
    question["user_answers"] = copy.deepcopy(answers)
    return {"user_question": question}


def msg_exit_assessment(api, session, info):
    module_id = info.get("module_id", "")
    _load(api, "modules", module_id, "health profile module")
    with api.state.lock:
        _module_state(api.state.user(session.user_id), module_id)["exits"].append(core.now_iso())
        api.state.save()
    return {}


def msg_get_health_solution_category(api, session, info):
    return _load(api, "solution-categories", info.get("url_slug", ""), "health solution category")


def rest(api, method, parts, query, headers, body):
    if method == "GET" and len(parts) == 2 and parts[0] == "content":
        topic = next((t for f in sorted(os.listdir(api.data.path("health-profile", "modules")))
                      for t in api.data.load("health-profile", "modules", f).get("topics", [])
                      if t.get("image_id") == parts[1]), None)
        if topic is not None:
            colour = bytes.fromhex(topic["color"][-6:])
            return core.disk_png(colour, colour, 0)
    return None
