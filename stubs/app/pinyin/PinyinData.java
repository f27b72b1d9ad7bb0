package app.pinyin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * Stand-in for the TinyPinyin library's tables (not served), filled from the served pinyin4j: each character from
 * U+4E00 to U+9FA5 gets the index of its first reading (upper case, no tone) in pinyins; index 0 means none. The
 * indexes are kept as TinyPinyin packs them, the low 8 bits in a table's indexes and the 9th bit in its masks.
 */
public abstract class PinyinData {
    public static final byte[] bitMasks = {1, 2, 4, 8, 16, 32, 64, (byte) 128};
    public static final String[] pinyins;
    static final int[] codes = new int[21000];

    static {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        List<String> readings = new ArrayList<>();
        readings.add("");
        Map<String, Integer> indexOf = new HashMap<>();
        for (int i = 0; i <= 0x9FA5 - 0x4E00; i++) {
            String[] all;
            try {
                all = PinyinHelper.toHanyuPinyinStringArray((char) (0x4E00 + i), format);
            } catch (Exception e) {
                all = null;
            }
            if (all != null && all.length > 0) {
                Integer index = indexOf.get(all[0]);
                if (index == null) {
                    index = readings.size();
                    readings.add(all[0]);
                    indexOf.put(all[0], index);
                }
                codes[i] = index;
            }
        }
        pinyins = readings.toArray(new String[0]);
    }

    /** The table part for characters from first on: the low 8 bits of each index and the packed 9th bits. */
    static byte[][] pack(int first) {
        byte[] indexes = new byte[7000];
        byte[] masks = new byte[875];
        for (int i = 0; i < 7000; i++) {
            int code = codes[first + i];
            indexes[i] = (byte) code;
            if (code > 255) {
                masks[i / 8] |= bitMasks[i % 8];
            }
        }
        return new byte[][]{indexes, masks};
    }
}
