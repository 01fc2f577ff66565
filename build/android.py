#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs, jetifies ARouter, packages the
resources with Debian's aapt, writes the R classes, checks that R.java's ids are the packaged ones,
and builds the native stand-in library. Assets are not packaged (aapt refuses non-ASCII file
names): Robolectric reads them from src/main/assets through test_config.properties."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_R = os.path.join(ROOT, "src/main/java/com/ixnenex/baxiang/R.java")
JETIFY = """rule android.support.v4.app.Fragment androidx.fragment.app.Fragment
rule android.support.v4.app.ActivityCompat androidx.core.app.ActivityCompat
rule android.support.v4.app.ActivityOptionsCompat androidx.core.app.ActivityOptionsCompat
rule android.support.annotation.** androidx.annotation.@1
"""


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd), r.stdout, r.stderr))
    return r.stdout


def unpack_aars():
    aars = []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, "aar", name)
        shutil.rmtree(dest, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(dest)
        for values in glob.glob(os.path.join(dest, "res", "values*", "*.xml")):
            text = open(values, encoding="utf-8").read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            if fixed != text:
                open(values, "w", encoding="utf-8").write(fixed)
        jar = os.path.join(dest, "classes.jar")
        if name == "arouter-api" and os.path.exists(jar):
            rules = os.path.join(T, "jetify.rules")
            open(rules, "w").write(JETIFY)
            out = os.path.join(dest, "classes-jetified.jar")
            run("java", "-cp", os.path.join(T, "tools", "*"), "org.pantsbuild.jarjar.Main", "process", rules, jar, out)
            jar = out
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if not entry.startswith("META-INF/"):
                        z.extract(entry, os.path.join(T, "classes"))
        aars.append(dest)
    return aars


def r_fields(path):
    """(type, name) -> value of an R.java, from its nested classes."""
    fields, kind = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r"static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
        if m and kind:
            fields[(kind, m.group(1))] = int(m.group(2), 0)
    return fields


def aapt(res, aars, gen):
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = []
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-M", MANIFEST, "-S", res]
    for a in aars:
        if os.path.isdir(os.path.join(a, "res")):
            cmd += ["-S", os.path.join(a, "res")]
        m = re.search(r'package="([^"]+)"', open(os.path.join(a, "AndroidManifest.xml"), encoding="utf-8").read())
        if m and m.group(1) not in packages and m.group(1) != "com.ixnenex.baxiang":
            packages.append(m.group(1))
    cmd += ["-I", FRAMEWORK, "-F", os.path.join(T, "resources.ap_"), "-J", gen, "--extra-packages", ":".join(packages)]
    run(*cmd)
    return os.path.join(gen, "com/ixnenex/baxiang/R.java")


def resources(aars):
    res = os.path.join(T, "res")
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src/main/res"), res)
    wanted = r_fields(APP_R)
    made = r_fields(aapt(res, aars, os.path.join(T, "r-probe")))
    # Pin every id that R.java gives to a resource that exists (anim cannot stay: aapt puts attr first).
    pinned = [(k, n, v) for (k, n), v in sorted(wanted.items()) if (k, n) in made and k not in ("anim", "styleable", "attr")]
    # aapt v1 counts an id as defined for public.xml only when a values file declares it.
    public = ['    <item type="id" name="%s"/>' % n for k, n, v in pinned if k == "id"]
    public += ['    <public type="%s" name="%s" id="0x%08x"/>' % p for p in pinned]
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    open(os.path.join(res, "values", "public.xml"), "w").write("<resources>\n%s\n</resources>\n" % "\n".join(public))
    gen = os.path.join(T, "generated-sources", "r")
    made = r_fields(aapt(res, aars, gen))
    wrong = ["R.%s.%s is 0x%08x in R.java, 0x%08x packaged" % (k, n, v, made[(k, n)])
             for (k, n), v in sorted(wanted.items()) if (k, n) in made and made[(k, n)] != v]
    if wrong:
        sys.exit("R.java and the packaged resources disagree:\n" + "\n".join(wrong))
    os.remove(os.path.join(gen, "com/ixnenex/baxiang/R.java"))


def native():
    out = os.path.join(T, "native")
    os.makedirs(out, exist_ok=True)
    run("gcc", "-shared", "-fPIC", "-o", os.path.join(out, "libmsaoaidsec.so"), os.path.join(ROOT, "stubs/native/msaoaidsec.c"))


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=com.ixnenex.baxiang\n")
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))


if __name__ == "__main__":
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    resources(unpack_aars())
    native()
    test_config()
