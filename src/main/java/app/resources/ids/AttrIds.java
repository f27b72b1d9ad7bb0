/*
 * Holds two sets of public data and no behaviour: 179 int constants, ATTR_1 to ATTR_179, each
 * between 0 and 31, and 130 int arrays, ARRAY_1 to ARRAY_130. There are no methods, so nothing
 * here links an ATTR value to an ARRAY. Any such pairing is made by the code that reads them. The
 * ATTR values come in short groups that mostly restart at 0 and often repeat, so a number alone
 * does not tell which constant it came from. Every array with two or more elements is in strictly
 * ascending order. Every element lies in one of two bands: 16842752 to 16844165, or 2130968577 to
 * 2130969847.
 */
package app.resources.ids;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "RedundantFieldInitialization", "PointlessArithmeticExpression"})
public abstract class AttrIds {

    // ATTR_1 to ATTR_21 take each value from 0 to 20 exactly once, but not in declaration order:
    // ATTR_1 is 3, while ATTR_2 to ATTR_4 are 0 to 2. Each ATTR field is a constant variable, so
    // javac copies its literal into every class that reads it. If a value changes, those classes
    // must be recompiled, or they keep the old number. For the same reason, reading an ATTR field
    // does not start class initialization.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_1 = 3;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_2 = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_3 = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_4 = 2;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_5 = 5;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_6 = 4;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_7 = 6;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_8 = 8;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_9 = 7;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_10 = 9;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_11 = 10;

    // ATTR_12 is 14 while ATTR_13 to ATTR_15 hold 11 to 13, so in this group the order of the
    // names does not match the order of the values. Counting upward from one name does not reach
    // the next value.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_12 = 14;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_13 = 11;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_14 = 12;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_15 = 13;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_16 = 15;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_17 = 16;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_18 = 18;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_19 = 17;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_20 = 19;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_21 = 20;

    // A new group starts here: ATTR_22 to ATTR_31 cover 0 to 9 once each. ATTR_28 and ATTR_29 are
    // swapped (7 then 6), so the run is not in declaration order either.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_22 = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_23 = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_24 = 2;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_25 = 3;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_26 = 4;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_27 = 5;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_28 = 7;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_29 = 6;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_30 = 8;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_31 = 9;

    // ATTR_32 is 17, and so is ATTR_42. Because both are constant variables with the same value,
    // they cannot both be case labels in one switch statement; javac rejects that as a duplicate
    // label. ATTR_33, at 6, matches ATTR_29 in the same way.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_32 = 17;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_33 = 6;

    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int ATTR_34 = 22;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_35 = 13;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_36 = 10;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_37 = 11;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_38 = 12;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_39 = 15;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_40 = 14;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_41 = 16;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_42 = 17;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_43 = 18;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_44 = 20;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_45 = 21;

    // ATTR_46 to ATTR_58 jump between high and low values: 29, 26, 23, 27, 31, 30, 19, 0, 25, 1,
    // 2, 3, 24. ATTR_50, at 31, is the largest value among all the ATTR constants. So every ATTR
    // value is a valid index into any int array of length 32 or more.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_46 = 29;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_47 = 26;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_48 = 23;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_49 = 27;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_50 = 31;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_51 = 30;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_52 = 19;

    // ATTR_53 drops back to 0 between neighbours in the 20s. A sort by value would therefore place
    // it far from the names around it.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_53 = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_54 = 25;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_55 = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_56 = 2;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_57 = 3;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_58 = 24;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_59 = 4;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_60 = 5;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_61 = 13;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_62 = 7;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_63 = 14;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_64 = 11;

    // ATTR_65 and ATTR_67 are both 9, another pair of equal values under different names.
    // Comparing an int against both gives the same answer for each.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_65 = 9;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_66 = 28;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_67 = 9;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_68 = 3;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_69 = 12;

    // ATTR_70 to ATTR_74 run 0, 1, 2 and then jump to 8 and 10. The values between them are not
    // used within this group.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_70 = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_71 = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_72 = 2;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_73 = 8;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_74 = 10;

    // ATTR_75 and ATTR_76 form a two-member group of 0 and 1. The zero here is the same number as
    // the zeros in other groups, such as ATTR_2 and ATTR_22.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_75 = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_76 = 1;

    // ATTR_77 to ATTR_89 are thirteen constants spread from 0 to 16. Within this group, 2, 3, 10
    // and 12 are skipped and no value repeats. The SpellCheckingInspection key on some of them
    // only silences an IDE check.
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int ATTR_77 = 0;

    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int ATTR_78 = 7;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_79 = 4;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_80 = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_81 = 5;

    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int ATTR_82 = 6;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_83 = 9;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_84 = 8;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_85 = 11;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_86 = 14;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_87 = 13;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_88 = 15;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_89 = 16;

    // ATTR_90 to ATTR_95 start at 1, not 0. They cover 1 to 5 and then jump to 12 at ATTR_95. No
    // member of this group is 0.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_90 = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_91 = 2;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_92 = 4;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_93 = 3;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_94 = 5;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_95 = 12;

    // ATTR_96 to ATTR_100 cover 0 to 4 once each, with the first two swapped: ATTR_96 is 1 and
    // ATTR_97 is 0.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_96 = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_97 = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_98 = 2;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_99 = 3;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_100 = 4;

    // ATTR_101 to ATTR_108 hold 0, 1, 4, 2, 5, 6, 9, 7. In this span, 3 and 8 never appear, so the
    // largest value, 9, is more than the member count minus one.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_101 = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_102 = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_103 = 4;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_104 = 2;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_105 = 5;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_106 = 6;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_107 = 9;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_108 = 7;

    // ATTR_109 to ATTR_112 are 0 to 3 with the middle pair swapped. ATTR_113 to ATTR_115 then
    // restart at 0 and skip 2.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_109 = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_110 = 2;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_111 = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_112 = 3;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_113 = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_114 = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_115 = 3;

    // ATTR_116 to ATTR_136 are 21 constants with no repeats, spread from 0 to 24. The four values
    // 2, 3, 7 and 14 are absent, which is why 21 names reach up to 24.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_116 = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_117 = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_118 = 5;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_119 = 4;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_120 = 6;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_121 = 9;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_122 = 8;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_123 = 10;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_124 = 11;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_125 = 12;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_126 = 13;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_127 = 16;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_128 = 15;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_129 = 17;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_130 = 19;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_131 = 18;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_132 = 20;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_133 = 22;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_134 = 21;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_135 = 23;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_136 = 24;

    // ATTR_137 to ATTR_154 are 18 constants ranging from 0 to 17. ATTR_140 and ATTR_151 are both
    // 14, and 12 is missing. That repeat and that gap are how 18 names fit into 18 slots without
    // covering each value.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_137 = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_138 = 2;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_139 = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_140 = 14;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_141 = 3;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_142 = 5;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_143 = 4;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_144 = 6;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_145 = 7;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_146 = 9;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_147 = 8;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_148 = 10;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_149 = 11;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_150 = 13;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_151 = 14;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_152 = 16;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_153 = 15;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_154 = 17;

    // ATTR_155 and ATTR_156 are the pair 1 and 0, in that order, so the lower name holds the
    // higher value.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_155 = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_156 = 0;

    // ATTR_157 to ATTR_161 hold 0 to 4 in declaration order, so here the name order and the value
    // order agree.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_157 = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_158 = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_159 = 2;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_160 = 3;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_161 = 4;

    // ATTR_162 to ATTR_170 hold 0, 8, 12, 8, 6, 4, 5, 10, 2. ATTR_163 and ATTR_165 share the value
    // 8.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_162 = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_163 = 8;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_164 = 12;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_165 = 8;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_166 = 6;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_167 = 4;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_168 = 5;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_169 = 10;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_170 = 2;

    // ATTR_171 to ATTR_174 run 1, 2, 3 and then 0. The zero comes last by name.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_171 = 1;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_172 = 2;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_173 = 3;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_174 = 0;

    // ATTR_175 and ATTR_177 are both 7. ATTR_179, at 11, is the last scalar before the arrays.
    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_175 = 7;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_176 = 5;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_177 = 7;

    @SuppressWarnings("WeakerAccess")
    public static final int ATTR_178 = 3;

    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int ATTR_179 = 11;

    // ARRAY_1 has 29 ascending elements. Array fields are not constant variables, so the first
    // read of any ARRAY field runs class initialization, which builds all 130 arrays in textual
    // order. final fixes only the reference. Java arrays have no read-only form, so a store into
    // an element is visible to every reader of the field. Values from ARRAY_1 also appear in
    // ARRAY_5 and ARRAY_122.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_1 = {
            2130968640, 2130968648, 2130968649, 2130968821, 2130968822, 2130968823, 2130968824,
            2130968825, 2130968826, 2130968865, 2130968884, 2130968885, 2130968913, 2130969018, 2130969026,
            2130969032, 2130969033, 2130969036, 2130969047, 2130969083, 2130969246, 2130969339, 2130969398,
            2130969405, 2130969406, 2130969642, 2130969645, 2130969741, 2130969751};
    // ARRAY_2 and ARRAY_3 hold one element each. 16842931 also opens ARRAY_43 and ARRAY_63.
    // 16843071 also appears in ARRAY_28, ARRAY_39, ARRAY_41 and ARRAY_123.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_2 = {
            16842931};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_3 = {
            16843071};
    // ARRAY_4 has length 0, not null. A for-each over it runs zero times, its length reads 0, and
    // ARRAY_4[0] throws ArrayIndexOutOfBoundsException.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_4 = {};
    // Five of ARRAY_5's six values also occur in ARRAY_1. The exception is 2130968783, which sits
    // third here so the array stays ascending.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_5 = {
            2130968640, 2130968648, 2130968783, 2130969018, 2130969645, 2130969751};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_6 = {
            2130968948, 2130969056};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_7 = {
            2130968766, 2130969640};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_8 = {
            16842994, 2130968720, 2130968721, 2130969235, 2130969236, 2130969322, 2130969536,
            2130969538};
    // ARRAY_9 has the same six values in the same order as ARRAY_109, but the two are separate
    // objects. So ARRAY_9 == ARRAY_109 is false, Arrays.equals on them is true, and a store into
    // one does not change the other.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_9 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    // 16843161 is the last element of ARRAY_10, the first of ARRAY_11 and the only one of
    // ARRAY_110. Its place differs in each array, so looking it up gives index 1, 0 and 0
    // respectively.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_10 = {
            16842960, 16843161};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_11 = {
            16843161, 16843849, 16843850, 16843851};
    // ARRAY_12 mixes both value bands. Ascending order puts the three smaller values (16842964,
    // 16843919, 16844096) before the five larger ones, as in every other mixed array here.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_12 = {
            16842964, 16843919, 16844096, 2130968913, 2130968949, 2130969225, 2130969226, 2130969633};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_13 = {
            2130969627, 2130969628, 2130969630, 2130969631};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_14 = {
            2130969180, 2130969181};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_15 = {
            16843033, 2130969552, 2130969737, 2130969738};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_16 = {
            16843074, 2130969733, 2130969734, 2130969735};
    // ARRAY_17 and ARRAY_18 both open with 16842804, as do ARRAY_29, ARRAY_78, ARRAY_121 and
    // ARRAY_123. In all six it is the smallest value, so it lands at index 0.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_17 = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_18 = {
            16842804, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968897, 2130968898,
            2130968899, 2130968900, 2130968902, 2130968903, 2130968904, 2130968905, 2130968972, 2130968998,
            2130969007, 2130969107, 2130969228, 2130969686, 2130969715};
    // ARRAY_19 has 127 elements, the longest array in the class. Only its first two values come
    // from the lower band. The rest climb from 2130968577 with many gaps, for example 2130968590
    // is skipped between 2130968589 and 2130968591.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_19 = {
            16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
            2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
            2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
            2130968608, 2130968609, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968633,
            2130968695, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968722, 2130968723,
            2130968735, 2130968744, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796,
            2130968797, 2130968804, 2130968805, 2130968811, 2130968836, 2130968880, 2130968881, 2130968882,
            2130968889, 2130968891, 2130968907, 2130968908, 2130968910, 2130968911, 2130968912, 2130969032,
            2130969045, 2130969231, 2130969232, 2130969233, 2130969234, 2130969237, 2130969238, 2130969239,
            2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969365, 2130969366,
            2130969367, 2130969397, 2130969399, 2130969445, 2130969447, 2130969448, 2130969449, 2130969514,
            2130969515, 2130969516, 2130969517, 2130969549, 2130969550, 2130969652, 2130969697, 2130969699,
            2130969700, 2130969701, 2130969703, 2130969704, 2130969705, 2130969706, 2130969709, 2130969710,
            2130969789, 2130969790, 2130969791, 2130969792, 2130969821, 2130969835, 2130969836, 2130969837,
            2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844};
    // ARRAY_20 has 21 elements: 16843037, then the 20 consecutive values 2130968656 to 2130968675,
    // with no gaps.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_20 = {
            16843037, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661,
            2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669,
            2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_21 = {
            2130968641, 2130968652, 2130968654, 2130969034, 2130969279, 2130969346, 2130969820};
    // ARRAY_22 and ARRAY_23 both end with 2130969603. ARRAY_23's first value, 2130969553, also
    // opens ARRAY_32, ARRAY_33 and ARRAY_104.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_22 = {
            2130969554, 2130969555, 2130969602};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_23 = {
            2130969553, 2130969572, 2130969603};
    // ARRAY_24 and ARRAY_25 both begin with 2130968650 and 2130968913. ARRAY_24's last three
    // values, 2130969358, 2130969360 and 2130969361, are exactly the contents of ARRAY_60.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_24 = {
            2130968650, 2130968913, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964,
            2130969027, 2130969358, 2130969360, 2130969361};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_25 = {
            2130968650, 2130968913, 2130969075, 2130969078, 2130969080, 2130969081, 2130969084,
            2130969096, 2130969097, 2130969098, 2130969106, 2130969288};
    // ARRAY_26 runs 2130968684 to 2130968692 but skips 2130968689. That value is the only element
    // of ARRAY_96. It also ends with the 2130969520, 2130969523 pair that makes up ARRAY_76.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_26 = {
            16843840, 2130968650, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688,
            2130968690, 2130968691, 2130968692, 2130969012, 2130969520, 2130969523};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_27 = {
            2130968620};
    // ARRAY_28 shares 2130968827, 2130968828, 2130968830, 2130968831 and 2130968833 with
    // ARRAY_100. ARRAY_100 also holds 2130968829 and 2130968832, which ARRAY_28 lacks.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_28 = {
            16843071, 16843072, 2130968726, 2130968727, 2130968728, 2130968730, 2130968731, 2130968732,
            2130968827, 2130968828, 2130968830, 2130968831, 2130968833};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_29 = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968738,
            2130968739, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747, 2130968749, 2130968750,
            2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968760, 2130968761, 2130968762,
            2130968764, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782,
            2130968924, 2130969025, 2130969037, 2130969041, 2130969456, 2130969520, 2130969523, 2130969533,
            2130969712, 2130969717};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_30 = {
            2130968737, 2130968756, 2130968757, 2130968758, 2130969518, 2130969539, 2130969540};
    // ARRAY_31 is the 13 consecutive values 2130969294 to 2130969306. Because it has no gaps, the
    // offset of a value from the first element equals its index: 2130969300 sits at index 6.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_31 = {
            2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
            2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306};
    // ARRAY_32 and ARRAY_33 share most values. ARRAY_32 has 2130969609, which ARRAY_33 lacks.
    // ARRAY_33 adds 2130969573, 2130969613, 2130969614, 2130969616 and 2130969617. So an index
    // found in one does not hold for the other once the first difference is passed.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_32 = {
            2130969553, 2130969555, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563,
            2130969564, 2130969586, 2130969603, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610,
            2130969611, 2130969612, 2130969615};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_33 = {
            2130969553, 2130969555, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563,
            2130969564, 2130969573, 2130969586, 2130969603, 2130969606, 2130969607, 2130969608, 2130969610,
            2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617};
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int[] ARRAY_34 = {
            2130968787, 2130968788, 2130968834, 2130968951, 2130968952, 2130968953, 2130968954,
            2130968955, 2130968956, 2130968957, 2130969283, 2130969509, 2130969511, 2130969634, 2130969741,
            2130969742, 2130969788};
    // ARRAY_35, ARRAY_14 and ARRAY_105 are each a pair of adjacent values (2130969116 and
    // 2130969117, 2130969180 and 2130969181, 2130969182 and 2130969183).
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_35 = {
            2130969116, 2130969117};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_36 = {
            16843173, 16843551, 2130968621};
    // ARRAY_37 has 32 elements: 2130969755 to 2130969787 with 2130969776 left out. ARRAY_103 has
    // that value but drops 2130969758 to 2130969765. ARRAY_98 begins lower, at 2130969752.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_37 = {
            2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761,
            2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769,
            2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969777, 2130969778,
            2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786,
            2130969787};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_38 = {
            16843015, 2130968718, 2130968724, 2130968725};
    // ARRAY_39, with 99 elements, and ARRAY_41, with 112, share the run 2130969118 to 2130969171,
    // including the same gaps at 2130969160 and 2130969163 to 2130969165. The two arrays differ
    // mainly before and after that run.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_39 = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843840, 2130968677, 2130968678, 2130968679, 2130968734,
            2130968813, 2130968816, 2130968817, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980,
            2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988,
            2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130969109, 2130969118, 2130969119,
            2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127,
            2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135,
            2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143,
            2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151,
            2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159,
            2130969161, 2130969162, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
            2130969178};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_40 = {
            2130968819, 2130969386};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_41 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968624, 2130968677, 2130968678, 2130968679, 2130968734, 2130968816, 2130968817, 2130968879,
            2130968896, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982,
            2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968990, 2130968991,
            2130968992, 2130968993, 2130968994, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122,
            2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130,
            2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138,
            2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146,
            2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154,
            2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969161, 2130969162, 2130969166,
            2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969316, 2130969317, 2130969373,
            2130969381, 2130969808, 2130969810};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_42 = {
            2130969103, 2130969632};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_43 = {
            16842931, 2130969113, 2130969114, 2130969115, 2130969160, 2130969172, 2130969173};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_44 = {
            2130968630, 2130968631, 2130968676, 2130968790, 2130968901, 2130969011, 2130969548,
            2130969721};
    // ARRAY_45 is the 15 consecutive values 2130968932 to 2130968946. As in ARRAY_31, the index of
    // a value is its offset from 2130968932.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_45 = {
            2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938,
            2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_46 = {
            2130968628, 2130968693};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_47 = {
            2130968786, 2130968913, 2130968958, 2130969025, 2130969533, 2130969537};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_48 = {
            2130968682, 2130968683};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_49 = {
            2130968618, 2130968619, 2130968886, 2130968887, 2130968888, 2130968973, 2130968974,
            2130969099, 2130969282, 2130969528, 2130969529, 2130969530};
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int[] ARRAY_50 = {
            2130969112, 2130969163, 2130969164, 2130969165, 2130969174, 2130969175, 2130969176,
            2130969177, 2130969179, 2130969184};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_51 = {
            16842766, 2130968650, 2130968651, 2130968694, 2130968913, 2130968924, 2130968965,
            2130968966, 2130969025, 2130969035, 2130969281, 2130969404, 2130969456, 2130969520, 2130969523,
            2130969533, 2130969816};
    // ARRAY_52 holds only 2130968682, which is also the first of the two elements of ARRAY_48.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_52 = {
            2130968682};
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int[] ARRAY_53 = {
            2130969092, 2130969229};
    // ARRAY_54 is the seven consecutive values 2130968999 to 2130969005. 2130969007, two past its
    // end, appears in ARRAY_18, ARRAY_55 and ARRAY_118.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_54 = {
            2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005};
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int[] ARRAY_55 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130968997, 2130969006, 2130969007,
            2130969008, 2130969815};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_56 = {
            16843017, 16843264, 2130969009};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_57 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int[] ARRAY_58 = {
            16843173, 16844052};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_59 = {
            2130969014, 2130969048, 2130969049, 2130969055};
    // ARRAY_60 repeats the last three values of ARRAY_24, but as a separate array object. A store
    // into one does not reach the other.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_60 = {
            2130969358, 2130969360, 2130969361};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_61 = {
            2130969102, 2130969711};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_62 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968885, 2130968890, 2130969287,
            2130969531};
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int[] ARRAY_63 = {
            16842931, 16842996, 16842997, 16843137};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_64 = {
            16843436, 16843437};
    // ARRAY_65 (2130968643 to 2130968646) and ARRAY_66 (2130969248 to 2130969252) are unbroken
    // runs of four and five values.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_65 = {
            2130968643, 2130968644, 2130968645, 2130968646};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_66 = {
            2130969248, 2130969249, 2130969250, 2130969251, 2130969252};
    // The single value of ARRAY_67, 16843296, is also the third element of ARRAY_97.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_67 = {
            16843296};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_68 = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968650, 2130968651,
            2130968843, 2130968913, 2130969036, 2130969038, 2130969039, 2130969040, 2130969042, 2130969043,
            2130969456, 2130969520, 2130969523, 2130969635, 2130969636};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_69 = {
            2130968736, 2130969518, 2130969540};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_70 = {
            16843277, 2130968869, 2130968870, 2130968871, 2130968872, 2130969342, 2130969446,
            2130969845, 2130969846, 2130969847};
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int[] ARRAY_71 = {
            16843191, 16843192, 16843193, 16843194, 2130969076, 2130969085, 2130969086, 2130969093,
            2130969094, 2130969098};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_72 = {
            16843237, 2130968729, 2130968738, 2130968740, 2130968741, 2130968742, 2130969456,
            2130969520, 2130969523, 2130969629, 2130969635, 2130969636};
    // ARRAY_73 and ARRAY_74 have identical contents but are distinct objects: == is false and
    // Arrays.equals is true. Their second value, 2130969817, is the only element of ARRAY_114.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_73 = {
            2130968724, 2130969817};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_74 = {
            2130968724, 2130969817};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_75 = {
            2130969067, 2130969356, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411,
            2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419,
            2130969831, 2130969832, 2130969833};
    // The pair in ARRAY_76 also appears, in the same order, near the end of ARRAY_26, ARRAY_29,
    // ARRAY_51, ARRAY_68, ARRAY_72, ARRAY_83, ARRAY_100 and ARRAY_120.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_76 = {
            2130969520, 2130969523};
    // ARRAY_77 and ARRAY_78 differ only in their first element. Both end with 16844159 and
    // 2130969228.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_77 = {
            16843958, 16844159, 2130969228};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_78 = {
            16842804, 16844159, 2130969228};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_79 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_80 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968612, 2130968622, 2130968820,
            2130969042, 2130969043, 2130969348, 2130969526, 2130969794};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_81 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969403, 2130969639};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_82 = {
            2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_83 = {
            16842964, 16842973, 16843039, 2130968913, 2130969017, 2130969075, 2130969077, 2130969079,
            2130969080, 2130969081, 2130969082, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089,
            2130969090, 2130969091, 2130969095, 2130969098, 2130969288, 2130969520, 2130969523};
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int[] ARRAY_84 = {
            2130968642, 2130968707, 2130968892, 2130968995, 2130968996, 2130969345};
    // 2130969420 to 2130969441 are split with no overlap across four arrays: 2130969420 to
    // 2130969422 end ARRAY_90, 2130969423 to 2130969430 make up ARRAY_89, 2130969431 is ARRAY_88,
    // and 2130969432 to 2130969441 make up ARRAY_85.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_85 = {
            2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438,
            2130969439, 2130969440, 2130969441};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_86 = {
            16843126, 16843465, 2130969355};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_87 = {
            2130969626};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_88 = {
            2130969431};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_89 = {
            2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429,
            2130969430};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_90 = {
            2130968947, 2130969420, 2130969421, 2130969422};
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int[] ARRAY_91 = {
            16843173, 2130969442};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_92 = {
            2130969291, 2130969819};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_93 = {
            2130969357, 2130969363};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_94 = {
            16842948, 16842987, 16842993, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971,
            2130969111, 2130969455, 2130969546, 2130969618};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_95 = {
            2130969057};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_96 = {
            2130968689};
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int[] ARRAY_97 = {
            16842970, 16843039, 16843296, 16843364, 2130968776, 2130968812, 2130968874, 2130969013,
            2130969044, 2130969108, 2130969443, 2130969444, 2130969512, 2130969513, 2130969641, 2130969649,
            2130969824};
    // ARRAY_98 has 24 elements drawn from 2130969752 to 2130969784. It overlaps with ARRAY_37 and
    // ARRAY_103 but skips 2130969758 to 2130969762, 2130969768 and 2130969774 to 2130969776.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_98 = {
            2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969763,
            2130969764, 2130969765, 2130969766, 2130969767, 2130969769, 2130969770, 2130969771, 2130969772,
            2130969773, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783,
            2130969784};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_99 = {
            2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968844, 2130968845,
            2130968846, 2130968847, 2130968848};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_100 = {
            2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833,
            2130969520, 2130969523, 2130969635, 2130969636};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_101 = {
            2130968876, 2130968909, 2130969375};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_102 = {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969015, 2130969016, 2130969104,
            2130969105, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969730, 2130969731,
            2130969732, 2130969736, 2130969799, 2130969800, 2130969801, 2130969803};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_103 = {
            2130969755, 2130969756, 2130969757, 2130969766, 2130969767, 2130969768, 2130969769,
            2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777,
            2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785,
            2130969786, 2130969787};
    // ARRAY_104 has 35 elements, and it shares no value with ARRAY_124. Each of ARRAY_124's six
    // values (2130969580, 2130969585, 2130969589, 2130969590, 2130969601, 2130969605) falls in a
    // gap of ARRAY_104.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_104 = {
            2130969553, 2130969556, 2130969557, 2130969558, 2130969565, 2130969566, 2130969567,
            2130969568, 2130969569, 2130969570, 2130969571, 2130969574, 2130969575, 2130969576, 2130969577,
            2130969578, 2130969579, 2130969581, 2130969582, 2130969583, 2130969584, 2130969587, 2130969588,
            2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598,
            2130969599, 2130969600, 2130969603, 2130969604};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_105 = {
            2130969182, 2130969183};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_106 = {
            2130969543, 2130969544, 2130969545};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_107 = {
            16843039, 2130968611, 2130968625, 2130968647, 2130968650, 2130968651, 2130968913,
            2130969277};
    // The last value of ARRAY_108, 2130969398, also appears in ARRAY_1 and ARRAY_122.
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int[] ARRAY_108 = {
            16842930, 16843126, 16843131, 16843362, 2130969398};
    // This array matches ARRAY_9 element for element. See the note there on equality and separate
    // storage.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_109 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_110 = {
            16843161};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_111 = {
            2130969637, 2130969638};
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int[] ARRAY_112 = {
            2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478,
            2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486,
            2130969487, 2130969488, 2130969489};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_113 = {
            16843044, 16843045, 16843074, 2130969535, 2130969551, 2130969650, 2130969651, 2130969653,
            2130969727, 2130969728, 2130969729, 2130969798, 2130969805, 2130969806};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_114 = {
            2130969817};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_115 = {
            16842754, 16842994, 16843087};
    // ARRAY_116 has 26 elements: 2130969654 to 2130969680 without 2130969677. So from 2130969678
    // onward, the index is one less than the offset from the first value.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_116 = {
            2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660,
            2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668,
            2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676,
            2130969678, 2130969679, 2130969680};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_117 = {
            2130969286, 2130969681};
    // ARRAY_118 ends with 2130968998, 2130969007, 2130969686 and 2130969715. All four are also in
    // ARRAY_18, though there they are not adjacent.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_118 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130968998, 2130969007, 2130969686, 2130969715};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_119 = {
            2130969713};
    // ARRAY_120 has 71 elements: three from the lower band, then 68 from the upper band ending at
    // 2130969648.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_120 = {
            16842766, 16842906, 16843088, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704,
            2130968705, 2130968706, 2130968708, 2130968709, 2130968710, 2130968711, 2130968850, 2130968851,
            2130968852, 2130968853, 2130968854, 2130968855, 2130968916, 2130968917, 2130968918, 2130968919,
            2130968920, 2130968921, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930,
            2130968931, 2130968950, 2130969020, 2130969021, 2130969022, 2130969023, 2130969028, 2130969029,
            2130969030, 2130969031, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969383,
            2130969384, 2130969385, 2130969400, 2130969401, 2130969402, 2130969520, 2130969523, 2130969620,
            2130969621, 2130969622, 2130969623, 2130969624, 2130969646, 2130969647, 2130969648};
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static final int[] ARRAY_121 = {
            16842804, 2130968922, 2130968923};
    // ARRAY_122 has 30 elements. Ten of them (2130968821 to 2130968826, 2130969246, 2130969398,
    // 2130969642 and 2130969741) also appear in ARRAY_1.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_122 = {
            16842927, 16843072, 2130968719, 2130968784, 2130968785, 2130968821, 2130968822, 2130968823,
            2130968824, 2130968825, 2130968826, 2130969246, 2130969247, 2130969278, 2130969288, 2130969336,
            2130969337, 2130969398, 2130969642, 2130969643, 2130969644, 2130969741, 2130969743, 2130969744,
            2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_123 = {
            16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968650};
    // ARRAY_124 holds only values that ARRAY_104 lacks. See the note on ARRAY_104.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_124 = {
            2130969580, 2130969585, 2130969589, 2130969590, 2130969601, 2130969605};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_125 = {
            16842752, 16842970, 2130969359, 2130969362, 2130969719};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_126 = {
            16842964, 2130968650, 2130968651};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_127 = {
            16842948};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_128 = {
            16842960, 16842994, 16842995};
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_129 = {
            2130968849, 2130968868, 2130969019, 2130969818, 2130969834};
    // ARRAY_130 is the last initializer, so once it has run, class initialization is complete and
    // every ARRAY field is non-null. Its two values are adjacent, 2130969343 and 2130969344.
    @SuppressWarnings("WeakerAccess")
    public static final int[] ARRAY_130 = {
            2130969343, 2130969344};
}
