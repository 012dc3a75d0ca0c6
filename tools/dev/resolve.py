#!/usr/bin/env python3
"""Resolve a flat dependency list (highest version wins) for Android libraries from Maven Central."""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET, concurrent.futures as cf, threading
REPO = "https://repo.maven.apache.org/maven2"
CACHE = "/tmp/mvncache"
lock = threading.Lock()

def fetch(path):
    f = os.path.join(CACHE, path)
    if os.path.exists(f):
        d = open(f, "rb").read()
        return None if d == b"__404__" else d
    try:
        d = urllib.request.urlopen(REPO + "/" + path, timeout=60).read()
    except urllib.error.HTTPError as e:
        if e.code == 404:
            d = None
        else:
            raise
    os.makedirs(os.path.dirname(f), exist_ok=True)
    open(f, "wb").write(d if d is not None else b"__404__")
    return d

def gpath(g, a, v, ext):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

def vkey(v):
    # numeric parts first; pre-release (alpha/beta/rc/dev) below release
    m = re.match(r"^([0-9.]+)(.*)$", v)
    nums = [int(x) for x in m.group(1).strip(".").split(".") if x] if m else [0]
    rest = m.group(2) if m else v
    while len(nums) < 4: nums.append(0)
    rank = 3
    r = rest.lower()
    if r.startswith("-alpha") or "alpha" in r: rank = 0
    elif "beta" in r: rank = 1
    elif "rc" in r: rank = 2
    n = re.findall(r"\d+", rest)
    return (nums, rank, [int(x) for x in n])

def clean_version(v):
    if v is None: return None
    v = v.strip()
    if v.startswith("[") or v.startswith("("):
        parts = v.strip("[]()").split(",")
        parts = [p.strip() for p in parts if p.strip()]
        return max(parts, key=vkey) if parts else None
    return v

NS = "{http://maven.apache.org/POM/4.0.0}"
def pomtree(g, a, v):
    d = fetch(gpath(g, a, v, "pom"))
    if d is None: return None
    return ET.fromstring(d)

def t(e, tag):
    x = e.find(NS + tag)
    if x is None: x = e.find(tag)
    return x.text.strip() if x is not None and x.text else None

def pom_info(g, a, v, depth=0):
    """returns (props, depMgmt dict ga->version, deps list, packaging)"""
    root = pomtree(g, a, v)
    if root is None: return None
    props = {}; mgmt = {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pg, pa, pv = t(parent, "groupId"), t(parent, "artifactId"), t(parent, "version")
        pi = pom_info(pg, pa, pv, depth + 1)
        if pi:
            props.update(pi[0]); mgmt.update(pi[1])
        props["project.parent.version"] = pv
    props["project.version"] = v; props["project.groupId"] = g; props["version"] = v
    pr = root.find(NS + "properties")
    if pr is not None:
        for c in pr:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def sub(s):
        if s is None: return s
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s: break
            s = s2
        return s
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            dg, da, dv = sub(t(d, "groupId")), sub(t(d, "artifactId")), sub(t(d, "version"))
            if t(d, "scope") == "import" and dv:
                bi = pom_info(dg, da, clean_version(dv), depth + 1)
                if bi: mgmt.update(bi[1])
            else:
                mgmt[(dg, da)] = dv
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            sc = t(d, "scope") or "compile"
            if sc not in ("compile", "runtime"): continue
            if (t(d, "optional") or "false") == "true": continue
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            dv = sub(t(d, "version")) or mgmt.get((dg, da))
            deps.append((dg, da, clean_version(sub(dv)), t(d, "type") or "jar"))
    return props, mgmt, deps, t(root, "packaging") or "jar"

def module_info(g, a, v):
    d = fetch(gpath(g, a, v, "module"))
    if d is None: return None
    m = json.loads(d)
    vs = m.get("variants", [])
    def attrs(x): return x.get("attributes", {})
    def pick(plat):
        c = [x for x in vs if attrs(x).get("org.jetbrains.kotlin.platform.type") == plat]
        for usage in ("java-runtime", "java-api"):
            for x in c:
                if attrs(x).get("org.gradle.usage") == usage and attrs(x).get("org.gradle.category", "library") == "library":
                    return x
        return None
    var = pick("androidJvm") or pick("jvm")
    if var is None:
        for usage in ("java-runtime", "java-api"):
            for x in vs:
                at = attrs(x)
                if at.get("org.gradle.usage") == usage and at.get("org.gradle.category", "library") == "library" \
                   and at.get("org.jetbrains.kotlin.platform.type") in (None, "androidJvm", "jvm") \
                   and at.get("org.gradle.jvm.environment") in (None, "android", "standard-jvm") \
                   and "docs" not in x["name"].lower() and "sources" not in x["name"].lower():
                    var = x; break
            if var: break
    if var is None: return None
    if "available-at" in var:
        aa = var["available-at"]
        return ("redirect", (aa["group"], aa["module"], aa["version"]))
    deps = []
    for dd in var.get("dependencies", []):
        ver = dd.get("version", {})
        dv = ver.get("strictly") or ver.get("requires") or ver.get("prefers")
        deps.append((dd["group"], dd["module"], clean_version(dv), None))
    files = [f["name"] for f in var.get("files", [])]
    ext = "aar" if any(f.endswith(".aar") for f in files) else ("jar" if files else "none")
    return ("ok", deps, ext)

PINS = {}
best = {}      # (g,a) -> version
ext_of = {}    # (g,a,v) -> ext
done = set()
redirect_roots = set()

def process(g, a, v):
    """returns list of child coords"""
    mi = None
    try:
        mi = module_info(g, a, v)
    except Exception as e:
        print("module err", g, a, v, e, file=sys.stderr)
    if mi and mi[0] == "redirect":
        redirect_roots.add((g, a, v))
        return [mi[1] + (None,)], "none"
    if mi:
        return mi[1], mi[2]
    pi = pom_info(g, a, v)
    if pi is None:
        print("MISSING", g, a, v, file=sys.stderr)
        return [], "missing"
    pk = pi[3]
    ext = "aar" if pk == "aar" else ("none" if pk == "pom" else "jar")
    if pk == "bundle": ext = "jar"
    return pi[2], ext

def main(roots, skip):
    queue = []
    def offer(g, a, v):
        if v is None:
            return
        if any(re.fullmatch(s, f"{g}:{a}") for s in skip): return
        k = (g, a)
        if k in PINS: v = PINS[k]
        if k in best and vkey(best[k]) >= vkey(v): return
        best[k] = v
        queue.append((g, a, v))
    for r in roots:
        g, a, v = r.split(":")
        offer(g, a, v)
    with cf.ThreadPoolExecutor(16) as ex:
        while queue:
            batch = [q for q in queue if q not in done]
            queue.clear()
            for q in batch: done.add(q)
            for q, res in zip(batch, ex.map(lambda q: process(*q), batch)):
                deps, ext = res
                ext_of[q] = ext
                for dg, da, dv, _ in deps:
                    offer(dg, da, dv)
    out = []
    for (g, a), v in sorted(best.items()):
        e = ext_of.get((g, a, v), "?")
        out.append(f"{g}:{a}:{v}:{e}")
    print("\n".join(out))

if __name__ == "__main__":
    roots = [l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith("#")]
    skip = [l.strip() for l in open(sys.argv[2]) if l.strip()] if len(sys.argv) > 2 else []
    if len(sys.argv) > 3:
        for l in open(sys.argv[3]):
            if l.strip():
                g, a, v = l.strip().split(":"); PINS[(g, a)] = v
    main(roots, skip)
