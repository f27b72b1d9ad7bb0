#!/usr/bin/env bash
# Called by maven-antrun-plugin (generate-sources). Builds the resource table with Debian's aapt (v1):
#   app res (highest precedence) + res/ of every unpacked AAR (overlays), against framework-res.apk (API 29),
#   writes R.java for the app package and every library package, and a resource APK for Robolectric.
# Env: AAR_FILES AARS_DIR APP_RES MANIFEST GEN_DIR OUT_APK APP_PACKAGE [R_PACKAGES] [ASSETS_DIR] [FRAMEWORK_RES] [PRIORITY]
#   R_PACKAGES: a file naming, one a line, the old modules' packages whose R is the app's own R.
set -euo pipefail
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
PRIORITY=${PRIORITY:-"material appcompat appcompat-resources"}   # artifactIds merged first among libraries
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Unpack each AAR (copied by maven-dependency-plugin) into its own folder, once per AAR file.
mkdir -p "$AARS_DIR"
for f in "$AAR_FILES"/*.aar; do
  d="$AARS_DIR/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
  touch "$d"
done

# Up-to-date check: skip when the APK is newer than every input.
if [ -f "$OUT_APK" ] && [ -d "$GEN_DIR" ] && \
   [ -z "$(find "$APP_RES" "$MANIFEST" "$AARS_DIR" ${R_PACKAGES:+"$R_PACKAGES"} ${ASSETS_DIR:+"$ASSETS_DIR"} -newer "$OUT_APK" -print -quit 2>/dev/null)" ]; then
  echo "aapt: resources up to date"; exit 0
fi

ordered=()
for p in $PRIORITY; do for d in "$AARS_DIR"/"$p"-[0-9]*; do [ -d "$d" ] && ordered+=("$d"); done; done
for d in "$AARS_DIR"/*; do
  skip=; for o in "${ordered[@]}"; do [ "$o" = "$d" ] && skip=1; done; [ -n "$skip" ] || ordered+=("$d")
done

res_args=(-S "$APP_RES"); pkgs=()
for d in "${ordered[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 does not understand some aapt2-era constructs found in AAR res (idempotent fixes):
    #  1. <id name="x"/>                        -> <item type="id" name="x"/>
    #  2. <attr format="..." name="android:x"/>  -> <attr name="android:x"/>   (declare-styleable, constraintlayout 2.x)
    #  3. "@id/x" forward references in layouts -> "@+id/x"                    (material 1.4 layouts)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] && pkgs+=("$p")
  fi
done
[ -n "${R_PACKAGES:-}" ] && [ -f "$R_PACKAGES" ] && pkgs+=($(grep -v '^#' "$R_PACKAGES"))
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN_DIR"; mkdir -p "$GEN_DIR" "$(dirname "$OUT_APK")"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" \
  ${ASSETS_DIR:+$( [ -d "$ASSETS_DIR" ] && echo "-A $ASSETS_DIR")} \
  -J "$GEN_DIR" --extra-packages "$extra" -F "$OUT_APK"
