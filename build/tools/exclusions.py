#!/usr/bin/env python3
"""Recomputes the exclusion list of build/app/pom.xml: compiles, moves every file that kotlinc or javac
rejects onto the list with its first error, and repeats until the rest compiles.
Usage (from the repository root): python3 build/tools/exclusions.py [--keep]   (--keep: start from the current list)
Writes each left-out file with its first compiler error into README.md, between the "excluded" markers."""
import os, re, shutil, subprocess, sys

POM = 'build/app/pom.xml'
README = 'README.md'
ENTRY = re.compile(r'^- `([^`]+)`: (.*)$')
KT = re.compile(r'^\[ERROR\] (?:e: )?file://.*?/target/src/([^:]+):\d+:\d+ (.*)$')
JAVA = re.compile(r'^\[ERROR\] .*?/target/src/([^:]+\.java):\[\d+,\d+\] (.*)$')


def write(excl):
    s = open(POM).read()
    body = ''.join(f'                    <exclude name="{p}"/>\n' for p in sorted(excl))
    s = re.sub(r'(<!-- BEGIN exclusion list -->\n).*?( *<!-- END exclusion list -->)',
               lambda m: m.group(1) + body + m.group(2), s, flags=re.S)
    open(POM, 'w').write(s)


def main():
    excl = {}
    if '--keep' in sys.argv:
        for line in open(README):
            m = ENTRY.match(line)
            if m:
                excl[m.group(1)] = m.group(2)
    for rnd in range(40):
        write(excl)
        shutil.rmtree('build/app/target/classes', ignore_errors=True)  # no stale classes of files now left out
        out = subprocess.run(['mvn', '-B', '-o', 'compile', '-pl', 'build/app'], capture_output=True, text=True).stdout
        new = {}
        for line in out.splitlines():
            m = KT.match(line) or JAVA.match(line)
            if m and m.group(1) not in excl and m.group(1) not in new:
                new[m.group(1)] = m.group(2)
        ok = 'BUILD SUCCESS' in out
        print(f'round {rnd}: {len(new)} more files excluded, {len(excl) + len(new)} in all, build {"ok" if ok else "failed"}', flush=True)
        if not new:
            if not ok:
                sys.exit('build failed for another reason:\n' + '\n'.join(l for l in out.splitlines() if 'ERROR' in l)[:5000])
            break
        excl.update(new)
    body = ''.join(f'- `{p}`: {excl[p][:160]}\n' for p in sorted(excl))
    s = open(README).read()
    s = re.sub(r'(<!-- BEGIN excluded -->\n).*?(<!-- END excluded -->)', lambda m: m.group(1) + body + m.group(2), s, flags=re.S)
    open(README, 'w').write(s)


main()
