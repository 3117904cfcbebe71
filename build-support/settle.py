#!/usr/bin/env python3
"""settle.py WORKTREE [--all-in]: with --all-in, brings every file of pending/ into src/main/java first; then compiles,
moves the files with compile errors back to pending/ (git mv), and compiles again until the build passes. The errors
of the first Kotlin and the first Java pass, by area (build-support/areas.py), go to target/settle/<area>.txt, and
each round's set-aside files with their first errors to target/settle/aside.txt."""
import os, re, subprocess, sys, collections, time
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from areas import part
wt = sys.argv[1]; allin = '--all-in' in sys.argv
os.chdir(wt)
P, S = 'pending/src/main/java/', 'src/main/java/'
def mv(a, b):
    os.makedirs(os.path.dirname(b), exist_ok=True)
    subprocess.run(['git', 'mv', '-k', a, b], check=False)
    if os.path.exists(a) and not os.path.exists(b): os.rename(a, b)
if allin:
    for d, _, fs in os.walk(P):
        for f in fs:
            a = os.path.join(d, f); mv(a, S + a[len(P):])
rx = re.compile(r'\[ERROR\] ' + re.escape(os.path.abspath('.')) + r'/((?:src/main/java|stubs/lib)/\S+?\.(?:kt|java))(?::\[(\d+),\d+\]|: \((\d+), \d+\)) (.*)(?:\n(?:\[ERROR\])?\s*symbol:\s*(.*))?')
first = {}
os.makedirs('target/settle', exist_ok=True)
def write_errors():
    allerr = collections.defaultdict(list)
    for kind, errs in first.items():
        for f, es in errs.items():
            for line, msg in sorted(es): allerr['stubs' if f.startswith('stubs/') else part(f)].append(f'{f}:{line}: {msg}')
    stamp = time.strftime('%H:%M:%S')
    with open('target/settle/all.txt', 'w') as a:
        for p in ['home', 'lib', 'vip', 'mine', 'news', 'dialog', 'shell', 'dwg', 'stubs']:
            with open(f'target/settle/{p}.txt', 'w') as f:
                f.write(f'# settle at {stamp}: first-pass errors of files in your area (Kotlin pass; Java pass once Kotlin was green)\n')
                f.write('\n'.join(sorted(allerr[p])) + '\n')
            a.write(f'{p}: {len(allerr[p])}\n')
    print({p: len(v) for p, v in allerr.items()})
def drop_stale():
    """Deletes compiled classes of the files now in pending, so that nothing compiles against them."""
    import glob
    for d, _, fs in os.walk(P):
        for f in fs:
            base = 'target/classes/' + os.path.join(d, f)[len(P):].rsplit('.', 1)[0]
            for c in glob.glob(base + '.class') + glob.glob(base + '$*.class') + glob.glob(base + 'Kt.class') + glob.glob(base + 'Kt$*.class'):
                os.remove(c)

for it in range(40):
    drop_stale()
    r = subprocess.run(['mvn', '-q', '-o', 'compile'], capture_output=True, text=True)
    out = re.sub(r'\x1b\[[0-9;]*m', '', r.stdout + r.stderr)
    errs = collections.defaultdict(set)
    for m in rx.finditer(out):
        errs[m.group(1)[len(S):] if m.group(1).startswith(S) else m.group(1)].add((int(m.group(2) or m.group(3)), (m.group(4).strip() + (' -> ' + m.group(5).strip() if m.group(5) else ''))))
    if r.returncode == 0 and not errs:
        print('green after', it, 'rounds'); break
    if not errs:
        print(out[-3000:]); sys.exit(1)
    kind = 'kt' if any(f.endswith('.kt') for f in errs) else 'java'
    if kind not in first:
        first[kind] = errs
        write_errors()
    print(time.strftime('%H:%M:%S'), 'round', it, kind, len(errs), 'files with errors', flush=True)
    with open('target/settle/aside.txt', 'a' if it else 'w') as a:
        for f, es in sorted(errs.items()):
            a.write(f'round {it} {f}: ' + ' | '.join(m for _, m in sorted(es)[:4]) + '\n')
    for f in errs:
        if f.startswith('stubs/lib/'): mv(f, 'pending-stubs/' + f)
        elif os.path.exists(S + f): mv(S + f, P + f)
write_errors()
