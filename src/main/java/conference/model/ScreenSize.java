/*
 * Mutable width and height pair with getters and setters; both stay 0 until set.
 */
package conference.model;

public class ScreenSize {
    public int width;
    public int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
