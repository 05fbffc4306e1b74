package app.spelling;

/**
 * GBK 编码到拼音表的索引 (lead bytes 0x81 + [0x2a, 0x54), trail bytes from 0x40): the index in
 * PinyinTable.table of each GB2312 hanzi.
 */
public final class GbkIndexTableB {

    public static final int[][] table = PinyinTable.gbkRows(0x2a, 0x54);

    private GbkIndexTableB() {
    }
}
