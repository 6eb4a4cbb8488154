#!/bin/bash
# sources.sh BASEDIR OUTDIR : copy src/main/java into OUTDIR, less the files that excluded-sources.txt lists
set -euo pipefail
base=$1; out=$2
rm -rf "$out"; mkdir -p "$out"
cp -r "$base/src/main/java/." "$out/"
{ grep -v "^\s*#" "$base/excluded-sources.txt" || true; } | awk 'NF {print $1}' | sed "s#^src/main/java/##" | while read -r f; do rm -f "$out/$f"; done
# classes of files that left the build must not stay behind for others to compile against
classes=$(dirname "$out")/classes
[ -f "$classes/.aar-classes" ] && find "$classes" -name '*.class' -newer "$classes/.aar-classes" -delete
true
