/*
 * Mutable width and height pair whose equality compares both fields. hashCode shifts width into
 * the upper 16 bits and ORs in height, so 1280x720 gives 0x050002D0.
 */
package gl.render;

public class Size {
    public int    width;
    public int    height;

    public Size(int w, int h) {
        width  = w;
        height = h;
    }

    public void set(int w, int h) {
        width  = w;
        height = h;
    }

    public boolean isSameSize(Size b) {
        return b.width == width && b.height == height;
    }
    @Override
    public int hashCode() {
        return width << 16 | height;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Size)) return false;
        return isSameSize((Size) o);
    }
}
