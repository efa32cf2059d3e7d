#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied the AARs to target/aar/{main,test}-files.
#  1. unpacks each AAR (the pre-AndroidX jiaozivideoplayer through the Jetifier); its classes.jar (+ libs/*.jar) go to target/classes (main) or target/test-classes (test-only)
#  2. aapt (v1): R.java for the app package, the stubs' package and every AAR package (--extra-packages),
#     and the resource apk target/resources.ap_ that Robolectric loads.
set -euo pipefail
BASE="$1"; OUT="$2"; FRAMEWORK="$3"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
GEN="$OUT/generated-sources/aapt"
APK="$OUT/resources.ap_"

unpack() { # $1=main|test  $2=class output dir
  local files="$OUT/aar/$1-files" dest="$OUT/aar/$1"
  rm -rf "$dest"; mkdir -p "$dest" "$2"
  [ -d "$files" ] || return 0
  for f in "$files"/*.aar; do
    [ -e "$f" ] || continue
    local d="$dest/$(basename "$f" .aar)"
    if [[ "$(basename "$f")" == cn.jzvd.* ]]; then # pre-AndroidX: through the served Jetifier first
      java -cp "$OUT/jetifier/*" "$BASE/build/Jetify.java" "$f" "$OUT/aar/jetified.aar"
      f="$OUT/aar/jetified.aar"
    fi
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      if unzip -Z1 "$j" | grep -q '^META-INF/'; then unzip -qo "$j" -d "$2" -x 'META-INF/*'
      else unzip -qo "$j" -d "$2"; fi
    done
  done
}
unpack main "$OUT/classes"
unpack test "$OUT/test-classes"

# aapt v1 knows no <id name="x"/> tag (aapt2 syntax used by lifecycle/savedstate 2.3+): rewrite to <item type="id">
find "$OUT"/aar/main/*/res -path '*/values*/*.xml' -exec \
  sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +

rm -rf "$GEN"; mkdir -p "$GEN"
args=(-S "$BASE/src/main/res" -S "$BASE/stubs/res")
pkgs=(com.viterbi.common)
for d in "$OUT"/aar/main/*/; do
  mf="$d/AndroidManifest.xml"; [ -f "$mf" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$mf" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${args[@]}" \
  -J "$GEN" -F "$APK" --extra-packages "$extra"
