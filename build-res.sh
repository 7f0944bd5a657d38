#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources: usage build-res.sh BASEDIR [FRAMEWORK_RES_APK]
# In:  target/aar/*.aar (copied by maven-dependency-plugin), src/main/res, src/main/AndroidManifest.xml,
#      the hand-kept src/main/java/com/lorvitec/nicefluzo/R.java (its ids are pinned with --stable-ids).
# Out: target/classes/ (classes of every AAR), target/aapt/resources.apk + AndroidManifest.xml,
#      target/generated-sources/aapt-r/ (R.java of every library package, none for the app),
#      target/test-classes/com/android/tools/test_config.properties (read by Robolectric).
# Needs: bash, unzip, sed, awk, Debian's aapt2 (apt-get install aapt android-framework-res).
set -euo pipefail
B=${1:-$PWD}; cd "$B"
FW=${2:-/usr/share/android-framework-res/framework-res.apk}   # aapt2 -I: Debian's API 29 framework-res
APP_PKG=com.lorvitec.nicefluzo
RJAVA=src/main/java/${APP_PKG//.//}/R.java
T=target/aapt GEN=target/generated-sources/aapt-r
rm -rf "$T" "$GEN"; mkdir -p "$T/flat" "$GEN" target/classes

# 0. unzip each AAR to target/aar/<name>/, its classes.jar and libs/*.jar into target/classes
for a in target/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d target/classes  # keep META-INF/*.kotlin_module: kotlinc needs them for top-level functions
  done
done

# 1. stable ids from R.java: "com.lorvitec.nicefluzo:color/black_100 = 0x7f050021" (style names use '.', R uses '_')
awk -v p="$APP_PKG" '
  /static final class [a-z]+/ { for (i = 1; i <= NF; i++) if ($i == "class") t = $(i+1) }
  /public static (final )?int [A-Za-z0-9_]+ *= *(0x)?[0-9a-fA-F]+;/ {
    for (i = 1; i <= NF; i++) if ($i == "int") break
    n = $(i+1); v = $(i+3); sub(/;$/, "", v)
    if (t == "style") gsub(/_/, ".", n)
    if (n == "com_google_firebase_crashlytics_mapping_file_id") n = "com.google.firebase.crashlytics.mapping_file_id"
    if (v ~ /^0x/) printf "%s:%s/%s = %s\n", p, t, n, v; else printf "%s:%s/%s = 0x%08x\n", p, t, n, v
  }' "$RJAVA" > "$T/stable-ids.txt"

# 2. compile each AAR's res/ (all linked as overlays, the app's last so it wins)
libs=()
for d in target/aar/*/; do
  m="$d/AndroidManifest.xml"; [ -f "$m" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    z="$T/flat/$(basename "$d").zip"
    aapt2 compile --dir "$d/res" -o "$z"
    libs+=(-R "$z")
  fi
done
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"

# 2b. manifest: the app's, plus the Firebase ComponentDiscoveryService <meta-data> of every AAR
#     (the one part of a manifest merge that Firebase's getInstance() needs)
MAN="$T/AndroidManifest.xml"
meta=$(cat target/aar/*/AndroidManifest.xml 2>/dev/null | tr '\n' ' ' \
  | grep -o '<meta-data[^>]*android:name="com.google.firebase.components:[^"]*"[^>]*/>' | sort -u || true)
if [ -n "$meta" ] && ! grep -q ComponentDiscoveryService src/main/AndroidManifest.xml; then
  { printf '        <service android:name="com.google.firebase.components.ComponentDiscoveryService" android:exported="false">\n'
    printf '%s\n' "$meta" | sed 's/  */ /g; s/^ */            /'
    printf '        </service>\n'; } > "$T/discovery.xml"
  awk -v f="$T/discovery.xml" '/<\/application>/ { while ((getline l < f) > 0) print l } { print }' \
    src/main/AndroidManifest.xml > "$MAN"
else
  cp src/main/AndroidManifest.xml "$MAN"
fi

# 3. link (R.txt: the final id of every resource)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)   # Robolectric reads assets from the apk
aapt2 link -o "$T/resources.apk" -I "$FW" --manifest "$MAN" "${assets[@]}" \
  --auto-add-overlay "${libs[@]}" -R "$T/flat/app.zip" \
  --stable-ids "$T/stable-ids.txt" --output-text-symbols "$T/R.txt"

# 4. one R.java per library package, with only the symbols of that library's R.txt, valued from the
#    linked table (what AGP does); the app package keeps its own hand-kept R.java
for d in target/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ "$p" = "$APP_PKG" ] && continue
  out="$GEN/${p//.//}/R.java"; [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  sort -s -k2,2 "$d/R.txt" | awk -v pkg="$p" '
    NR == FNR { k = $1 " " $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); full[k] = v; next }
    FNR == 1 { print "package " pkg ";\n\npublic final class R {" }
    {
      k = $1 " " $2 " " $3
      if (!(k in full)) { missing++; next }
      if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
      v = full[k]; if ($1 == "int[]") { gsub(/[{}]/, "", v); v = "{" v "}" }
      print "    public static " $1 " " $3 " = " v ";"
    }
    END { if (type != "") print "  }"; print "}"; if (missing) printf "%s: %d symbols not in the linked table\n", pkg, missing > "/dev/stderr" }
  ' "$T/R.txt" - > "$out"
done

# 5. Robolectric's test config
mkdir -p target/test-classes/com/android/tools target/aapt/assets
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$B/$MAN
android_resource_apk=$B/$T/resources.apk
android_merged_assets=$B/target/aapt/assets
android_custom_package=$APP_PKG
PROPS
