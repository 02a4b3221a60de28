#!/usr/bin/env bash
# Puts each AAR's classes on the class path, builds R and the resource package with Debian's aapt,
# and tells Robolectric where they are (test_config.properties).
set -e
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/res"
res=() pkgs=()
for aar in "$T"/aars/*.aar; do
  d="${aar%.aar}/"
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    out="$T/classes"
    case "$d" in */androidx.test*) out="$T/test-classes" ;; esac
    for jar in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$jar" ] && { unzip -qqo "$jar" -x "META-INF/*" -d "$out" 2>/dev/null || [ $? -eq 11 ]; }
    done
  fi
  if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
    res+=(-S "$d"res)
    pkgs+=("$(grep -o 'package="[^"]*"' "$d"AndroidManifest.xml | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/res/app.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/res/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.callalia.yuandiyoupin
PROPS
