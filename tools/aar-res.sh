#!/bin/bash
# Link app res + unpacked AAR res with aapt v1 against API-29 framework-res, write R.java files
# usage: aar-res.sh BASEDIR TARGETDIR APP_PACKAGE
set -euo pipefail
base=$1; t=$2; pkg=$3
rm -rf $t/aar; mkdir -p $t/aar
for f in $t/aar-files/*.aar; do d=$t/aar/$(basename $f .aar); mkdir -p $d; unzip -q -o $f 'res/*' R.txt AndroidManifest.xml -d $d 2>/dev/null || true; done
aars=$(ls -d $t/aar/*/ 2>/dev/null | sed 's#/$##' || true)
resdirs=""; for d in $aars; do [ -d $d/res ] && [ -n "$(find $d/res -type f | head -1)" ] && resdirs="$resdirs $d/res"; done
python3 $base/tools/aar_res_sanitize.py $t/aar-extra-res $resdirs > $t/aar-sanitize.log
# aapt v1 has no "navigation" resource type: the graphs are linked as xml resources, and R gets a
# navigation class with their ids (NavInflater reads any xml resource)
rm -rf $t/app-res; cp -r $base/src/main/res $t/app-res
if [ -d $t/app-res/navigation ]; then mkdir -p $t/app-res/xml; mv $t/app-res/navigation/* $t/app-res/xml/; rmdir $t/app-res/navigation; fi
S="-S $t/app-res -S $t/aar-extra-res"; for r in $resdirs; do S="$S -S $r"; done
rm -rf $t/generated-sources/r $t/r-symbols; mkdir -p $t/generated-sources/r $t/r-symbols $t/assets
aapt package -f -m -J $t/generated-sources/r -M $base/src/main/AndroidManifest.xml $S --auto-add-overlay \
  --output-text-symbols $t/r-symbols --custom-package $pkg \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ 2>&1 | grep -v 'nothing matches overlay' || true
[ -f $t/resources.ap_ ] || { echo "aapt failed"; exit 1; }
python3 - $t/generated-sources/r/no/syvavex/R.java $base/src/main/res/navigation <<'PY'
import os, re, sys
r, nav = sys.argv[1], sys.argv[2]
names = sorted(f[:-4] for f in os.listdir(nav) if f.endswith('.xml')) if os.path.isdir(nav) else []
s = open(r).read()
fields = ''.join('    public static final int %s=%s;\n' % (n, re.search(r'class xml \{.*?\b%s=(0x[0-9a-f]+);' % n, s, re.S).group(1)) for n in names)
s = s.replace('    public static final class xml {', '    public static final class navigation {\n' + fields + '    }\n    public static final class xml {', 1)
open(r, 'w').write(s)
PY
# the code reads the app R under two names, one set of ids
mkdir -p $t/generated-sources/r/no/syvavex/android
sed "s/^package no.syvavex;/package no.syvavex.android;/" $t/generated-sources/r/no/syvavex/R.java > $t/generated-sources/r/no/syvavex/android/R.java
python3 $base/tools/aar_r_java.py $t/r-symbols/R.txt $t/generated-sources/r $aars
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_custom_package=$pkg
P
[ -f $t/classes/.aar-classes ] || { bash $base/tools/aar-classes.sh $t/aar-files $t/classes && touch $t/classes/.aar-classes; }
