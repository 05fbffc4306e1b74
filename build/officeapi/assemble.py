# Assembles OfficeApi.kt from header + method blocks, keeping only the blocks whose types are
# compiled in the current build (target/sources.txt of the worktree).
import re,sys,os
wt=sys.argv[1]; blocks_files=sys.argv[2:]
root=wt+'/src/main/java/'
header=open(os.path.join(os.path.dirname(os.path.abspath(__file__)),'header.kt')).read()
srcs=set(l.strip() for l in open(wt+'/target/sources.txt') if l.strip())
imports={}
extra_imports=[]
for l in header.split('\n'):
    m=re.match(r'import ([\w.]+)\.(\w+)$',l)
    if m: imports[m.group(2)]=m.group(1)+'.'+m.group(2)
def avail(fqn):
    if fqn.startswith(('retrofit2.','okhttp3.','kotlin.','java.')): return True
    parts=fqn.split('.')
    # find a source file for the class (top-level or nested)
    for i in range(len(parts),0,-1):
        base=root+'/'.join(parts[:i])
        for ext in ('.kt','.java'):
            if os.path.exists(base+ext): return (base+ext) in srcs or os.path.abspath(base+ext) in srcs
    # Kotlin file holding several classes: search package dir
    pkgdir=root+'/'.join(parts[:-1])
    if os.path.isdir(pkgdir):
        for f in os.listdir(pkgdir):
            p=os.path.join(pkgdir,f)
            if f.endswith('.kt') and re.search(r'\b(class|interface|object)\s+'+parts[-1]+r'\b',open(p,errors='replace').read()):
                return p in srcs
    return False
text=''.join(open(f).read() for f in blocks_files)
blocks=re.split(r'\n(?=    /\*\*)',text)
kept=[];dropped=[];used=set()
for b in blocks:
    if not b.strip(): continue
    names=set(re.findall(r'\b[A-Z]\w*',re.sub(r'"[^"]*"','',re.sub(r'/\*\*.*?\*/','',b,flags=re.S))))
    need=[imports[n] for n in names if n in imports]
    if 'getToken()' in b: need.append('com.privira.base.api.BaseApi')
    missing=[n for n in need if not avail(n)]
    if missing: dropped.append((re.search(r'fun (\w+)',b).group(1),missing))
    else:
        kept.append(b.rstrip('\n')); used|=names
        if 'getToken()' in b: used.add('getToken')
out=[]
for l in header.split('\n'):
    m=re.match(r'import ([\w.]+)\.(\w+)$',l)
    if m and m.group(2) not in used: continue
    out.append(l)
body='\n\n'.join(kept)+('\n\n' if kept else '')
res='\n'.join(out).replace('@@METHODS@@\n',body)
open(wt+'/src/main/java/office/api/OfficeApi.kt','w').write(res)
print('kept',len(kept),'dropped',len(dropped))
for n,m in dropped: print('  pending',n,m)
