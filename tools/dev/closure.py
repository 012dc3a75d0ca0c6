# Start closure: pending files reachable (by import or same-package name use) from the given pending files.
import os, re, sys, collections
top='/work/main'; P=top+'/src/pending/java'; M=top+'/src/main/java'
decl = re.compile(r'^\s*(?:(?:public|private|internal|protected|abstract|final|sealed|open|data|enum|inner|value|annotation|static|fun)\s+)*(?:class|interface|object|enum class|annotation class|@interface|typealias)\s+([A-Za-z_][A-Za-z0-9_]*)', re.M)
topfun = re.compile(r'^(?:@\w+(?:\([^)]*\))?\s+)*(?:(?:private|internal|public|inline|suspend|operator|infix)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?([A-Za-z_]\w*)', re.M)
files={}; owner=collections.defaultdict(set)  # fqn -> files
pkgof={}
for r in (P,M):
  for d,_,fs in os.walk(r):
    for f in fs:
      if not f.endswith(('.kt','.java')): continue
      p=os.path.join(d,f); s=open(p,encoding='utf-8',errors='replace').read(); files[p]=s
      m=re.search(r'^\s*package\s+([\w.]+)',s,re.M); pkg=m.group(1) if m else ''; pkgof[p]=pkg
      stem=f.rsplit('.',1)[0].split('.')[0]
      owner[pkg+'.'+stem].add(p)
      for n in decl.findall(s): owner[pkg+'.'+n].add(p)
      if f.endswith('.kt'):
        for n in topfun.findall(s): owner[pkg+'.'+n].add(p)
bypkg=collections.defaultdict(dict)
for fq,ps in owner.items():
  pk,_,n=fq.rpartition('.'); bypkg[pk][n]=ps
ident=re.compile(r'\b([A-Za-z_]\w*)\b')
def deps(p):
  s=files[p]; out=set()
  for imp in re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)',s,re.M):
    parts=imp.split('.')
    for k in range(len(parts),0,-1):
      fq='.'.join(parts[:k])
      if fq in owner: out|=owner[fq]; break
  names=set(ident.findall(s)); same=bypkg.get(pkgof[p],{})
  for n in names & set(same): out|=same[n]
  # fully-qualified uses
  for fq in re.findall(r'\b((?:[a-z]\w*\.)+[A-Z]\w*)',s):
    if fq in owner: out|=owner[fq]
  out.discard(p); return out
start=[os.path.abspath(a) for a in sys.argv[1:]]
seen=set(); q=list(start); parent={}
while q:
  p=q.pop()
  if p in seen: continue
  seen.add(p)
  for d in deps(p):
    if d.startswith(P) and d not in seen: parent.setdefault(d,p); q.append(d)
for p in sorted(seen): print(p[len(P)+1:])
