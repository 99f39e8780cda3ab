"""Type-id renumbering after aapt (see README). Filled in by the resource pipeline work."""


def run(ap, gen_dir):
    pass
