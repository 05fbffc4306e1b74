/*
 * Width and height of shared content, carried as an event through the inherited event field, which
 * the constructor leaves null.
 */
package app.conference.share;

public class ShareDimension extends EventHolder{

    public int width;
    public int height;

    public ShareDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
