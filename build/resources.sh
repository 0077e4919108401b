#!/usr/bin/env bash
# Unpacks the support library AARs onto the class paths and links the app's resources with theirs
# through Debian's aapt: R.java for the sources, a resource apk and test_config.properties for Robolectric.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
cd "$target"
mkdir -p classes test-classes generated-sources/r
if [ ! -e aar/.unpacked ]; then
  for aar in aar/main/*.aar aar/test/*.aar; do
    dir="${aar%.aar}"
    name=$(basename "$dir")
    case "$aar" in aar/test/*) [ -e "aar/main/$name.aar" ] && continue; out=test-classes ;; *) out=classes ;; esac
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -qo "$jar" -d "$out" -x 'META-INF/*' || [ $? -eq 11 ]
    done
  done
  touch aar/.unpacked
fi
args=(-S "$base/src/main/res")
packages=()
for dir in aar/main/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J generated-sources/r -F resources.apk
mkdir -p test-classes/com/android/tools
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.Alrelor.SelfieCameraExpert
PROPS
