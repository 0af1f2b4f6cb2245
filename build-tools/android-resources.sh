#!/usr/bin/env bash
# Android build step for Maven: unpacks each AAR's classes (compile AARs into target/classes,
# test-only AARs into target/test-classes) and compiles the app's resources with the AARs' res/
# by aapt, making the R classes of every package the code names and the resource package that
# Robolectric loads. Usage: android-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target="$1"; framework="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
unpack="$target/aar"
rm -rf "$unpack" "$target/generated-sources/r"
mkdir -p "$unpack" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
compile_aars="$(read_list "$target/aar-compile.txt")"
res_args=(); packages="com.zenletix.custom:com.zenletix.comment:com.zalterix.webview:com.ixranix.justmoment:com.zalterix.sdk.photoviewer"
n=0
for aar in $(read_list "$target/aar-test.txt"); do
  n=$((n + 1))
  dir="$unpack/$n-$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  if grep -qxF "$aar" <<< "$compile_aars"; then out="$target/classes"; else out="$target/test-classes"; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  if [ "$out" = "$target/classes" ]; then
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    pkg="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$packages" -F "$target/resources.ap_"
