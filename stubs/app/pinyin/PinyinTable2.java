package app.pinyin;

/** Stand-in for TinyPinyin's table 2 (see PinyinData): characters U+4E00 + 7000 to + 13999. */
public abstract class PinyinTable2 {
    private static final byte[][] TABLE = PinyinData.pack(7000);
    public static final byte[] indexes = TABLE[0];
    public static final byte[] masks = TABLE[1];
}
