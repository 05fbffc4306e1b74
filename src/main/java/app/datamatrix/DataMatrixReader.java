package app.datamatrix;

import version.d_2;

import java.util.List;
import java.util.Map;

import v3.c;
import v3.e_2;
import v3.g_2;
import v3.k_2;
import v3.m_2;
import v3.o_2;
import v3.p_2;
import v3.q_2;

import z3.b;

public final class DataMatrixReader implements m_2 {

    public static final q_2[] NO_POINTS = new q_2[0];

    public final d_2 detector = new d_2();

    @Override
    public void reset() {
    }

    @Override
    public o_2 a(c image, Map<e_2,?> hints) throws k_2, v3.d_2, g_2 {
        z3.e_2 decoderResult;
        q_2[] points;
        // With PURE_BARCODE the image is taken to hold only the symbol, upright and unrotated, so
        // bits are read on a fixed grid and no corner points are reported.
        if (hints != null && hints.containsKey(e_2.PURE_BARCODE)) {
            b bits = extractPureBits(image.a());
            decoderResult = detector.b(bits);
            points = NO_POINTS;
        } else {
            z3.g_2 detectorResult = new e4.a_2(image.a()).b();
            decoderResult = detector.b(detectorResult.a());
            points = detectorResult.b();
        }
        o_2 result = new o_2(decoderResult.i(),
                decoderResult.e(),
                points,
                v3.a_2.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.a();
        if (byteSegments != null) {
            result.h(p_2.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.b();
        if (ecLevel != null) {
            result.h(p_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // "]d" is the AIM symbology identifier prefix for Data Matrix; the decoder result supplies
        // the modifier that follows it.
        result.h(p_2.SYMBOLOGY_IDENTIFIER, "]d" + decoderResult.h());
        return result;
    }

    /**
     * Needs an axis-aligned image holding nothing but the symbol; the two corner arrays bound the
     * grid, and a null from either means not found.
     */
    public static b extractPureBits(b image) throws k_2 {

        int[] leftTopBlack = image.j();
        int[] rightBottomBlack = image.f();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw k_2.getNotFoundInstance();
        }

        int moduleSize = computeModuleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];

        // Integer division drops partial modules: left 10, right 49 and module size 4 give (49 -
        // 10 + 1) / 4 = 10 columns.
        int matrixWidth = (right - left + 1) / moduleSize;
        int matrixHeight = (bottom - top + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw k_2.getNotFoundInstance();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module.
        int nudge = moduleSize / 2;
        top += nudge;
        left += nudge;

        // Now just read off the bits
        b bits = new b(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            // With top 10 and module size 4, the nudged top is 12, so row 3 is read at pixel row
            // 24.
            int iOffset = top + y * moduleSize;
            for (int x = 0; x < matrixWidth; x++) {
                if (image.e(left + x * moduleSize, iOffset)) {
                    bits.o(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * Module size is the length of the run that starts at the top-left corner and goes right while
     * image.e holds. A run that reaches the image edge, or has length zero, is rejected as not
     * found.
     */
    public static int computeModuleSize(int[] leftTopBlack, b image) throws k_2 {
        int width = image.k();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        while (x < width && image.e(x, y)) {
            x++;
        }
        if (x == width) {
            throw k_2.getNotFoundInstance();
        }

        int moduleSize = x - leftTopBlack[0];
        if (moduleSize == 0) {
            throw k_2.getNotFoundInstance();
        }
        return moduleSize;
    }

}
