import sys, glob
main = '/work/notes/renames.tsv'
rows = [l.rstrip('\n').split('\t') for l in open(main) if l.strip()]
hdr, rows = rows[0], rows[1:]
idx = {(r[0], r[3] if len(r) > 3 else '*'): i for i, r in enumerate(rows)}
added = replaced = 0
for f in sorted(glob.glob('/work/notes/renames-*.tsv')):
    for l in open(f):
        r = l.rstrip('\n').split('\t')
        if len(r) < 4 or r[0] == 'old_fqn': continue
        k = (r[0], r[3])
        if k in idx:
            old = rows[idx[k]]
            if old[1] in ('-', '') or old[2] in ('unknown', 'project') and r[1] not in ('-', ''):
                if old != r: rows[idx[k]] = r; replaced += 1
        else:
            idx[k] = len(rows); rows.append(r); added += 1
open(main, 'w').write('\n'.join('\t'.join(x) for x in [hdr] + rows) + '\n')
print('added', added, 'replaced', replaced, 'rows', len(rows))
