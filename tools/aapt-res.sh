#!/usr/bin/env bash
# usage: aapt-res.sh <target dir> <src/main dir> <framework-res.apk>
# Copies AAR res, patches aapt2-only constructs so aapt v1 accepts them, links one resource APK,
# and generates R.java for every library package except the checked-in ones.
set -euo pipefail
T=$1; MAIN=$2; FW=$3
AAR=$T/aar/main; W=$T/aapt-work; GEN=$T/generated-sources/r
APP_PKG=com.ralretra.meteo; CHECKED_IN_R="com.ralretra.meteo androidx.cardview"
rm -rf "$W" "$GEN"; mkdir -p "$W/lib" "$W/ids/res/values" "$GEN"
# explode every AAR (maven-dependency-plugin cannot unpack type aar: "No such archiver: aar")
for kind in main test; do
  rm -rf "$T/aar/$kind"; mkdir -p "$T/aar/$kind"
  for f in "$T/aar/$kind-files"/*.aar; do
    [ -e "$f" ] || continue
    d="$T/aar/$kind/$(basename "$f" .aar)"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
  done
done
S=(); PKGS=()
# material first so it overrides the libraries it depends on; others follow
for d in $(ls -d "$AAR"/*/ | awk '/material/{print 0" "$0;next}{print 1" "$0}' | sort | cut -d' ' -f2); do
  n=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$W/lib/$n"; S+=(-S "$W/lib/$n")
  fi
done
# drop API 30+ qualified dirs (framework-res is API 29: @android:color/system_*, android:lStar ...)
find "$W/lib" -mindepth 2 -maxdepth 2 -type d | grep -E -- '-v(3[0-9]|[4-9][0-9])($|-)' | xargs -r rm -rf
# aapt2-only syntax in values: <id name=.../>, format= on android: attrs, "30%" dimens
find "$W/lib" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
  s#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="$1"/>#g;
  s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
  s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g;
  s#<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g;'
# aapt v1 has no "navigation" resource type (res/navigation -> "invalid resource directory name").
#   Move each graph to res/xml/nav__<name>.xml and alias it: <item type="navigation" name="<name>">@xml/nav__<name></item>
cp -r "$MAIN/res" "$W/app-res"
if [ -d "$W/app-res/navigation" ]; then
  mkdir -p "$W/app-res/xml" "$W/app-res/values"
  { echo '<resources>'
    for f in "$W/app-res/navigation"/*.xml; do
      n=$(basename "$f" .xml); mv "$f" "$W/app-res/xml/nav__$n.xml"
      echo "  <item type=\"navigation\" name=\"$n\">@xml/nav__$n</item>"
    done
    echo '</resources>'; } > "$W/app-res/values/navigation_aliases.xml"
  rmdir "$W/app-res/navigation"
fi
# aapt v1 needs every @id referenced before its @+id definition to be declared -> declare all
{ echo '<resources>'
  grep -rhoE "@\+id/[A-Za-z0-9_.]+" "$W/lib" "$W/app-res" | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$W/ids/res/values/ids.xml"
# keep the ids of the checked-in R classes: a first link lists the resources that exist,
#   and public.xml pins those of them that the checked-in R.java files name
mkdir -p "$W/probe"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MAIN/AndroidManifest.xml" -I "$FW" \
  -S "$W/app-res" "${S[@]}" -S "$W/ids/res" -J "$W/probe"
python3 - "$W/probe/${APP_PKG//.//}/R.java" "$MAIN/java" "$W/app-res/values/public.xml" <<'PY'
import re,sys,os
def names(path):
    out={}; cls=None
    for line in open(path):
        m=re.search(r'static final class (\w+)',line)
        if m: cls=m.group(1); continue
        m=re.search(r'static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+)',line)
        if m and cls and cls!='styleable': out[(cls,m.group(1))]=m.group(2)
    return out
have=names(sys.argv[1]); pins={}
for p in ('com/ralretra/meteo','androidx/cardview'):
    pins.update(names(os.path.join(sys.argv[2],p,'R.java')))
with open(sys.argv[3],'w') as f:
    f.write('<resources>\n')
    for (t,n),v in sorted(pins.items()):
        if (t,n) in have:
            name = n.replace('_', '.') if t == 'style' else n   # R names a style's dots as _
            f.write(f'  <public type="{t}" name="{name}" id="{v}"/>\n')
    f.write('</resources>\n')
PY
# aapt v1 aborts "First type is not attr!" unless attr is type 0x01. Pin attr at 0x01 for aapt
#   (swap 01<->attr's type in public.xml), then swap the type ids back in the APK and generated R.
ATTR_T=$(grep -ohE '<public[^>]*type="attr"[^>]*id="0x7f[0-9a-f]{2}' "$W/app-res/values/"*.xml | head -1 | sed 's/.*0x7f//')
if [ -n "$ATTR_T" ] && [ "$ATTR_T" != 01 ]; then
  perl -pi -e "s/id=\"0x7f${ATTR_T}/id=\"0x7fTMP/g; s/id=\"0x7f01/id=\"0x7f${ATTR_T}/g; s/id=\"0x7fTMP/id=\"0x7f01/g" "$W/app-res/values/"*.xml
fi
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vxF -e "$APP_PKG" | paste -sd: -)
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAIN/AndroidManifest.xml" -I "$FW" \
  -S "$W/app-res" "${S[@]}" -S "$W/ids/res" \
  -J "$GEN" --extra-packages "$EXTRA" $([ -d "$MAIN/assets" ] && echo -A "$MAIN/assets") \
  -F "$T/resources.apk"
set +x
if [ -n "$ATTR_T" ] && [ "$ATTR_T" != 01 ]; then
  mv "$T/resources.apk" "$W/resources-aapt.apk"
  python3 "$(dirname "$0")/restype_swap.py" "$W/resources-aapt.apk" "$T/resources.apk" 01 "$ATTR_T" $(find "$GEN" -name R.java)
fi
# keep the generated app/cardview R only for verification, the checked-in ones are compiled
mkdir -p "$W/checkR"
for p in $CHECKED_IN_R; do
  f="$GEN/${p//.//}/R.java"; [ -f "$f" ] && mv "$f" "$W/checkR/$p.R.java"
done
# verify the checked-in ids match what aapt assigned
if command -v python3 >/dev/null; then
python3 - "$W/checkR" "$MAIN/java" <<'PY'
import re,sys,os
def parse(t):
    out={}; cls=None
    for line in t.splitlines():
        m=re.search(r'static final class (\w+)',line)
        if m: cls=m.group(1); continue
        m=re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+)',line)
        if m and cls: out[cls+'.'+m.group(1)]=int(m.group(2),16)
    return out
bad=0
for p in ('com.ralretra.meteo','androidx.cardview'):
    gen=parse(open(os.path.join(sys.argv[1],p+'.R.java')).read())
    mine=parse(open(os.path.join(sys.argv[2],p.replace('.','/'),'R.java')).read())
    for k,v in mine.items():
        if k in gen and gen[k]!=v: bad+=1; print(f"ID MISMATCH {p}.R.{k}: checked-in {v:#x} aapt {gen.get(k,0):#x}")
print(f"checked-in R ids verified, mismatches={bad}"); sys.exit(1 if bad else 0)
PY
fi
