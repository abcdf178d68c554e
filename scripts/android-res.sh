#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).
#
#   android-res.sh BASEDIR BUILD_DIR AAPT FRAMEWORK_RES_APK
#
# Input:  BUILD_DIR/aar/main/*.aar  (support library AARs, copied by maven-dependency-plugin)
#         BUILD_DIR/aar/test/*.aar  (androidx.test AARs that Robolectric depends on)
# Output: BUILD_DIR/classes/...                 classes.jar (+ libs/*.jar) of every main AAR
#         BUILD_DIR/test-classes/...            classes.jar of every test AAR
#         BUILD_DIR/generated-sources/r/...     R.java for the app and for every AAR package
#         BUILD_DIR/resources.ap_               compiled resources + binary manifest (+ assets)
#         BUILD_DIR/test-classes/com/android/tools/test_config.properties  (Robolectric)
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
OUT=$2
AAPT=${3:-aapt}
FRAMEWORK=${4:-/usr/share/android-framework-res/framework-res.apk}

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
EXPLODED=$OUT/aar/exploded
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_

mkdir -p "$OUT/classes" "$OUT/test-classes" "$EXPLODED"

unzip_classes() {  # unzip_classes JAR DEST: everything but META-INF (unzip exits 11 when -x matched nothing)
  local rc=0
  unzip -q -o "$1" -d "$2" -x 'META-INF/*' 2>/dev/null || rc=$?
  if [ "$rc" -ne 0 ] && [ "$rc" -ne 11 ]; then echo "unzip $1 failed ($rc)" >&2; exit "$rc"; fi
}

manifest_package() {  # package="..." of an AndroidManifest.xml
  grep -o '\bpackage="[^"]*"' "$1" | head -n1 | cut -d'"' -f2
}

# --- 1. classes of the AARs ------------------------------------------------------
res_args=()
# R packages that the app's own code imports beside its manifest package
extra_pkgs=(com.common.app.res com.android.common.inbuymodule com.lantavel.common.remotemodule.ui)
shopt -s nullglob
for aar in "$OUT"/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$EXPLODED/$name
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip_classes "$jar" "$OUT/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  # A library whose R.txt is non-empty has code that reads its own <package>.R
  if [ -s "$dir/R.txt" ]; then
    extra_pkgs+=("$(manifest_package "$dir/AndroidManifest.xml")")
  fi
done
for aar in "$OUT"/aar/test/*.aar; do
  dir=$EXPLODED/test-$(basename "$aar" .aar)
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  unzip_classes "$dir/classes.jar" "$OUT/test-classes"
done

# --- 2. aapt: R.java for app + libraries, resources.ap_ ----------------------------
app_pkg=$(manifest_package "$MANIFEST")
pkgs=$(printf '%s\n' "${extra_pkgs[@]}" | { grep -vx -e "$app_pkg" -e '' || true; } | sort -u | paste -sd: -)
extra_args=()
[ -n "$pkgs" ] && extra_args=(--extra-packages "$pkgs")

rm -rf "$GEN" && mkdir -p "$GEN"
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  -S "$APP_RES" "${res_args[@]}" \
  "${asset_args[@]}" \
  "${extra_args[@]}" \
  -J "$GEN" \
  -F "$APK"
{ set +x; } 2>/dev/null

# --- 3. Robolectric "build system API" config ------------------------------------
cfg=$OUT/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$cfg")"
cat > "$cfg" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$app_pkg
EOF
