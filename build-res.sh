#!/bin/bash
# Called by exec-maven-plugin in generate-sources, cwd = project dir. Arg 1: app package.
# Needs target/aars.txt (one AAR path per line, from dependency:build-classpath).
set -euo pipefail
PKG="$1"; T="${2:-target}"; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar $T/generated-sources/r $T/test-classes/com/android/tools
S=(-S src/main/res); EXTRA=()
while read -r aar; do
  [ -n "$aar" ] || continue
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    # library code onto the class path: merge classes.jar (+ libs/*.jar) into target/classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
    # aapt v1 does not know aapt2-era syntax in AAR values: <id name=../> and format= on android: attrs
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S+=(-S "$d/res")
    EXTRA+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done < <(tr ":" "\n" < $T/aars.txt)
# aapt v1 rejects an @id/x used before its @+id/x in the same file: pre-declare every id in one extra values file
mkdir -p $T/ids/values
{ echo '<resources>'
  { grep -rhoE '@\+?id/[A-Za-z0-9_.]+' $(printf '%s\n' "${S[@]}" | grep -vx -- -S) --include='*.xml' || true; } | sed 's#.*id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > $T/ids/values/ids.xml
S+=(-S $T/ids)
ASSETS=$T/assets; mkdir -p $ASSETS; [ -d src/main/assets ] && cp -r src/main/assets/. $ASSETS/
IFS=:; XP="${EXTRA[*]}"; unset IFS
# skip aapt when nothing changed, so javac's stale check does not recompile everything on each run
STAMP=$( { cat $T/aars.txt; find src/main/res src/main/AndroidManifest.xml src/main/assets -type f -printf '%p %T@\n' 2>/dev/null || true; } | md5sum)
if [ -f $T/resources.ap_ ] && [ "$STAMP" = "$(cat $T/aapt.stamp 2>/dev/null)" ]; then exit 0; fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${S[@]}" -A $ASSETS -I $FW \
  -J $T/generated-sources/r ${XP:+--extra-packages "$XP"} -F $T/resources.ap_
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$(cd $ASSETS && pwd)
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=$PKG
P
echo "$STAMP" > $T/aapt.stamp
