#!/usr/bin/env bash
set -euo pipefail
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
AAR_FILES=$BUILD_DIR/aar-files AARS=$BUILD_DIR/aars CLASSES=$BUILD_DIR/classes WORK=$BUILD_DIR/aapt GEN=$BUILD_DIR/generated-sources/r
mkdir -p "$AARS" "$CLASSES" "$WORK/compiled" "$GEN"
shopt -s nullglob
for f in "$AAR_FILES"/*.aar; do            # 1. unpack AARs; classes.jar + libs/*.jar into target/classes
  name=$(basename "$f" .aar); d=$AARS/$name
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qqo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$CLASSES" -x 'META-INF/*' 'module-info.class'
    done
    touch "$d/.unpacked"
  fi
done
pkgs=(); overlays=()
for d in "$AARS"/*/; do                    # 2. compile each AAR's res/, collect AAR packages
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  hasres=; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && hasres=1
  # AAR with an empty R.txt (or no R.txt and no res/) never uses its R: no R copy for it
  if [ -n "$pkg" ] && { [ -s "$d/R.txt" ] || { [ ! -f "$d/R.txt" ] && [ -n "$hasres" ]; }; }; then pkgs+=("$pkg"); fi
  if [ -n "$hasres" ]; then
    out=$WORK/compiled/$name.flata
    [ -f "$out" ] && [ "$out" -nt "$d/.unpacked" ] || aapt2 compile --dir "$d/res" -o "$out"
    overlays+=(-R "$out")
  fi
done
aapt2 compile --dir "$APP_RES" -o "$WORK/compiled/app.flata"
overlays+=(-R "$WORK/compiled/app.flata")  # last overlay wins: app over libraries
extra=$(printf '%s\n' ${APP_EXTRA_PACKAGES//:/ } "${pkgs[@]}" | sort -u \
        | grep -vxF -f <(printf '%s\n' "$APP_R_PACKAGE" ${SKIP_R_PACKAGES//:/ }) | paste -sd: -)
rm -rf "$WORK/assets"; mkdir -p "$WORK/assets"   # 3. assets: AARs', then the app's
for d in "$AARS"/*/; do [ -d "$d/assets" ] && cp -r "$d/assets/." "$WORK/assets/"; done
[ -n "${APP_ASSETS:-}" ] && [ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS/." "$WORK/assets/"
rm -rf "$GEN"; mkdir -p "$GEN"             # 4. link: resources apk + R.java for every package
aapt2 link -o "$BUILD_DIR/resources.ap_" -I "$FRAMEWORK_RES" --manifest "$MANIFEST" \
  --java "$GEN" --custom-package "$APP_R_PACKAGE" --extra-packages "$extra" \
  --output-text-symbols "$WORK/R.txt" -A "$WORK/assets" --auto-add-overlay "${overlays[@]}"
mkdir -p "$TEST_OUT/com/android/tools"     # 5. what Robolectric 4.18.1 reads (absolute paths)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$MANIFEST" "$BUILD_DIR/resources.ap_" "$APP_R_PACKAGE" > "$TEST_OUT/com/android/tools/test_config.properties"
