"""Type-id renumbering after aapt, run by build/prepare.py as renumber.run(ap_path, gen_dir).

Debian's aapt v1 insists that attr is the first type (id 0x01: "First type is not attr!"), but the code's
attr ids are 0x7f04xxxx. So attrs are pinned at 0x7f01<entry> and this moves the types afterwards, never the
entry ids: attr goes to 0x04 and the type that aapt put at 0x04 goes to attr's old id. It rewrites
- resources.arsc: the ids of the typeSpec and type chunks, the order of the type-string pool, every
  reference value, bag parents and keys, in every package of id 0x7f;
- every compiled XML in the .ap_ (res/**/*.xml, AndroidManifest.xml): resource map and typed values;
- every R.java under gen_dir.
"""
import os, re, struct, zipfile

APP = 0x7f
ATTR_TO = 0x04
# Res_value types that hold a resource id: reference, attribute, dynamic reference, dynamic attribute.
REF_TYPES = (0x01, 0x02, 0x07, 0x08)


def chunks(buf, start, end):
    """(offset, type, header size, size) of each chunk in buf[start:end]."""
    while start < end:
        ctype, hsize, size = struct.unpack_from('<HHI', buf, start)
        if size < 8:
            raise ValueError('bad chunk at %d' % start)
        yield start, ctype, hsize, size
        start += size


def pool_strings(buf, off):
    """The strings of a string pool chunk (no styles), in index order."""
    _, hsize, _, count, _, flags, strings_start = struct.unpack_from('<HHIIIII', buf, off)
    out = []
    for i in range(count):
        p = off + strings_start + struct.unpack_from('<I', buf, off + hsize + 4 * i)[0]
        if flags & 0x100:  # UTF-8: char length, byte length, bytes
            for _ in range(2):
                p += 2 if buf[p] & 0x80 else 1
            out.append(bytes(buf[p:buf.index(0, p)]).decode('utf-8'))
        else:
            n = struct.unpack_from('<H', buf, p)[0]
            p += 2
            if n & 0x8000:
                n = ((n & 0x7fff) << 16) | struct.unpack_from('<H', buf, p)[0]
                p += 2
            out.append(bytes(buf[p:p + 2 * n]).decode('utf-16-le'))
    return out


class Renumber:
    def __init__(self, perm):
        self.perm = perm  # old type id -> new type id, package 0x7f only

    def ref(self, v):
        if v >> 24 == APP and (v >> 16) & 0xff in self.perm:
            return (v & 0xff00ffff) | (self.perm[(v >> 16) & 0xff] << 16)
        return v

    def value(self, buf, off):
        """A Res_value (size, res0, dataType, data) at off."""
        if buf[off + 3] in REF_TYPES:
            v = struct.unpack_from('<I', buf, off + 4)[0]
            struct.pack_into('<I', buf, off + 4, self.ref(v))

    def u32(self, buf, off):
        struct.pack_into('<I', buf, off, self.ref(struct.unpack_from('<I', buf, off)[0]))

    def type_chunk(self, buf, off, hsize):
        tid, flags, _, count, entries_start = struct.unpack_from('<BBHII', buf, off + 8)
        if flags & 0x03:  # sparse or 16-bit offsets: aapt v1 writes neither
            raise ValueError('unsupported type chunk flags %#x' % flags)
        buf[off + 8] = self.perm.get(tid, tid)
        for i in range(count):
            e = struct.unpack_from('<I', buf, off + hsize + 4 * i)[0]
            if e == 0xffffffff:
                continue
            e += off + entries_start
            esize, eflags = struct.unpack_from('<HH', buf, e)
            if eflags & 0x0001:  # bag: parent, count, then (name, Res_value) pairs
                self.u32(buf, e + 8)
                n = struct.unpack_from('<I', buf, e + 12)[0]
                maps = e + esize
                for j in range(n):
                    self.u32(buf, maps + 12 * j)
                    self.value(buf, maps + 12 * j + 4)
                items = [bytes(buf[maps + 12 * j:maps + 12 * j + 12]) for j in range(n)]
                keys = [struct.unpack_from('<I', it)[0] for it in items]
                if keys != sorted(keys):  # the runtime looks bag keys up in ascending order
                    items.sort(key=lambda it: struct.unpack_from('<I', it)[0])
                    buf[maps:maps + 12 * n] = b''.join(items)
            else:
                self.value(buf, e + esize)

    def package(self, buf, off, hsize, size):
        """Renumbers one package chunk in place; its typeSpec/type groups come out in ascending id order."""
        type_strings = off + struct.unpack_from('<I', buf, off + 268)[0]
        _, phsize = struct.unpack_from('<HH', buf, type_strings)
        first, groups = None, []
        for c, ctype, chsize, csize in chunks(buf, off + hsize, off + size):
            if ctype == 0x0202:  # typeSpec
                buf[c + 8] = self.perm.get(buf[c + 8], buf[c + 8])
                groups.append([buf[c + 8], c, c + csize])
            elif ctype == 0x0201:  # type: belongs to the typeSpec before it
                self.type_chunk(buf, c, chsize)
                groups[-1][2] = c + csize
            if ctype in (0x0201, 0x0202) and first is None:
                first = c
        # type-string pool: the name at index id-1 names type id
        count = struct.unpack_from('<I', buf, type_strings + 8)[0]
        offsets = list(struct.unpack_from('<%dI' % count, buf, type_strings + phsize))
        moved = list(offsets)
        for old, new in self.perm.items():
            moved[new - 1] = offsets[old - 1]
        struct.pack_into('<%dI' % count, buf, type_strings + phsize, *moved)
        flags = struct.unpack_from('<I', buf, type_strings + 16)[0]
        struct.pack_into('<I', buf, type_strings + 16, flags & ~1)  # no longer sorted
        if groups:
            end = groups[-1][2]
            if any(g[2] != n[1] for g, n in zip(groups, groups[1:])) or groups[0][1] != first:
                raise ValueError('typeSpec/type chunks are not contiguous')
            buf[first:end] = b''.join(bytes(buf[s:e]) for _, s, e in sorted(groups, key=lambda g: g[0]))

    def arsc(self, buf):
        _, hsize, size = struct.unpack_from('<HHI', buf, 0)
        for c, ctype, chsize, csize in chunks(buf, hsize, size):
            if ctype == 0x0200 and struct.unpack_from('<I', buf, c + 8)[0] == APP:
                self.package(buf, c, chsize, csize)

    def xml(self, buf):
        _, hsize, size = struct.unpack_from('<HHI', buf, 0)
        for c, ctype, chsize, csize in chunks(buf, hsize, size):
            if ctype == 0x0180:  # resource map: attribute name index -> resource id
                for p in range(c + chsize, c + csize, 4):
                    self.u32(buf, p)
            elif ctype == 0x0102:  # start element: attributes (ns, name, rawValue, Res_value)
                ext = c + chsize
                astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
                for i in range(acount):
                    self.value(buf, ext + astart + asize * i + 12)
            elif ctype == 0x0104:  # CDATA: data, Res_value
                self.value(buf, c + chsize + 4)


def permutation(arsc):
    """Old type id -> new type id: attr to 0x04 and the type at 0x04 to attr's place. Empty if nothing moves."""
    perms = []
    _, hsize, size = struct.unpack_from('<HHI', arsc, 0)
    for c, ctype, _, _ in chunks(arsc, hsize, size):
        if ctype == 0x0200 and struct.unpack_from('<I', arsc, c + 8)[0] == APP:
            names = pool_strings(arsc, c + struct.unpack_from('<I', arsc, c + 268)[0])
            if 'attr' not in names:
                continue
            old = names.index('attr') + 1
            if old == ATTR_TO:
                perms.append({})
            elif len(names) < ATTR_TO:
                raise ValueError('package has %d types, none at %#x' % (len(names), ATTR_TO))
            else:
                perms.append({old: ATTR_TO, ATTR_TO: old})
    if any(p != perms[0] for p in perms):
        raise ValueError('packages of id 0x7f place attr differently')
    return perms[0] if perms else {}


def is_xml(data):
    return len(data) >= 8 and struct.unpack_from('<HH', data, 0) == (0x0003, 8)


def run(ap, gen_dir):
    with zipfile.ZipFile(ap) as z:
        infos = z.infolist()
        entries = [(i, z.read(i.filename)) for i in infos]
    arsc = next(bytearray(d) for i, d in entries if i.filename == 'resources.arsc')
    perm = permutation(arsc)
    if not perm:
        return
    r = Renumber(perm)
    r.arsc(arsc)
    tmp = ap + '.tmp'
    with zipfile.ZipFile(tmp, 'w') as out:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                data = bytes(arsc)
                # stored, its data 4-byte aligned (as zipalign does): padding in the local header's extra field
                info.compress_type = zipfile.ZIP_STORED
                start = out.fp.tell() + 30 + len(info.filename.encode('utf-8'))
                info.extra = b'\0' * (-start % 4)
            elif (info.filename == 'AndroidManifest.xml' or info.filename.startswith('res/')) \
                    and info.filename.endswith('.xml') and is_xml(data):
                data = bytearray(data)
                r.xml(data)
                data = bytes(data)
            out.writestr(info, data)
    os.replace(tmp, ap)
    pattern = re.compile(r'0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})')
    for d, _, files in os.walk(gen_dir):
        for name in files:
            if name == 'R.java':
                path = os.path.join(d, name)
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                text = pattern.sub(lambda m: '0x%08x' % r.ref(int(m.group(0), 16)), text)
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(text)
