// Stand-in for zxing-lite's QRCodeAnalyzer (com.king.zxing, not served): reads a QR code from a frame's luminance
// plane with ZXing's QR code reader.
package com.king.zxing.analyze;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.analyze.Analyzer;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeAnalyzer implements Analyzer<Result> {
    private final QRCodeReader reader = new QRCodeReader();
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public QRCodeAnalyzer() {
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    @Override
    public AnalyzeResult<Result> analyze(byte[] luminance, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        try {
            return new AnalyzeResult<>(reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
