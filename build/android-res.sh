#!/usr/bin/env bash
# Explodes the AARs that maven-dependency-plugin copied, puts their classes on the
# class path (by unpacking into target/classes resp. target/test-classes), and
# compiles app + AAR resources with Debian's aapt (v1) into a resources APK + R.java.
#
# usage: android-res.sh <basedir> <buildDir> <appPackage>
set -euo pipefail
BASE=$1; T=$2; APP_PKG=$3
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXP=$T/aar-exploded
GEN=$T/generated-sources/aapt

rm -rf "$EXP" "$GEN"
mkdir -p "$EXP" "$GEN" "$T/classes" "$T/test-classes"

explode() {  # $1 = dir with *.aar copied by dependency:copy-dependencies, $2 = classes dir, $3 = main|test
  local aar n d j
  shopt -s nullglob
  for aar in "$1"/*.aar; do
    n=$(basename "$aar" .aar); d=$EXP/$n
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF'
    done
    echo "$n" >> "$EXP/.$3"
  done
}
: > "$EXP/.main"; : > "$EXP/.test"
explode "$T/aar/main" "$T/classes" main
explode "$T/aar/test" "$T/test-classes" test

# -S order = precedence (first wins): app res first, then every AAR's res/ (overlays;
# --auto-add-overlay lets them add new resources). With this library set no two AARs
# define the same resource, so their relative order does not matter. The old support library
# (only there for multislider's classes) clashes with androidx core's attrs: classes only.
RES_ARGS=(-S "$BASE/src/main/res")
for n in $(grep -v '^com.android.support' "$EXP/.main"); do d=$EXP/$n
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
done

# every AAR package whose code can use R (non-empty R.txt) gets its own R class with
# the final ids (like AGP's non-namespaced R); AARs with an empty R.txt need none
PKGS=$(for n in $(grep -v '^com.android.support' "$EXP/.main"); do
          [ -f "$EXP/$n/R.txt" ] && [ ! -s "$EXP/$n/R.txt" ] && continue
          sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$EXP/$n/AndroidManifest.xml"
        done | sort -u | paste -sd: -)

"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" \
  -I "$FW" \
  -J "$GEN" --extra-packages "$PKGS" \
  -F "$T/resources.ap_"

# The app's R is checked in (src/main/java/.../R.java, ids pinned by res/values/public.xml)
rm -f "$GEN/${APP_PKG//.//}/R.java"
echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, $(echo "$PKGS" | tr ':' '\n' | wc -l) extra packages -> $T/resources.ap_"
