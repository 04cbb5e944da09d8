#!/usr/bin/env python3
"""Recomputes the exclusion list of build/app/pom.xml: compiles, moves every file that kotlinc or javac
rejects onto the list with its first error, and repeats until the rest compiles.
Usage (from the repository root): python3 build/tools/exclusions.py [--keep]   (--keep: start from the current list)
Writes each left-out file into README.md, between the "excluded" markers, with its reason from
build/tools/exclusion-reasons.txt (lines "path-prefix: reason"; the longest matching prefix wins) and the
first compiler error that keeps it out."""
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
        listed = re.search(r'<!-- BEGIN excluded -->\n(.*?)<!-- END excluded -->', open(README).read(), re.S).group(1)
        for line in listed.splitlines():
            m = ENTRY.match(line)
            if m:
                excl[m.group(1)] = re.sub(r'^.*\(first error: (.*)\)$', r'\1', m.group(2))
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
    reasons = [l.rstrip('\n').split(': ', 1) for l in open('build/tools/exclusion-reasons.txt') if ': ' in l]

    def reason(p):
        r = max((r for r in reasons if p.startswith(r[0])), key=lambda r: len(r[0]), default=None)
        return f'{r[1]} (first error: {excl[p][:120]})' if r else excl[p][:160]
    body = ''.join(f'- `{p}`: {reason(p)}\n' for p in sorted(excl))
    s = open(README).read()
    s = re.sub(r'(<!-- BEGIN excluded -->\n).*?(<!-- END excluded -->)', lambda m: m.group(1) + body + m.group(2), s, flags=re.S)
    open(README, 'w').write(s)


main()
