#!/usr/bin/env python3
"""Android build steps that Maven has no plug-in for here.

Maven leaves AARs off the class path, and no Android plug-in runs. So, after maven-dependency-plugin
has copied each AAR into target/aar/, this script:
1. unpacks them and copies each AAR's classes.jar and libs/*.jar into target/classes, so they compile and run;
2. links src/main/res with each AAR's res/ through Debian's aapt (which knows the framework of API 29
   and the older resource syntax, so each AAR's res/ is first rewritten into that form), making R for the app and for every
   library package with resources, and the resource package (target/app.ap_) that Robolectric loads;
3. writes com/android/tools/test_config.properties, which tells Robolectric where those are.
Usage: android-prepare.py <project dir> <build dir>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.quarobex.video.downloader"


def unpack_aars(folder):
    aars = []
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        if name.endswith(".aar"):
            out = os.path.join(folder, name[:-4])
            if not os.path.isdir(out):
                with zipfile.ZipFile(os.path.join(folder, name)) as z:
                    z.extractall(out)
            aars.append(out)
    return aars


def unpack_classes(aars, classes):
    stamp = os.path.join(classes, ".aar-classes")
    listed = "\n".join(os.path.basename(aar) for aar in aars)
    if os.path.exists(stamp):
        with open(stamp, encoding="utf-8") as f:
            if f.read() == listed:
                return
    for aar in aars:
        jars = [os.path.join(aar, "classes.jar")]
        libs = os.path.join(aar, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/versions/")])
    with open(stamp, "w", encoding="utf-8") as f:
        f.write(listed)


def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def old_syntax(res, out):
    """Copies an AAR's res/ into the form that aapt reads: no folders past API 29, no macros,
    <id> tags as id items, ids declared where used, no android:lStar, no framework attribute given a
    format again, percentages as fractions."""
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith("values") and api_level(folder) < 30:
            for name in os.listdir(os.path.join(res, folder)):
                with open(os.path.join(res, folder, name), encoding="utf-8") as f:
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))
    for folder in os.listdir(res):
        if api_level(folder) >= 30:
            continue
        os.makedirs(os.path.join(out, folder), exist_ok=True)
        for name in os.listdir(os.path.join(res, folder)):
            source, target = os.path.join(res, folder, name), os.path.join(out, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(source, target)
                continue
            with open(source, encoding="utf-8") as f:
                text = f.read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<item name="android:lStar">[^<]*</item>|android:lStar="[^"]*"|<attr name="android:lStar"/>', "", text)
            text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
            text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            if not folder.startswith("values"):
                text = text.replace('"@id/', '"@+id/')
            else:
                text = re.sub(r"<declare-styleable.*?</declare-styleable>", unique_attrs, text, flags=re.S)
            with open(target, "w", encoding="utf-8") as f:
                f.write(text)


def unique_attrs(match):
    seen = set()

    def once(attr):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        return attr.group(0)
    return re.sub(r"<attr [^>]*?/>|<attr [^>]*?>.*?</attr>", once, match.group(0), flags=re.S)


def lstar_alias(r_java):
    """androidx.core reads ColorStateListItem's android:lStar (API 31), which aapt lacks; its own
    lStar attribute means the same, so the framework name is given that index."""
    with open(r_java, encoding="utf-8") as f:
        text = f.read()
    line = re.search(r"\n(\s*)public static final int ColorStateListItem_lStar = (\d+);", text)
    if line and "ColorStateListItem_android_lStar" not in text:
        text = text[:line.end()] + "\n%spublic static final int ColorStateListItem_android_lStar = %s;" % (
            line.group(1), line.group(2)) + text[line.end():]
        with open(r_java, "w", encoding="utf-8") as f:
            f.write(text)


def library_package(aar):
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if not os.path.isfile(manifest):
        return None
    with open(manifest, encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def main():
    project, build = sys.argv[1], sys.argv[2]
    aars = unpack_aars(os.path.join(build, "aar"))
    classes = os.path.join(build, "classes")
    os.makedirs(classes, exist_ok=True)
    unpack_classes(aars, classes)

    res_dirs = [os.path.join(project, "src", "main", "res")]
    packages = []
    for aar in aars:
        res = os.path.join(aar, "res")
        if os.path.isdir(res) and os.listdir(res):
            old = aar + "-res"
            if not os.path.isdir(old):
                old_syntax(res, old)
            res_dirs.append(old)
            pkg = library_package(aar)
            if pkg and pkg != PACKAGE and pkg not in packages:
                packages.append(pkg)
    gen = os.path.join(build, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(build, "app.ap_")
    manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    for res in res_dirs:
        cmd += ["-S", res]
    subprocess.run(cmd, check=True)
    for folder, _, files in os.walk(gen):
        if "R.java" in files:
            lstar_alias(os.path.join(folder, "R.java"))

    props = os.path.join(build, "generated-test-resources", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, manifest, PACKAGE))


if __name__ == "__main__":
    main()
