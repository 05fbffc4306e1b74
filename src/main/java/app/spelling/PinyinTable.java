package app.spelling;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Arrays;
import java.util.TreeSet;

/**
 * 拼音表: the syllables (no tone, lower case) of the hanzi 0x4E00-0x9FA5, read from pinyin4j's table,
 * each hanzi with its first reading. Entry 0 is "" for GBK codes that hold no hanzi.
 */
public final class PinyinTable {

    private static final char FIRST = 0x4E00;
    private static final char LAST = 0x9FA5;
    private static final String[] READINGS = new String[LAST - FIRST + 1];

    public static final String[] table;

    static {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        TreeSet<String> syllables = new TreeSet<>();
        syllables.add("");
        for (char ch = FIRST; ch <= LAST; ch++) {
            String reading = "";
            try {
                String[] readings = PinyinHelper.toHanyuPinyinStringArray(ch, format);
                if (readings != null && readings.length > 0) {
                    reading = readings[0];
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                reading = "";
            }
            READINGS[ch - FIRST] = reading;
            syllables.add(reading);
        }
        table = syllables.toArray(new String[0]);
    }

    private PinyinTable() {
    }

    /**
     * @return the index in table of the hanzi's reading
     */
    static int indexOf(char ch) {
        return Arrays.binarySearch(table, READINGS[ch - FIRST]);
    }

    /**
     * The index into table of each GB2312 hanzi, by its GBK lead byte (row, from 0x81) and trail byte
     * (column, from 0x40); rows from (inclusive) to to (exclusive).
     */
    static int[][] gbkRows(int from, int to) {
        int[][] rows = new int[to - from][191];
        Charset gb2312 = Charset.forName("GB2312");
        CharsetEncoder encoder = gb2312.newEncoder();
        for (char ch = FIRST; ch <= LAST; ch++) {
            if (!encoder.canEncode(ch)) {
                continue;
            }
            byte[] bytes = String.valueOf(ch).getBytes(gb2312);
            int row = (bytes[0] & 0xff) - 0x81;
            if (row >= from && row < to) {
                rows[row - from][(bytes[1] & 0xff) - 0x40] = indexOf(ch);
            }
        }
        return rows;
    }
}
