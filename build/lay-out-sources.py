#!/usr/bin/env python3
"""Lays out the compile set in target/build-src/java: src/main/java less what build/left-out.txt
lists (a file path, or a folder ending in '/', relative to src/main/java; '#' starts a comment),
plus the stand-ins in stubs/java."""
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
    for src_root, skip in ((os.path.join(ROOT, "src/main/java"), True), (os.path.join(ROOT, "stubs/java"), False)):
        for base, _, names in os.walk(src_root):
            for name in names:
                if not name.endswith((".java", ".kt")):
                    continue
                full = os.path.join(base, name)
                rel = os.path.relpath(full, src_root)
                if skip and is_left_out(rel, files, dirs):
                    continue
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(full, dest)
                count += 1
    return count


if __name__ == "__main__":
    out = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target/build-src/java")
    left = sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, "build/left-out.txt")
    print("compile set: %d source files" % lay_out(out, left))
