#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml):
unpacks the AARs' classes, rewrites their res/ for Debian's aapt (API 29),
runs aapt to make R and the resource apk, copies src/main/java minus the
exclusion lists (build/exclude/*.txt) into the compiled source folder, and writes
Robolectric's test_config.properties."""
import fnmatch, hashlib, os, re, shutil, subprocess, sys, zipfile

base, out = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.zalleren.android'
# packages whose R the app's own code imports besides the app's
OWN_R_PACKAGES = ['com.telnedor.litbcore', 'com.velsatia.uimodel', 'com.selviren.mobile',
                  'com.zalleren.android.livehelpchat']
# packages whose R.java the sources hold with fixed ids: aapt makes none for them
SOURCE_R_PACKAGES = ['androidx.viewpager', 'com.garvatro', 'com.garvatro.frames',
                     'com.google.android.gms.plus', 'com.zalleren.grpc.kit', 'com.zalleren.grpc.protodroid.no']


def aar_paths(name):
    path = os.path.join(out, name)
    if not os.path.exists(path):
        return []
    found = re.findall(r'(/\S+?\.aar)', open(path).read())
    return sorted(set(found))


def unpack_classes(aars, dest):
    os.makedirs(dest, exist_ok=True)
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    data = z.read(entry)
                    tmp = os.path.join(out, 'tmp.jar')
                    open(tmp, 'wb').write(data)
                    with zipfile.ZipFile(tmp) as jar:
                        for member in jar.namelist():
                            # .kotlin_module files let Kotlin find the top-level functions (KTX)
                            if (member.endswith('.class') and not member.startswith('META-INF/')) or \
                                    (member.startswith('META-INF/') and member.endswith('.kotlin_module')):
                                jar.extract(member, dest)
                    os.remove(tmp)


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">([-0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    return text


def rewrite_res(src, dest, macros):
    for root, dirs, files in os.walk(src):
        rel = os.path.relpath(root, src)
        folder = rel.split(os.sep)[0]
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for f in files:
            path = os.path.join(root, f)
            target = os.path.join(dest, rel, f)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(path, target)
                continue
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text = re.sub(r'\s*<macro\s+name="[^"]+">[^<]*</macro>', '', text)
                text = rewrite_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            for name, value in macros.items():
                text = text.replace('@macro/' + name, value)
            open(target, 'w', encoding='utf-8').write(text)


def aar_resources(aars, dest):
    if os.path.exists(dest):
        shutil.rmtree(dest)
    folders, packages, lstar = [], [], False
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in names else ''
            pkg = re.search(r'package="([^"]+)"', manifest)
            res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            if not res or not pkg:
                continue
            raw = os.path.join(out, 'aar-raw', name)
            for n in res:
                z.extract(n, raw)
        macros = {}
        for root, _, files in os.walk(os.path.join(raw, 'res')):
            for f in files:
                if f.endswith('.xml'):
                    for mname, value in re.findall(r'<macro\s+name="([^"]+)">([^<]*)</macro>',
                                                   open(os.path.join(root, f), encoding='utf-8').read()):
                        macros[mname] = value.strip()
        target = os.path.join(dest, name)
        rewrite_res(os.path.join(raw, 'res'), target, macros)
        folders.append(target)
        packages.append(pkg.group(1))
    # android_lStar must be defined once as a plain attr
    seen = False
    for folder in folders:
        for root, _, files in os.walk(folder):
            for f in files:
                if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                    p = os.path.join(root, f)
                    text = open(p, encoding='utf-8').read()
                    if '<attr name="android_lStar" format="float"/>' in text:
                        if seen:
                            text = text.replace('<attr name="android_lStar" format="float"/>', '<attr name="android_lStar"/>')
                        else:
                            text = text.replace('<attr name="android_lStar" format="float"/>', '<attr name="android_lStar"/>')
                            text = text.replace('<resources>', '<resources>\n<attr name="android_lStar" format="float"/>', 1)
                            seen = True
                        open(p, 'w', encoding='utf-8').write(text)
    return folders, packages


def stamp_of(*parts):
    h = hashlib.sha1()
    for p in parts:
        h.update(repr(p).encode())
    return h.hexdigest()


def tree_stamp(path):
    h = hashlib.sha1()
    walk = [(os.path.dirname(path), [], [os.path.basename(path)])] if os.path.isfile(path) else os.walk(path)
    for root, dirs, files in walk:
        dirs.sort()
        for f in sorted(files):
            p = os.path.join(root, f)
            st = os.stat(p)
            h.update(f'{p}:{st.st_size}:{st.st_mtime_ns}'.encode())
    return h.hexdigest()


def main():
    main_aars = aar_paths('aars-main.txt')
    test_aars = [a for a in aar_paths('aars-test.txt') if a not in main_aars]
    classes, test_classes = os.path.join(out, 'classes'), os.path.join(out, 'test-classes')
    aar_classes, aar_test_classes = os.path.join(out, 'aar-classes'), os.path.join(out, 'aar-test-classes')
    stamp_file = os.path.join(out, 'aars.stamp')
    stamp = stamp_of(main_aars, test_aars, open(__file__).read())
    res_dir = os.path.join(out, 'aar-res')
    meta = os.path.join(out, 'aar-res.txt')
    if not os.path.exists(stamp_file) or open(stamp_file).read() != stamp or not os.path.exists(meta):
        for d in (classes, test_classes, aar_classes, aar_test_classes):
            if os.path.exists(d):
                shutil.rmtree(d)
        unpack_classes(main_aars, aar_classes)
        unpack_classes(test_aars, aar_test_classes)
        folders, packages = aar_resources(main_aars, res_dir)
        open(meta, 'w').write('\n'.join(f'{f}\t{p}' for f, p in zip(folders, packages)))
        open(stamp_file, 'w').write(stamp)
    # the class folders start from the libraries' classes alone each build, so no class of a
    # source that is no longer compiled stays visible
    for src_dir, dest in ((aar_classes, classes), (aar_test_classes, test_classes)):
        if os.path.exists(dest):
            shutil.rmtree(dest)
        # the compiler plugin's record of what it built went with them: it compiles all again
        status = os.path.join(out, 'maven-status', 'maven-compiler-plugin')
        if os.path.exists(status):
            shutil.rmtree(status)
        # copies, not hard links: javac rewrites a same-named class in place, which would change
        # the unpacked AAR class too
        shutil.copytree(src_dir, dest)
    rows = [l.split('\t') for l in open(meta).read().splitlines() if l]
    folders = [r[0] for r in rows]
    packages = sorted(set(r[1] for r in rows) | set(OWN_R_PACKAGES))

    # R and the resource apk
    app_res = os.path.join(base, 'src/main/res')
    manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
    assets = os.path.join(base, 'src/main/assets')
    r_dir = os.path.join(out, 'generated-sources/r')
    apk = os.path.join(out, 'resources/resources.apk')
    res_stamp_file = os.path.join(out, 'res.stamp')
    res_stamp = stamp_of(tree_stamp(app_res), tree_stamp(assets), tree_stamp(manifest), folders, packages, stamp)
    if not os.path.exists(res_stamp_file) or open(res_stamp_file).read() != res_stamp or not os.path.exists(apk):
        if os.path.exists(r_dir):
            shutil.rmtree(r_dir)
        os.makedirs(r_dir)
        os.makedirs(os.path.dirname(apk), exist_ok=True)
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
               '-M', manifest, '-I', FRAMEWORK, '-S', app_res]
        for f in folders:
            cmd += ['-S', f]
        cmd += ['--extra-packages', ':'.join(p for p in packages if p != APP_PACKAGE and p not in SOURCE_R_PACKAGES),
                '-J', r_dir, '-F', apk]
        if os.path.isdir(assets):
            cmd += ['-A', assets]
        result = subprocess.run(cmd, capture_output=True, text=True)
        if result.returncode != 0:
            sys.stderr.write(result.stdout + result.stderr)
            sys.exit(result.returncode)
        for pkg in SOURCE_R_PACKAGES:
            p = os.path.join(r_dir, pkg.replace('.', '/'), 'R.java')
            if os.path.exists(p):
                os.remove(p)
        open(res_stamp_file, 'w').write(res_stamp)

    # sources minus the exclusion list
    src = os.path.join(base, 'src/main/java')
    dest = os.path.join(out, 'generated-sources/filtered-java')
    lists = os.path.join(base, 'build/exclude')
    patterns = [l.split('#')[0].strip() for name in sorted(os.listdir(lists)) if name.endswith('.txt')
                for l in open(os.path.join(lists, name))]
    patterns = [p for p in patterns if p]
    plain = set(p.rstrip('/') for p in patterns if not any(c in p for c in '*?['))
    globs = [p for p in patterns if any(c in p for c in '*?[')]

    def excluded(rel):
        parts = rel.split('/')
        for i in range(1, len(parts) + 1):
            if '/'.join(parts[:i]) in plain:
                return True
        return any(fnmatch.fnmatchcase(rel, g) for g in globs)

    wanted = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src).replace(os.sep, '/')
            if not excluded(rel):
                wanted.add(rel)
                target = os.path.join(dest, rel)
                data = open(os.path.join(root, f), 'rb').read()
                if not os.path.exists(target) or open(target, 'rb').read() != data:
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    open(target, 'wb').write(data)
    if os.path.isdir(dest):
        for root, _, files in os.walk(dest):
            for f in files:
                rel = os.path.relpath(os.path.join(root, f), dest).replace(os.sep, '/')
                if rel not in wanted:
                    os.remove(os.path.join(root, f))

    # Robolectric's configuration
    cfg = os.path.join(test_classes, 'com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    open(cfg, 'w').write(f'android_merged_manifest={os.path.abspath(manifest)}\n'
                         f'android_resource_apk={os.path.abspath(apk)}\n'
                         f'android_custom_package={APP_PACKAGE}\n')


main()
