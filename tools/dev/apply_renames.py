#!/usr/bin/env python3
"""Apply /work/notes/renames.tsv to Kotlin/Java sources.

usage: python3 apply_renames.py [--table T] [--include-member] [--dry-run] [-v] DIR...

Each DIR is a source root (src/main/java, src/pending/java, or a copy of one); a row's
scope is `*` or a file path relative to the source root (matched as a path suffix, so a
subdirectory of a root also works).  Only rows of kind `lib` and `project` are applied
(plus `member` with --include-member).  A scoped row wins over a `*` row for its file.

What is rewritten, and nothing else:
  * import lines whose path is an old name, or starts with an old name followed by `.`
    (nested classes, `.Companion`, `.*` of a class); an existing `as` alias is kept;
  * fully qualified references to an old name in code (comments and string literals are
    left alone), e.g. `(j1.n_2) p1`, `ol.n_2.class`;
  * when the simple name changes (ol.n_2 -> kotlin.jvm.functions.Function2):
      - Kotlin: the import gets `as <old simple name>`, so the body is left as it is;
      - Java: the body's uses of the old simple name as a type are renamed to the new
        simple name; if the new simple name would clash (another import, a type declared
        in the file, a same-package class the file uses), the uses get the fully
        qualified name instead and the import line is dropped; if the old simple name is
        also used as a variable/method/field name in the file, the file is left alone for
        that name and reported.
An import line that becomes identical to one already in the file is dropped.
Idempotent: no new name is an old name (checked at load).
"""
import os, re, sys, collections

TABLE = '/work/notes/renames.tsv'
APPLIED = {'lib', 'project'}


def load(path, include_member):
    glob, scoped = {}, collections.defaultdict(dict)
    kinds = set(APPLIED) | ({'member'} if include_member else set())
    for ln, line in enumerate(open(path, encoding='utf-8'), 1):
        if not line.strip() or line.startswith('#') or line.startswith('old_fqn\t'):
            continue
        f = line.rstrip('\n').split('\t')
        if len(f) < 4:
            sys.exit('%s:%d: bad row' % (path, ln))
        old, new, kind, scope = f[0].strip(), f[1].strip(), f[2].strip(), f[3].strip()
        usable = kind in kinds and new and new != old and re.fullmatch(r'[\w$]+(\.[\w$]+)+', new)
        if scope in ('*', ''):
            if usable:
                glob[old] = new
        else:
            # a scoped row always wins for its file; a non-applied kind means "leave it here"
            scoped[scope.lstrip('./')][old] = new if usable else None
    olds = set(glob) | {o for d in scoped.values() for o in d}
    news = set(glob.values()) | {n for d in scoped.values() for n in d.values() if n}
    bad = [n for n in news if n in olds]
    if bad:
        sys.exit('table maps to names that are themselves renamed (not idempotent): %s' % bad[:10])
    return glob, scoped


MASK_RE = re.compile(r'//[^\n]*|/\*.*?\*/|"""(?:.|\n)*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])+\'', re.S)


def mask(s):
    """Same length as s; comments and string/char literals replaced by spaces (newlines kept)."""
    return MASK_RE.sub(lambda m: re.sub(r'[^\n]', ' ', m.group(0)), s)


IMPORT_RE = re.compile(r'^([ \t]*import[ \t]+)([\w$]+(?:\.[\w$]+)*)(\.\*)?([ \t]+as[ \t]+(\w+))?([ \t]*;?)', re.M)
PKG_RE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
DECL_TYPE_RE = r'(?:class|interface|enum|object|record|@interface|typealias)\s+%s\b'


def lookup(name, table):
    """Longest old name equal to name or a prefix of it at a '.' boundary -> (old, new, rest)."""
    parts = name.split('.')
    for i in range(len(parts), 1, -1):
        o = '.'.join(parts[:i])
        if o in table:
            return o, table[o], '.'.join(parts[i:])
    return None


def used_as_identifier(code, simple, java):
    """True if `simple` is (also) declared/used as a variable, parameter, field or method."""
    s = re.escape(simple)
    if re.search(r'(?<![\w.])%s\s*\(' % s, code) and not re.search(r'\bnew\s+%s\s*\(' % s, code):
        # a call simple(...) that is not a constructor call
        for m in re.finditer(r'(?<![\w.])%s\s*\(' % s, code):
            pre = code[max(0, m.start() - 5):m.start()]
            if not pre.rstrip().endswith('new') and not code[max(0, m.start() - 1):m.start()] == '(':
                return True
    if java:
        # Type name = / ; / , / ) / :   (a declaration of a variable called simple)
        for m in re.finditer(r'([\w>\]?])\s+%s\s*([=;,):]|\)|$)' % s, code, re.M):
            before = code[max(0, m.start() - 20):m.start() + 1]
            w = re.search(r'(\w+)\W*$', before)
            if w and w.group(1) in ('return', 'new', 'throw', 'case', 'instanceof', 'else', 'extends', 'implements'):
                continue
            return True
        if re.search(r'(?<![\w.])%s\s*->' % s, code) or re.search(r'\(\s*%s\s*,' % s, code):
            return True
        if re.search(r'(?<![\w.])%s\s*(\+\+|--|[+\-*/|&]?=(?!=))' % s, code):
            return True
    return False


def process(path, rel, glob, scoped, stats, reports):
    src = open(path, encoding='utf-8', errors='surrogateescape').read()
    table = dict(glob)
    for sc, d in scoped.items():
        if rel == sc or rel.endswith('/' + sc):
            table.update(d)
    table = {o: n for o, n in table.items() if n}
    if not table:
        return
    java = path.endswith('.java')
    # quick reject
    roots = {o.split('.')[0] for o in table}
    if not any(re.search(r'(?<![\w.$])%s\.' % re.escape(r), src) for r in roots):
        return
    masked = mask(src)
    pkg = PKG_RE.search(masked)
    pkg = pkg.group(1) if pkg else ''

    imports = list(IMPORT_RE.finditer(masked))
    existing = {}  # simple name visible via import -> fqn
    for m in imports:
        if m.group(3):
            continue
        existing[m.group(5) or m.group(2).rsplit('.', 1)[-1]] = m.group(2)

    edits = []  # (start, end, text)
    nrefs = 0
    body_renames = {}  # java: old simple -> replacement text (new simple or new fqn)
    kept_import_lines = set()
    changed_imports = []
    for m in imports:
        path_ = m.group(2)
        hit = lookup(path_, table)
        if not hit:
            kept_import_lines.add(src[m.start():m.end()].strip())
            continue
        old, new, rest = hit
        newpath = new + ('.' + rest if rest else '')
        alias = m.group(5)
        old_simple = path_.rsplit('.', 1)[-1]
        new_simple = newpath.rsplit('.', 1)[-1]
        star = m.group(3) or ''
        drop = False
        if not star and not alias and old_simple != new_simple:
            if java:
                visible = old_simple
                code_wo_imports = masked[imports[-1].end():] if imports else masked
                if used_as_identifier(code_wo_imports, visible, True):
                    reports.append('%s: %s used also as a variable/method name; %s left unchanged' % (rel, visible, path_))
                    kept_import_lines.add(src[m.start():m.end()].strip())
                    continue
                clash = (existing.get(new_simple, newpath) != newpath
                         or re.search(DECL_TYPE_RE % re.escape(new_simple), masked)
                         or ('%s.%s' % (pkg, new_simple) in PROJ and re.search(r'(?<![\w.$])%s\b' % re.escape(new_simple), code_wo_imports)))
                if clash:
                    body_renames[visible] = newpath
                    reports.append('%s: %s -> %s clashes with another %s; uses written fully qualified' % (rel, path_, newpath, new_simple))
                    drop = True
                else:
                    body_renames[visible] = new_simple
                    existing[new_simple] = newpath
            else:
                alias = old_simple
        line = '%s%s%s%s%s' % (m.group(1), newpath, star, (' as ' + alias) if alias else '', m.group(6))
        if drop or line.strip() in kept_import_lines:
            # drop the whole line (and its newline)
            e = m.end()
            if src[e:e + 1] == '\n':
                e += 1
            edits.append((m.start(), e, ''))
        else:
            kept_import_lines.add(line.strip())
            edits.append((m.start(), m.end(), line))
        nrefs += 1
        changed_imports.append(path_)

    # body: fully qualified references and (java) simple-name renames
    body_start = imports[-1].end() if imports else (PKG_RE.search(masked).end() if PKG_RE.search(masked) else 0)
    code = masked
    olds = sorted(table, key=len, reverse=True)
    rx = re.compile(r'(?<![\w.$])(%s)(?![\w$])' % '|'.join(re.escape(o) for o in olds))
    # skip roots that are declared as local identifiers in this file (e.g. a variable named z1)
    shadow = set()
    for r in roots:
        if re.search(r'(?:\b(?:val|var)\s+%s\b|\b%s\s*:\s*[\w(]|[\w>\]]\s+%s\s*[=;,)])' % ((re.escape(r),) * 3), code[body_start:]):
            shadow.add(r)
    for m in rx.finditer(code, body_start):
        old = m.group(1)
        if old.split('.')[0] in shadow:
            reports.append('%s: %s not rewritten, %s is also a local name' % (rel, old, old.split('.')[0]))
            continue
        edits.append((m.start(), m.end(), table[old]))
        nrefs += 1
    if body_renames:
        rxs = re.compile(r'(?<![\w.$])(%s)(?![\w$])' % '|'.join(re.escape(k) for k in body_renames))
        taken = [(a, b) for a, b, _ in edits]
        for m in rxs.finditer(code, body_start):
            if any(a <= m.start() < b for a, b in taken):
                continue
            edits.append((m.start(), m.end(), body_renames[m.group(1)]))
            nrefs += 1
    if not edits:
        return
    edits.sort()
    out, pos = [], 0
    for a, b, t in edits:
        if a < pos:
            continue
        out.append(src[pos:a]); out.append(t); pos = b
    out.append(src[pos:])
    new_src = ''.join(out)
    if new_src != src:
        stats['files'] += 1
        stats['refs'] += nrefs
        if not DRY:
            open(path, 'w', encoding='utf-8', errors='surrogateescape').write(new_src)
        if VERBOSE:
            print('%s: %d' % (rel, nrefs))


PROJ = set()
DRY = False
VERBOSE = False


def main():
    global DRY, VERBOSE, PROJ
    args = sys.argv[1:]
    table = TABLE
    include_member = False
    dirs = []
    while args:
        a = args.pop(0)
        if a == '--table':
            table = args.pop(0)
        elif a == '--include-member':
            include_member = True
        elif a == '--dry-run':
            DRY = True
        elif a == '-v':
            VERBOSE = True
        else:
            dirs.append(a)
    if not dirs:
        sys.exit(__doc__)
    if os.path.exists('/work/notes/projclasses.txt'):
        PROJ = set(open('/work/notes/projclasses.txt').read().split('\n'))
    glob, scoped = load(table, include_member)
    stats = collections.Counter()
    reports = []
    for d in dirs:
        for dp, _, fs in os.walk(d):
            for f in sorted(fs):
                if f.endswith(('.kt', '.java')):
                    p = os.path.join(dp, f)
                    process(p, os.path.relpath(p, d), glob, scoped, stats, reports)
    for r in sorted(set(reports)):
        print('NOTE', r)
    print('%s%d files changed, %d references rewritten (%d global and %d file-scoped rows applied)'
          % ('[dry run] ' if DRY else '', stats['files'], stats['refs'], len(glob), sum(len(v) for v in scoped.values())))


if __name__ == '__main__':
    main()
