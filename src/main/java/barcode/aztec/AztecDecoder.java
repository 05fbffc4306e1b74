package barcode.aztec;

import java.util.List;
import java.util.Map;

import barcode.BarcodeImage;
import barcode.BarcodeNotFoundException;
import barcode.BarcodeReader;
import barcode.DecodeHint;
import barcode.InvalidFormatException;
import barcode.PointCallback;
import barcode.ResultMetadataKey;
import barcode.ScanPoint;
import barcode.ScanResult;
import barcode.SymbolFormat;

import barcode.aztec.decode.AztecDataDecoder;
import barcode.aztec.detect.AztecDetector;

import barcode.common.DecodedData;

/**
 * Tries detect(false) first and calls detect(true) on the same detector only when that attempt
 * fails.
 */
public final class AztecDecoder implements BarcodeReader {
    @Override
    public ScanResult decode(BarcodeImage image, Map<DecodeHint, ?> hints) throws BarcodeNotFoundException, InvalidFormatException {
        InvalidFormatException fe = null;
        BarcodeNotFoundException ne = null;
        ScanPoint[] points = null;
        DecodedData decoderResult;
        AztecDetector detector = new AztecDetector(image.getMatrix());
        AztecDecodeResult detectorResult;
        try {
            detectorResult = detector.detect(false);
            points = detectorResult.getPoints();
            decoderResult = new AztecDataDecoder().decode(detectorResult);
        } catch (BarcodeNotFoundException e) {
            decoderResult = null;
            ne = e;
        } catch (InvalidFormatException e) {
            decoderResult = null;
            fe = e;
        }
        // decoderResult is null here only if the first attempt threw.
        if (decoderResult == null) {
            try {
                detectorResult = detector.detect(true);
                points = detectorResult.getPoints();
                decoderResult = new AztecDataDecoder().decode(detectorResult);
            } catch (BarcodeNotFoundException | InvalidFormatException e) {
                // Prefer the failure of the first attempt
                if (ne != null) {
                    throw ne;
                }
                if (fe != null) {
                    throw fe;
                }
                // Reached only if the first attempt failed without recording an exception.
                throw e;
            }
        }
        // Points come from whichever attempt succeeded and are reported only after decoding
        // succeeds.
        if (hints != null) {
            PointCallback rpcb = (PointCallback) hints.get(DecodeHint.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                for (ScanPoint point : points) {
                    rpcb.onPointFound(point);
                }
            }
        }
        ScanResult result = new ScanResult(decoderResult.getText(), decoderResult.getRawBytes(), decoderResult.getBitCount(), points,
                SymbolFormat.AZTEC, System.currentTimeMillis());
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataKey.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getErrorCorrectionLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataKey.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // For example, symbology modifier 0 gives "]z0".
        result.putMetadata(ResultMetadataKey.SYMBOLOGY_IDENTIFIER,"]z" + decoderResult.getSymbologyModifier());
        return result;
    }

    /**
     * Holds no state between calls, so there is nothing to reset.
     */
    @Override
    public void reset() {
    }
}
