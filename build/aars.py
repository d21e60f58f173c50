#!/usr/bin/env python3
"""Build step: makes the AndroidX AARs usable by kotlinc, javac and Robolectric.

Run by Maven in generate-sources, after dependency:copy-dependencies has put the main AARs in target/aars and all in target/test-aars.
- the classes.jar of each main AAR is unpacked into target/classes, of each test AAR into target/test-classes;
- Debian's aapt compiles src/main/res with each AAR's res into R classes (the app's packages and every
  library package with resources) and a resource APK, which Robolectric loads through test_config.properties.
Arguments: the start command's screenshot file (empty for other runs) and the native runtime's jar.
"""
import io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGES = ["app.ralrolia.keepsimalive", "app.keepalive"]
# Attributes newer than Debian's framework-res; the library values that name them are dropped.
NEWER_ATTRIBUTES = re.compile(rb"\s*<attr name=\"android:lStar\"\s*/>|\s*<item name=\"android:lStar\">[^<]*</item>|\s+android:lStar=\"[^\"]*\"")
# The styleable that names it gets the attribute back in R, with the id it has on the SDK that Robolectric runs.
LSTAR, LSTAR_ID = "ColorStateListItem", 0x0101055b
# Old aapt knows ids only as items.
AAPT2_ID = re.compile(rb"<id name=\"([^\"]+)\"\s*/>")


def unpack(aar, classes_dir, res_root, packages):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        jars = [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for jar in jars:
            with zipfile.ZipFile(io.BytesIO(z.read(jar))) as classes:
                for entry in classes.namelist():
                    if entry.endswith(".class") or entry.endswith(".kotlin_module"):
                        classes.extract(entry, classes_dir)
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if res and res_root:
            out = os.path.join(res_root, name)
            for entry in res:
                data = z.read(entry)
                if entry.endswith(".xml"):
                    data = NEWER_ATTRIBUTES.sub(b"", data)
                    data = AAPT2_ID.sub(rb'<item type="id" name="\1"/>', data)
                path = os.path.join(out, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(data)
            manifest = z.read("AndroidManifest.xml").decode()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            return os.path.join(out, "res")
    return None


def restore_lstar(path):
    text = open(path).read()
    array = re.search(r"int\[\] %s = \{([^}]*)\}" % LSTAR, text)
    if not array:
        return
    ids = [int(v, 16) for v in array.group(1).replace(",", " ").split()]
    at = sum(1 for v in ids if v < LSTAR_ID)
    ids.insert(at, LSTAR_ID)
    text = text[:array.start(1)] + ", ".join("0x%08x" % v for v in ids) + text[array.end(1):]
    shift = lambda m: "%s_%s = %d;" % (LSTAR, m.group(1), int(m.group(2)) + (int(m.group(2)) >= at))
    text = re.sub(r"%s_(\w+)\s*=\s*(\d+);" % LSTAR, shift, text)
    text = text.replace("int[] %s = {" % LSTAR, "int %s_android_lStar = %d;\n        public static final int[] %s = {"
                        % (LSTAR, at, LSTAR), 1)
    open(path, "w").write(text)


def start_fonts(jar):
    """The start command's screenshot draws text with the native runtime's fonts, which Robolectric
    reads from the class path's fonts/ directory; the app's own package fonts in target/classes would
    answer first, so the fonts are put ahead of it, in target/test-classes."""
    with zipfile.ZipFile(jar) as z:
        z.extractall(os.path.join(TARGET, "test-classes"), [n for n in z.namelist() if n.startswith("fonts/")])


def main():
    aars = os.path.join(TARGET, "aars")
    main_aars = set(os.listdir(aars))
    res_root = os.path.join(TARGET, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    packages, res_dirs = [], []
    test_aars = os.path.join(TARGET, "test-aars")
    for aar in sorted(os.listdir(test_aars)):
        test = aar not in main_aars
        classes = os.path.join(TARGET, "test-classes" if test else "classes")
        res = unpack(os.path.join(test_aars, aar), classes, None if test else res_root, packages)
        if res:
            res_dirs.append(res)
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen,
               "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK, "-F", apk,
               "--extra-packages", ":".join(sorted(set(packages + APP_PACKAGES[1:])))]
    command += ["-S", os.path.join(ROOT, "src", "main", "res")]
    for res in res_dirs:
        command += ["-S", res]
    subprocess.run(command, check=True)
    sources = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith(".java")]
    for source in sources:
        restore_lstar(source)
    subprocess.run(["javac", "-nowarn", "-d", os.path.join(TARGET, "classes")] + sources, check=True)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src", "main", "assets"))
        f.write("android_custom_package=%s\n" % APP_PACKAGES[0])
    if len(sys.argv) == 3 and sys.argv[1]:
        start_fonts(sys.argv[2])


if __name__ == "__main__":
    sys.exit(main())
