#!/usr/bin/env python3
"""Finds the largest part of src/main/java that compiles, and writes it as build/left-out.txt
(what is left out, each file with why: the first error, a missing type it names, or a left-out file it uses). A developer's tool, not part of the build.

It starts from what build/left-out.txt leaves out now, less the files that name a project type that no
source holds (or, with --all, from the whole tree, so that the first round shows every file's own
first error), then runs `mvn -o compile` in rounds: each
round leaves out the files that have errors, and every file that names a file left out (a static
reading of imports, same-package names and qualified names), until a round compiles.

    python3 build/find-compile-set.py [--all] [--rounds N]
"""
import argparse
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
STUBS = os.path.join(ROOT, "stubs/java")
LEFT_OUT = os.path.join(ROOT, "build/left-out.txt")
BUILD_SRC = os.path.join(ROOT, "target/build-src/java")
sys.path.insert(0, os.path.join(ROOT, "build"))
lay_out = __import__("lay-out-sources")

PROJECT_ROOTS = ("com.elrivia.", "cn.jzvd.", "com.netease.nimlib.push.")
DECL = re.compile(r"^\s*(?:(?:public|private|protected|internal|abstract|final|open|sealed|data|enum|annotation|inner|static)\s+)*"
                  r"(?:class|interface|object|@interface|enum)\s+([A-Za-z_][\w$]*)", re.M)
IMPORT = re.compile(r"^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?", re.M)
PACKAGE = re.compile(r"^\s*package\s+([\w.]+)", re.M)
QUALIFIED = re.compile(r"\b((?:com\.elrivia|cn\.jzvd|com\.netease)\.[\w.]+)")
TOKEN = re.compile(r"\b[A-Za-z_]\w*\b")


def index(root):
    files = {}
    for base, _, names in os.walk(root):
        for name in names:
            if not name.endswith((".java", ".kt")):
                continue
            full = os.path.join(base, name)
            rel = os.path.relpath(full, root)
            text = open(full, encoding="utf-8", errors="replace").read()
            m = PACKAGE.search(text)
            pkg = m.group(1) if m else ""
            types = {name.rsplit(".", 1)[0]} if name.endswith(".java") else set()
            types.update(DECL.findall(text))
            files[rel] = dict(pkg=pkg, types=types, imports=IMPORT.findall(text),
                              qualified=set(QUALIFIED.findall(text)), tokens=set(TOKEN.findall(text)))
    return files


def build_graph(files, stub_types):
    """refs[f] = project files f names; missing[f] = project types f imports that nothing holds."""
    by_fqcn, by_pkg = {}, {}
    for rel, f in files.items():
        for t in f["types"]:
            by_fqcn[f["pkg"] + "." + t] = rel
            by_pkg.setdefault(f["pkg"], {})[t] = rel
    known_pkgs = set(by_pkg)
    refs, missing = {}, {}
    for rel, f in files.items():
        r, miss = set(), set()
        for name, star in f["imports"]:
            if star:
                for t, other in by_pkg.get(name, {}).items():
                    if t in f["tokens"]:
                        r.add(other)
                continue
            target = resolve(name, by_fqcn)
            if target:
                r.add(target)
            elif name.startswith(PROJECT_ROOTS) and not name.endswith(".R") and ".R." not in name \
                    and resolve(name, stub_types) is None and not is_member_import(name, by_fqcn, known_pkgs):
                miss.add(name)
        # a single-type import shadows a same-package type of that simple name
        imported = {name.rpartition(".")[2] for name, star in f["imports"] if not star}
        for t, other in by_pkg.get(f["pkg"], {}).items():
            if t in f["tokens"] and t not in imported:
                r.add(other)
        for q in f["qualified"]:
            target = resolve(q, by_fqcn)
            if target:
                r.add(target)
        r.discard(rel)
        refs[rel], missing[rel] = r, miss
    return refs, missing


def resolve(name, by_fqcn):
    parts = name.split(".")
    for i in range(len(parts), 1, -1):
        cand = ".".join(parts[:i])
        if cand in by_fqcn:
            return by_fqcn[cand]
    return None


def is_member_import(name, by_fqcn, known_pkgs):
    # import static p.C.member, or a name whose package is known and whose type is lower-case (a function)
    pkg, _, last = name.rpartition(".")
    return pkg in known_pkgs and last[:1].islower()


def close_over(left, refs, why):
    users = {}
    for f, r in refs.items():
        for t in r:
            users.setdefault(t, set()).add(f)
    todo = list(left)
    while todo:
        f = todo.pop()
        for u in users.get(f, ()):
            if u not in left:
                left.add(u)
                why.setdefault(u, "uses " + f)
                todo.append(u)
    return left


ERR_KT = re.compile(r"^\[ERROR\] file://" + re.escape(BUILD_SRC) + r"/(\S+?\.kt):\d+:\d+ (.*)$")
ERR_JAVA = re.compile(r"^\[ERROR\] " + re.escape(BUILD_SRC) + r"/(\S+?\.(?:java|kt)):\[\d+,\d+\] (.*)$")


def compile_round(log):
    proc = subprocess.run(["mvn", "-o", "-B", "compile", "-Dstyle.color=never"], cwd=ROOT,
                          stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    open(log, "w").write(proc.stdout)
    bad = {}
    lines = proc.stdout.splitlines()
    for i, line in enumerate(lines):
        m = ERR_KT.match(line) or ERR_JAVA.match(line)
        if m:
            detail = " ".join(l.strip() for l in lines[i + 1:i + 3] if l.strip().startswith(("symbol", "location")))
            bad.setdefault(m.group(1), []).append((m.group(2) + " " + detail).strip())
    return proc.returncode, bad


def write_left_out(left, files, why=None):
    # a folder all of whose sources are left out is written as the folder
    all_dirs = {}
    for rel in files:
        d = os.path.dirname(rel)
        while d:
            all_dirs.setdefault(d, set()).add(rel)
            d = os.path.dirname(d)
    full_dirs = sorted(d for d, members in all_dirs.items() if members <= left)
    kept_dirs = [d for d in full_dirs if not any(d.startswith(p + "/") for p in full_dirs if p != d)]
    lines = [d + "/" for d in kept_dirs]
    lines += [f for f in sorted(left) if not any(f.startswith(d + "/") for d in kept_dirs)]
    with open(LEFT_OUT, "w", encoding="utf-8") as out:
        out.write("# What the build leaves out of src/main/java (build/lay-out-sources.py reads this):\n"
                  "# a file, or a folder ending in '/'. Made by build/find-compile-set.py; a file that\n"
                  "# compiles comes out of this list. Why each part is out: README.md, 'Left out'.\n")
        why = dict(why or {})
        for d in kept_dirs:
            inner = [why.get(f, "") for f in sorted(all_dirs[d])]
            outside = [r for r in inner if r and not r.startswith("uses " + d + "/")]
            why[d + "/"] = (outside or inner or [""])[0]
        for line in sorted(lines):
            reason = why.get(line, "")
            out.write(line + ("  # " + reason if reason else "") + "\n")


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--all", action="store_true", help="start from the whole tree")
    ap.add_argument("--rounds", type=int, default=40)
    args = ap.parse_args()
    files = index(SRC)
    stub_files = index(STUBS) if os.path.isdir(STUBS) else {}
    stub_types = {f["pkg"] + "." + t: rel for rel, f in stub_files.items() for t in f["types"]}
    refs, missing = build_graph(files, stub_types)
    left = set()
    if not args.all:
        fset, dirs = lay_out.read_left_out(LEFT_OUT)
        left = {rel for rel in files if lay_out.is_left_out(rel, fset, dirs)}
    why = {}
    for rel in files:
        if re.search(r"\.\d+\.java$", rel):
            why[rel] = "a piece of another file"
    # a class that stands twice: the copy no screen uses stays out for good ("second copy of ..." in left-out.txt)
    for line in open(LEFT_OUT, encoding="utf-8"):
        rel, _, reason = line.partition("  # ")
        if reason.startswith("second copy of "):
            why[rel.strip()] = reason.strip()
    if not args.all:
        for rel, m in missing.items():
            if m:
                why.setdefault(rel, "names missing " + ", ".join(sorted(m)[:3]))
    left |= set(why)
    close_over(left, refs, why)
    for n in range(args.rounds):
        write_left_out(left, files)
        rc, bad = compile_round(os.path.join(ROOT, "target/find-compile-set.log"))
        inside = {b for b in bad if b in files}
        print("round %d: %d of %d files in, %d with errors%s" % (
            n + 1, len(files) - len(left), len(files), len(bad),
            "" if len(inside) == len(bad) else " (errors in stubs: %s)" % sorted(set(bad) - inside)[:5]), flush=True)
        if rc == 0:
            break
        if not inside:
            print("the build fails outside src/main/java: see target/find-compile-set.log")
            return 1
        for b in inside:
            why.setdefault(b, "error: " + bad[b][0])
        left |= inside
        close_over(left, refs, why)
    write_left_out(left, files, why)
    print("left out: %d files; build/left-out.txt written" % len(left))
    return 0


if __name__ == "__main__":
    sys.exit(main())
