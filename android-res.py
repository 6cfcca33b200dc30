#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

Maven puts no AAR on a class path and knows no Android resources, so this script:
- unpacks every AAR that Maven resolved (target/aars-main.txt, target/aars-test.txt),
  puts its classes into target/classes (test-only AARs into target/test-classes);
- merges the AARs' <application> entries into the app manifest (Firebase needs them);
- runs Debian's aapt on the app's res and the AARs' res (copies fixed up for aapt v1) and assets,
  writing R.java for the app, the ad engine and every AAR package into target/generated-sources/r
  and the packaged resources into target/resources.ap_;
- tells Robolectric where that package is (com/android/tools/test_config.properties).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

APP_ID = "com.cv.status"
EXTRA_PACKAGES = ["com.renmerel.adengine"]
ANDROID = "{http://schemas.android.com/apk/res/android}"
TOOLS = "{http://schemas.android.com/tools}"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
work = os.path.join(target, "android")


def aar_list(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")]


def unpack_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.startswith("META-INF/") and not n.startswith("META-INF/services/") and not n.endswith(".kotlin_module"):
                continue
            if n.endswith("/"):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(n) as src, open(out, "wb") as dst:
                shutil.copyfileobj(src, dst)


def fix_res(src, dst):
    """Copy an AAR's res for aapt v1."""
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            sp = os.path.join(src, folder, f)
            dp = os.path.join(dst, folder, f)
            os.makedirs(os.path.dirname(dp), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copy(sp, dp)
                continue
            t = open(sp, encoding="utf-8").read()
            if folder.startswith("values"):
                t = re.sub(r"<id\s+name=", '<item type="id" name=', t)
                t = re.sub(r'<attr\s+format="[^"]*"\s+name="android:', '<attr name="android:', t)
                t = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
                t = re.sub(r'<dimen\s+name="([^"]+)"(\s+format="fraction")?>([^<]*%)</dimen>',
                           r'<item type="dimen" name="\1" format="fraction">\3</item>', t)
            else:
                t = re.sub(r'"@id/', '"@+id/', t)
            open(dp, "w", encoding="utf-8").write(t)


def manifest_package(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def application_entries(manifest, merged):
    """Adds the AAR's <application> children to merged (name -> element); one element a name."""
    root = ET.parse(manifest).getroot()
    app = root.find("application")
    for child in (app if app is not None else []):
        for key in [k for k in child.attrib if k.startswith(TOOLS)]:
            del child.attrib[key]
        name = child.get(ANDROID + "name")
        if name in merged:
            merged[name].extend(child)
        else:
            merged[name] = child


def main():
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    main_aars = aar_list("aars-main.txt")
    test_aars = [a for a in aar_list("aars-test.txt") if a not in main_aars]

    res_dirs, packages, entries = [], [], {}
    # The AARs' assets (phone number metadata for the country picker) go in with the app's.
    assets = os.path.join(work, "assets")
    for aar, dest in [(a, classes) for a in main_aars] + [(a, test_classes) for a in test_aars]:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(work, "aar", name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                unpack_classes(jar, dest)
        if dest != classes:
            continue
        if os.path.isdir(os.path.join(out, "assets")):
            shutil.copytree(os.path.join(out, "assets"), assets, dirs_exist_ok=True)
        manifest = os.path.join(out, "AndroidManifest.xml")
        application_entries(manifest, entries)
        rtxt = os.path.join(out, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            packages.append(manifest_package(manifest))
        if os.path.isdir(os.path.join(out, "res")):
            fixed = os.path.join(work, "aar-res", name)
            fix_res(os.path.join(out, "res"), fixed)
            if os.path.isdir(fixed):
                res_dirs.append(fixed)

    # The app's res: aapt v1 has no navigation type, so the graphs go in as xml.
    app_res = os.path.join(work, "app-res")
    shutil.copytree(os.path.join(base, "src/main/res"), app_res)
    nav_names = []
    nav = os.path.join(app_res, "navigation")
    if os.path.isdir(nav):
        os.makedirs(os.path.join(app_res, "xml"), exist_ok=True)
        for f in os.listdir(nav):
            nav_names.append(f[:-4])
            shutil.move(os.path.join(nav, f), os.path.join(app_res, "xml", f))
        os.rmdir(nav)
    for path in glob.glob(os.path.join(app_res, "*", "*.xml")):
        t = open(path, encoding="utf-8").read()
        if "@navigation/" in t:
            open(path, "w", encoding="utf-8").write(t.replace("@navigation/", "@xml/"))

    manifest = open(os.path.join(base, "src/main/AndroidManifest.xml"), encoding="utf-8").read()
    manifest = manifest.replace("${applicationId}", APP_ID)
    ET.register_namespace("android", ANDROID[1:-1])
    added = "".join(ET.tostring(e, encoding="unicode") for e in entries.values())
    added = re.sub(r'\s+xmlns:android="[^"]+"', "", added).replace("${applicationId}", APP_ID)
    manifest = manifest.replace("</application>", added + "</application>")
    merged = os.path.join(work, "AndroidManifest.xml")
    open(merged, "w", encoding="utf-8").write(manifest)

    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    if os.path.isdir(os.path.join(base, "src/main/assets")):
        shutil.copytree(os.path.join(base, "src/main/assets"), assets, dirs_exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", merged, "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages",
            ":".join(sorted(set(p for p in packages if p)) + EXTRA_PACKAGES), "-F", apk]
    subprocess.run(cmd, check=True)

    # R.navigation, with the ids aapt gave the graphs as xml.
    r_java = os.path.join(gen, *APP_ID.split("."), "R.java")
    t = open(r_java, encoding="utf-8").read()
    fields = "".join(
        "        public static final int %s=%s;\n" % (n, re.search(
            r"class xml \{.*?public static final int %s=(0x[0-9a-f]+);" % n, t, re.S).group(1))
        for n in nav_names)
    t = t.replace("    public static final class xml {",
                  "    public static final class navigation {\n%s    }\n    public static final class xml {" % fields)
    open(r_java, "w", encoding="utf-8").write(t)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, "test_config.properties"), "w").write(
        "android_resource_apk=%s\nandroid_merged_manifest=%s\n" % (apk, merged))


if __name__ == "__main__":
    main()
