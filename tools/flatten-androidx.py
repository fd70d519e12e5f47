#!/usr/bin/env python3
"""Compute a flat, Gradle-like ("highest version wins" + POM <dependencyManagement> as constraints)
closure of AndroidX dependencies from their POMs, and print Maven <dependency> entries with the
right <type> (aar/jar) and a *:* exclusion, so Maven never follows the POMs' mistyped entries.
Non-androidx dependencies are printed as plain leaves (Maven resolves their own transitive deps).
POMs/metadata are fetched with `mvn dependency:get` into the local repo given by $M2 (default ~/.m2/repository).
Usage: flatten-androidx.py main:G:A:V ... test:G:A:V ...
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.environ.get("M2", os.path.expanduser("~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
FORCE = {}  # (g,a) -> version, from env FORCE="g:a:v,g:a:v"
for s in filter(None, os.environ.get("FORCE", "").split(",")):
    g, a, v = s.split(":"); FORCE[(g, a)] = v

def vkey(v):
    parts = re.split(r"[.-]", v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ""))
        else:
            m = re.match(r"(alpha|beta|rc)(\d*)", p)
            out.append((1, {"alpha": 0, "beta": 1, "rc": 2}.get(m.group(1), 0) if m else 0, p))
    return out

def path(g, a, v=None):
    p = os.path.join(M2, *g.split("."), a)
    return os.path.join(p, v) if v else p

def mvn_get(coord):
    subprocess.run(["mvn", "-B", "-q", "-Dmaven.repo.local=" + M2, "dependency:get",
                    "-Dartifact=" + coord, "-Dtransitive=false"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

def pom_file(g, a, v):
    return os.path.join(path(g, a, v), f"{a}-{v}.pom")

def served_versions(g, a):
    f = os.path.join(path(g, a), "maven-metadata-central.xml")
    if not os.path.exists(f):
        mvn_get(f"{g}:{a}:RELEASE:pom")
    if not os.path.exists(f): return []
    return re.findall(r"<version>([^<]+)</version>", open(f).read())

def fetch_poms(coords):
    todo = [c for c in coords if not os.path.exists(pom_file(*c))]
    with ThreadPoolExecutor(8) as ex:
        list(ex.map(lambda c: mvn_get(f"{c[0]}:{c[1]}:{c[2]}:pom"), todo))

def parse(g, a, v):
    root = ET.parse(pom_file(g, a, v)).getroot()
    def t(e, n, d=None):
        x = e.find(NS + n); return x.text.strip() if x is not None and x.text else d
    packaging = t(root, "packaging", "jar")
    deps, cons = [], []
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            cons.append((t(d, "groupId"), t(d, "artifactId"), t(d, "version")))
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            if t(d, "scope", "compile") not in ("compile", "runtime") or t(d, "optional") == "true": continue
            ver = t(d, "version", "").strip("[]()").split(",")[0]
            deps.append((t(d, "groupId"), t(d, "artifactId"), ver, t(d, "type", "jar")))
    return packaging, deps, cons

def is_ax(g): return g.startswith("androidx.") or g.startswith("com.google.android.") or g.startswith("io.coil-kt")

def solve(roots):
    want = {}     # (g,a) -> version
    scope = {}    # (g,a) -> 'main'|'test'
    leaf_type = {}
    for sc, g, a, v in roots:
        want[(g, a)] = v; scope[(g, a)] = sc
    while True:
        ax = [(g, a, FORCE.get((g, a), v)) for (g, a), v in want.items() if is_ax(g)]
        fetch_poms(ax)
        changed = False
        # substitute unserved versions with the next served one
        for g, a, v in ax:
            if not os.path.exists(pom_file(g, a, v)):
                sv = sorted(served_versions(g, a), key=vkey)
                nxt = [x for x in sv if vkey(x) > vkey(v) and not re.search("alpha|beta|rc", x)]
                if not nxt: sys.exit(f"no served version of {g}:{a} >= {v}; served: {sv}")
                print(f"<!-- {g}:{a}:{v} not served, using {nxt[0]} -->", file=sys.stderr)
                FORCE[(g, a)] = nxt[0]; changed = True
        if changed: continue
        info = {}
        for g, a, v in ax:
            info[(g, a)] = parse(g, a, v)
        new_want = dict(want); new_scope = dict(scope)
        for (g, a), (pk, deps, cons) in info.items():
            for dg, da, dv, dt in deps:
                k = (dg, da)
                if not dv: continue
                if k not in new_want or vkey(dv) > vkey(new_want[k]): new_want[k] = dv
                if not is_ax(dg): leaf_type[k] = dt
                if new_scope.get(k) != "main": new_scope[k] = "main" if scope[(g, a)] == "main" else "test"
            for cg, ca, cv in cons:
                k = (cg, ca)
                if cv and k in new_want and vkey(cv) > vkey(new_want[k]): new_want[k] = cv
        for k, v in FORCE.items():
            if k in new_want: new_want[k] = v
        if new_want == want and new_scope == scope:
            return want, scope, info, leaf_type
        want, scope = new_want, new_scope

roots = []
for r in sys.argv[1:]:
    sc, g, a, v = r.split(":"); roots.append((sc, g, a, v))
want, scope, info, leaf_type = solve(roots)
for (g, a), v in sorted(want.items(), key=lambda kv: (scope[kv[0]] != "main", kv[0])):
    sc = "" if scope[(g, a)] == "main" else "<scope>test</scope>"
    if is_ax(g):
        pk = info[(g, a)][0]
        typ = "<type>aar</type>" if pk == "aar" else ""
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{sc}"
              f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    else:
        t = leaf_type.get((g, a), "jar"); typ = "" if t == "jar" else f"<type>{t}</type>"
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{sc}</dependency>")
