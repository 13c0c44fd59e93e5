#!/usr/bin/env python3
"""Build step run by maven-antrun at generate-sources (Maven can't put an AAR on a classpath).

Unzips every AAR of target/aars.txt: its classes.jar and libs/*.jar go into target/classes,
its res/ (patched for aapt v1) into target/aar-res. Then Debian's aapt makes R for the app and
every library, and the resource package; last, the Robolectric config is written.
"""
import os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
classes = os.path.join(target, 'classes')
aar_res = os.path.join(target, 'aar-res')
r_dir = os.path.join(target, 'generated-sources', 'r')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
framework = '/usr/share/android-framework-res/framework-res.apk'

for d in (classes, aar_res, r_dir):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)


def extract_jar(data):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or (entry.startswith('META-INF/') and not entry.endswith('.kotlin_module')):
                continue
            out = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(entry))


def patch(path, text):
    if '/values' in path:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

        def styleable(m):
            return re.sub(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?',
                          r'<attr \1', m.group(0))
        text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    else:
        text = text.replace('"@id/', '"@+id/')
    return text


aars = open(os.path.join(target, 'aars.txt')).read().strip()
res_dirs, packages = [], []
for n, aar in enumerate(p for p in aars.split(os.pathsep) if p):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if 'classes.jar' in names:
            extract_jar(z.read('classes.jar'))
        for name in names:
            if name.startswith('libs/') and name.endswith('.jar'):
                extract_jar(z.read(name))
        res = [x for x in names if x.startswith('res/') and not x.endswith('/')]
        if res:
            root = os.path.join(aar_res, str(n))
            for name in res:
                out = os.path.join(root, name)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                data = z.read(name)
                if name.endswith('.xml'):
                    data = patch(name, data.decode('utf-8')).encode('utf-8')
                with open(out, 'wb') as f:
                    f.write(data)
            res_dirs.append(os.path.join(root, 'res'))
        if 'R.txt' in names and z.read('R.txt').strip():
            pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8')).group(1)
            packages.append(pkg)

apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', manifest, '-I', framework, '-S', os.path.join(base, 'src', 'main', 'res')]
for d in res_dirs:
    cmd += ['-S', d]
assets = os.path.join(base, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
# The office reader's own package reads its R too (its bindings name com.evtavo.office.officereader.R).
packages.append('com.evtavo.office.officereader')
cmd += ['--extra-packages', ':'.join(dict.fromkeys(packages))]
cmd += ['-J', r_dir, '-F', apk]
subprocess.run(cmd, check=True)

config = os.path.join(classes, 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
            % (manifest, apk, package))
