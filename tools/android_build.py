#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in the initialize phase).

Maven copies the AARs to target/aars; this script puts their classes where javac, kotlinc and the tests see
them, rewrites their resources into a form Debian's aapt (aapt1) accepts, packages the app's res/ and manifest
with them, writes one R class per library with the packaged ids, and writes Robolectric's test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
OUT = os.path.join(TARGET, "android")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.talvito.screenmirroringscreencasting"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in jars:
            tmp = os.path.join(OUT, "tmp.jar")
            with open(tmp, "wb") as f:
                f.write(z.read(name))
            with zipfile.ZipFile(tmp) as j:
                for entry in j.namelist():
                    if entry.endswith((".class", ".kotlin_module")):
                        j.extract(entry, dest)
            os.remove(tmp)


def rewrite_values(text):
    text = re.sub(r"<macro name=\"[^\"]+\">.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<id name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<id name=(\"[^\"]+\")\s*>\s*</id>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<dimen name=(\"[^\"]+\")>([-\d.]+%p?)</dimen>",
                  r'<item type="dimen" name=\1 format="fraction">\2</item>', text)
    text = re.sub(r"<attr\b[^>]*name=\"android:[^>]*>",
                  lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
    text = re.sub(r"\s*<attr name=\"android:lStar\"\s*/>", "", text)
    text = re.sub(r"\s*<item name=\"android:lStar\">[^<]*</item>", "", text)
    text = re.sub(r"<overlayable.*?</overlayable>", "", text, flags=re.S)

    def dedupe(m):
        seen, parts = set(), []
        for line in re.split(r"(?=<attr )", m.group(0)):
            name = re.match(r"<attr\b[^>]*?name=\"([^\"]+)\"", line)
            if name and name.group(1) in seen and line.rstrip().endswith("/>"):
                continue
            if name:
                seen.add(name.group(1))
            parts.append(line)
        return "".join(parts)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


def unpack_resources(aar, name):
    """Returns the rewritten res dir of the AAR (or None), its package and its R.txt lines."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
        rtxt = z.read("R.txt").decode("utf-8").splitlines() if "R.txt" in names else []
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not res:
            return None, package, rtxt
        macros = {}
        for n in res:
            if n.startswith("res/values") and n.endswith(".xml"):
                for m in re.finditer(r"<macro name=\"([^\"]+)\">(.*?)</macro>", z.read(n).decode("utf-8"), re.S):
                    macros[m.group(1)] = m.group(2).strip()
        dest = os.path.join(OUT, "res", name)
        for n in res:
            folder = n.split("/")[1]
            api = re.search(r"-v(\d+)", folder)
            if api and int(api.group(1)) >= 30:
                continue
            data = z.read(n)
            if n.endswith(".xml"):
                text = data.decode("utf-8")
                while "@macro/" in text:
                    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
                if folder.startswith("values"):
                    text = rewrite_values(text)
                else:
                    text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
                    if folder.startswith("layout"):
                        text = text.replace("\"@id/", "\"@+id/")
                data = text.encode("utf-8")
            path = os.path.join(dest, n[len("res/"):])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)
        return dest, package, rtxt


def read_symbols(lines):
    symbols = {}
    for line in lines:
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line.strip())
        if m:
            symbols[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return symbols


def write_library_r(package, symbols, packaged, gen):
    classes = {}
    for (rtype, name), (kind, _) in symbols.items():
        value = packaged.get((rtype, name))
        if value is None or value[0] != kind:
            value = (kind, "{ }" if kind == "int[]" else "0")
        classes.setdefault(rtype, []).append((kind, name, value[1]))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(classes):
        lines.append("    public static final class %s {" % rtype)
        for kind, name, value in classes[rtype]:
            lines.append("        public static %s %s = %s;" % (kind, name, value))
        lines.append("    }")
    lines.append("}")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    gen = os.path.join(TARGET, "generated-sources", "library-r")
    for d in (classes, OUT, gen):
        shutil.rmtree(d, ignore_errors=True)
    shutil.rmtree(os.path.join(test_classes, "androidx"), ignore_errors=True)
    os.makedirs(OUT)
    main_aars = sorted(glob.glob(os.path.join(TARGET, "aars", "main", "*.aar")))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, "aars", "all", "*.aar")))
                 if os.path.basename(a) not in main_names]
    libraries = []
    for aar in main_aars:
        unpack_classes(aar, classes)
        libraries.append(unpack_resources(aar, os.path.basename(aar)[:-4]))
    for aar in test_aars:
        unpack_classes(aar, test_classes)

    assets = os.path.join(OUT, "assets")
    os.makedirs(assets)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", MANIFEST, "-S", os.path.join(ROOT, "src", "main", "res")]
    for res, _, _ in libraries:
        if res:
            command += ["-S", res]
    command += ["-A", assets, "-I", FRAMEWORK, "-J", os.path.join(OUT, "gen"),
                "--output-text-symbols", OUT, "-F", os.path.join(OUT, "resources.ap_")]
    os.makedirs(os.path.join(OUT, "gen"))
    if subprocess.call(command) != 0:
        sys.exit("aapt failed")

    with open(os.path.join(OUT, "R.txt")) as f:
        packaged = read_symbols(f.read().splitlines())
    merged = {}
    for _, package, rtxt in libraries:
        if rtxt and package != APP_PACKAGE:
            merged.setdefault(package, []).extend(rtxt)
    for package, rtxt in merged.items():
        write_library_r(package, read_symbols(rtxt), packaged, gen)

    config = os.path.join(test_classes, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_resource_apk=%s\n" % os.path.join(OUT, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
