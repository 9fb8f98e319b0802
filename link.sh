#!/usr/bin/env bash
# Puts the AARs' classes into target/classes and links their resources with the app's
# into R (compiled there too) and target/resources.ap_, with Debian's aapt.
set -e
cd target
rm -rf aars r
mkdir -p aars classes r
res=() packages=
for aar in aar/*.aar; do
  dir=aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --extra-packages "${packages#:}" -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_
javac --release 8 -nowarn -d classes $(find r -name '*.java')
