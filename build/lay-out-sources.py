#!/usr/bin/env python3
"""Lays out the compile set in target/build-src/java: src/main/java less what build/left-out.txt
lists (a file path, or a folder ending in '/', relative to src/main/java; '#' starts a comment),
plus the stand-ins in stubs/java. The tests go to target/build-src/test-java, less those that use
a class left out (a Robolectric test needs the app's Application class, which the manifest names):
they come back with what they test."""
import os
import shutil
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))


def read_left_out(path):
    files, dirs = set(), []
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if not line:
                continue
            (dirs.append(line) if line.endswith("/") else files.add(line))
    return files, tuple(dirs)


def is_left_out(rel, files, dirs):
    return rel in files or rel.startswith(dirs)


def lay_out(out, left_out_file):
    files, dirs = read_left_out(left_out_file)
    shutil.rmtree(out, ignore_errors=True)
    count = 0
    left = set()
    for src_root, skip in ((os.path.join(ROOT, "src/main/java"), True), (os.path.join(ROOT, "stubs/java"), False)):
        for base, _, names in os.walk(src_root):
            for name in names:
                if not name.endswith((".java", ".kt")):
                    continue
                full = os.path.join(base, name)
                rel = os.path.relpath(full, src_root)
                if skip and is_left_out(rel, files, dirs):
                    left.add(rel)
                    continue
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(full, dest)
                count += 1
    return count, left


APPLICATION = "com/elrivia/ysb/base/application/BaseApplication.java"


def lay_out_tests(out, main_left):
    """Copies src/test/java to out, less the tests that name a left-out main class (statically: imports,
    qualified and same-package names) or a left-out test helper."""
    test_root = os.path.join(ROOT, "src/test/java")
    shutil.rmtree(out, ignore_errors=True)
    if not os.path.isdir(test_root):
        return 0, []
    fcs = __import__("find-compile-set")
    main = fcs.index(os.path.join(ROOT, "src/main/java"))
    tests = fcs.index(test_root)
    both = dict(main)
    both.update({"test:" + rel: f for rel, f in tests.items()})
    refs, _ = fcs.build_graph(both, {})
    left = {rel for rel in main_left if rel in main}
    for rel in tests:
        text = open(os.path.join(test_root, rel), encoding="utf-8").read()
        if APPLICATION in left and "RobolectricTestRunner" in text and "application =" not in text:
            left.add("test:" + rel)
    fcs.close_over(left, refs, {})
    kept, dropped = 0, []
    for rel in tests:
        if "test:" + rel in left:
            dropped.append(rel)
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy2(os.path.join(test_root, rel), dest)
        kept += 1
    return kept, sorted(dropped)


if __name__ == "__main__":
    out = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target/build-src/java")
    left_file = sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, "build/left-out.txt")
    count, left = lay_out(out, left_file)
    print("compile set: %d source files" % count)
    if len(sys.argv) <= 1:
        sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
        kept, dropped = lay_out_tests(os.path.join(ROOT, "target/build-src/test-java"), left)
        print("tests: %d files laid out; %d wait for what they test: %s" % (kept, len(dropped), " ".join(dropped)))
