package app.spelling;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 扩展汉字索引: each hanzi 0x4E00-0x9FA5 outside GB2312 (which the GBK index tables leave out) to the
 * index of its reading in PinyinTableExtra.table.
 */
public final class PinyinCharIndex {

    public static final Map<Integer, Integer> indexMap = new HashMap<>();

    static {
        CharsetEncoder gb2312 = Charset.forName("GB2312").newEncoder();
        for (char ch = 0x4E00; ch <= 0x9FA5; ch++) {
            if (!gb2312.canEncode(ch)) {
                indexMap.put((int) ch, PinyinTable.indexOf(ch));
            }
        }
    }

    private PinyinCharIndex() {
    }
}
