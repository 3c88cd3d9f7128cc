#!/usr/bin/env bash
# Copies src/main/java, less the files named in build/held-out/*.txt, to target/src (the build's
# source root), and unzips each library AAR's classes (classes.jar and libs/*.jar) into target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/src && mkdir -p target/src target/classes
( cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort ) > target/all-sources.txt
shopt -s nullglob; cat /dev/null build/held-out/*.txt | sed -e 's|^src/main/java/||' -e '/^#/d' -e '/^$/d' | sort -u > target/held-out.txt
comm -23 target/all-sources.txt target/held-out.txt > target/built-sources.txt
tar -C src/main/java -cf - -T target/built-sources.txt | tar -C target/src -xf -
echo "sources: $(wc -l < target/built-sources.txt) built, $(wc -l < target/held-out.txt) held out"
stamp=target/aar/.unzipped
if [ "$(ls target/aar)" != "$(cat "$stamp" 2>/dev/null)" ] || [ ! -d target/classes/androidx ]; then
  x=$(mktemp -d)
  for f in target/aar/*.aar; do
    rm -rf "$x"/* && unzip -qo "$f" 'classes.jar' 'libs/*.jar' -d "$x" 2>/dev/null || true
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d target/classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' >/dev/null
    done
  done
  rm -rf "$x"; ls target/aar > "$stamp"
fi
