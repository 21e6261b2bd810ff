#!/usr/bin/env bash
# Packages src/main/res and src/main/assets with Debian's aapt into target/resources.apk, giving
# every resource the id that the committed R.java names (attributes aside: aapt v1 needs attr as
# type 0x01), writes the R classes of the libraries, puts the classes of the AARs on the class
# paths and writes Robolectric's test config. Run by Maven in generate-sources.
set -euo pipefail
FW=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
R_JAVA=src/main/java/com/jalrilio/R.java
GEN=$T/generated-sources/r
rm -rf "$T/aar" "$GEN" "$T/public"
mkdir -p "$T/aar" "$GEN" "$T/public/res/values" "$T/classes" "$T/test-classes/com/android/tools"

# AARs: classes to target/classes (test-only ones to target/test-classes), res/ to aapt.
res=(-S src/main/res)
pkgs=()
for aar in "$T"/aars/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    unzip -qo "$aar" -d "$dir"
    dest=$T/test-classes
    if [ -f "$T/aars/main/$name.aar" ]; then
        dest=$T/classes
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        [ -s "$dir/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
done

common=(-f -M src/main/AndroidManifest.xml -I "$FW" -A src/main/assets --auto-add-overlay)

# Pass 1 lists every resource of the merged set.
aapt package "${common[@]}" "${res[@]}" -F "$T/public/pass1.apk" -P "$T/public/all.xml"

# The committed ids, one "type name id" a line.
awk '/static final class/ { type = $5 }
     /public static final int [A-Za-z0-9_]+ = [0-9]+;/ { gsub(";", "", $7); print type, $5, $7 }' \
    "$R_JAVA" > "$T/public/committed.txt"

# Pin each resource: its committed id, else the next one after its type's highest committed id;
# types R.java lacks get type ids after its highest.
sed -n 's/.*type="\([^"]*\)" name="\([^"]*\)".*/\1 \2/p' "$T/public/all.xml" |
awk 'NR == FNR { id[$1 " " $2] = $3; if ($3 > top[$1]) top[$1] = $3; if ($3 > maxtype) maxtype = $3; next }
     $1 == "attr" { next }
     { key = $1 " " $2; gsub(/\./, "_", key)
       if (key in id) v = id[key]
       else {
           if (!($1 in top)) { maxtype = (int(maxtype / 65536) + 1) * 65536; top[$1] = maxtype - 1 }
           v = ++top[$1]
       }
       if ($1 == "id") printf "<item type=\"id\" name=\"%s\"/>\n", $2
       printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $2, v }' \
    "$T/public/committed.txt" - > "$T/public/entries.xml"
{ echo '<resources>'; cat "$T/public/entries.xml"; echo '</resources>'; } > "$T/public/res/values/public.xml"

# Pass 2: the apk with pinned ids, and R classes for the libraries that read their own R.
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package "${common[@]}" "${res[@]}" -S "$T/public/res" -F "$T/resources.apk" \
    -m -J "$GEN" ${extra:+--extra-packages "$extra"}
rm -f "$GEN/com/jalrilio/R.java"

# Check: every committed id that names a packaged resource is that resource's id.
aapt dump resources "$T/resources.apk" |
    sed -n 's/^ *spec resource 0x\([0-9a-f]*\) com\.jalrilio:\([a-z]*\)\/\([A-Za-z0-9_.]*\):.*/\2 \3 \1/p' > "$T/public/packaged.txt"
bad=$(awk 'NR == FNR { id[$1 " " $2] = $3; next }
           { key = $1 " " $2; gsub(/\./, "_", key) }
           $1 != "attr" && key in id && sprintf("%08x", id[key]) != $3 { print $1 "/" $2 }' \
      "$T/public/committed.txt" "$T/public/packaged.txt")
if [ -n "$bad" ]; then echo "resource ids differ from R.java: $bad" >&2; exit 1; fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=com.jalrilio
PROPS
