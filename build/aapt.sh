#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin) in generate-sources, from the project's root. Maven never puts an
# AAR on the classpath: this unpacks each AAR that maven-dependency-plugin copied to target/aar/SCOPE,
# puts its classes in target/classes (test scope: target/test-classes), then runs aapt once over the
# app's res and the AARs' res to write R (target/generated-sources/r) and the resource table that
# Robolectric loads (target/resources.ap_).
set -euo pipefail
res=()
for aar in target/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir=target/aar-unpacked/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  out=target/classes
  [ "$scope" = test ] && out=target/test-classes
  mkdir -p "$out"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
  if [ "$scope" != test ] && [ -d "$dir/res" ]; then
    # aapt v1 knows no <id name="..."/> shorthand.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$dir/res")
  fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate
