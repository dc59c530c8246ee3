#!/usr/bin/env bash
# Resources step of the Maven build (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied under target/aar*/, puts their classes on the class paths (target/classes, and
# target/test-classes for test-only AARs), and links src/main/res with every AAR's res/ through
# Debian's aapt, making the R classes and the resources apk that Robolectric loads.
# Usage: aapt.sh <target dir> <framework-res.apk>
set -e
t=$1; framework=$2
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=(); pkgs=()
for a in "$t"/aar/*/*.aar "$t"/aar-test/*/*.aar; do
  d=$(dirname "$a"); unzip -qo "$a" -d "$d"
  out="$t/classes"; [[ $d == */aar-test/* ]] && out="$t/test-classes"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'; done
  [[ $d == */aar-test/* ]] && continue
  if [ -d "$d/res" ]; then
    # aapt 1 refuses the <id name="x"/> tag: rewrite it as <item type="id" name="x"/>
    grep -rl '<id name=' "$d/res" | xargs -r sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g'
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
  -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" -A src/main/assets \
  --extra-packages "$extra"
