#!/usr/bin/env python3
"""Developer tool: compiles with Maven and adds each source file that fails to
its area's list in build/exclude/, again and again, until the rest compiles.
Usage: python3 build/fixpoint.py [build-dir] [--only PREFIX ...]
With --only, files outside the prefixes are not excluded: their errors stop the run."""
import os, re, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
args = sys.argv[1:]
only = []
if '--only' in args:
    only = args[args.index('--only') + 1:]
    args = args[:args.index('--only')]
build_dir = os.path.abspath(args[0]) if args else os.path.join(base, 'target')
lists = os.path.join(base, 'build/exclude')
# area list files, first matching prefix wins
AREAS = [
    ('com/velsatia/', 'protoapi'), ('src/', 'protoapi'),
    ('com/zalleren/android/databinding/', 'resources'),
    ('com/zalleren/android/request/', 'network'), ('com/zalleren/android/api/', 'network'),
    ('com/zalleren/android/network/', 'network'), ('com/zalleren/android/config/', 'network'),
    ('com/zalleren/android/match/', 'network'), ('com/zalleren/grpc/', 'network'), ('com/zalleren/TRpc', 'network'),
    ('com/zalleren/android/util/', 'utils'), ('com/zalleren/android/log/', 'utils'),
    ('com/zalleren/android/common/', 'utils'), ('com/zalleren/android/extensions/', 'utils'),
    ('com/zalleren/android/analytics/', 'utils'), ('com/telnedor/', 'utils'), ('com/zalleren/util/', 'utils'),
    ('com/zalleren/android/base/', 'models'), ('com/zalleren/android/model/', 'models'),
    ('com/zalleren/android/entity/', 'models'),
    ('com/zalleren/android/application/', 'start'), ('com/zalleren/android/ui/activity/', 'start'),
    ('com/zalleren/android/deeplink/', 'start'), ('com/zalleren/android/business/root/', 'start'),
    ('com/zalleren/android/business/gdpr/', 'start'),
    ('com/zalleren/android/business/', 'business'), ('com/zalleren/android/', 'app'),
    ('com/zalmeza/', 'vendor'), ('com/selviren/', 'vendor'), ('com/lanlatia/', 'vendor'),
    ('com/garvatro/', 'vendor'), ('com/', 'vendor'),
]


def area_of(path):
    for prefix, name in AREAS:
        if path.startswith(prefix):
            return name
    return 'lambdas'
pattern = re.compile(r'filtered-java/([^:\s\[]+\.(?:kt|java))')

for round_no in range(1, 60):
    log = os.path.join(build_dir + '.log')
    os.makedirs(build_dir, exist_ok=True)
    with open(log, 'w') as f:
        rc = subprocess.run(['mvn', '-o', '-B', 'compile', f'-Dbuild.dir={build_dir}'], cwd=base,
                            stdout=f, stderr=subprocess.STDOUT).returncode
    text = open(log).read()
    if rc == 0:
        print(f'round {round_no}: compiles')
        sys.exit(0)
    bad = set()
    other = []
    for line in text.splitlines():
        if not line.startswith('[ERROR]'):
            continue
        m = pattern.search(line)
        if m:
            bad.add(m.group(1))
        elif re.search(r'\.(kt|java)', line):
            other.append(line)
    if only:
        outside = [b for b in bad if not any(b.startswith(p) for p in only)]
        if outside:
            print('errors outside', only, ':', '\n'.join(sorted(outside)[:50]))
            sys.exit(1)
    if not bad:
        print('errors that no excluded file explains:\n' + '\n'.join(other[:40]))
        sys.exit(1)
    for b in sorted(bad):
        with open(os.path.join(lists, area_of(b) + '.txt'), 'a') as f:
            f.write(b + '\n')
    print(f'round {round_no}: excluded {len(bad)} more', flush=True)
sys.exit(1)
