#!/usr/bin/env python3
"""Build step for the Android parts that Maven has no plugin for.

Usage: android_resources.py <project dir> <target dir>

1. Unpacks every AAR that Maven resolved (target/aars.txt): classes.jar and libs/*.jar go
   to target/classes, res/ is patched for Debian's aapt 1 (see patch_res).
2. Runs aapt over src/main/res and the libraries' res: the app's R.java, R.txt and the
   resource APK (target/android/resources.ap_) that Robolectric loads.
3. Writes an R class for each library package, holding the names of the library's own
   R.txt with the ids of the app's R.txt.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "az.reseptron.patient"


def main(project, target):
    aars = [p for p in open(os.path.join(target, "aars.txt")).read().strip().split(os.pathsep) if p]
    res_dir = os.path.join(project, "src", "main", "res")
    manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
    out = os.path.join(target, "android")
    stamp = os.path.join(out, "stamp")
    key = "\n".join(sorted(aars))
    newest = max([os.path.getmtime(manifest)] + [os.path.getmtime(os.path.join(d, f))
                  for d, _, fs in os.walk(res_dir) for f in fs] + [os.path.getmtime(d) for d, _, _ in os.walk(res_dir)])
    if (os.path.exists(stamp) and open(stamp).read() == key and os.path.getmtime(stamp) > newest
            and os.path.exists(os.path.join(target, "classes", "androidx"))):
        return
    shutil.rmtree(out, ignore_errors=True)
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    libraries = []  # (package, R.txt path)
    res_dirs = [res_dir]
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(out, "aar", name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        libs = os.path.join(dest, "libs")
        jars = [os.path.join(dest, "classes.jar")]
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if (not entry.startswith("META-INF/") or entry.endswith(".kotlin_module")) and not entry.endswith("/"):
                            z.extract(entry, classes)
        package = re.search(r'package="([^"]+)"', open(os.path.join(dest, "AndroidManifest.xml")).read()).group(1)
        if os.path.exists(os.path.join(dest, "R.txt")):
            libraries.append((package, os.path.join(dest, "R.txt")))
        if os.path.isdir(os.path.join(dest, "res")) and os.listdir(os.path.join(dest, "res")):
            patch_res(os.path.join(dest, "res"))
            res_dirs.append(os.path.join(dest, "res"))
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", FRAMEWORK, "-J", gen, "--custom-package", APP_PACKAGE,
               "--output-text-symbols", out, "-F", os.path.join(out, "resources.ap_")]
    for d in res_dirs:
        command += ["-S", d]
    subprocess.run(command, check=True)
    app_ids = read_symbols(os.path.join(out, "R.txt"))
    by_package = {}
    for package, symbols in libraries:
        if package != APP_PACKAGE:
            by_package.setdefault(package, set()).update(read_symbols(symbols).keys())
    for package, names in by_package.items():
        write_r(gen, package, names, app_ids)
    with open(stamp, "w") as f:
        f.write(key)


def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[0], parts[1], parts[2])] = parts[3].strip()
    return symbols


def write_r(gen, package, names, app_ids):
    types = {}
    for key in sorted(names):
        if key in app_ids:
            types.setdefault(key[1], []).append((key[0], key[2], app_ids[key]))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype, fields in sorted(types.items()):
        lines.append("    public static final class %s {" % rtype)
        for jtype, name, value in fields:
            lines.append("        public static %s %s = %s;" % (jtype, name, value.replace("{", "new int[] {") if jtype == "int[]" else value))
        lines.append("    }")
    lines.append("}")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")


def patch_res(res):
    """Rewrites the forms that aapt 1 does not read."""
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        for name in os.listdir(path):
            if not name.endswith(".xml"):
                continue
            file = os.path.join(path, name)
            text = open(file, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r"<id\s+name=", '<item type="id" name=', new)
                new = re.sub(r"<font\s+name=(\"[^\"]*\")\s*>([^<]*)</font>", r'<item type="font" name=\1>\2</item>', new)
                new = re.sub(r"<attr\b[^>]*\bname=\"android:[^>]*>",
                             lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), new)
            elif folder.split("-")[0] in ("layout", "menu", "xml"):
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                with open(file, "w", encoding="utf-8") as f:
                    f.write(new)


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
