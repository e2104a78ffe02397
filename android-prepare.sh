#!/usr/bin/env bash
# Runs at generate-sources (exec-maven-plugin), from the project dir.
#  - explodes target/aar/*.aar and target/aar-test/*.aar (copied there by maven-dependency-plugin, every build);
#    their classes.jar + libs/*.jar go into target/classes resp. target/test-classes
#  - aapt2 compile: src/main/res and each AAR's res -> target/flat/*.zip
#  - aapt2 link against the API-29 framework-res.apk: target/resources.ap_ + R.java for the app package;
#    R for each library package = empty subclasses of the app's R classes
#  - writes target/test-classes/com/android/tools/test_config.properties for Robolectric
#  - stages the sources to compile: target/src-main = symlinks to src/main/java minus build-excludes.txt
set -euo pipefail
: "${APP_PACKAGE:?}" "${FRAMEWORK_RES:?}" "${TARGET:?}"   # EXTRA_R_PACKAGES optional
MANIFEST=src/main/AndroidManifest.xml RES=src/main/res
GEN="$TARGET/generated-sources/r" APK="$TARGET/resources.ap_" FLAT="$TARGET/flat"

explode() {  # $1 = dir with *.aar, $2 = class output dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="${aar%.aar}"
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do   # all of it: kotlinc needs META-INF/*.kotlin_module
      if [ -e "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
explode "$TARGET/aar" "$TARGET/classes"
explode "$TARGET/aar-test" "$TARGET/test-classes"

# aapt2 compile each res dir (in parallel) to a zip of .flat files; aapt2 link takes them as -R overlays, where
# the LAST one wins a conflict: libraries first, the app's res last
rm -rf "$FLAT"; mkdir -p "$FLAT"; : > "$FLAT/jobs"
overlays=() assets=() pkgs=()
for m in "$TARGET"/aar/*/AndroidManifest.xml; do
  [ -e "$m" ] || continue
  d=$(dirname "$m"); n=$(basename "$d")
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    printf '%s\0%s\0' "$d/res" "$FLAT/$n.zip" >> "$FLAT/jobs"; overlays+=(-R "$FLAT/$n.zip")
  fi
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -n1)
  if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then pkgs+=("$p"); fi
done
if [ -d "$RES" ]; then printf '%s\0%s\0' "$RES" "$FLAT/app.zip" >> "$FLAT/jobs"; overlays+=(-R "$FLAT/app.zip"); fi
if [ -d src/main/assets ]; then assets+=(-A src/main/assets); fi
xargs -0 -n 2 -P "$(nproc)" sh -c 'aapt2 compile --dir "$0" -o "$1"' < "$FLAT/jobs"

rm -rf "$GEN"; mkdir -p "$GEN"
aapt2 link -o "$APK" --manifest "$MANIFEST" -I "$FRAMEWORK_RES" --auto-add-overlay --non-final-ids --warn-manifest-validation \
  --java "$GEN" --output-text-symbols "$TARGET/R.txt" "${overlays[@]}" "${assets[@]}"

# R for every library package (AAR code reads e.g. androidx.appcompat.R$styleable.X at run time): empty
# subclasses of the app's R classes -- static fields are inherited -- instead of --extra-packages, which
# writes a full copy of the app's R.java per package.
appR="$GEN/${APP_PACKAGE//.//}/R.java"
sed -i -E 's/^( *)public static final class ([a-z]+) \{$/\1public static class \2 {/' "$appR"
types=$(sed -n -E 's/^ *public static class ([a-z]+) \{$/\1/p' "$appR")
libpkgs=$(printf '%s\n' "${pkgs[@]}" ${EXTRA_R_PACKAGES:-} | sort -u)   # + packages of replacements in stubs/
for p in $libpkgs; do
  f="$GEN/${p//.//}/R.java"; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $APP_PACKAGE.R.$t {}"; done; echo "}"; } > "$f"
done
echo "aapt2: $(( ${#overlays[@]} / 2 )) res dirs -> $APK; R.java for $APP_PACKAGE and $(echo "$libpkgs" | wc -w) library packages"

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$APK
android_merged_manifest=$PWD/$MANIFEST
android_custom_package=$APP_PACKAGE
PROPS

# Subset compile: kotlinc and javac read target/src-main, a tree of symlinks to src/main/java minus the paths
# matched by build-excludes.txt (one glob per line, relative to src/main/java, '*' also matches '/', # comments).
STAGE="$TARGET/src-main"; rm -rf "$STAGE"; mkdir -p "$STAGE"
if [ -d src/main/java ]; then cp -rs "$PWD/src/main/java/." "$STAGE/"; fi
EXCLUDES="${BUILD_EXCLUDES:-build-excludes.txt}"   # a local list may stand in for it while work is under way
if [ -f "$EXCLUDES" ]; then
  sed -e 's/[[:space:]]*#.*//' -e '/^$/d' "$EXCLUDES" | while read -r pat; do
    case "$pat" in
      *[*?[]*) find "$STAGE" -depth -path "$STAGE/$pat" -exec rm -rf {} + ;;   # glob
      *) printf '%s\0' "$STAGE/$pat" ;;                                         # plain path: batched below
    esac
  done | xargs -0 -r rm -rf
fi
echo "sources: $(find "$STAGE" -name '*.kt' | wc -l) .kt + $(find "$STAGE" -name '*.java' | wc -l) .java staged in $STAGE"
