#!/usr/bin/env bash
# Android part of the Maven build (runs at generate-sources, after maven-dependency-plugin copied
# the AARs to target/aar/main/*.aar and target/aar/test/*.aar). It
#  1. unpacks each AAR and puts its classes.jar (and libs/*.jar) into target/classes (main AARs)
#     or target/test-classes (test-only AARs such as androidx.test:monitor);
#  2. compiles src/main/res plus every AAR's res/ with Debian's aapt (v1) against the API 29
#     framework-res into target/resources.ap_, the resource table Robolectric loads;
#  3. writes R.java for every AAR package whose code reads its R (androidx.appcompat.R, ...) to
#     target/generated-sources/aapt; the app's own ids stay in its hand-written R.java, pinned by
#     src/main/res/values/public.xml; src/main/assets is packed in too;
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] ||
  { echo "needs Debian packages: apt-get install aapt android-framework-res unzip" >&2; exit 1; }

mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/aapt"
res_args=() packages=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T/aar/$scope"/*.aar; do   # named <groupId>.<artifactId>.aar by maven-dependency-plugin
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ $scope = main ]; then
      [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
      # An R class is needed for the AAR's package if its code reads <package>/R$...
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      # (grep -c, not -q: an early exit would make unzip fail under pipefail)
      unzip -p "$dir/classes.jar" | grep -ac "${pkg//.//}/R\\\$" >/dev/null && packages+=("$pkg")
    fi
  done
done

# Two aapt2-era constructs that aapt v1 rejects, rewritten in the unpacked library res:
#  - <id name="x"/> shorthand (lifecycle, savedstate, activity, ...) -> <item type="id" name="x"/>
#  - <attr name="android:lStar"/> (androidx.core >= 1.7; API 31, absent from the API 29
#    framework-res) -> a local attr "android_lStar", which keeps the R field name core's code reads
#    (R.styleable.ColorStateListItem_android_lStar).
sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
       -e 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|g' \
       "$T"/aar/main/*/res/values*/*.xml

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
# com.velnemex.module_common: the common (permission) module's resources live in src/main/res too.
extra=$(printf '%s\n' "${packages[@]}" com.velnemex.module_common | sort -u | paste -sd: -)
# -S order = precedence: app first, then libraries. --custom-package puts the main R.java into a
# library package, so no com/soldador/idphoto/free/R.java is generated (it would clash with the
# hand-written one).
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -F "$T/resources.ap_" -J "$T/generated-sources/aapt" \
  --custom-package "${packages[0]}" --extra-packages "$extra"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
PROPS
