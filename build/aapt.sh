#!/bin/sh
# Unpacks each AAR that Maven lists (classes.jar into target/classes, res/ for aapt), then makes
# every R.java and the resource APK that Robolectric loads in one aapt call.
set -e
out=target/aar
rm -rf $out && mkdir -p $out target/classes target/generated-sources/r
res="" pkgs=""
n=0
for aar in $(tr ':' ' ' < target/aars.txt); do
  n=$((n + 1)); d=$out/$n
  unzip -q -o "$aar" -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d target/classes
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    find $d/res -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res="$res -S $d/res"
  fi
  if [ -s $d/R.txt ]; then
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "${pkgs#:}" -F target/facewarppro.apk
