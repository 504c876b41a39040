#!/bin/bash -e
rm -rf build; mkdir -p build/gen build/out/com/android/tools; cd build; c=package/capacitor/src/main
npm pack -s @capacitor/android@6.2.1 | xargs tar xzf
echo "<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>$(
printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' \
androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar androidx.webkit webkit 1.4.0 aar \
org.apache.cordova framework 10.1.1 aar org.robolectric robolectric 4.14.1 jar junit junit 4.13.2 jar \
org.robolectric android-all 15-robolectric-12650502 jar)</dependencies></project>" >pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=lib
for f in lib/*.aar; do unzip -qd $f.d $f; done
sed -i 's/<id name=/<item type="id" name=/;/lStar/d' lib/*.d/res/values/values.xml
aapt p -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $c/res $(printf ' -S %s' lib/*.d/res) --auto-add-overlay \
-I /usr/share/android-framework-res/framework-res.apk -A ../src/main/assets -A $c/assets -mJ gen -F app.apk \
--extra-packages com.getcapacitor.android$(sed -n 's/.*package="\([^"]*\).*/:\1/p' lib/*.d/AndroidManifest.xml | tr -d \\n)
rm -r gen/asia; j="out:lib/*$(printf ':%s' lib/*.d/classes.jar)"
javac -d out -cp "$j" $(find ../src $c/java gen -name '*.java')
echo android_resource_apk=app.apk >out/com/android/tools/test_config.properties; echo conscryptMode=OFF >out/robolectric.properties
java -cp "$j" org.junit.runner.JUnitCore asia.officecentral.hrapp.MainActivityTest
