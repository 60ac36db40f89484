#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) in the project root, after
# maven-dependency-plugin has copied the AARs into target/aar/main and target/aar/test.
#  1. Maven puts no AAR on a class path: unzip each AAR's classes.jar (and libs/*.jar) into
#     target/classes (main AARs) or target/test-classes (test AARs).
#  2. Debian's aapt (Android 10) compiles src/main/res + every main AAR's res/ against API 29's
#     framework-res into target/android/resources.ap_, and writes R.java for the app's package and
#     for every AAR's package (same ids everywhere) into target/generated-sources/r.
#  3. Tell Robolectric where the manifest and the resource APK are
#     (com/android/tools/test_config.properties, the file Android's Gradle plugin would write).
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-prep: needs Debian's aapt: apt-get install -y aapt android-framework-res" >&2; exit 1
fi
B=$PWD/target
rm -rf "$B/aar/x" "$B/generated-sources/r" "$B/android"
mkdir -p "$B/aar/x" "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r" "$B/android"

res_args=(); pkgs=()
for scope in main test; do
  out=$B/classes; [ "$scope" = test ] && out=$B/test-classes
  for aar in "$B/aar/$scope"/*.aar; do
    d=$B/aar/x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    [ "$scope" = main ] || continue
    if [ -d "$d/res" ]; then
      # aapt 1 predates two things newer AARs use: the <id name=".."/> shorthand, and
      # android:lStar (API 31, missing from API 29's framework-res).
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
      res_args+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done

# The manifest Robolectric reads (from the APK aapt builds): the app's, plus the host activity of
# compose's createComposeRule() (a Gradle build merges that in from ui-test-manifest). The
# foreground service types camera and microphone (API 30) are unknown to API 29's framework-res,
# so they are left out of this copy.
sed -e 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true"/>\n    </application>#' \
  -e 's# android:foregroundServiceType="[^"]*"##' \
  src/main/AndroidManifest.xml > "$B/android/AndroidManifest.xml"
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay \
  -M "$B/android/AndroidManifest.xml" -I "$FW" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$B/generated-sources/r" -F "$B/android/resources.ap_"

cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/android/AndroidManifest.xml
android_resource_apk=$B/android/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
EOF
if [ -d src/main/assets ]; then
  echo "android_merged_assets=$PWD/src/main/assets" >> "$B/test-classes/com/android/tools/test_config.properties"
fi
echo "android-prep: $(ls "$B"/aar/main/*.aar | wc -l) main + $(ls "$B"/aar/test/*.aar | wc -l) test AARs, R for ${#pkgs[@]} packages"
