/*
 * Decodes a MaxiCode symbol by sampling the bounding box of all black pixels into the fixed
 * 30-by-33 module grid and passing that grid to the ZXing MaxiCode decoder. Nothing locates,
 * rotates or deskews the symbol, so the image must hold only the symbol, upright and filling its
 * enclosing rectangle. Results carry no corner points and add error-correction-level metadata only
 * when the decoder reports a level.
 */
package app.maxicode;

import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

public final class MaxiCodeReader implements Reader {
    /**
     * Shared empty array, since no finder points are located.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    public final Decoder decoder = new Decoder();

    @Override
    public void reset() {
    }

    @Override
    public Result decode(com.google.zxing.BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(com.google.zxing.BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        // Binarizes the image and can throw NotFoundException; decoder errors propagate as
        // ChecksumException or FormatException.
        BitMatrix matrix = image.getBlackMatrix();
        BitMatrix bits = extractBitMatrix(matrix);
        com.google.zxing.common.DecoderResult result = decoder.decode(bits, hints);
        
        Result oResult = new Result(
                result.getText(),
                result.getRawBytes(),
                NO_POINTS,
                com.google.zxing.BarcodeFormat.MAXICODE);
        
        String eclevel = result.getECLevel();
        if (eclevel != null) {
            oResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, eclevel);
        }
        
        return oResult;
    }

    /**
     * Samples each module at its centre: row y reads image row top + (y*height + height/2)/33,
     * clamped to height-1. Example with height 66: y=0 reads row top+1 and y=32 reads (2112+33)/33
     * = 65.
     */
    public static BitMatrix extractBitMatrix(BitMatrix image) throws NotFoundException {
        int[] enclosingRectangle = image.getEnclosingRectangle();
        // getEnclosingRectangle returns null when the image has no black pixel.
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        // Width 30 and height 33, the MaxiCode module grid.
        BitMatrix bits = new BitMatrix(30, 33);
        for (int y = 0; y < 33; y++) {
            int iy = top + Math.min((y * height + height / 2) / 33, height - 1);

            // Example with width 60: x=0 reads column left+1 on an even row and (0+30+30)/30 =
            // left+2 on an odd row.
            for (int x = 0; x < 30; x++) {
                // odd rows are shifted by half a module
                int ix = left + Math.min((x * width + width / 2 + (y & 1) * width / 2) / 30, width - 1);

                if (image.get(ix, iy)) {
                    bits.set(x, y);
                }
            }
        }

        return bits;
    }
}
