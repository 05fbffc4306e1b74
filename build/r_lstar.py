#!/usr/bin/env python3
"""Puts android:lStar (API 31, attr 0x01010647) back into the ColorStateListItem styleable of each
generated R.java: aapt v1 knows API 29 and so drops it, but androidx.core's ColorStateListInflaterCompat
reads R.styleable.ColorStateListItem_android_lStar, and the SDK Robolectric runs defines the attr."""
import glob
import re
import sys

LSTAR = 0x01010647
for f in glob.glob(sys.argv[1] + '/**/R.java', recursive=True):
    text = open(f, encoding='utf-8').read()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        continue
    old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    new = sorted(old + [LSTAR])
    body = '\n            ' + ', '.join('0x%08x' % x for x in new) + '\n        '
    text = text[:m.start()] + m.group(1) + body + m.group(3) + text[m.end():]

    def reindex(mm):
        return '%s%d;' % (mm.group(1), new.index(old[int(mm.group(2))]))
    text = re.sub(r'(public static final int ColorStateListItem_\w+ = ?)(\d+);', reindex, text)
    anchor = re.search(r'public static final int ColorStateListItem_\w+ = ?\d+;', text)
    text = (text[:anchor.start()] + 'public static final int ColorStateListItem_android_lStar = %d;\n        ' % new.index(LSTAR)
            + text[anchor.start():])
    open(f, 'w', encoding='utf-8').write(text)
