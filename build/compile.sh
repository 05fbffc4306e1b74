#!/usr/bin/env bash
# Compiles the sources listed in target/sources.txt (src/main/java less build/excluded/P*.txt,
# stubs/, the R classes): kotlinc first over the .kt files with the .java files as references,
# then javac over the .java files with the Kotlin output on its class path.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
kout="$t/kotlin-classes"
jout="$t/java-classes"
# Each build starts from nothing, so no class left by an earlier build hides a missing one.
rm -rf "$kout" "$jout" "$t/classes"
mkdir -p "$kout" "$jout"
cp="$t/aar-classes:$(tr ':' '\n' <<<"$COMPILE_CP" | grep -vx "$t/classes" | paste -sd: -)"
grep '\.java$' "$t/sources.txt" > "$t/java-sources.txt" || true
if grep -q '\.kt$' "$t/sources.txt"; then
  parcelize=$(tr ':' '\n' <<<"$KOTLINC_CP" | grep kotlin-parcelize-compiler)
  { echo "-d"; echo "$kout"; echo "-cp"; echo "$cp"; echo "-jvm-target"; echo "17"; echo "-no-stdlib"; echo "-no-reflect";
    echo "-nowarn"; echo "-Xplugin=$parcelize"; cat "$t/sources.txt"; } > "$t/kotlinc-args.txt"
  java -Xmx${BUILD_HEAP:-4g} -cp "$KOTLINC_CP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler "@$t/kotlinc-args.txt"
fi
# Room's DAO implementations: Room's processor (room-compiler, on the plugin class path) runs alone over
# each @Database below; the database _Impl is the first commit's own, only the DAO's _Impl joins the build.
room="$t/generated-sources/room"
rm -rf "$room" "$t/room-classes"; mkdir -p "$room" "$t/room-classes"
javac -J-Xmx1g -nowarn -encoding UTF-8 -source 17 -proc:only -processor androidx.room.RoomProcessor -processorpath "$KOTLINC_CP" \
  -sourcepath "$root/src/main/java:$root/stubs:$t/generated-sources/r" -cp "$kout:$cp" -s "$room" -d "$t/room-classes" \
  "$root/src/main/java/com/privira/contact/db/OrganizationalStructureDatabase.java"
echo "$room/app/org/dao/OrgUserDao_Impl.java" >> "$t/java-sources.txt"
if [ -s "$t/java-sources.txt" ]; then
  javac -J-Xmx${BUILD_HEAP:-4g} -nowarn -encoding UTF-8 -source 17 -target 17 -proc:none -implicit:none -Xmaxerrs 100000 \
    -sourcepath '' -cp "$kout:$cp" -d "$jout" "@$t/java-sources.txt"
fi
# target/classes, what the tests run on: the AARs' classes, then the project's.
cp -al "$t/aar-classes" "$t/classes"
cp -r --remove-destination "$kout"/. "$jout"/. "$t/classes"/
