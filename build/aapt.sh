#!/usr/bin/env bash
# Makes R (target/generated-sources/r) for the app, com.elrivia.core, cn.jzvd and the library packages
# whose classes read their own R, and the resource package Robolectric reads (target/robolectric/resources.ap_).
# Debian's aapt; the app's res comes first (first match wins).
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
mkdir -p target/generated-sources/r target/robolectric src/main/res
res_args=(-S src/main/res)
for d in target/aar-res/*/res; do res_args+=(-S "$d"); done
extra="com.elrivia.core:cn.jzvd"
for p in android.support.v7.appcompat android.support.design android.support.constraint \
         android.support.v7.recyclerview android.support.compat android.support.mediacompat \
         android.support.transition android.support.v7.cardview android.support.coordinatorlayout \
         android.support.fragment android.support.coreui android.support.coreutils \
         com.makeramen.roundedimageview com.bumptech.glide io.noties.markwon; do
  extra="$extra:$p"
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r --extra-packages "$extra" \
  -F target/robolectric/resources.ap_
