package gl.render;

import java.nio.FloatBuffer;

/**
 * Vertex and texture coordinates of a shape drawn as a triangle strip.
 */
public class Drawable2d {
    public static final int SIZEOF_FLOAT = 4;

    public enum Shape {
        FULL_RECTANGLE
    }

    private static final float[] FULL_RECTANGLE_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };
    private static final float[] FULL_RECTANGLE_TEX_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
    };

    public final FloatBuffer vertexArray;
    public final FloatBuffer texCoordArray;
    public final int coordsPerVertex = 2;
    public final int vertexCount;
    public final Shape shape;

    public Drawable2d(Shape shape) {
        this.shape = shape;
        vertexArray = GlUtils.createFloatBuffer(FULL_RECTANGLE_COORDS);
        texCoordArray = GlUtils.createFloatBuffer(FULL_RECTANGLE_TEX_COORDS);
        vertexCount = FULL_RECTANGLE_COORDS.length / coordsPerVertex;
    }

    public FloatBuffer getVertexArray() {
        return vertexArray;
    }

    public FloatBuffer getTexCoordArray() {
        return texCoordArray;
    }

    public int getVertexCount() {
        return vertexCount;
    }

    public int getVertexStride() {
        return coordsPerVertex * SIZEOF_FLOAT;
    }

    public int getTexCoordStride() {
        return 2 * SIZEOF_FLOAT;
    }

    public int getCoordsPerVertex() {
        return coordsPerVertex;
    }
}
