package app.pinyin;

public abstract class PinyinUtil {
    public PinyinUtil()
    {}

    // The low 8 bits come from indexes, the 9th bit from the packed bit masks.
    public static short readMaskedIndex(byte[] masks, byte[] indexes, int i)
    {
        int j = i / 8;
        int k = i % 8;
        short s = (short)(indexes[i] & 0xff);
        if ((masks[j] & PinyinData.bitMasks[k]) != 0)
            return (short)(s | 256);
        return s;
    }

    // Characters from U+4E00 on are split over three tables of 7000 entries each.
    public static int getPinyinIndex(char c)
    {
        int i = c - 19968;
        if (i >= 0 && i < 7000)
            return readMaskedIndex(PinyinTable1.masks, PinyinTable1.indexes, i);
        if (7000 <= i && i < 14000)
            return readMaskedIndex(PinyinTable2.masks, PinyinTable2.indexes, i - 7000);
        return readMaskedIndex(PinyinTable3.masks, PinyinTable3.indexes, i - 14000);
    }

    public static String toPinyin(char c)
    {
        boolean flag;
        if ('\u4E00' <= c && c <= '\u9FA5' && getPinyinIndex(c) > 0 || '\u3007' == c)
            flag = true;
        else
            flag = false;
        if (flag)
        {
            if (c == '\u3007')
                return "LING";
            else
                return PinyinData.pinyins[getPinyinIndex(c)];
        } else
        {
            return String.valueOf(c);
        }
    }
}
