#!/usr/bin/env bash
# Compiles the sources listed in target/sources.txt (src/main/java less build/excluded/P*.txt,
# stubs/, the R classes): kotlinc first over the .kt files with the .java files as references,
# then javac over the .java files with the Kotlin output on its class path.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
kout="$t/kotlin-classes"
mkdir -p "$kout" "$t/classes"
cp="$t/classes:$COMPILE_CP"
grep '\.java$' "$t/sources.txt" > "$t/java-sources.txt" || true
if grep -q '\.kt$' "$t/sources.txt"; then
  parcelize=$(tr ':' '\n' <<<"$KOTLINC_CP" | grep kotlin-parcelize-compiler)
  { echo "-d"; echo "$kout"; echo "-cp"; echo "$cp"; echo "-jvm-target"; echo "17"; echo "-no-stdlib"; echo "-no-reflect";
    echo "-nowarn"; echo "-Xplugin=$parcelize"; cat "$t/sources.txt"; } > "$t/kotlinc-args.txt"
  java -Xmx${BUILD_HEAP:-4g} -cp "$KOTLINC_CP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler "@$t/kotlinc-args.txt"
fi
if [ -s "$t/java-sources.txt" ]; then
  javac -J-Xmx${BUILD_HEAP:-4g} -nowarn -encoding UTF-8 -source 17 -target 17 -proc:none -implicit:none -Xmaxerrs 100000 \
    -sourcepath '' -cp "$kout:$cp" -d "$t/classes" "@$t/java-sources.txt"
fi
cp -r "$kout"/. "$t/classes"/
