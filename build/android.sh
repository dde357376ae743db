#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml): copies the sources that compile into
# target/app-sources (leaving out those named in build/excluded-sources.txt), unpacks the AARs that
# Maven copied into target/aars (classes into target/classes, res/ for aapt), and has Debian's aapt
# make R for the app and each library package, and the resources apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/app-sources" && mkdir -p "$T/app-sources"
cp -r src/main/java/. "$T/app-sources/"
while read -r entry; do
  entry="${entry%%#*}"; entry="$(echo "$entry" | xargs)"
  [ -n "$entry" ] && rm -rf "$T/app-sources/$entry"
done < build/excluded-sources.txt

rm -rf "$T/assets" && mkdir -p "$T/classes" "$T/aar" "$T/assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
res_args=(-S src/main/res)
packages=()
for aar in "$T"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    # aapt2's short form <id name=".."/> is spelled out for Debian's aapt
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} + 2>/dev/null || true
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  # the libraries' assets (threetenabp's time-zone database) are merged with the app's
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$T/assets/"
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

# Robolectric's own AARs, copied by Maven into target/test-aars: their classes.jar go on the test classpath
for aar in "$T"/test-aars/*.aar; do
  [ -f "$aar" ] && unzip -qo "$aar" classes.jar -d "$T/test-aars/$(basename "$aar" .aar)"
done

rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A "$T/assets" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" ${extra:+--extra-packages "$extra"} \
  -F "$T/resources.apk"

mkdir -p "$T/test-config/com/android/tools"
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.rednobody.iptv
PROPS

# The stand-in for the app's native library (stubs/native-lib), loaded through java.library.path
JDK="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
mkdir -p "$T/native"
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" \
  -o "$T/native/libnative-lib.so" stubs/native-lib/native-lib.c
