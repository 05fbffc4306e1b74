package app.spelling;

/**
 * 扩展拼音表: the readings of the hanzi outside GB2312, which PinyinCharIndex points into; the same
 * syllables as PinyinTable.
 */
public final class PinyinTableExtra {

    public static final String[] table = PinyinTable.table;

    private PinyinTableExtra() {
    }
}
