#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, puts their classes into target/classes,
# and runs Debian's aapt over the app's and the AARs' resources: R sources and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
res_args=()
pkgs=()
for f in "$T"/aar-files/*.aar; do
    name=$(basename "$f" .aar)
    dir="$T/aar/$name"
    unzip -qo "$f" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" --extra-packages "$extra" \
    -F "$T/resources.ap_"
