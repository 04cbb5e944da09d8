#!/usr/bin/env python3
"""Gradle-like 'highest version wins' for Google-published (androidx/material) artifacts.

Walks the POMs of the root AAR dependencies on Maven Central (compile+runtime scopes),
keeps the highest version of every androidx.* / com.google.android.material artifact it meets,
and rewrites the block between <!-- BEGIN androidx-pins --> and <!-- END androidx-pins -->
in the given pom.xml with one dependencyManagement entry per (groupId, artifactId, type).
Needed because androidx POMs use exact ranges like [1.13.0] (Maven fails with
'Could not resolve version conflict') and Maven's nearest-wins would otherwise pick old versions.
Usage: tools/pin-androidx.py roots.txt pom.xml android-deps/pom.xml android-test-deps/pom.xml
(roots.txt: group:artifact:version[:test] per line)
Writes, between <!-- BEGIN generated-deps --> / <!-- END generated-deps --> markers, a flat list:
every androidx AAR as <type>aar</type> provided (its classes are unpacked into the module's jar),
every androidx plain jar as compile with exclusions *:*, and the non-androidx deps they reference
(compile, resolved by Maven as usual).
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.join(os.path.dirname(os.path.abspath(__file__)), ".pomcache")
NS = "{http://maven.apache.org/POM/4.0.0}"

GOOGLE = ("androidx.", "com.google.android.material", "com.google.android.gms", "com.google.firebase", "com.google.android.play", "com.google.android.datatransport")

def managed(g, a=None, v=None):
    """androidx/Google Android groups, and any other artifact packaged as an AAR (third-party AARs are flattened too)."""
    if g.startswith(GOOGLE):
        return True
    if a is None or v is None:
        return False
    try:
        return text(pom(g, a, v), "packaging", "jar") == "aar"
    except Exception:
        return False

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            m = re.match(r"([a-z]+)(\d*)", p.lower())
            q, n = (m.group(1), int(m.group(2) or 0)) if m else (p, 0)
            rank = {"dev": -4, "alpha": -3, "beta": -2, "rc": -1}.get(q, -5)
            out.append((0, rank, n))  # qualifiers sort below release
    out.append((1, 0, 0))  # release marker: 1.0 > 1.0-rc01
    return out

def pom(g, a, v):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    f = os.path.join(CACHE, path)
    if not os.path.exists(f):
        os.makedirs(os.path.dirname(f), exist_ok=True)
        try:
            with urllib.request.urlopen(f"{REPO}/{path}") as r:
                data = r.read()
        except Exception as e:
            raise LookupError(f"cannot fetch {path}: {e}")
        with open(f, "wb") as o:
            o.write(data)
    return ET.parse(f).getroot()

def module(g, a, v):
    """Gradle module metadata (JSON) or None."""
    import json, urllib.error
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.module"
    f = os.path.join(CACHE, path)
    if not os.path.exists(f):
        os.makedirs(os.path.dirname(f), exist_ok=True)
        try:
            with urllib.request.urlopen(f"{REPO}/{path}") as r:
                data = r.read()
        except urllib.error.HTTPError:
            data = b"null"
        with open(f, "wb") as o:
            o.write(data)
    return json.load(open(f))

def constraints(g, a, v):
    """dependencyConstraints of all variants (androidx uses them to keep atomic groups aligned)."""
    m = module(g, a, v)
    res = []
    for var in (m or {}).get("variants", []):
        for c in var.get("dependencyConstraints", []):
            ver = c.get("version", {})
            ver = ver.get("strictly") or ver.get("requires")
            if ver:
                res.append((c["group"], c["module"], ver))
    return res

def text(e, tag, default=None):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else default

def deps(g, a, v):
    root = pom(g, a, v)
    res = []
    ds = root.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        if text(d, "scope", "compile") not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        ver = text(d, "version")
        if ver is None:
            continue
        ver = re.sub(r"^[\[\(]([^,\]\)]+).*$", r"\1", ver).replace("${project.version}", v)
        try:
            pom(text(d, "groupId"), text(d, "artifactId"), ver)
        except LookupError as e:
            print(f"skipped (not served): {e}", file=sys.stderr)
            continue
        res.append((text(d, "groupId"), text(d, "artifactId"), ver, text(d, "type", "jar")))
    return res

def main():
    rootsfile, parentpom, mainpom, testpom = sys.argv[1:5]
    mainroots, testroots = [], []
    best, types = {}, {}
    queue = []
    for line in open(rootsfile):
        line = line.strip()
        if line and not line.startswith("#"):
            g, a, v = line.split(":")[:3]
            t = "aar"
            (testroots if line.split(":")[3:4] == ["test"] else mainroots).append((g, a))
            best[(g, a)] = v; types.setdefault((g, a), set()).add(t); queue.append((g, a, v))
    seen = set()
    cons = {}
    def bump(g, a, v):
        cur = best.get((g, a))
        if cur is None or vkey(v) > vkey(cur):
            best[(g, a)] = v
            queue.append((g, a, v))
            return True
        return False
    changed = True
    while changed:
        while queue:
            g, a, v = queue.pop()
            if (g, a, v) in seen or best.get((g, a)) != v:
                continue
            seen.add((g, a, v))
            for dg, da, dv, dt in deps(g, a, v):
                if not (managed(dg) or (dg, da) in best or managed(dg, da, dv)):
                    continue
                types.setdefault((dg, da), set()).add(dt)
                bump(dg, da, dv)
            for cg, ca, cv in constraints(g, a, v):
                if managed(cg) and (cg, ca) not in cons or vkey(cv) > vkey(cons.get((cg, ca), "0")):
                    cons[(cg, ca)] = cv
        changed = False
        for (g, a) in list(best):
            # constraints apply only to modules that are in the graph
            if (g, a) in cons and bump(g, a, cons[(g, a)]):
                changed = True
            # a KMP root artifact (e.g. compose ui) must be the same version as its -android/-jvm part;
            # old pre-KMP versions of the root are full AARs whose classes would clash
            for suf in ("-android", "-jvm"):
                if (g, a + suf) in best and bump(g, a, best[(g, a + suf)]):
                    changed = True
    # ---- closures of the main and test roots, with the pinned versions ----
    def closure(rootlist):
        man, ext = {}, {}
        stack = [(g, a) for (g, a) in rootlist]
        while stack:
            g, a = stack.pop()
            if (g, a) in man:
                continue
            v = best[(g, a)]
            pk = text(pom(g, a, v), "packaging", "jar")
            man[(g, a)] = (v, pk)
            for dg, da, dv, dt in deps(g, a, v):
                if (dg, da) in best:
                    stack.append((dg, da))
                else:
                    cur = ext.get((dg, da))
                    if cur is None or vkey(dv) > vkey(cur[0]):
                        ext[(dg, da)] = (dv, dt)
        return man, ext
    main_man, main_ext = closure(mainroots)
    test_man, test_ext = closure(testroots)
    test_man = {k: v for k, v in test_man.items() if k not in main_man}

    def block(man, ext, jarscope):
        out = []
        for (g, a), (v, pk) in sorted(man.items()):
            if pk == "pom":
                continue
            if pk == "aar":
                out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type><scope>provided</scope><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
            else:
                out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><scope>{jarscope}</scope><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
        for (g, a), (v, t) in sorted(ext.items()):
            tt = "" if t == "jar" else f"<type>{t}</type>"
            # a jar whose POM names AARs as jars (e.g. coroutines-play-services -> play-services-tasks): its AAR deps are in the list already
            ex = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>" if a.endswith("play-services") else ""
            out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>{tt}{ex}</dependency>")
        return "\n".join(out)

    # versions of third-party jars: highest seen, written to the parent's dependencyManagement
    allext = dict(main_ext)
    for k, (v, t) in test_ext.items():
        if k not in allext or vkey(v) > vkey(allext[k][0]):
            allext[k] = (v, t)
    # aligned families (kotlinx-coroutines-core / -core-jvm / -android / -test must be one version)
    fam = lambda k: (k[0], re.sub(r"-(core|android|test|jvm|core-jvm|test-jvm|json|json-jvm)$", "", re.sub(r"-jvm$", "", k[1])))
    top = {}
    for k, (v, t) in allext.items():
        if fam(k) not in top or vkey(v) > vkey(top[fam(k)]):
            top[fam(k)] = v
    allext = {k: (top[fam(k)], t) for k, (v, t) in allext.items()}
    for k in [k for k in allext if k[0] == "org.jetbrains.kotlin"]:
        allext.pop(k); main_ext.pop(k, None); test_ext.pop(k, None)   # kotlin-stdlib follows ${kotlin.version}
    pins = "\n".join(f"      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>"
                      for (g, a), (v, t) in sorted(allext.items()))
    src = open(parentpom).read()
    new = re.sub(r"(<!-- BEGIN generated-pins[^>]*-->\n).*?( *<!-- END generated-pins -->)",
                 lambda m: m.group(1) + pins + "\n" + m.group(2), src, flags=re.S)
    if new == src and pins not in src:
        sys.exit("marker block not found in " + parentpom)
    open(parentpom, "w").write(new)
    for pomfile, man, ext in ((mainpom, main_man, main_ext), (testpom, test_man, test_ext)):
        src = open(pomfile).read()
        b = block(man, ext, "compile")
        new = re.sub(r"(<!-- BEGIN generated-deps[^>]*-->\n).*?( *<!-- END generated-deps -->)",
                     lambda m: m.group(1) + b + "\n" + m.group(2), src, flags=re.S)
        if new == src and b not in src:
            sys.exit("marker block not found in " + pomfile)
        open(pomfile, "w").write(new)
        print(f"{pomfile}: {sum(1 for x in man.values() if x[1]=='aar')} AARs, {sum(1 for x in man.values() if x[1] not in ('aar','pom'))} androidx jars, {len(ext)} other deps")

main()
