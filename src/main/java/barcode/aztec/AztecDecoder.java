/*
 * Reads an Aztec symbol from a binary bitmap with the ZXing detector and decoder. A normal reading
 * is tried first, and a mirrored one if detection or decoding fails. An exception is thrown only
 * when both fail, and the first attempt's failure is preferred. The decoded text, raw bytes and
 * corner points go into a Result, with byte segments, error-correction level and a symbology
 * identifier added as metadata. No state is kept between calls.
 */
package barcode.aztec;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

public final class AztecDecoder implements Reader {
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        FormatException fe = null;
        NotFoundException ne = null;
        ResultPoint[] points = null;
        DecoderResult decoderResult;
        // Both attempts share one detector built from the bitmap's black matrix.
        Detector detector = new Detector(image.getBlackMatrix());
        AztecDetectorResult detectorResult;
        try {
            detectorResult = detector.detect(false);
            // Points are stored before decoding, so a mirrored success overwrites the points of a
            // failed first decode.
            points = detectorResult.getPoints();
            decoderResult = new Decoder().decode(detectorResult);
        } catch (NotFoundException e) {
            decoderResult = null;
            ne = e;
        } catch (FormatException e) {
            decoderResult = null;
            fe = e;
        }
        if (decoderResult == null) {
            try {
                detectorResult = detector.detect(true);
                points = detectorResult.getPoints();
                decoderResult = new Decoder().decode(detectorResult);
            } catch (NotFoundException | FormatException e) {
                // Prefer the failure of the first attempt
                if (ne != null) {
                    throw ne;
                }
                if (fe != null) {
                    throw fe;
                }
                throw e;
            }
        }
        if (hints != null) {
            // The hint value is cast directly, so callers must pass a ResultPointCallback under
            // this key.
            ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                for (ResultPoint point : points) {
                    rpcb.foundPossibleResultPoint(point);
                }
            }
        }
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), decoderResult.getNumBits(), points,
                BarcodeFormat.AZTEC, System.currentTimeMillis());
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // The identifier is "]z" followed by the decoder's modifier; for example, modifier 0 gives
        // "]z0".
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER,"]z" + decoderResult.getSymbologyModifier());
        return result;
    }

    /**
     * Nothing to clear, since each decode builds its own detector and decoder.
     */
    @Override
    public void reset() {
    }
}
