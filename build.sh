set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
cap=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen
for a in target/deps/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs=$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
sed -i 's/<id name=/<item type="id" name=/' target/deps/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/deps/android-all-*.jar \
  -A src/main/assets -A $cap/assets -S src/main/res -S $cap/res $res -F target/app.apk -J target/gen \
  --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
javac -nowarn -d target/classes -cp "target/classes:target/deps/*" $(find target/gen $cap/java -name '*.java')
mvn -B -ntp test
