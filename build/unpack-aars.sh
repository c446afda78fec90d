#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}:
# each AAR's classes.jar (and libs/*.jar) into target/classes (test AARs into target/test-classes),
# and its res/ into target/aar-res/<name>/res for aapt.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
tgt=target
for kind in main test; do
  case "$kind" in main) out="$tgt/classes" ;; test) out="$tgt/test-classes" ;; esac
  mkdir -p "$out"
  for aar in "$tgt"/aar/"$kind"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$tgt/aar-unpacked/$name"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qqo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # 1: an empty classes.jar (bugly keeps its classes in libs/); 11: no META-INF to leave out
      rc=0; unzip -qqo "$jar" -x 'META-INF/*' -d "$out" || rc=$?
      case "$rc" in 0|1|11) ;; *) exit "$rc" ;; esac
    done
    if [ "$kind" = main ] && [ -d "$dir/res" ]; then
      mkdir -p "$tgt/aar-res/$name"
      rm -rf "$tgt/aar-res/$name/res"
      cp -r "$dir/res" "$tgt/aar-res/$name/res"
    fi
  done
done
