/*
 * Reads a Data Matrix symbol from a binarized image and packs the decoded text, raw bytes, located
 * points and metadata into a zxing Result. With the PURE_BARCODE hint, extractPureBits samples the
 * grid straight from the bounding box of the black pixels, using computeModuleSize for the cell
 * pitch, and reports no points. Without it, the zxing Data Matrix Detector locates the symbol
 * first. Either way the same Decoder instance turns the sampled bit grid into a DecoderResult.
 */
package app.datamatrix;

import com.google.zxing.datamatrix.decoder.Decoder;

import java.util.List;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

public final class DataMatrixReader implements Reader {

    /**
     * Shared empty array returned as the points of every pure-barcode decode, so no array is
     * allocated per call.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    /**
     * Holds a zxing Decoder, which turns a sampled bit grid into text and bytes; every decode call
     * on this reader reuses it.
     */
    public final Decoder detector = new Decoder();

    @Override
    public void reset() {
    }

    @Override
    public Result decode(com.google.zxing.BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // A null hint map takes the Detector path below.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException, com.google.zxing.ChecksumException, FormatException {
        com.google.zxing.common.DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the key's presence counts, so a PURE_BARCODE entry mapped to false still selects
        // this path. That path assumes an unrotated symbol with no other black pixels around it,
        // because it samples the bounding box of all black pixels.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.getBlackMatrix());
            decoderResult = detector.decode(bits);
            points = NO_POINTS;
        } else {
            // The Detector finds the symbol anywhere in the image and returns both the resampled
            // bits and the located points, which go into the Result.
            com.google.zxing.common.DetectorResult detectorResult = new com.google.zxing.datamatrix.detector.Detector(image.getBlackMatrix()).detect();
            decoderResult = detector.decode(detectorResult.getBits());
            points = detectorResult.getPoints();
        }
        Result result = new Result(decoderResult.getText(),
                decoderResult.getRawBytes(),
                points,
                com.google.zxing.BarcodeFormat.DATA_MATRIX);
        // Byte segments and the error-correction level are added only when the decoder supplied
        // them.
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // The symbology identifier is "]d" followed by the decoder's modifier.
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + decoderResult.getSymbologyModifier());
        return result;
    }

    public static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

        // The first and last black pixels bound the symbol; an all-white image gives null here and
        // a NotFoundException.
        int[] leftTopBlack = image.getTopLeftOnBit();
        int[] rightBottomBlack = image.getBottomRightOnBit();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = computeModuleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];

        // Example: black corners at x 10 and 49 with module size 4 give (49 - 10 + 1) / 4 = 10
        // columns; integer division drops any partial module.
        int matrixWidth = (right - left + 1) / moduleSize;
        int matrixHeight = (bottom - top + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module.
        int nudge = moduleSize / 2;
        // With module size 4 the nudge is 2, so with left at 10 the columns are sampled at x 12,
        // 16, ... 48, one point inside each 4-pixel cell.
        top += nudge;
        left += nudge;

        // Now just read off the bits
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = top + y * moduleSize;
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + x * moduleSize, iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * Measures the module size as the length of the black run going right from the top-left black
     * pixel along its row. Along the top edge of a Data Matrix symbol the timing pattern
     * alternates modules, so that first run is one module wide.
     */
    public static int computeModuleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        int width = image.getWidth();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        while (x < width && image.get(x, y)) {
            x++;
        }
        // A run that reaches the right edge leaves no boundary to measure, so the symbol is
        // treated as not found.
        if (x == width) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = x - leftTopBlack[0];
        if (moduleSize == 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return moduleSize;
    }

}
