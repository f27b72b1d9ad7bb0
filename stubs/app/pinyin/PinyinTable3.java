package app.pinyin;

/** Stand-in for TinyPinyin's table 3 (see PinyinData): characters U+4E00 + 14000 to + 20999. */
public abstract class PinyinTable3 {
    private static final byte[][] TABLE = PinyinData.pack(14000);
    public static final byte[] indexes = TABLE[0];
    public static final byte[] masks = TABLE[1];
}
