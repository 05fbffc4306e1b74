#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to target/aars (classes into target/aar-classes, res/ and the
# manifest beside them), then runs aapt over src/main/res and the AARs' res/: it writes R for the
# app package and every R package the code imports, the resource package Robolectric loads, and
# the test_config.properties that points Robolectric at them.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
# A changed set of AARs (a version moved) unpacks all of them anew, so no stale class stays.
ls "$t"/aars/*.aar > "$t/aars.list"
cmp -s "$t/aars.list" "$t/aar/.list" 2>/dev/null && [ -d "$t/aar-classes" ] || rm -rf "$t/aar" "$t/aar-classes"
mkdir -p "$t/aar" "$t/aar-classes" "$t/generated-sources/r"
res_args=()
pkgs=(com.huawei.hwmsdk com.hyphenate.easeui com.hyphenate.easeui.ext com.huawei.updatesdk io.agora.rtc)
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d="$t/aar/$name"
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -o -q "$aar" -d "$d" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'libs/*.jar' 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -o -q "$j" -d "$t/aar-classes"
    done
    # the support library's ActivityCompat is wanted for ARouter alone: its resources repeat androidx core's
    case "$name" in support-compat-*) rm -rf "$d/res" ;; esac
    # aapt here knows API 29: resources for later APIs fall back to their plain forms
    rm -rf "$d"/res/*-v3[0-9] "$d"/res/*-v3[0-9]-*
    [ -d "$d/res" ] && python3 "$root/build/aar_res.py" "$d/res"
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.wuhanyixing.ruiyun | paste -sd: -)
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cp "$t/aars.list" "$t/aar/.list"
python3 "$root/build/r_lstar.py" "$t/generated-sources/r"
mkdir -p "$t/aar-classes/com/android/tools"
cat > "$t/aar-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.wuhanyixing.ruiyun
P
