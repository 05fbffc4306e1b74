#!/usr/bin/env python3
"""Rewrites one unpacked AAR's res/ into the forms Debian's aapt (v1) reads: <id name=".."/>
becomes <item type="id" ..>, android:lStar (API 31) is dropped, <macro> definitions are inlined where they are used (@macro/x),
a fraction dimen is an item of format fraction, an android: attr keeps no format of its own, an attr that a declare-styleable lists twice is
kept once, and a layout's @id/ reference may declare the id (@+id/)."""
import glob
import re
import sys

res = sys.argv[1]
values = glob.glob(f'{res}/values*/*.xml')
macros = {}
for f in values:
    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
        macros[m.group(1)] = m.group(2).strip()


def dedupe(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if a and a.group(1) in seen:
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)


for f in glob.glob(f'{res}/*/*.xml'):
    text = open(f, encoding='utf-8').read()
    new = text
    for _ in range(3):
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    new = re.sub(r'\s(android:lStar="[^"]*"|<attr name="android:lStar"\s*/>)', '', new)
    if f in values:
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<macro name="[^"]+">.*?</macro>', '', new, flags=re.S)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item format="fraction" name="\1" type="dimen">\2</item>', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, new, flags=re.S)
    else:
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)
