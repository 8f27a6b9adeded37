#!/usr/bin/env bash
# Unzips the AAR dependencies (classes onto the class path, res for aapt) and runs Debian's aapt:
# R classes for the app and every library package, and the resource apk that Robolectric loads.
# Usage: build/resources.sh <build dir>
set -euo pipefail
mkdir -p "$1"
out=$(cd "$1" && pwd)
aar_dir=$out/aar
mkdir -p "$aar_dir" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$out"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$aar_dir/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*' > /dev/null
        for jar in "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes" -x 'META-INF/*' > /dev/null
        done
        if [ -d "$dir/res" ]; then
            # aapt v1 does not read some aapt2-era resources: rewrite the unzipped copies
            find "$dir/res" -name '*.xml' -path '*/values*' -print0 \
                | xargs -0 -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
            find "$dir/res" -name '*.xml' -path '*/values*' -print0 \
                | xargs -0 -r perl -0pi -e 's{(<declare-styleable.*?</declare-styleable>)}{my $s=$1; $s=~s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; $s=~s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g; $s}gse'
            find "$dir/res" -name '*.xml' ! -path '*/values*' -print0 \
                | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
        fi
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
if ! aapt package -f -m --auto-add-overlay --no-version-vectors \
        -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
        -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
        --custom-package com.SyneDor.SyneDor --extra-packages "$extra" -F "$out/resources.ap_" \
        > "$out/aapt.log" 2>&1; then
    cat "$out/aapt.log" >&2
    exit 1
fi

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.SyneDor.SyneDor
EOF
