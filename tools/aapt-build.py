#!/usr/bin/env python3
# Run by Maven (generate-sources) from the project root: puts AAR classes on the class path,
# links the app's and the AARs' res with Debian's aapt, writes R for the app and each library.
import glob, hashlib, io, os, re, shutil, subprocess, sys, zipfile
from xml.dom import minidom

name = sys.argv[1]
T, W = 'target', 'target/aapt'
RDIR, AP, MAN = T + '/generated-sources/r', f'{T}/{name}.ap_', W + '/AndroidManifest.xml'
SRC_MAN, SRC_RES, ASSETS = 'src/main/AndroidManifest.xml', 'src/main/res', 'src/main/assets'
FW = '/usr/share/android-framework-res/framework-res.apk'
read = lambda f: open(f, encoding='utf-8').read()
lst = lambda f: [p for p in read(f).strip().split(os.pathsep) if p]
main = lst(W + '/aars-main.txt')
test = [a for a in lst(W + '/aars-test.txt') if a not in main]

h = hashlib.sha256(open(__file__, 'rb').read() + repr((main, test)).encode())
for f in [SRC_MAN] + sorted(glob.glob(SRC_RES + '/**/*', recursive=True) + glob.glob(ASSETS + '/**/*', recursive=True)):
    s = os.stat(f)
    h.update(f'{f}{s.st_size}{s.st_mtime_ns}'.encode())
stamp, marks = h.hexdigest(), [T + '/classes/.aars', T + '/test-classes/.aars', AP]
if all(map(os.path.exists, marks + [W + '/stamp'])) and read(W + '/stamp') == stamp:
    sys.exit(0)

# AAR classes: classes.jar and libs/*.jar into the output dirs
for aars, dest in ((main, T + '/classes'), (test, T + '/test-classes')):
    for a in aars:
        with zipfile.ZipFile(a) as z:
            for n in z.namelist():
                if n == 'classes.jar' or re.fullmatch(r'libs/[^/]+\.jar', n):
                    with zipfile.ZipFile(io.BytesIO(z.read(n))) as j:
                        j.extractall(dest, [m for m in j.namelist() if not m.endswith(
                            ('/', 'module-info.class', 'MANIFEST.MF', '.SF', '.RSA', '.DSA'))])
    os.makedirs(dest, exist_ok=True)
    open(dest + '/.aars', 'w').close()

# Res copies: the app's, then each AAR's (first wins in aapt)
shutil.rmtree(W + '/res', ignore_errors=True)
resdirs, libs = [], []  # libs: (package, R.txt, manifest)
if os.path.isdir(SRC_RES):
    shutil.copytree(SRC_RES, W + '/res/app')
    resdirs.append(W + '/res/app')
for i, a in enumerate(main):
    with zipfile.ZipFile(a) as z:
        names = z.namelist()
        man = minidom.parseString(z.read('AndroidManifest.xml'))
        rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if res:
            d = f'{W}/res/{i}'
            z.extractall(d, res)
            resdirs.append(d + '/res')
    libs.append((man.documentElement.getAttribute('package'), rtxt, man))

xmls = [f for d in resdirs for f in glob.glob(d + '/*/*.xml')]
isval = lambda f: os.path.basename(os.path.dirname(f)).startswith('values')
macros = {}
for f in filter(isval, xmls):
    for k, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', read(f)):
        macros[k] = v
PAL = dict(accent1='primary', accent2='secondary', accent3='tertiary', neutral1='neutral', neutral2='neutral_variant')
palette = set(re.findall(r'<color name="(m3_ref_palette_\w+)"', ''.join(read(f) for f in filter(isval, xmls))))

def sysc(m):  # rewrite 6: API 31 system colours -> material's baseline palette (lStar as tone)
    pal = 'm3_ref_palette_' + PAL[m[1]]
    return f'@color/{pal}{m[5] if pal + str(m[5]) in palette else 100 - int(m[2]) // 10}{m[3]}'

def fix_attr(m):  # rewrite 2
    t = m[0]
    return re.sub(r'\s+format="[^"]*"', '', t) if 'name="android:' in t else t

def aapt_attrs(f):  # rewrite 8: inline <aapt:attr> resources into files of their own
    doc, n = minidom.parse(f), [0]
    root, d = doc.documentElement, os.path.dirname(f)
    q, base = os.path.basename(d).partition('-')[1:], os.path.basename(f)[:-4]
    def walk(e):
        for c in list(e.childNodes):
            if c.nodeType != c.ELEMENT_NODE:
                continue
            walk(c)
            if c.tagName == 'aapt:attr':
                x = [k for k in c.childNodes if k.nodeType == k.ELEMENT_NODE][0]
                an = c.getAttribute('name')
                typ = ('animator' if an == 'android:animation' else 'interpolator'
                       if an == 'android:interpolator' else 'drawable')
                n[0] += 1
                rn = f'{base}__{n[0]}'
                for k, v in root.attributes.items():
                    if k.startswith('xmlns:') and not x.hasAttribute(k):
                        x.setAttribute(k, v)
                os.makedirs(f'{os.path.dirname(d)}/{typ}{"".join(q)}', exist_ok=True)
                with open(f'{os.path.dirname(d)}/{typ}{"".join(q)}/{rn}.xml', 'w', encoding='utf-8') as o:
                    o.write('<?xml version="1.0" encoding="utf-8"?>\n' + x.toxml())
                e.removeChild(c)
                e.setAttribute(an, f'@{typ}/{rn}')
    walk(root)
    with open(f, 'w', encoding='utf-8') as o:
        o.write(doc.toxml())

for f in xmls:
    s = t = read(f)
    if isval(f):
        s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)  # 3
        s = re.sub(r'<id(\s[^>]*?)\s*(/>|>\s*</id>)', r'<item type="id"\1/>', s)  # 1
        s = re.sub(r'<attr\b[^>]*>', fix_attr, s)  # 2
        s = re.sub(r'<dimen(\s[^>]*)>([^<]*%)</dimen>', r'<item type="dimen"\1>\2</item>', s)  # 5
        s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')  # 7
    else:
        s = s.replace('"@id/', '"@+id/')  # 4
    s = re.sub(r'@macro/(\w+)', lambda m: macros[m[1]], s)  # 3
    s = re.sub(r'@android:color/system_(accent[123]|neutral[12])_(\d+)(["<])(\s+android:lStar="(\d+)")?',
               sysc, s)  # 6
    s = re.sub(r'\s+android:lStar="[^"]*"', '', s)  # 7
    if s != t:
        open(f, 'w', encoding='utf-8').write(s)
    if 'aapt:attr' in s:
        aapt_attrs(f)

# Manifest: the app's, with the libraries' permissions, application attributes and components
doc = minidom.parse(SRC_MAN)
pkg = doc.documentElement.getAttribute('package')
app = (doc.getElementsByTagName('application') or [None])[0]
if app is None:
    app = doc.documentElement.appendChild(doc.createElement('application'))
named = lambda e, tag: [c for c in e.childNodes if c.nodeType == 1 and c.tagName == tag]
key = lambda c: (c.tagName, c.getAttribute('android:name'))
def clean(e):
    for k in [k for k in e.attributes.keys() if k.startswith('tools:')]:
        e.removeAttribute(k)
    for c in e.childNodes:
        if c.nodeType == 1:
            clean(c)
    return e
for _, _, m in libs:
    top = m.documentElement
    have = {key(c) for c in doc.documentElement.childNodes if c.nodeType == 1}
    for tag in ('permission', 'uses-permission'):
        for c in named(top, tag):
            if key(c) not in have:
                doc.documentElement.insertBefore(clean(doc.importNode(c, True)), app)
    for la in named(top, 'application'):
        for k, v in la.attributes.items():
            if k.startswith('android:') and not app.hasAttribute(k):
                app.setAttribute(k, v)
        mine = {key(c): c for c in app.childNodes if c.nodeType == 1}
        for c in la.childNodes:
            if c.nodeType != 1 or c.getAttribute('tools:node') == 'remove':
                continue
            if key(c) not in mine:
                app.appendChild(clean(doc.importNode(c, True)))
            else:
                inner = {key(x) for x in mine[key(c)].childNodes if x.nodeType == 1}
                for x in c.childNodes:
                    if x.nodeType == 1 and key(x) not in inner:
                        mine[key(c)].appendChild(clean(doc.importNode(x, True)))
with open(MAN, 'w', encoding='utf-8') as o:
    o.write(doc.toxml().replace('${applicationId}', pkg))

shutil.rmtree(RDIR, ignore_errors=True)
os.makedirs(RDIR)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MAN, '-I', FW, '-J', RDIR, '-F', AP]
for d in resdirs:
    cmd += ['-S', d]
if os.path.isdir(ASSETS):
    cmd += ['-A', ASSETS]
subprocess.run(cmd, check=True)

# Library R classes: R.txt symbols with the final ids from the app's R
appr = read(f'{RDIR}/{pkg.replace(".", "/")}/R.java')
final = {}
for cm in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', appr, re.S):
    for fm in re.finditer(r'public static final int(\[\])? (\w+)\s*=\s*([^;]+);', cm[2]):
        final[cm[1], fm[2]] = (fm[1] or '', re.sub(r'\s+', ' ', fm[3]))
bypkg = {}
for p, rtxt, _ in libs:
    if p and p != pkg:
        for ln in rtxt.splitlines():
            w = ln.split(' ', 3)
            if len(w) == 4 and (w[1], w[2]) in final:
                bypkg.setdefault(p, {}).setdefault(w[1], set()).add(w[2])
for p, types in bypkg.items():
    body = ''.join(f'public static final class {t} {{\n' + ''.join(
        f'public static final int{final[t, n][0]} {n}={final[t, n][1]};\n' for n in sorted(ns)) + '}\n'
        for t, ns in sorted(types.items()))
    d = f'{RDIR}/{p.replace(".", "/")}'
    os.makedirs(d, exist_ok=True)
    open(d + '/R.java', 'w').write(f'package {p};\npublic final class R {{\n{body}}}\n')
open(W + '/stamp', 'w').write(stamp)
