#!/usr/bin/env bash
# Usage: partcheck.sh OUTDIR DIR... (DIRs relative to the source root, e.g. life/league/core).
# Compiles the files of those DIRs in src/pending/java AND src/main/java (Kotlin, then Java) against the libraries
# and the lead's last good build of src/main/java (/work/notes/main-classes). Errors: OUTDIR/errors.txt
set -u
out=$1; shift
mkdir -p "$out"; rm -rf "$out/classes"; mkdir -p "$out/classes"
M=~/.m2/repository/org/jetbrains
K=$M/kotlin
KCP=$K/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar:$K/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar:$K/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar:$K/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$K/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar:$M/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M/annotations/13.0/annotations-13.0.jar:$M/annotations/23.0.0/annotations-23.0.0.jar
CP="$(cat /work/notes/compile-classpath.txt):/work/notes/main-classes"
cd /work/main
: > "$out/kfiles"; : > "$out/jfiles"
for d in "$@"; do
  for r in src/pending/java src/main/java; do
    [ -d "$r/$d" ] || continue
    find "$r/$d" -name '*.kt' >> "$out/kfiles"
    find "$r/$d" -name '*.java' >> "$out/jfiles"
  done
done
[ -d stubs/java ] && find stubs/java -name '*.java' >> "$out/jfiles" && find stubs/java -name '*.kt' >> "$out/kfiles"
echo "kotlin files: $(wc -l < "$out/kfiles"), java files: $(wc -l < "$out/jfiles")"
if [ -s "$out/kfiles" ]; then
  java -Xmx${PARTCHECK_XMX:-4g} -Xss8m -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect \
    -cp "$CP" -d "$out/classes" -jvm-target 17 -Xfriend-paths=/work/notes/main-classes -Xskip-prerelease-check \
    -Xplugin=$K/kotlin-compose-compiler-plugin-embeddable/2.2.21/kotlin-compose-compiler-plugin-embeddable-2.2.21.jar \
    -Xplugin=$K/kotlin-parcelize-compiler/2.2.21/kotlin-parcelize-compiler-2.2.21.jar \
    -Xplugin=$K/kotlin-serialization-compiler-plugin-embeddable/2.2.21/kotlin-serialization-compiler-plugin-embeddable-2.2.21.jar \
    $(cat "$out/kfiles") $(cat "$out/jfiles") > "$out/kotlin.log" 2>&1
fi
if [ -s "$out/jfiles" ]; then
  javac -J-Xmx${PARTCHECK_XMX:-4g} -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$out/classes" \
    -cp "$CP:$out/classes" @"$out/jfiles" > "$out/javac.log" 2>&1
fi
grep -E '^(src|stubs)/.*(error:|: error)|^error:|^exception:' "$out/kotlin.log" > "$out/errors.txt" 2>/dev/null
grep -E '^(src|stubs)/.*: error:' "$out/javac.log" >> "$out/errors.txt" 2>/dev/null
echo "errors: $(wc -l < "$out/errors.txt")"
