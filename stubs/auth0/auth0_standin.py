#!/usr/bin/env python3
"""Stand-in for the Auth0 sign-in service (Universal Login + Authentication API).

Serves, over HTTPS on 127.0.0.1, the endpoints that the Auth0 Android SDK 2.10.2 reaches from the
app's sign-in code (life.league.authentication.auth0.authenticator.BaseAuth0Authenticator through
WebAuthProvider, SecureCredentialsManager and AuthenticationAPIClient):

  GET  /authorize                       sign-in page (PKCE request from WebAuthProvider.login)
  POST /authorize                       signs the user in, redirects to redirect_uri?code&state
                                        (no e-mail: the form again, "Enter an e-mail address." above it)
  POST /oauth/token                     authorization_code (PKCE S256) and refresh_token grants
  GET  /.well-known/jwks.json           RS256 key the SDK checks the ID token with
  GET  /.well-known/openid-configuration
  GET  /userinfo                        claims of a Bearer access token
  POST /oauth/revoke                    revokes a refresh token
  GET  /v2/logout                       ends the browser session, redirects to returnTo

The SDK accepts only https domains, so this stand-in serves TLS with a self-signed certificate
that it creates once in the state folder (auth0-cert.pem); the client must trust that file.
Users are kept in the state folder (auth0-state.json): an e-mail signs in as the same user every
time. Access tokens are RS256 JWTs that the League API stand-in checks against this server's JWKS.
Python standard library only.
"""

import argparse
import hashlib
import html
import json
import os
import secrets
import ssl
import sys
import threading
import time
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

sys.path.insert(0, os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "lib"))
import standin_crypto as crypto  # noqa: E402

USER_ID_CLAIM = "https://el/user_id"
TENANT_ID_CLAIM = "https://el/tenant_id"
CODE_TTL = 300
SESSION_COOKIE = "standin_auth0_session"


class Auth0State:
    """Users, pending sign-in requests, codes, refresh tokens and browser sessions."""

    def __init__(self, path, tenant_id):
        self.path = path
        self.tenant_id = tenant_id
        self.lock = threading.Lock()
        self.users = {}            # email -> {"user_id", "email", "tenant_id", "created_at"}
        self.refresh_tokens = {}   # token -> {"email", "client_id", "scope", "audience", "org"}
        self.pending = {}          # request id -> authorize parameters (in memory only)
        self.codes = {}            # code -> grant (in memory only)
        self.sessions = {}         # browser session id -> email (in memory only)
        if os.path.exists(path):
            with open(path) as f:
                stored = json.load(f)
            self.users = stored.get("users", {})
            self.refresh_tokens = stored.get("refresh_tokens", {})

    def save(self):
        tmp = self.path + ".tmp"
        with open(tmp, "w") as f:
            json.dump({"users": self.users, "refresh_tokens": self.refresh_tokens}, f, indent=1)
        os.replace(tmp, self.path)

    def user_for(self, email):
        email = email.strip().lower()
        user = self.users.get(email)
        if user is None:
            user = {"user_id": secrets.token_hex(8), "email": email,
                    "tenant_id": self.tenant_id, "created_at": int(time.time())}
            self.users[email] = user
            self.save()
        return user


class Auth0Handler(BaseHTTPRequestHandler):
    server_version = "Auth0StandIn/1"
    protocol_version = "HTTP/1.1"

    # ---- plumbing -------------------------------------------------------------------------

    def log_message(self, fmt, *args):
        if self.server.verbose:
            sys.stderr.write("auth0-standin: " + (fmt % args) + "\n")

    @property
    def st(self):
        return self.server.state

    def _send(self, status, body=b"", content_type="application/json", headers=None):
        if isinstance(body, (dict, list)):
            body = json.dumps(body).encode()
        elif isinstance(body, str):
            body = body.encode()
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.send_header("Cache-Control", "no-store")
        for k, v in (headers or {}).items():
            self.send_header(k, v)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def _error(self, status, error, description):
        self._send(status, {"error": error, "error_description": description})

    def _redirect(self, location, headers=None):
        h = {"Location": location}
        h.update(headers or {})
        self._send(302, b"", "text/plain", h)

    def _body(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        ctype = (self.headers.get("Content-Type") or "").split(";")[0].strip()
        if ctype == "application/json":
            try:
                data = json.loads(raw or b"{}")
                return data if isinstance(data, dict) else {}
            except ValueError:
                return {}
        return {k: v[-1] for k, v in urllib.parse.parse_qs(raw.decode(), keep_blank_values=True).items()}

    def _query(self):
        return {k: v[-1] for k, v in urllib.parse.parse_qs(urllib.parse.urlsplit(self.path).query,
                                                           keep_blank_values=True).items()}

    def _cookie(self, name):
        for part in (self.headers.get("Cookie") or "").split(";"):
            k, _, v = part.strip().partition("=")
            if k == name:
                return v
        return None

    # ---- routing --------------------------------------------------------------------------

    def do_GET(self):
        path = urllib.parse.urlsplit(self.path).path
        if path == "/authorize":
            return self.authorize_page()
        if path == "/.well-known/jwks.json":
            return self._send(200, {"keys": [crypto.jwk_of(self.server.key, self.server.kid)]})
        if path == "/.well-known/openid-configuration":
            return self.openid_configuration()
        if path == "/userinfo":
            return self.userinfo()
        if path == "/v2/logout":
            return self.logout()
        self._send(404, {"error": "not_found", "error_description": path})

    do_HEAD = do_GET

    def do_POST(self):
        path = urllib.parse.urlsplit(self.path).path
        if path == "/authorize":
            return self.authorize_submit()
        if path == "/oauth/token":
            return self.token()
        if path == "/oauth/revoke":
            return self.revoke()
        self._send(404, {"error": "not_found", "error_description": path})

    # ---- endpoints ------------------------------------------------------------------------

    def openid_configuration(self):
        base = self.server.issuer
        self._send(200, {
            "issuer": base,
            "authorization_endpoint": base + "authorize",
            "token_endpoint": base + "oauth/token",
            "userinfo_endpoint": base + "userinfo",
            "jwks_uri": base + ".well-known/jwks.json",
            "end_session_endpoint": base + "v2/logout",
            "revocation_endpoint": base + "oauth/revoke",
            "response_types_supported": ["code"],
            "code_challenge_methods_supported": ["S256"],
            "id_token_signing_alg_values_supported": ["RS256"],
            "grant_types_supported": ["authorization_code", "refresh_token"],
        })

    def authorize_page(self):
        q = self._query()
        problem = self._check_authorize(q)
        if problem:
            return self._authorize_error(q, *problem)
        email = None
        session = self._cookie(SESSION_COOKIE)
        with self.st.lock:
            if session and q.get("prompt") != "login":
                email = self.st.sessions.get(session)
            if email is None:
                request_id = secrets.token_urlsafe(16)
                self.st.pending[request_id] = dict(q, created_at=time.time())
        if email is not None:
            # An existing browser session signs in again without the form (prompt not "login").
            return self._issue_code(q, email, session)
        self._sign_in_form(request_id, q.get("login_hint", ""))

    def _sign_in_form(self, request_id, email, message=None):
        page = (
            "<!doctype html><html><head><meta charset='utf-8'>"
            "<meta name='viewport' content='width=device-width'><title>Sign in</title></head>"
            "<body><h1>Sign in</h1>%s"
            "<form method='post' action='/authorize'>"
            "<input type='hidden' name='request_id' value='%s'>"
            "<label>Email <input type='email' name='email' value='%s' required autofocus></label>"
            "<button type='submit'>Continue</button>"
            "</form></body></html>" % ("<p>%s</p>" % html.escape(message) if message else "", request_id,
                                       html.escape(email, quote=True)))
        self._send(200, page, "text/html; charset=utf-8")

    def _check_authorize(self, q):
        if q.get("client_id") != self.server.client_id:
            return "unauthorized_client", "Unknown client_id"
        if q.get("response_type") != "code":
            return "unsupported_response_type", "Only response_type=code is served"
        if not q.get("redirect_uri"):
            return "invalid_request", "Missing redirect_uri"
        if q.get("code_challenge_method", "S256") != "S256" or not q.get("code_challenge"):
            return "invalid_request", "PKCE with S256 is required"
        return None

    def _authorize_error(self, q, error, description):
        redirect = q.get("redirect_uri")
        if redirect and q.get("client_id") == self.server.client_id:
            return self._redirect(_add_query(redirect, {"error": error, "error_description": description,
                                                       "state": q.get("state", "")}))
        self._send(400, {"error": error, "error_description": description})

    def authorize_submit(self):
        form = self._body()
        with self.st.lock:
            q = self.st.pending.pop(form.get("request_id", ""), None)
        if q is None or time.time() - q["created_at"] > CODE_TTL:
            return self._send(400, "<p>This sign-in request has expired. Start again from the app.</p>",
                              "text/html; charset=utf-8")
        email = (form.get("email") or "").strip().lower()
        if "@" not in email:
            # The same request's form again, with the message above it.
            with self.st.lock:
                self.st.pending[form["request_id"]] = q
            return self._sign_in_form(form["request_id"], form.get("email") or "", "Enter an e-mail address.")
        session = secrets.token_urlsafe(24)
        with self.st.lock:
            self.st.sessions[session] = email
        self._issue_code(q, email, session)

    def _issue_code(self, q, email, session):
        code = secrets.token_urlsafe(24)
        with self.st.lock:
            user = self.st.user_for(email)
            self.st.codes[code] = {
                "email": user["email"],
                "client_id": q["client_id"],
                "redirect_uri": q["redirect_uri"],
                "code_challenge": q["code_challenge"],
                "nonce": q.get("nonce"),
                "scope": q.get("scope", "openid"),
                "audience": q.get("audience"),
                "org": q.get("organization"),
                "max_age": q.get("max_age"),
                "auth_time": int(time.time()),
                "expires_at": time.time() + CODE_TTL,
            }
        params = {"code": code}
        if "state" in q:
            params["state"] = q["state"]
        self._redirect(_add_query(q["redirect_uri"], params),
                       {"Set-Cookie": "%s=%s; Path=/; Secure; HttpOnly" % (SESSION_COOKIE, session)})

    def token(self):
        body = self._body()
        grant = body.get("grant_type")
        if body.get("client_id") != self.server.client_id:
            return self._error(401, "access_denied", "Unauthorized client")
        if grant == "authorization_code":
            with self.st.lock:
                g = self.st.codes.pop(body.get("code", ""), None)
            if g is None or time.time() > g["expires_at"]:
                return self._error(403, "invalid_grant", "Invalid authorization code")
            if body.get("redirect_uri") and body["redirect_uri"] != g["redirect_uri"]:
                return self._error(403, "invalid_grant", "redirect_uri mismatch")
            verifier = body.get("code_verifier", "")
            challenge = crypto.b64url(hashlib.sha256(verifier.encode()).digest())
            if not secrets.compare_digest(challenge, g["code_challenge"]):
                return self._error(403, "invalid_grant", "Failed to verify code verifier")
            return self._send(200, self._tokens(g, with_refresh="offline_access" in g["scope"].split()))
        if grant == "refresh_token":
            with self.st.lock:
                rt = self.st.refresh_tokens.get(body.get("refresh_token", ""))
            if rt is None:
                return self._error(403, "invalid_grant", "Unknown or invalid refresh token.")
            g = dict(rt, nonce=None, auth_time=rt.get("auth_time", int(time.time())))
            return self._send(200, self._tokens(g, with_refresh=False))
        return self._error(403, "unsupported_grant_type", "Grant type not served: %s" % grant)

    def _tokens(self, g, with_refresh):
        now = int(time.time())
        ttl = self.server.token_ttl
        with self.st.lock:
            user = self.st.user_for(g["email"])
        common = {
            "iss": self.server.issuer,
            "sub": "auth0|" + user["user_id"],
            "iat": now,
            "exp": now + ttl,
            USER_ID_CLAIM: user["user_id"],
            TENANT_ID_CLAIM: user["tenant_id"],
        }
        if g.get("org"):
            common["org_id"] = g["org"]
        access = dict(common, aud=[g.get("audience") or self.server.api_audience, self.server.issuer + "userinfo"],
                      azp=g["client_id"], scope=g["scope"], email=user["email"])
        id_claims = dict(common, aud=g["client_id"], email=user["email"], email_verified=True,
                         name=user["email"], auth_time=g["auth_time"])
        if g.get("nonce"):
            id_claims["nonce"] = g["nonce"]
        result = {
            "access_token": crypto.jwt_sign(self.server.key, self.server.kid, access),
            "id_token": crypto.jwt_sign(self.server.key, self.server.kid, id_claims),
            "token_type": "Bearer",
            "expires_in": ttl,
            "scope": g["scope"],
        }
        if with_refresh:
            refresh = secrets.token_urlsafe(32)
            with self.st.lock:
                self.st.refresh_tokens[refresh] = {
                    "email": user["email"], "client_id": g["client_id"], "scope": g["scope"],
                    "audience": g.get("audience"), "org": g.get("org"), "auth_time": g["auth_time"]}
                self.st.save()
            result["refresh_token"] = refresh
        return result

    def _bearer_claims(self):
        auth = self.headers.get("Authorization") or ""
        token = auth[7:] if auth.lower().startswith("bearer ") else auth
        try:
            return crypto.jwt_verify(token, {"keys": [crypto.jwk_of(self.server.key, self.server.kid)]},
                                     issuer=self.server.issuer)
        except crypto.TokenError:
            return None

    def userinfo(self):
        claims = self._bearer_claims()
        if claims is None:
            return self._error(401, "invalid_token", "Invalid or expired access token")
        self._send(200, {"sub": claims["sub"], "email": claims.get("email"), "email_verified": True,
                         "name": claims.get("email"), USER_ID_CLAIM: claims.get(USER_ID_CLAIM),
                         TENANT_ID_CLAIM: claims.get(TENANT_ID_CLAIM)})

    def revoke(self):
        body = self._body()
        if body.get("client_id") != self.server.client_id:
            return self._error(401, "access_denied", "Unauthorized client")
        with self.st.lock:
            if self.st.refresh_tokens.pop(body.get("token", ""), None) is not None:
                self.st.save()
        self._send(200, b"", "text/plain")

    def logout(self):
        q = self._query()
        session = self._cookie(SESSION_COOKIE)
        with self.st.lock:
            if session:
                self.st.sessions.pop(session, None)
        clear = {"Set-Cookie": "%s=; Path=/; Max-Age=0; Secure; HttpOnly" % SESSION_COOKIE}
        if q.get("returnTo"):
            return self._redirect(q["returnTo"], clear)
        self._send(200, "<p>Signed out.</p>", "text/html; charset=utf-8", clear)


def _add_query(url, params):
    parts = urllib.parse.urlsplit(url)
    query = parts.query + ("&" if parts.query else "") + urllib.parse.urlencode(params)
    return urllib.parse.urlunsplit((parts.scheme, parts.netloc, parts.path, query, parts.fragment))


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--port", type=int, default=18081)
    ap.add_argument("--state-dir", required=True)
    ap.add_argument("--client-id", default="myhealthrecords")
    ap.add_argument("--tenant-id", default="standin-tenant")
    ap.add_argument("--api-audience", default="https://127.0.0.1:18080/")
    ap.add_argument("--token-ttl", type=int, default=3600, help="access/ID token lifetime, seconds")
    ap.add_argument("--verbose", action="store_true")
    args = ap.parse_args()

    key, cert_path, key_pem_path, kid = crypto.load_or_create_key_material(args.state_dir, args.host)
    server = ThreadingHTTPServer((args.host, args.port), Auth0Handler)
    server.daemon_threads = True
    server.key, server.kid = key, kid
    server.client_id = args.client_id
    server.api_audience = args.api_audience
    server.token_ttl = args.token_ttl
    server.verbose = args.verbose
    server.issuer = "https://%s:%d/" % (args.host, args.port)
    server.state = Auth0State(os.path.join(args.state_dir, "auth0-state.json"), args.tenant_id)
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.minimum_version = ssl.TLSVersion.TLSv1_2
    ctx.load_cert_chain(cert_path, key_pem_path)
    # The handshake runs on the first read, in the request's own thread, so one slow client
    # does not hold up accept().
    server.socket = ctx.wrap_socket(server.socket, server_side=True, do_handshake_on_connect=False)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
