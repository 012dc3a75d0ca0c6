import os, re, sys
roots = sys.argv[1:] or ['/work/main/src/main/java']
decl = re.compile(r'^\s*(?:(?:public|private|internal|protected|abstract|final|sealed|open|data|enum|inner|value|annotation|static|fun)\s+)*(?:class|interface|object|enum class|annotation class|@interface|typealias|record)\s+([A-Za-z_][A-Za-z0-9_]*)', re.M)
out = set()
for r in roots:
    for d, _, fs in os.walk(r):
        for f in fs:
            if not f.endswith(('.kt', '.java')): continue
            p = os.path.join(d, f)
            s = open(p, encoding='utf-8', errors='replace').read()
            m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
            pkg = m.group(1) if m else ''
            stem = f.rsplit('.', 1)[0]
            if f.endswith('.java'): out.add(pkg + '.' + stem)
            else: out.add(pkg + '.' + stem.replace('.', '') + 'Kt'); out.add(pkg+'.'+stem)
            for n in decl.findall(s):
                out.add(pkg + '.' + n)
            # top-level fun / val in kotlin
            if f.endswith('.kt'):
                for n in re.findall(r'^(?:@\w+\s+)*(?:(?:private|internal|public|inline|suspend|operator|infix|inline)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?([A-Za-z_]\w*)', s, re.M):
                    out.add(pkg + '.' + n)
            out.add(pkg + '.*pkg')
open('/work/notes/projclasses.txt','w').write('\n'.join(sorted(out)))
print(len(out))
