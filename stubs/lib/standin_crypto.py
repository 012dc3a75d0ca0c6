"""Key, certificate and token helpers shared by the local stand-ins.

Stands in for nothing by itself: it gives the Auth0 stand-in (stubs/auth0) an RSA key, a
self-signed TLS certificate for 127.0.0.1 and RS256 JSON Web Tokens, and gives the League API
stand-in (stubs/league) the check of those tokens. Python standard library only: RSA by modular
arithmetic, DER/PEM by hand (RFC 8017 PKCS #1 v1.5 signatures, RFC 5280 certificates,
RFC 7515/7517/7519 JWS/JWK/JWT).
"""

import base64
import hashlib
import json
import os
import secrets
import time

# ---------------------------------------------------------------------------------------------
# RSA key generation (Miller-Rabin)
# ---------------------------------------------------------------------------------------------

_SMALL_PRIMES = [p for p in range(3, 2000, 2) if all(p % d for d in range(3, int(p ** 0.5) + 1, 2))]


def _is_probable_prime(n, rounds=40):
    if n < 2:
        return False
    for p in _SMALL_PRIMES:
        if n % p == 0:
            return n == p
    d, s = n - 1, 0
    while d % 2 == 0:
        d //= 2
        s += 1
    for _ in range(rounds):
        a = secrets.randbelow(n - 3) + 2
        x = pow(a, d, n)
        if x in (1, n - 1):
            continue
        for _ in range(s - 1):
            x = pow(x, 2, n)
            if x == n - 1:
                break
        else:
            return False
    return True


def _random_prime(bits, e):
    while True:
        candidate = secrets.randbits(bits) | (1 << (bits - 1)) | (1 << (bits - 2)) | 1
        if candidate % e != 1 and _is_probable_prime(candidate):
            return candidate


def generate_rsa_key(bits=2048, e=65537):
    """Returns a dict with n, e, d, p, q, dp, dq, qi (ints)."""
    while True:
        p = _random_prime(bits // 2, e)
        q = _random_prime(bits // 2, e)
        if p == q:
            continue
        n = p * q
        if n.bit_length() != bits:
            continue
        phi = (p - 1) * (q - 1)
        d = pow(e, -1, phi)
        return {"n": n, "e": e, "d": d, "p": p, "q": q,
                "dp": d % (p - 1), "dq": d % (q - 1), "qi": pow(q, -1, p)}


def rsa_private_op(key, m):
    # CRT form of m^d mod n
    m1 = pow(m, key["dp"], key["p"])
    m2 = pow(m, key["dq"], key["q"])
    h = (key["qi"] * (m1 - m2)) % key["p"]
    return m2 + h * key["q"]


def _int_to_bytes(i, length=None):
    length = length or max(1, (i.bit_length() + 7) // 8)
    return i.to_bytes(length, "big")


# DigestInfo prefix for SHA-256 (RFC 8017 section 9.2, note 1)
_SHA256_DIGEST_INFO = bytes.fromhex("3031300d060960864801650304020105000420")


def _emsa_pkcs1_v15(data, k):
    t = _SHA256_DIGEST_INFO + hashlib.sha256(data).digest()
    if k < len(t) + 11:
        raise ValueError("key too short")
    return b"\x00\x01" + b"\xff" * (k - len(t) - 3) + b"\x00" + t


def rsa_sign_sha256(key, data):
    k = (key["n"].bit_length() + 7) // 8
    em = int.from_bytes(_emsa_pkcs1_v15(data, k), "big")
    return _int_to_bytes(rsa_private_op(key, em), k)


def rsa_verify_sha256(n, e, data, signature):
    k = (n.bit_length() + 7) // 8
    if len(signature) != k:
        return False
    m = pow(int.from_bytes(signature, "big"), e, n)
    return secrets.compare_digest(_int_to_bytes(m, k), _emsa_pkcs1_v15(data, k))


# ---------------------------------------------------------------------------------------------
# DER encoding (only what a key and a self-signed certificate need)
# ---------------------------------------------------------------------------------------------

def _der_len(n):
    if n < 0x80:
        return bytes([n])
    b = _int_to_bytes(n)
    return bytes([0x80 | len(b)]) + b


def _der(tag, content):
    return bytes([tag]) + _der_len(len(content)) + content


def der_int(i):
    b = _int_to_bytes(i)
    if b[0] & 0x80:
        b = b"\x00" + b
    return _der(0x02, b)


def der_seq(*items):
    return _der(0x30, b"".join(items))


def der_set(*items):
    return _der(0x31, b"".join(items))


def der_oid(dotted):
    parts = [int(x) for x in dotted.split(".")]
    out = bytes([40 * parts[0] + parts[1]])
    for p in parts[2:]:
        chunk = [p & 0x7F]
        p >>= 7
        while p:
            chunk.append(0x80 | (p & 0x7F))
            p >>= 7
        out += bytes(reversed(chunk))
    return _der(0x06, out)


def der_null():
    return b"\x05\x00"


def der_bitstring(b):
    return _der(0x03, b"\x00" + b)


def der_octets(b):
    return _der(0x04, b)


def der_utf8(s):
    return _der(0x0C, s.encode("utf-8"))


def der_bool(v):
    return _der(0x01, b"\xff" if v else b"\x00")


def der_time(t):
    # UTCTime for years before 2050, GeneralizedTime after (RFC 5280 4.1.2.5)
    tm = time.gmtime(t)
    if tm.tm_year < 2050:
        return _der(0x17, time.strftime("%y%m%d%H%M%SZ", tm).encode())
    return _der(0x18, time.strftime("%Y%m%d%H%M%SZ", tm).encode())


def der_explicit(n, content):
    return _der(0xA0 | n, content)


def rsa_public_key_der(key):
    return der_seq(der_int(key["n"]), der_int(key["e"]))


def rsa_private_key_der(key):
    return der_seq(der_int(0), der_int(key["n"]), der_int(key["e"]), der_int(key["d"]),
                   der_int(key["p"]), der_int(key["q"]), der_int(key["dp"]), der_int(key["dq"]),
                   der_int(key["qi"]))


def pem(label, der_bytes):
    b64 = base64.b64encode(der_bytes).decode()
    lines = [b64[i:i + 64] for i in range(0, len(b64), 64)]
    return "-----BEGIN %s-----\n%s\n-----END %s-----\n" % (label, "\n".join(lines), label)


OID_SHA256_RSA = "1.2.840.113549.1.1.11"
OID_RSA = "1.2.840.113549.1.1.1"


def self_signed_certificate_der(key, common_name, ip_addresses=(), dns_names=(), days=3650):
    """X.509 v3, CA:TRUE so that a client can take it as its own trust anchor."""
    alg = der_seq(der_oid(OID_SHA256_RSA), der_null())
    name = der_seq(der_set(der_seq(der_oid("2.5.4.3"), der_utf8(common_name))))
    now = int(time.time())
    validity = der_seq(der_time(now - 86400), der_time(now + days * 86400))
    spki = der_seq(der_seq(der_oid(OID_RSA), der_null()), der_bitstring(rsa_public_key_der(key)))
    san = b""
    for ip in ip_addresses:
        san += _der(0x87, bytes(int(x) for x in ip.split(".")))
    for dns in dns_names:
        san += _der(0x82, dns.encode())
    ski = hashlib.sha1(rsa_public_key_der(key)).digest()
    extensions = der_seq(
        der_seq(der_oid("2.5.29.19"), der_bool(True), der_octets(der_seq(der_bool(True)))),
        # keyUsage: digitalSignature, keyEncipherment, keyCertSign
        der_seq(der_oid("2.5.29.15"), der_bool(True), der_octets(_der(0x03, b"\x02\xa4"))),
        # extendedKeyUsage: serverAuth
        der_seq(der_oid("2.5.29.37"), der_octets(der_seq(der_oid("1.3.6.1.5.5.7.3.1")))),
        der_seq(der_oid("2.5.29.14"), der_octets(der_octets(ski))),
        der_seq(der_oid("2.5.29.17"), der_octets(der_seq(san))),
    )
    tbs = der_seq(
        der_explicit(0, der_int(2)),
        der_int(secrets.randbits(63) | 1),
        alg,
        name,
        validity,
        name,
        spki,
        der_explicit(3, extensions),
    )
    signature = rsa_sign_sha256(key, tbs)
    return der_seq(tbs, alg, der_bitstring(signature))


# ---------------------------------------------------------------------------------------------
# Key material on disk
# ---------------------------------------------------------------------------------------------

def load_or_create_key_material(state_dir, host="127.0.0.1"):
    """Creates (once) state_dir/auth0-key.json, auth0-cert.pem and auth0-key.pem.

    Returns (key dict, cert PEM path, key PEM path, key id).
    """
    os.makedirs(state_dir, exist_ok=True)
    key_path = os.path.join(state_dir, "auth0-key.json")
    cert_path = os.path.join(state_dir, "auth0-cert.pem")
    key_pem_path = os.path.join(state_dir, "auth0-key.pem")
    if os.path.exists(key_path) and os.path.exists(cert_path) and os.path.exists(key_pem_path):
        with open(key_path) as f:
            stored = json.load(f)
        key = {k: int(v, 16) for k, v in stored["key"].items()}
        return key, cert_path, key_pem_path, stored["kid"]
    key = generate_rsa_key()
    kid = hashlib.sha256(_int_to_bytes(key["n"])).hexdigest()[:16]
    cert = self_signed_certificate_der(key, "stand-in " + host, ip_addresses=[host],
                                       dns_names=["localhost"])
    _write_private(key_path, json.dumps({"kid": kid, "key": {k: format(v, "x") for k, v in key.items()}}))
    _write_private(key_pem_path, pem("RSA PRIVATE KEY", rsa_private_key_der(key)))
    with open(cert_path, "w") as f:
        f.write(pem("CERTIFICATE", cert))
    return key, cert_path, key_pem_path, kid


def _write_private(path, text):
    fd = os.open(path, os.O_WRONLY | os.O_CREAT | os.O_TRUNC, 0o600)
    with os.fdopen(fd, "w") as f:
        f.write(text)


# ---------------------------------------------------------------------------------------------
# JOSE
# ---------------------------------------------------------------------------------------------

def b64url(b):
    return base64.urlsafe_b64encode(b).rstrip(b"=").decode()


def b64url_decode(s):
    s = s + "=" * (-len(s) % 4)
    return base64.urlsafe_b64decode(s.encode())


def jwk_of(key, kid):
    return {"kty": "RSA", "use": "sig", "alg": "RS256", "kid": kid,
            "n": b64url(_int_to_bytes(key["n"])), "e": b64url(_int_to_bytes(key["e"]))}


def jwt_sign(key, kid, claims):
    header = {"alg": "RS256", "typ": "JWT", "kid": kid}
    signing_input = (b64url(json.dumps(header, separators=(",", ":")).encode()) + "." +
                     b64url(json.dumps(claims, separators=(",", ":")).encode()))
    return signing_input + "." + b64url(rsa_sign_sha256(key, signing_input.encode()))


class TokenError(Exception):
    pass


def jwt_verify(token, jwks, issuer=None, leeway=60):
    """Checks signature (RS256, key by kid), exp, nbf and iss. Returns the claims."""
    try:
        head_b64, body_b64, sig_b64 = token.split(".")
        header = json.loads(b64url_decode(head_b64))
        claims = json.loads(b64url_decode(body_b64))
        signature = b64url_decode(sig_b64)
    except Exception as e:
        raise TokenError("malformed token: %s" % e)
    if header.get("alg") != "RS256":
        raise TokenError("unsupported alg")
    keys = [k for k in jwks.get("keys", []) if k.get("kid") == header.get("kid")]
    if not keys:
        raise TokenError("unknown key id")
    n = int.from_bytes(b64url_decode(keys[0]["n"]), "big")
    e = int.from_bytes(b64url_decode(keys[0]["e"]), "big")
    if not rsa_verify_sha256(n, e, (head_b64 + "." + body_b64).encode(), signature):
        raise TokenError("bad signature")
    now = time.time()
    if "exp" in claims and now > claims["exp"] + leeway:
        raise TokenError("token expired")
    if "nbf" in claims and now < claims["nbf"] - leeway:
        raise TokenError("token not yet valid")
    if issuer is not None and claims.get("iss") != issuer:
        raise TokenError("issuer mismatch")
    return claims
