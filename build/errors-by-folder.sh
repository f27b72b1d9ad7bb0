#!/usr/bin/env bash
# Whole-tree compile: counts javac's errors by folder (src/main/java/<a>/<b>), most first.
# Usage: build/errors-by-folder.sh [depth]   (depth: how many folder levels to group by, 2 by default)
set -uo pipefail
cd "$(dirname "$0")/.."
depth=${1:-2}
mvn -B -Pwhole-tree compile > target/whole-tree.log 2>&1 || true
grep -oE '^\[ERROR\] .*/allowed-src/[^:]*\.java' target/whole-tree.log | sed 's#.*/allowed-src/##' \
  | awk -F/ -v d="$depth" '{ k=$1; for (i=2; i<=d && i<NF; i++) k=k"/"$i; n[k]++; t++ } END { for (k in n) print n[k], k; print t+0, "in all" }' \
  | sort -rn
