#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes.jar, res/) and puts their classes in target/classes, then compiles src/main/res with their res
# into the resource APK that Robolectric loads, and R for the support packages (not the app's R: the
# given one is compiled).
set -euo pipefail
B=$1; FW=$2; OUT=$3; A=$B/aar
cd "$(dirname "$0")/.."
for f in "$A"/*.aar; do
  d=${f%.aar}
  if [ ! -f "$d/classes.jar" ] || [ "$f" -nt "$d/classes.jar" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" 'classes.jar' 'res/*' -d "$d" 2>/dev/null || true
    [ -f "$d/classes.jar" ] || unzip -q -o "$f" classes.jar -d "$d"
  fi
  [ -f "$OUT/.aar-$(basename "$d")" ] || { mkdir -p "$OUT"; unzip -q -o "$d/classes.jar" -d "$OUT"; touch "$OUT/.aar-$(basename "$d")"; }
done
G=$B/generated-sources/aapt; rm -rf "$G"; mkdir -p "$G"
S=(); for d in "$A"/*/; do [ -d "$d/res" ] && S+=(-S "$d/res"); done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${S[@]}" \
  -I "$FW" -F "$B/resources.apk" -J "$G" \
  --extra-packages android.support.v7.appcompat:android.support.v7.recyclerview:android.support.compat:android.support.coreui:android.support.fragment:android.support.graphics.drawable
rm -f "$G/com/tmall/wireless/plugin/R.java"
