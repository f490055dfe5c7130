#!/usr/bin/env bash
# Android build step that Maven lacks: unpacks the AAR libraries (classes into target/classes,
# res/ kept for aapt), links the app's, the stand-ins' and the libraries' resources with Debian's
# aapt into target/resources.ap_ and R.java files, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(-S src/main/res -S stubs/res)
pkgs="cn.zenmerio.yzb.px:cn.bradelin.baselibrary:com.kennyc.view:com.zhihu.matisse"
mkdir -p "$T/jetified"
for aar in "$T"/aars/*.aar; do
  case "$(basename "$aar")" in
    # material-dialogs 0.9.6.0, materialprogressbar 1.4.2 and arouter-api 1.5.2 are built on the old support library
    # (android.support.*, not served): use them rewritten to androidx by the jetifier processor.
    core-0.9.6.0.aar|library-1.4.2.aar|arouter-api-1.5.2.aar)
      java -cp "$T/jetifier/*" build/Jetify.java "$aar" "$T/jetified/$(basename "$aar")"
      aar="$T/jetified/$(basename "$aar")" ;;
  esac
  d="$T/aar-res/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$T/classes"; fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs="$pkgs:$p"
done
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" \
  --auto-add-overlay --extra-packages "$pkgs" -I "$FRAMEWORK" -F "$T/resources.ap_"
root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$root/$T/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=cn.zenmerio.wbcloud
PROPS
