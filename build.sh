#!/bin/sh -e
mvn -q test-compile
m=~/.m2/repository
cd target
awk '/ class /{t=$(NF-1)}/ int /{printf "com.sellerex.books24739:%s/%s = 0x%x\n",t,$4,$6}' ../src/main/java/com/sellerex/books24739/R.java > ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I $m/org/robolectric/android-all/*/*.jar --stable-ids ids.txt --manifest ../src/main/AndroidManifest.xml -o app.apk res.zip
cd test-classes
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | jar x
cd ../..
mvn test
