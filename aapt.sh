#!/usr/bin/env bash
# Run by the Maven build (generate-sources), after the AARs were copied to target/aars.
# Unpacks each AAR: its classes go to target/classes (the test libraries' stay in target/aar/<name>/classes.jar
# for surefire), its resources go to aapt. aapt makes com.valsalor.lib.R (with the R of each AAR that has
# resources) and target/resources.ap_, the resource table that Robolectric reads.
# $1: the framework-res.apk to link against.
set -e
cd target
mkdir -p classes generated-sources/r
res=() packages=()
for aar in aars/*.aar; do
    name=$(basename "${aar%-*}")
    rm -rf "aar/$name" && mkdir -p "aar/$name" && unzip -qo "$aar" -d "aar/$name"
    case "$name" in
        androidx.test.*) ;;
        *) unzip -qo "aar/$name/classes.jar" -d classes -x 'META-INF/*' ;;
    esac
    if [ -n "$(ls -A "aar/$name/res" 2>/dev/null)" ]; then
        res+=(-S "aar/$name/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$name/AndroidManifest.xml")")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --custom-package com.valsalor.lib --extra-packages "$extra" \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -I "$1" \
    -J generated-sources/r -F resources.ap_
