package app.pinyin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The wake word's pinyin: one reading per Chinese character, other characters as they are. */
public class PinyinUtilTest {
    @Test
    public void chineseCharactersReadAsUpperCasePinyin() {
        assertEquals("ZHONG", PinyinUtil.toPinyin('中'));
        assertEquals("NV", PinyinUtil.toPinyin('女'));
        assertEquals("XIAO", PinyinUtil.toPinyin('小'));
        assertEquals("LING", PinyinUtil.toPinyin('〇'));
    }

    @Test
    public void otherCharactersStayAsTheyAre() {
        assertEquals("a", PinyinUtil.toPinyin('a'));
        assertEquals("7", PinyinUtil.toPinyin('7'));
    }
}
