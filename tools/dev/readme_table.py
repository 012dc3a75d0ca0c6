import collections, os, re
os.chdir('/work/main')
def part(p):
    q = p.split('/', 3)[3]
    s = q.split('/')
    if s[0] == 'life' and len(s) > 3: return '/'.join(s[:3])
    return s[0] if len(s) > 1 else 'unnamed'
main = collections.Counter(); pend = collections.Counter(); bad = collections.Counter(); errs = collections.Counter()
for root, cnt in (('src/main/java', main), ('src/pending/java', pend)):
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith(('.kt', '.java')): cnt[part(os.path.join(d, f))] += 1
cur = None
for line in open('target/diagnose/errors.txt'):
    m = re.match(r'^(src/\S+) \((\d+)\)', line)
    if m:
        p = m.group(1)
        if p.startswith('src/pending/java') and os.path.exists(p):
            bad[part(p)] += 1; errs[part(p)] += int(m.group(2))
rows = sorted(set(pend) | set(bad), key=lambda k: (-errs[k], -pend[k], k))
print('| part | in the build | waiting | waiting, with errors of their own | errors |')
print('| --- | ---: | ---: | ---: | ---: |')
for k in rows:
    print(f'| `{k}` | {main[k]} | {pend[k]} | {bad[k]} | {errs[k]} |')
print(f'\nTOTAL waiting with errors {sum(bad.values())}, errors {sum(errs.values())}, main {sum(main.values())}, pending {sum(pend.values())}')
