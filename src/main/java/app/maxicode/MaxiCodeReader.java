package app.maxicode;

import app.decode.c;

import java.util.Map;

import v3.d_2;
import v3.e_2;
import v3.g_2;
import v3.k_2;
import v3.m_2;
import v3.o_2;
import v3.p_2;
import v3.q_2;

import z3.b;

/**
 * Reads a MaxiCode symbol by sampling the image's enclosing rectangle straight onto the fixed
 * grid, with no locating step, so the result carries no points.
 */
public final class MaxiCodeReader implements m_2 {
    public static final q_2[] NO_POINTS = new q_2[0];

    public final c decoder = new c();

    @Override
    public void reset() {
    }

    @Override
    public o_2 a(v3.c image, Map<e_2, ?> hints) throws k_2, d_2, g_2 {
        b matrix = image.a();
        b bits = extractBitMatrix(matrix);
        z3.e_2 result = decoder.b(bits, hints);
        
        o_2 oResult = new o_2(
                result.i(),
                result.e(),
                NO_POINTS,
                v3.a_2.MAXICODE);
        
        // Error-correction metadata is attached only when the decoder returns a level.
        String eclevel = result.b();
        if (eclevel != null) {
            oResult.h(p_2.ERROR_CORRECTION_LEVEL, eclevel);
        }
        
        return oResult;
    }

    /**
     * Samples the enclosing rectangle as 30 columns by 33 rows, taking roughly the centre pixel of
     * each module. When g() finds no rectangle, the image is rejected as not found.
     */
    public static b extractBitMatrix(b image) throws k_2 {
        int[] enclosingRectangle = image.g();
        if (enclosingRectangle == null) {
            throw k_2.getNotFoundInstance();
        }

        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        b bits = new b(30, 33);
        for (int y = 0; y < 33; y++) {
            // Example: with height 66, rows sample pixels 1, 3, 5 and so on below top. The min
            // keeps the last row inside the rectangle.
            int iy = top + Math.min((y * height + height / 2) / 33, height - 1);

            // Example: with width 60, even rows sample pixel 2x+1 from left and odd rows sample
            // 2x+2.
            for (int x = 0; x < 30; x++) {
                // odd rows are shifted by half a module
                int ix = left + Math.min((x * width + width / 2 + (y & 1) * width / 2) / 30, width - 1);

                if (image.e(ix, iy)) {
                    bits.o(x, y);
                }
            }
        }

        return bits;
    }
}
