package app.pinyin;

/** Stand-in for TinyPinyin's table 1 (see PinyinData): characters U+4E00 + 0 to + 6999. */
public abstract class PinyinTable1 {
    private static final byte[][] TABLE = PinyinData.pack(0);
    public static final byte[] indexes = TABLE[0];
    public static final byte[] masks = TABLE[1];
}
