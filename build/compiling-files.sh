#!/usr/bin/env bash
# Dev helper: prints the .java files under the given folders (of src/main/java; all by default) that compile
# together now, with the allow-listed files, against the libraries (run `mvn compile` once first). It drops
# each file with an error and compiles again, until what is left compiles. Nothing outside the set is read.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
cp="$(cat target/cp.txt):target/classes"
work=$(mktemp -d)
( cd src/main/java && find "${@:-.}" -name '*.java' | sed 's#^\./##' ) > "$work/set"
( cd target/allowed-src && find . -name '*.java' | sed 's#^\./##' ) >> "$work/set"
sort -u -o "$work/set" "$work/set"
while :; do
  sed 's#^#src/main/java/#' "$work/set" > "$work/args"
  find target/generated-sources/aapt -name '*.java' >> "$work/args"
  javac -proc:none -implicit:none -nowarn --release 17 -d "$work/out" -cp "$cp" -sourcepath "$work/none" \
    -XDshould-stop.ifError=FLOW -Xmaxerrs 100000 @"$work/args" > "$work/log" 2>&1 && break
  grep -oE '^src/main/java/[^:]*\.java' "$work/log" | sed 's#^src/main/java/##' | sort -u > "$work/bad"
  [ -s "$work/bad" ] || { cat "$work/log" >&2; exit 1; }
  comm -23 "$work/set" "$work/bad" > "$work/next"; mv "$work/next" "$work/set"
  echo "left: $(wc -l < "$work/set")" >&2
done
cat "$work/set"
rm -rf "$work"
