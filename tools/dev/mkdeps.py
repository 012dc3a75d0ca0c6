import sys
out=[]
for l in open(sys.argv[1]):
    g,a,v,e=l.strip().split(':')
    if e in ('none','missing','?'): continue
    t = '\n      <type>aar</type>' if e=='aar' else ''
    out.append(f'''    <dependency>
      <groupId>{g}</groupId>
      <artifactId>{a}</artifactId>
      <version>{v}</version>{t}
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>''')
print('\n'.join(out))
