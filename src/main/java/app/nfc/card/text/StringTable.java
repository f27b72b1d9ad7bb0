/*
 * Base table of numbered UI strings read through public fields, with a static instance field for
 * sharing one table. Most labels start empty so a subclass such as CardStrings supplies them in
 * its constructor, while a few carry Chinese defaults that stay in force whenever a subclass
 * leaves them alone.
 */
package app.nfc.card.text;

public abstract class StringTable {
    /**
     * Starts null and nothing in this class sets it, so reading a label through it before it is
     * assigned throws a NullPointerException.
     */
    public static StringTable instance;


    public String label01 = "";

    /**
     * One of the few labels with default text; CardStrings never overwrites label02, so this is
     * the text it exposes.
     */
    public String label02 = "正在处理，请稍候...";

    public String label03 = "";

    public String label04 = "";

    public String label05 = "";

    public String label06 = "";

    public String label07 = "";

    public String label08 = "";

    public String label09 = "";

    public String label10 = "";

    public String label11 = "";

    public String label12 = "";

    /**
     * Kept as a base default because CardStrings never assigns label13, even though its label11
     * holds the same words.
     */
    public String label13 = "免费获取";

    public String label14 = "";

    public String label15 = "";

    public String label16 = "";

    public String label17 = "";

    public String label18 = "";

    public String label19 = "";

    public String label20 = "";

    public String label21 = "";

    public String label22 = "";

    public String label23 = "";

    public String label24 = "";

    public String label25 = "";

    public String label26 = "";

    public String label27 = "";

    public String label28 = "";

    public String label29 = "";

    public String label30 = "";

    public String label31 = "";

    public String label32 = "";

    public String label33 = "";

    public String label34 = "";

    public String label35 = "";

    public String label36 = "";

    /**
     * label37 to label40 name card media and are not reassigned by CardStrings, so these defaults
     * are what it shows.
     */
    public String label37 = "迷你IC卡";

    public String label38 = "SIM卡";

    public String label39 = "SD卡";

    public String label40 = "卡包";

    public String label41 = "";

    /**
     * label42 and label43 take one %s argument each; label44 takes two, the total points then the
     * value of one point, e.g. 500 and 0.01 give 您当前拥有总积分:500(1积分=0.01元).
     */
    public String label42 = "本次可用积分:%s";

    public String label43 = " 还需支付:%s元";

    public String label44 = "您当前拥有总积分:%s(1积分=%s元)";

    public String label45 = "";

    public String label46 = "";

    public String label47 = "";

    public String label48 = "";

    public String label49 = "";

    public String label50 = "";

    public String label51 = "";

    public String label52 = "";

    public String label53 = "";

    public String label54 = "";

    public String label55 = "";

    public String label56 = "";

    public String label57 = "";

    public String label58 = "";

    public String label59 = "";

    public String label60 = "";

    public String label61 = "";

    public String label62 = "";

    public String label63 = "";

    public String label64 = "";

    public String label65 = "";

    public String label66 = "";

    public String label67 = "";

    public String label68 = "";

    public String label69 = "";

    public String label70 = "";

    public String label71 = "";

    public String label72 = "";

    public String label73 = "";

    public String label74 = "";

    public String label75 = "";

    public String label76 = "";

    public String label77 = "";

    public String label78 = "";

    public String label79 = "";

    public String label80 = "";

    public String label81 = "";

    public String label82 = "";

    public String label83 = "";

    public String label84 = "";

    public String label85 = "";

    /**
     * label86 to label88 stay empty in CardStrings too, since it never assigns them.
     */
    public String label86="";

    public String label87="";

    public String label88="";

    public String label89="";

    public String label90="";

    public String label91="";

    public String label92="";

    public String label93="";

    public String label94="";

    public String label95="";

}
