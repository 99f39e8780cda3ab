#!/usr/bin/env python3
"""Build preparation, run by Maven at generate-sources (see pom.xml).

1. Mirrors src/main/java into target/src-main, less the files that build/left-out.txt names, and
   src/test/java into target/test-src, less the tests that build/tests-waiting.txt names (tests whose code is
   not yet in the build).
2. Unpacks each AAR of the class path (target/aars.txt, written by maven-dependency-plugin):
   classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes),
   res/ into target/aar-res/<name> with the mends that Debian's aapt v1 needs.
3. Runs aapt on the manifest, the app's res and the libraries' res: R.java for every package
   that reads R (target/generated-sources/r) and the resource package target/app.ap_.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
MIRROR = os.path.join(TARGET, 'src-main')
TEST_SRC = os.path.join(ROOT, 'src', 'test', 'java')
TEST_MIRROR = os.path.join(TARGET, 'test-src')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
CLASSES = os.path.join(TARGET, 'classes')
TEST_CLASSES = os.path.join(TARGET, 'test-classes')
AAR_RES = os.path.join(TARGET, 'aar-res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
AP = os.path.join(TARGET, 'app.ap_')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'jp.co.lorlenix.kenkoappli'
# Packages whose code reads an R class of its own.
R_PACKAGES = ['app', 'app.dialogs', 'app.health', 'app.security', 'com.qolead.kenkoappli', 'ranking',
              'app.advice', 'app.view', 'app.media', 'torvotec', 'app.analytics', 'app.bmi',
              'app.checkup.category', 'app.pages', 'app.riskcheck', 'app.ui.metrics', 'app.ui.organization',
              'deeplink', 'jp.co.zennolor.pstc.multiwarelibrary', 'ui.view']
TEST_ONLY_GROUPS = ('androidx/test/',)


def left_out(name='left-out.txt'):
    out = set()
    if os.environ.get('ALL_SOURCES'):  # ALL_SOURCES=1 mvn compile: every file, to see all errors
        return out
    with open(os.path.join(ROOT, 'build', name), encoding='utf-8') as f:
        for line in f:
            line = line.split('#', 1)[0].rstrip('\n')
            if line.strip():
                out.add(line.split('\t', 1)[0].strip())
    return out


def mirror(SRC=SRC, MIRROR=MIRROR, skip_list='left-out.txt'):
    skip = left_out(skip_list)
    wanted = set()
    for d, _, files in os.walk(SRC):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), SRC)
            if rel not in skip:
                wanted.add(rel)
    # Drop what left the build, copy what changed.
    if os.path.isdir(MIRROR):
        for d, _, files in os.walk(MIRROR):
            for name in files:
                p = os.path.join(d, name)
                if os.path.relpath(p, MIRROR) not in wanted:
                    os.remove(p)
    for rel in wanted:
        src, dst = os.path.join(SRC, rel), os.path.join(MIRROR, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) < os.path.getmtime(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)


def mend_values(text):
    # <id name="x"/> -> <item type="id" name="x"/>
    text = re.sub(r'<id(\s)', r'<item type="id"\1', text)
    text = text.replace('</id>', '</item>')
    # no format= on android: attrs inside declare-styleable
    text = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]*")', r'<attr \1', text)
    return text


def unpack_aars():
    listing = os.path.join(TARGET, 'aars.txt')
    aars = [l.strip() for l in open(listing).read().replace('\\n', '\n').split('\n') if l.strip()] \
        if os.path.exists(listing) else []
    res_dirs, packages = [], []
    for aar in aars:
        rel = aar.replace(os.sep, '/')
        name = os.path.basename(aar)[:-4]
        test_only = any(g in rel for g in TEST_ONLY_GROUPS)
        dest_classes = TEST_CLASSES if test_only else CLASSES
        stamp = os.path.join(AAR_RES, name + '.done')
        res_dir = os.path.join(AAR_RES, name)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if 'AndroidManifest.xml' in names:
                m = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8'))
                if m and not test_only:
                    packages.append(m.group(1))
            if not os.path.exists(stamp):
                for jar in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
                    tmp = os.path.join(AAR_RES, name + '.jar')
                    os.makedirs(AAR_RES, exist_ok=True)
                    with open(tmp, 'wb') as f:
                        f.write(z.read(jar))
                    with zipfile.ZipFile(tmp) as cj:
                        for n in cj.namelist():
                            if n.endswith('.class') or n.endswith('.kotlin_module') or (not n.endswith('/') and not n.startswith('META-INF/')):
                                cj.extract(n, dest_classes)
                    os.remove(tmp)
                if not test_only:
                    ids = set()
                    for n in names:
                        if n.startswith('res/') and not n.endswith('/'):
                            data = z.read(n)
                            path = os.path.join(res_dir, n)
                            os.makedirs(os.path.dirname(path), exist_ok=True)
                            if n.endswith('.xml'):
                                text = data.decode('utf-8')
                                ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', text))
                                if n.startswith('res/values'):
                                    text = mend_values(text)
                                data = text.encode('utf-8')
                            with open(path, 'wb') as f:
                                f.write(data)
                    if ids:
                        path = os.path.join(res_dir, 'res', 'values', 'zz_declared_ids.xml')
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, 'w', encoding='utf-8') as f:
                            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
                            for i in sorted(ids):
                                f.write('  <item type="id" name="%s"/>\n' % i)
                            f.write('</resources>\n')
                open(stamp, 'w').close()
        if not test_only and os.path.isdir(os.path.join(res_dir, 'res')):
            res_dirs.append(os.path.join(res_dir, 'res'))
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    if os.path.isdir(GEN):
        shutil.rmtree(GEN)
    os.makedirs(GEN, exist_ok=True)
    extra = [p for p in dict.fromkeys(packages + R_PACKAGES) if p != APP_PACKAGE]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-J', GEN, '-F', AP, '--extra-packages', ':'.join(extra), '-S', APP_RES]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
    import renumber
    renumber.run(AP, GEN)


def test_config():
    d = os.path.join(TEST_CLASSES, 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, AP, APP_PACKAGE))


def main():
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(TEST_CLASSES, exist_ok=True)
    mirror()
    mirror(TEST_SRC, TEST_MIRROR, 'tests-waiting.txt')
    res_dirs, packages = unpack_aars()
    run_aapt(res_dirs, packages)
    test_config()


if __name__ == '__main__':
    main()
