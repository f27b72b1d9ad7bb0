#!/usr/bin/env bash
# Prints how many source files of each folder (src/main/java/<a>/<b>) the build leaves out, most first.
# A file is out while no line of compile-allowlist.txt names it.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q generate-sources >/dev/null
comm -23 <(cd src/main/java && find . \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
         <(cd target/allowed-src && find . \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | awk -F/ '{ k=$1; if (NF>2) k=k"/"$2; n[k]++ } END { for (k in n) print n[k], k }' | sort -rn
