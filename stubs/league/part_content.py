"""The content server's part of the League API stand-in: files the app uploads (a profile photo) and reads back.

REST (life/league/core/content/api/ContentAPI.kt, LeagueContentRepository.kt; the token in the
Authorization header, as the app's content client adds it):
* POST /content, or POST /contentsave/{sessionId} once the app has a session id: a multipart body with
  the part "file" (the file, its file name and media type, e.g. "photo.png", image/png) and an optional
  part "content_type" (e.g. "avatar"). The file is stored in the state folder as
  content/{user_id}/{content id} and recorded in the user's "contents" {content id: {file_name,
  media_type, content_type, size, uploaded_at}}; the answer is {"reference_id": content id}, which the
  app reads as SetContentResponse.contentId. A body without a "file" part -> 400 {"error": ...}.
* GET /content/{contentId} (ContentAPI.downloadContent and the image loader's getContentReadUrl) -> the
  stored bytes with their media type; an id no user uploaded goes on to the other parts (the pictures that
  their data names by content id), not_found when none has it.

Socket:
* after set_user_profile: the app sends user_profile.avatar {image_id} (JSON_UserKt); the avatar is a
  placeholder while it has no image id, so the profile shows the uploaded photo once one is set
  (UserJson reads "" for a placeholder avatar).
"""

import email.parser
import email.policy
import os
import re
import secrets

core = None  # set by league_standin.py after import


def _content_dir(api, *parts):
    return os.path.join(os.path.dirname(api.state.path), "content", *parts)


def _upload(api, user_id, headers, body):
    # The multipart body as a MIME message: its header names the boundary.
    message = email.parser.BytesParser(policy=email.policy.default).parsebytes(
        b"Content-Type: " + (headers.get("Content-Type") or "").encode() + b"\r\n\r\n" + (body or b""))
    fields = {}
    for part in message.iter_parts() if message.is_multipart() else []:
        fields[part.get_param("name", header="content-disposition")] = part
    file_part = fields.get("file")
    if file_part is None:
        return 400, {"error": "The upload has no file part"}
    data = file_part.get_payload(decode=True) or b""
    kind = fields.get("content_type")
    content_id = secrets.token_hex(12)
    os.makedirs(_content_dir(api, user_id), exist_ok=True)
    with open(_content_dir(api, user_id, content_id), "wb") as f:
        f.write(data)
    with api.state.lock:
        api.state.user(user_id).setdefault("contents", {})[content_id] = {
            "file_name": file_part.get_filename() or "",
            "media_type": file_part.get_content_type(),
            "content_type": kind.get_content().strip() if kind is not None else "",
            "size": len(data),
            "uploaded_at": core.now_iso(),
        }
        api.state.save()
    return 200, {"reference_id": content_id}


def _download(api, content_id):
    if re.fullmatch(r"[0-9a-f]+", content_id):
        with api.state.lock:
            for user_id, u in api.state.users.items():
                record = u.get("contents", {}).get(content_id)
                if record is not None:
                    with open(_content_dir(api, user_id, content_id), "rb") as f:
                        return 200, f.read(), {"Content-Type": record["media_type"]}
    return None


def rest(api, method, parts, query, headers, body):
    if method == "POST" and (parts == ["content"] or (len(parts) == 2 and parts[0] == "contentsave")):
        return _upload(api, api._rest_user(headers), headers, body)
    if method == "GET" and len(parts) == 2 and parts[0] == "content":
        api._rest_user(headers)
        return _download(api, parts[1])
    return None


def after_set_user_profile(api, session, info, reply):
    if "avatar" not in info:
        return
    with api.state.lock:
        avatar = api.state.user(session.user_id)["profile"]["user_profile"]["avatar"]
        avatar["placeholder"] = not avatar.get("image_id")
        api.state.save()
