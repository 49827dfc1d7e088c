#!/bin/sh -e
# Builds the app, then runs its test: Robolectric launches MainActivity.
b=$PWD/build c=$b/node_modules/@capacitor/android/capacitor/src/main s= p=
mkdir -p $b/r $b/c/com/android/tools
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=$b
npm i -s --prefix $b @capacitor/android@3.9.0
java -jar $b/ivy-2.5.2.jar -ivy ivy.xml -types jar aar bundle -retrieve "$b/lib/[artifact]-[revision].[ext]"
for a in $b/lib/*.aar; do d=${a%.aar} v=$d/res/values/values.xml; unzip -qo $a -d $d
  p=$p$(sed -n 's/.*package="\([^"]*\)".*/:\1/p' $d/AndroidManifest.xml)
  [ -f $v ] && s="$s -S $d/res" && sed -i 's/<id /<item type="id" /' $v; done
aapt p -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $c/res $s -A src/main/assets -A $c/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $b/r -F $b/app.apk --custom-package com.getcapacitor.android --extra-packages ${p#:}
cp=$(echo $b/lib/*.jar $b/lib/*/classes.jar | tr ' ' :)
javac -nowarn -d $b/c -cp $cp $(find $c/java $b/r src -name '*.java')
printf "android_merged_manifest=$PWD/src/main/AndroidManifest.xml\nandroid_resource_apk=$b/app.apk\n" > $b/c/com/android/tools/test_config.properties
java -cp $b/c:$cp org.junit.runner.JUnitCore com.quavotra.app.MainActivityTest
