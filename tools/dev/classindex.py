import zipfile, sys, os
cp = open('/work/notes/compile-classpath.txt').read().strip().split(':')
out = set()
for j in cp:
    if not j.endswith('.jar') or not os.path.exists(j): continue
    with zipfile.ZipFile(j) as z:
        for n in z.namelist():
            if n.endswith('.class') and not n.startswith('META-INF'):
                out.add(n[:-6].replace('/', '.').replace('$', '.'))
open('/work/notes/libclasses.txt','w').write('\n'.join(sorted(out)))
print(len(out))
