#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars and puts their classes on the class path
# (target/classes), then has Debian's aapt link the app's resources with theirs into the apk that
# Robolectric reads, and write R for the app's and each library's package.
# androidx.test:monitor's classes go apart, to surefire's class path alone.
set -e
out=target
rm -rf $out/aar $out/generated-sources/r
mkdir -p $out/aar $out/generated-sources/r $out/classes
unzip -qo $out/test-aars/monitor.aar classes.jar -d $out/test-aars
res=() packages=()
for aar in $out/aars/*.aar; do
    dir=$out/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d $out/classes
    if [ -d "$dir/res" ]; then
        # aapt v1 takes no <id name="x"/> shorthand in values files.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $out/generated-sources/r -F $out/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
