#!/usr/bin/env bash
# app module, generate-sources phase (called by exec-maven-plugin).
# Links app + AAR resources with Debian's aapt (framework-res.apk = API 29):
#   <build>/generated-sources/r : R.java for the app package and for every AAR package (--extra-packages), same ids
#   <build>/aapt/resources.ap_  : resources.arsc + compiled XML + manifest + assets, read by Robolectric
# Usage: aapt.sh <dir holding src/main/{res,AndroidManifest.xml}> <app builddir> <unpacked aars dir> <minSdk> <targetSdk>
set -euo pipefail
BASE=$1; OUT=$2; AARS=$3; MIN=$4; TARGET=$5
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$OUT/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" "$OUT/aapt"

res_args=(-S "$BASE/src/main/res")          # app first: for duplicates the leftmost -S wins
pkgs=(core.library.com)   # core.library.com: the library half of the sources, same ids
for d in $(ls -d "$AARS"/*/ | sort); do
  [ -d "$d/res" ] && res_args+=(-S "${d%/}/res")
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" \
  --min-sdk-version "$MIN" --target-sdk-version "$TARGET" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$GEN" \
  -F "$OUT/aapt/resources.ap_"
