#!/usr/bin/env bash
# Resource pipeline: aapt2 compiles each library AAR's res/ and the app's src/main/res, then links
# them against Debian's framework-res.apk. Gives target/res/resources.ap_ (read by Robolectric through
# com/android/tools/test_config.properties) and the R classes of the libraries (target/gen).
# The app's own R classes are the R.java files under src/main/java: target/res/stable-ids.txt,
# made from them, keeps their numeric ids. build/r-packages.txt lists app packages whose R class
# aapt2 writes (packages that the code reads an R from and that have no R.java).
set -euo pipefail
cd "$(dirname "$0")/.."
app=com.mobile.pomelo
w=target/res; rm -rf "$w" target/gen; mkdir -p "$w/lib" "$w/flat" target/gen
pkgs=()
for f in target/aar/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "$w/lib/$n"
  unzip -qo "$f" 'res/*' AndroidManifest.xml -d "$w/lib/$n" 2>/dev/null || true
  p=$(grep -oE 'package="[^"]+"' "$w/lib/$n/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && pkgs+=("$p") && { unzip -p "$f" R.txt 2>/dev/null || true; } >> "$w/rtxt-$p"
  if [ -d "$w/lib/$n/res" ]; then
    # framework-res.apk is API 29: resources of later APIs cannot link against it
    find "$w/lib/$n/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    grep -rl 'android:lStar' "$w/lib/$n/res" | xargs -r sed -i '/android:lStar/d' || true
    # Debian's aapt2 predates <macro>: put each macro's value where it is used
    if grep -rqs '<macro ' "$w/lib/$n/res/values"; then
      grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$w/lib/$n/res/values" | sed -E 's|<macro name="([^"]+)">([^<]*)</macro>|\1\t\2|' > "$w/macros.tsv"
      grep -rl 'macro' "$w/lib/$n/res" | xargs -r perl -i -pe 'BEGIN { open(M, "<", "'"$w"'/macros.tsv"); while (<M>) { chomp; ($k, $v) = split /\t/; $m{$k} = $v } } s/\s*<macro name="[^"]+">[^<]*<\/macro>//g; 1 while s/\@macro\/([A-Za-z0-9_.]+)/$m{$1}/g'
    fi
    aapt2 compile --dir "$w/lib/$n/res" -o "$w/flat/$n.zip"
  fi
done
[ -f build/r-packages.txt ] && while read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < <(grep -v '^#' build/r-packages.txt)
# stable ids from the app's R.java files; a style's field name is matched to its real name in res/
styles=$(grep -rhoE '<style name="[^"]+"' src/main/res 2>/dev/null | cut -d'"' -f2 | sort -u || true)
find src/main/java -name 'R.java' -o -name 'R.[0-9].java' | sort | xargs awk -v app="$app" -v styles="$styles" '
  function hex(h,  i, r) { r = 0; h = tolower(substr(h, 3)); for (i = 1; i <= length(h); i++) r = r * 16 + index("0123456789abcdef", substr(h, i, 1)) - 1; return r }
  BEGIN { n = split(styles, s, "\n"); for (i = 1; i <= n; i++) { k = s[i]; gsub(/[.]/, "_", k); real[k] = s[i] } }
  /(static (final )?|final static )class/ { t = $0; sub(/.*class /, "", t); sub(/[ {].*/, "", t); if (t == "ViewIds" || t == "Id") t = "id"; next }
  t != "styleable" && /static (final )?int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
    line = $0; sub(/.*static (final )?int /, "", line); name = line; sub(/ *=.*/, "", name); v = line; sub(/.*= */, "", v); sub(/ *;.*/, "", v)
    v = (v ~ /^0x/) ? hex(v) : v + 0
    if (t == "style" && (name in real)) name = real[name]
    key = t "/" name; if (!(key in seen)) { seen[key] = 1; printf "%s:%s = 0x%08x\n", app, key, v }
  }' > "$w/stable-ids.txt"
appflat=()
if [ -d src/main/res ] && [ -n "$(ls -A src/main/res)" ]; then aapt2 compile --dir src/main/res -o "$w/app.zip"; appflat=("$w/app.zip"); fi
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$app" | sort -u | paste -sd: -)
aapt2 link -o "$w/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay --java target/gen --extra-packages "$extra" \
  --stable-ids "$w/stable-ids.txt" --no-version-vectors \
  $(for z in "$w"/flat/*.zip; do printf -- '-R %s ' "$z"; done) "${appflat[@]}"
# the app's own R classes are the first commit's R.java files; com.mobile.pomelo.R stays when
# build/r-packages.txt names it (code reads it and no R.java holds it)
grep -qx "$app" build/r-packages.txt || rm -f target/gen/${app//.//}/R.java
for r in $(find target/gen -name R.java); do
  p=$(dirname "${r#target/gen/}"); p=${p//\//.}
  if [ -f "$w/rtxt-$p" ]; then perl build/r-filter.pl "$r" --only < "$w/rtxt-$p"; else perl build/r-filter.pl "$r" < /dev/null; fi
done
# android:lStar cannot link against the API 29 framework, yet androidx.core reads
# R.styleable.ColorStateListItem_android_lStar: it takes the index of the library's own lStar attribute
for r in $(grep -rl 'int ColorStateListItem_lStar=' target/gen); do
  grep -q 'ColorStateListItem_android_lStar' "$r" || sed -i -E 's/^(\s*)public static final int ColorStateListItem_lStar=([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/' "$r"
done
echo "resources: $(wc -l < "$w/stable-ids.txt") stable ids, $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) R packages"
