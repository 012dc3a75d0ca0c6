"""Live chat part of the League API stand-in: the chat's settings, the FHIR questionnaires before
a chat, the start of a chat, the partner token, and the chat SDK's chatbot (POST /chat).

REST (JSON:API; the app's services named below):
* GET /v1/live-chat-configs (livechat/data/api/LiveChatConfigsService.kt) -> every entry of
  data/chat/live-chat-configs.json as a "live-chat-config" resource, id = its name; a value that
  is an object (CHAT_CONFIG) goes as a JSON string, as LiveChatConfigsMapper reads it.
* POST /v1/generate-questionnaire {data: {attributes: {nodeId, answers}}}
  (fhirquestionnaireflow/data/service/QuestionnaireService.kt) -> {"data": {"type": "questionnaire",
  "id": nodeId, "attributes": {"response": <FHIR Questionnaire>}}}: the "questionnaire" of
  data/questionnaires/<nodeId>.json; not_found for another node.
* POST /v1/next {data: {attributes: {nodeId, answers}}} -> a "next-response" resource {nodeId: the
  file's "next" or "", completed: no "next"}; the answers sent are stored per user under
  "questionnaire_answers"[nodeId].
* POST /v1/live-chat {data: {attributes: {answers}}} (livechat/data/api/StartChatService.kt) -> a
  "live-chat" resource {configs: {CHAT_ID}}: a new chat in the user's "chats", holding the answers
  sent.
* GET /v1/identity-partner-token?partnerId=P (app/http/PartnerTokenService.kt) -> a
  "partner-token" resource {accessToken: an RS256 JWT (the stand-ins' key, subject the user, one
  hour), partnerId: P}.

Chat SDK (stubs/java/chat/ChatNetworkClient.java; the app's albertahealth.dfd names this server):
* POST /chat {content, conversationToken, ...}, Authorization: Bearer <partner token>,
  x-conversation-token (absent on a conversation's first message) -> lines
  `data: {"type": "Message", "data": {"id", "delta"}, "timestamp"}`, and the conversation's token
  in the header x-conversation-token. The reply is computed from data/chat/chatbot.json: on a
  conversation's first message a greeting with the user's first name and the answers of the
  user's latest chat; the reply of each rule whose keywords the message holds (with the duration
  the message names), else a question back quoting it; the topics of earlier messages of the
  conversation; the message's number in it. 401 for a token that is not the stand-in's or has
  expired; 400 for an empty message. The conversation is stored in the user's
  "chat_conversations".
"""

import json
import os
import re
import secrets
import time

core = None  # set by league_standin.py after import

PARTNER_ISSUER = "league-standin/partner-token"
NUMBERS = {"one": 1, "two": 2, "three": 3, "four": 4, "five": 5, "six": 6, "seven": 7, "a": 1, "an": 1}


def _attributes(body):
    data = (body or {}).get("data") or {}
    return data.get("attributes") if isinstance(data.get("attributes"), dict) else data


def _questionnaire_file(api, node_id):
    if not re.fullmatch(r"[A-Za-z0-9_\-]+", node_id or ""):
        raise core.RequestFailed("not_found", "no questionnaire %r" % node_id, 404)
    return api.data.load("questionnaires", node_id + ".json")


def _key(api):
    key, _, _, kid = core.crypto.load_or_create_key_material(os.path.dirname(api.state.path))
    return key, kid


def _partner_claims(api, headers):
    auth = headers.get("Authorization") or ""
    token = auth[7:] if auth.lower().startswith("bearer ") else auth
    key, kid = _key(api)
    try:
        return core.crypto.jwt_verify(token, {"keys": [core.crypto.jwk_of(key, kid)]}, issuer=PARTNER_ISSUER)
    except core.crypto.TokenError as e:
        raise core.RequestFailed("invalid_token", str(e), 401)


def _answer_texts(api, answer_sets):
    """The answers of QuestionnaireResponseRequests as text: a coding by the display its
    questionnaire gives the code, other values as they are."""
    displays = {}
    folder = api.data.path("questionnaires")
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        for item in api.data.load("questionnaires", name)["questionnaire"].get("item", []):
            for option in item.get("answerOption") or []:
                coding = option.get("valueCoding") or {}
                displays[(item["linkId"], coding.get("code"))] = coding.get("display", coding.get("code"))
    texts = []
    for answers in answer_sets or []:
        for item in answers.get("item") or []:
            for value in item.get("answer") or []:
                for kind, v in value.items():
                    if kind == "valueCoding":
                        texts.append(displays.get((item.get("linkId"), v.get("code")), v.get("code", "")))
                    elif not isinstance(v, (dict, list)):
                        texts.append(str(v))
    return [t for t in texts if t]


def _duration(text):
    m = re.search(r"\b(\d+|one|two|three|four|five|six|seven|a|an)\s+(day|week|month)s?\b", text, re.I)
    if not m:
        return ""
    n = m.group(1).lower()
    n = int(n) if n.isdigit() else NUMBERS[n]
    return "for %d %s%s " % (n, m.group(2).lower(), "" if n == 1 else "s")


def _chat_reply(api, u, conversation, text):
    bot = api.data.load("chat", "chatbot.json")
    lower = text.lower()
    duration = _duration(text)
    parts, topics = [], []
    earlier = [m for m in conversation["messages"] if m["from"] == "user"]
    if not earlier:
        up = u["profile"]["user_profile"]
        name = up.get("preferred_first_name") or up.get("first_name") or "there"
        parts.append(bot["greeting"].replace("{name}", name))
        chat = u["chats"].get(conversation.get("chat_id") or "")
        answers = _answer_texts(api, chat and chat.get("answers"))
        if answers:
            parts.append(bot["intake"].replace("{answers}", "; ".join(answers)))
    for rule in bot["rules"]:
        if any(k in lower for k in rule["keywords"]):
            topics.append(rule["topic"])
            parts.append(rule["reply"].replace("{duration}", duration))
    if not topics:
        parts.append(bot["fallback"].replace("{text}", text))
    before = []
    for m in earlier:
        before += [t for t in m.get("topics", []) if t not in before and t not in topics and t != "thanks"]
    if before:
        parts.append(bot["follow_up"].replace("{topics}", " and ".join(before)))
    parts.append(bot["count"].replace("{count}", str(len(earlier) + 1)))
    return " ".join(parts), topics


def _chat(api, headers, body):
    claims = _partner_claims(api, headers)
    text = ((body or {}).get("content") or "").strip()
    if not text:
        raise core.RequestFailed("empty_message", "The message is empty", 400)
    token = headers.get("x-conversation-token") or (body or {}).get("conversationToken") or ""
    with api.state.lock:
        u = api.state.user(claims["sub"])
        conversations = u.setdefault("chat_conversations", {})
        conversation = conversations.get(token)
        if conversation is None:
            token = secrets.token_urlsafe(16)
            latest = max(u["chats"].values(), key=lambda c: c["created_at"], default=None)
            conversation = conversations[token] = {"chat_id": latest and latest["id"],
                                                   "started_at": core.now_iso(), "messages": []}
        reply, topics = _chat_reply(api, u, conversation, text)
        conversation["messages"].append({"from": "user", "text": text, "topics": topics, "at": core.now_iso()})
        conversation["messages"].append({"from": "bot", "text": reply, "at": core.now_iso()})
        api.state.save()
    message_id = "msg-" + secrets.token_hex(6)
    # The reply streams as a few chunks of words, each a Message event of the same id.
    words = reply.split(" ")
    step = max(1, len(words) // 3 + 1)
    chunks = [" ".join(words[i:i + step]) + (" " if i + step < len(words) else "") for i in range(0, len(words), step)]
    lines = ["data: " + json.dumps({"type": "Message", "data": {"id": message_id, "delta": c},
                                    "timestamp": core.now_iso()}) for c in chunks]
    return 200, "\n\n".join(lines) + "\n\n", {"x-conversation-token": token}


def rest(api, method, parts, query, headers, body):
    if method == "POST" and parts == ["chat"]:
        return _chat(api, headers, body)
    if method == "GET" and parts == ["v1", "live-chat-configs"]:
        entries = api.data.load("chat", "live-chat-configs.json")["configs"]
        data = []
        for e in entries:
            attrs = dict(e)
            if not isinstance(attrs.get("value"), str) and attrs.get("value") is not None:
                attrs["value"] = json.dumps(attrs["value"])
            data.append({"type": "live-chat-config", "id": e["name"], "attributes": attrs})
        return 200, {"data": data}
    if method == "POST" and parts in (["v1", "generate-questionnaire"], ["v1", "next"]):
        user_id = api._rest_user(headers)
        attrs = _attributes(body)
        node_id = attrs.get("nodeId") or ""
        node = _questionnaire_file(api, node_id)
        if parts[1] == "generate-questionnaire":
            return 200, {"data": {"type": "questionnaire", "id": node_id,
                                  "attributes": {"response": node["questionnaire"]}}}
        with api.state.lock:
            u = api.state.user(user_id)
            u.setdefault("questionnaire_answers", {})[node_id] = {"answers": attrs.get("answers") or [],
                                                                  "at": core.now_iso()}
            api.state.save()
        return 200, {"data": {"type": "next-response", "id": node_id,
                              "attributes": {"nodeId": node.get("next") or "", "completed": not node.get("next")}}}
    if method == "POST" and parts == ["v1", "live-chat"]:
        user_id = api._rest_user(headers)
        answers = _attributes(body).get("answers") or []
        with api.state.lock:
            u = api.state.user(user_id)
            chat_id = "chat-" + secrets.token_hex(6)
            u["chats"][chat_id] = {"id": chat_id, "created_at": core.now_iso(), "answers": answers}
            api.state.save()
        return 200, {"data": {"type": "live-chat", "id": chat_id, "attributes": {"configs": {"CHAT_ID": chat_id}}}}
    if method == "GET" and parts == ["v1", "identity-partner-token"]:
        user_id = api._rest_user(headers)
        partner_id = query.get("partnerId") or ""
        if not partner_id:
            raise core.RequestFailed("bad_request", "partnerId is required", 400)
        key, kid = _key(api)
        now = int(time.time())
        token = core.crypto.jwt_sign(key, kid, {"iss": PARTNER_ISSUER, "sub": user_id, "aud": partner_id,
                                                "iat": now, "exp": now + 3600})
        return 200, {"data": {"type": "partner-token", "id": "%s-%s" % (partner_id, user_id),
                              "attributes": {"accessToken": token, "partnerId": partner_id}}}
    return None
