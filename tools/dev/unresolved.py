import os, re, sys, collections
lib = set(open('/work/notes/libclasses.txt').read().split('\n'))
proj = set(open('/work/notes/projclasses.txt').read().split('\n'))
pk = set()
for c in lib | proj:
    parts = c.split('.')
    for i in range(1, len(parts)):
        pk.add('.'.join(parts[:i]))
known = lib | proj
def ok(fqn):
    if fqn in known: return True
    p = fqn.rsplit('.', 1)[0]
    # member import of a class (e.g. Foo.bar) or top-level function in a lib
    if p in known: return True
    if fqn.endswith('.*'): return fqn[:-2] in pk or fqn[:-2] in known
    # kotlin top-level function in library: package exists in libs
    return False
imp = re.compile(r'^import\s+([\w.]+(?:\.\*)?)', re.M)
cnt = collections.Counter(); files = collections.defaultdict(set)
for r in sys.argv[1:] or ['/work/main/src/main/java']:
    for d, _, fs in os.walk(r):
        for f in fs:
            if not f.endswith(('.kt', '.java')): continue
            s = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            for m in imp.findall(s):
                if m.startswith(('java.', 'javax.', 'kotlin.')) and not m.startswith('javax.inject'): continue
                if not ok(m):
                    pkgp = m.rsplit('.',1)[0]
                    if pkgp in pk and m.split('.')[0] in ('androidx','kotlinx','com','org','io','android'):
                        # maybe kotlin top-level function
                        cnt['~'+m] += 1
                    else:
                        cnt[m] += 1
                    files[m].add(os.path.join(d,f))
for k, v in cnt.most_common():
    print(v, k)
