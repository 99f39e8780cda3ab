/*
 * Holds fixed lookup tables: int arrays of ids, and int constants that each give the position of
 * one id inside the array with the same number, so STYLEABLE_n[STYLEABLE_n_INDEX_k] is entry k of
 * array n. Every member is static, so an instance made through the implicit public constructor
 * carries no state. Each array is built once when the class initializes and is then shared by
 * every reader. An index constant is valid only for its own array: the same id often sits at
 * different positions in different arrays, and many arrays have no constants at all.
 */
package app.resources;

/**
 * Styleable attribute arrays, each followed by the index of every kept attribute within it.
 */
public final class ResourceIds {
    /**
     * STYLEABLE_1 holds 29 ids and has no index constants, so a position in it can only be found
     * by counting or searching. Its ids run in ascending order, so java.util.Arrays.binarySearch
     * can locate one: 2130969193 comes back as 13. The same id is entry 3 of STYLEABLE_5, so a
     * position learned in one array means nothing in another.
     */
    public static final int[] STYLEABLE_1 = {2130968663, 2130968670, 2130968671, 2130968931, 2130968932, 2130968933,
            2130968934, 2130968935, 2130968936, 2130968977, 2130969018, 2130969019, 2130969061, 2130969193, 2130969201,
            2130969207, 2130969208, 2130969213, 2130969235, 2130969263, 2130969417, 2130969596, 2130969657, 2130969676,
            2130969677, 2130969853, 2130969857, 2130970003, 2130970020};
    /**
     * STYLEABLE_2 and STYLEABLE_3 each hold one id, so 0 is their only valid position and any
     * other index throws ArrayIndexOutOfBoundsException. Neither has a named index constant, so a
     * reader of the entry has to use position 0 directly.
     */
    public static final int[] STYLEABLE_2 = {16842931};
    public static final int[] STYLEABLE_3 = {16843071};
    /**
     * STYLEABLE_4 has length 0: a loop over it does nothing and any indexed read throws
     * ArrayIndexOutOfBoundsException. Each array initializer creates its own object, so
     * STYLEABLE_4 and STYLEABLE_14 are equal under java.util.Arrays.equals but are not the same
     * reference, and == between them is false.
     */
    public static final int[] STYLEABLE_4 = {};
    /**
     * STYLEABLE_5 shares five of its six ids with STYLEABLE_1, but in a shorter list, so the
     * positions shift: 2130969857 is entry 4 here and entry 26 there. 2130968844 is the only one
     * of its ids that STYLEABLE_1 does not hold.
     */
    public static final int[] STYLEABLE_5 = {2130968663, 2130968670, 2130968844, 2130969193, 2130969857, 2130970020};
    public static final int[] STYLEABLE_6 = {2130969092, 2130969242};
    /**
     * Its one eight-digit id comes first and the ten-digit ids follow, which keeps the list
     * ascending, the same order used by the arrays checked here.
     */
    public static final int[] STYLEABLE_7 = {16842994, 2130968744, 2130968747, 2130969406, 2130969407, 2130969590,
            2130969777, 2130969785};
    /**
     * STYLEABLE_8 holds the same six ids in the same order as STYLEABLE_124. The two remain
     * separate objects, so a write into one leaves the other unchanged, and an edit meant for both
     * has to be made in both places.
     */
    public static final int[] STYLEABLE_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 is entry 1 of STYLEABLE_9 but entry 0 of STYLEABLE_10 and of STYLEABLE_125, a small
     * case of why a position is tied to one array.
     */
    public static final int[] STYLEABLE_9 = {16842960, 16843161};
    public static final int[] STYLEABLE_10 = {16843161, 16843849, 16843850, 16843851};
    /**
     * STYLEABLE_11 has nine entries, and the nine constants that follow name every position from 0
     * to 8. Its entry 3, 2130969061, is also entry 9 of STYLEABLE_75 and entry 6 of STYLEABLE_121.
     */
    public static final int[] STYLEABLE_11 = {16842964, 16843919, 16844096, 2130969061, 2130969093, 2130969395,
            2130969396, 2130969397, 2130969842};
    /**
     * Each index constant equals the position it names: STYLEABLE_11[STYLEABLE_11_INDEX_3] reads
     * entry 3, which is 2130969061. These values are compile-time constants, so Java copies them
     * into every class that uses them, and such a class keeps the old number until it is compiled
     * again. Inserting or removing an id in an array therefore means shifting every later constant
     * of that array in the same edit.
     */
    public static final int STYLEABLE_11_INDEX_0 = 0;
    public static final int STYLEABLE_11_INDEX_1 = 1;
    public static final int STYLEABLE_11_INDEX_2 = 2;
    public static final int STYLEABLE_11_INDEX_3 = 3;
    public static final int STYLEABLE_11_INDEX_4 = 4;
    public static final int STYLEABLE_11_INDEX_5 = 5;
    public static final int STYLEABLE_11_INDEX_6 = 6;
    public static final int STYLEABLE_11_INDEX_7 = 7;
    public static final int STYLEABLE_11_INDEX_8 = 8;
    public static final int[] STYLEABLE_12 = {2130969833, 2130969834, 2130969838, 2130969839};
    /**
     * STYLEABLE_13 holds three consecutive ids, 2130969388 to 2130969390, and the constants after
     * it name all three positions, 0 through 2.
     */
    public static final int[] STYLEABLE_13 = {2130969388, 2130969389, 2130969390};
    public static final int STYLEABLE_13_INDEX_0 = 0;
    public static final int STYLEABLE_13_INDEX_1 = 1;
    public static final int STYLEABLE_13_INDEX_2 = 2;
    /**
     * A second empty array; with no positions it has nothing for an index constant to name.
     */
    public static final int[] STYLEABLE_14 = {};
    public static final int[] STYLEABLE_15 = {16843033, 2130969821, 2130969998, 2130969999};
    public static final int[] STYLEABLE_16 = {16843074, 2130969992, 2130969993, 2130969994};
    /**
     * 16842804 opens STYLEABLE_17 and also opens STYLEABLE_18, STYLEABLE_30, STYLEABLE_87,
     * STYLEABLE_114, STYLEABLE_115, STYLEABLE_134 and STYLEABLE_136; of these, only STYLEABLE_30,
     * STYLEABLE_87 and STYLEABLE_134 define an INDEX_0 constant for it.
     */
    public static final int[] STYLEABLE_17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Four ids of STYLEABLE_18, 2130969167, 2130969176, 2130969906 and 2130969962, are entries 12
     * to 15 of STYLEABLE_131, where only 12 and 14 get constants; here none of them is named.
     */
    public static final int[] STYLEABLE_18 = {16842804, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660,
            2130969039, 2130969040, 2130969041, 2130969042, 2130969044, 2130969045, 2130969046, 2130969047, 2130969065,
            2130969127, 2130969167, 2130969176, 2130969298, 2130969399, 2130969906, 2130969962};
    /**
     * STYLEABLE_19 is one of the longest arrays and has no index constants. With its ids
     * ascending, java.util.Arrays.binarySearch finds an entry by halving the range, and a negative
     * result means the id is absent.
     */
    public static final int[] STYLEABLE_19 = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968616, 2130968624, 2130968625, 2130968626, 2130968627, 2130968654,
            2130968717, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968749, 2130968750,
            2130968789, 2130968800, 2130968857, 2130968858, 2130968859, 2130968861, 2130968862, 2130968863,
            2130968864, 2130968889, 2130968891, 2130968913, 2130968946, 2130969008, 2130969013, 2130969014,
            2130969024, 2130969029, 2130969052, 2130969053, 2130969057, 2130969058, 2130969060, 2130969207,
            2130969227, 2130969402, 2130969403, 2130969404, 2130969405, 2130969408, 2130969409, 2130969410,
            2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969631, 2130969632,
            2130969633, 2130969656, 2130969658, 2130969685, 2130969692, 2130969693, 2130969694, 2130969738,
            2130969743, 2130969745, 2130969746, 2130969807, 2130969808, 2130969869, 2130969929, 2130969931,
            2130969932, 2130969933, 2130969935, 2130969936, 2130969937, 2130969938, 2130969950, 2130969951,
            2130970023, 2130970024, 2130970026, 2130970027, 2130970072, 2130970087, 2130970088, 2130970089,
            2130970090, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096};
    /**
     * STYLEABLE_20 has 27 ids, and constants follow for every position from 0 to 26, so the
     * highest constant is the array length minus one. Appending an id would need a new constant
     * 27; inserting one earlier would need every later constant raised by one.
     */
    public static final int[] STYLEABLE_20 = {2130968652, 2130968664, 2130968674, 2130968675, 2130968676, 2130968677,
            2130968678, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687,
            2130968688, 2130968689, 2130968690, 2130969210, 2130969211, 2130969297, 2130969477, 2130969482, 2130969603,
            2130969605, 2130970070, 2130970071};
    /**
     * Like every index constant here, this one is valid only against its own array:
     * STYLEABLE_20[0] is 2130968652, while STYLEABLE_1[0] is 2130968663.
     */
    public static final int STYLEABLE_20_INDEX_0 = 0;
    public static final int STYLEABLE_20_INDEX_1 = 1;
    public static final int STYLEABLE_20_INDEX_2 = 2;
    public static final int STYLEABLE_20_INDEX_3 = 3;
    public static final int STYLEABLE_20_INDEX_4 = 4;
    public static final int STYLEABLE_20_INDEX_5 = 5;
    public static final int STYLEABLE_20_INDEX_6 = 6;
    public static final int STYLEABLE_20_INDEX_7 = 7;
    public static final int STYLEABLE_20_INDEX_8 = 8;
    public static final int STYLEABLE_20_INDEX_9 = 9;
    public static final int STYLEABLE_20_INDEX_10 = 10;
    public static final int STYLEABLE_20_INDEX_11 = 11;
    public static final int STYLEABLE_20_INDEX_12 = 12;
    public static final int STYLEABLE_20_INDEX_13 = 13;
    public static final int STYLEABLE_20_INDEX_14 = 14;
    public static final int STYLEABLE_20_INDEX_15 = 15;
    public static final int STYLEABLE_20_INDEX_16 = 16;
    public static final int STYLEABLE_20_INDEX_17 = 17;
    public static final int STYLEABLE_20_INDEX_18 = 18;
    public static final int STYLEABLE_20_INDEX_19 = 19;
    public static final int STYLEABLE_20_INDEX_20 = 20;
    public static final int STYLEABLE_20_INDEX_21 = 21;
    public static final int STYLEABLE_20_INDEX_22 = 22;
    public static final int STYLEABLE_20_INDEX_23 = 23;
    public static final int STYLEABLE_20_INDEX_24 = 24;
    public static final int STYLEABLE_20_INDEX_25 = 25;
    public static final int STYLEABLE_20_INDEX_26 = 26;
    public static final int[] STYLEABLE_21 = {16843065, 2130969198, 2130969236, 2130969241, 2130969521, 2130969765,
            2130969767, 2130970035, 2130970038, 2130970045};
    /**
     * 2130969061 is entry 2 of STYLEABLE_22 and has no constant here, whereas STYLEABLE_11 names
     * it at position 3; neither number stands in for the other.
     */
    public static final int[] STYLEABLE_22 = {2130968622, 2130968672, 2130969061, 2130969111, 2130969112, 2130969113,
            2130969114, 2130969115, 2130969116, 2130969117, 2130969202, 2130969516, 2130969595, 2130969623, 2130969625,
            2130969626, 2130969711};
    public static final int[] STYLEABLE_23 = {16843072, 2130968921, 2130969257, 2130969751, 2130969759};
    /**
     * STYLEABLE_24 has 24 entries, 0 to 23. Entries 21 and 22 are 2130969751 and 2130969759; the
     * constants after it name 0 to 21 and 23 but not 22, so 2130969759 has no named position in
     * this array.
     */
    public static final int[] STYLEABLE_24 = {16843039, 16843040, 16843840, 2130968672, 2130968699, 2130968700,
            2130968701, 2130968702, 2130968703, 2130968705, 2130968706, 2130968707, 2130968708, 2130969184, 2130969423,
            2130969424, 2130969425, 2130969623, 2130969625, 2130969626, 2130969630, 2130969751, 2130969759,
            2130969764};
    public static final int STYLEABLE_24_INDEX_0 = 0;
    public static final int STYLEABLE_24_INDEX_1 = 1;
    public static final int STYLEABLE_24_INDEX_2 = 2;
    public static final int STYLEABLE_24_INDEX_3 = 3;
    public static final int STYLEABLE_24_INDEX_4 = 4;
    public static final int STYLEABLE_24_INDEX_5 = 5;
    public static final int STYLEABLE_24_INDEX_6 = 6;
    public static final int STYLEABLE_24_INDEX_7 = 7;
    public static final int STYLEABLE_24_INDEX_8 = 8;
    public static final int STYLEABLE_24_INDEX_9 = 9;
    public static final int STYLEABLE_24_INDEX_10 = 10;
    public static final int STYLEABLE_24_INDEX_11 = 11;
    public static final int STYLEABLE_24_INDEX_12 = 12;
    public static final int STYLEABLE_24_INDEX_13 = 13;
    public static final int STYLEABLE_24_INDEX_14 = 14;
    public static final int STYLEABLE_24_INDEX_15 = 15;
    public static final int STYLEABLE_24_INDEX_16 = 16;
    public static final int STYLEABLE_24_INDEX_17 = 17;
    public static final int STYLEABLE_24_INDEX_18 = 18;
    public static final int STYLEABLE_24_INDEX_19 = 19;
    public static final int STYLEABLE_24_INDEX_20 = 20;
    public static final int STYLEABLE_24_INDEX_21 = 21;
    /**
     * Position 22 is skipped, yet the array still holds an id there, which keeps the last entry at
     * 23: STYLEABLE_24_INDEX_23 reads 2130969764. Taking 2130969759 out of the array would move
     * that id to 22 and leave this constant one past the end.
     */
    public static final int STYLEABLE_24_INDEX_23 = 23;
    /**
     * STYLEABLE_25 and STYLEABLE_26 define no constants; the single id of STYLEABLE_25 can only be
     * at position 0.
     */
    public static final int[] STYLEABLE_25 = {2130968634};
    public static final int[] STYLEABLE_26 = {2130969683, 2130969762};
    /**
     * STYLEABLE_27 has 13 entries, but only one of its positions is named below.
     */
    public static final int[] STYLEABLE_27 = {16843071, 16843072, 2130968757, 2130968759, 2130968760, 2130968763,
            2130968764, 2130968770, 2130968937, 2130968938, 2130968940, 2130968941, 2130968943};
    /**
     * Position 3 is the only named entry of STYLEABLE_27 and reads 2130968759; entries 0 to 2 and
     * 4 to 12 have no constants.
     */
    public static final int STYLEABLE_27_INDEX_3 = 3;
    /**
     * STYLEABLE_28 holds eleven consecutive ids, 2130968772 to 2130968782, and only position 0,
     * the first of them, is named.
     */
    public static final int[] STYLEABLE_28 = {2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777,
            2130968778, 2130968779, 2130968780, 2130968781, 2130968782};
    public static final int STYLEABLE_28_INDEX_0 = 0;
    public static final int[] STYLEABLE_29 = {16843016, 2130968786, 2130968787, 2130968788};
    /**
     * STYLEABLE_30 has 42 entries, positions 0 to 41. Its constants skip position 2, which holds
     * 16842904, and position 38, which holds 2130969759; every other position is named.
     */
    public static final int[] STYLEABLE_30 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968792, 2130968793, 2130968797, 2130968798, 2130968801, 2130968802, 2130968803, 2130968805, 2130968806,
            2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968816, 2130968817, 2130968818,
            2130968820, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843,
            2130969079, 2130969199, 2130969214, 2130969219, 2130969713, 2130969751, 2130969759, 2130969773,
            2130969952, 2130969967};
    /**
     * The run starts at 0 and jumps to 3: entry 2 is still present and keeps later ids in place,
     * so STYLEABLE_30_INDEX_3 reads 16842923 only as long as entry 2 stays.
     */
    public static final int STYLEABLE_30_INDEX_0 = 0;
    public static final int STYLEABLE_30_INDEX_1 = 1;
    public static final int STYLEABLE_30_INDEX_3 = 3;
    public static final int STYLEABLE_30_INDEX_4 = 4;
    public static final int STYLEABLE_30_INDEX_5 = 5;
    public static final int STYLEABLE_30_INDEX_6 = 6;
    public static final int STYLEABLE_30_INDEX_7 = 7;
    public static final int STYLEABLE_30_INDEX_8 = 8;
    public static final int STYLEABLE_30_INDEX_9 = 9;
    public static final int STYLEABLE_30_INDEX_10 = 10;
    public static final int STYLEABLE_30_INDEX_11 = 11;
    public static final int STYLEABLE_30_INDEX_12 = 12;
    public static final int STYLEABLE_30_INDEX_13 = 13;
    public static final int STYLEABLE_30_INDEX_14 = 14;
    public static final int STYLEABLE_30_INDEX_15 = 15;
    public static final int STYLEABLE_30_INDEX_16 = 16;
    public static final int STYLEABLE_30_INDEX_17 = 17;
    public static final int STYLEABLE_30_INDEX_18 = 18;
    public static final int STYLEABLE_30_INDEX_19 = 19;
    public static final int STYLEABLE_30_INDEX_20 = 20;
    public static final int STYLEABLE_30_INDEX_21 = 21;
    public static final int STYLEABLE_30_INDEX_22 = 22;
    public static final int STYLEABLE_30_INDEX_23 = 23;
    public static final int STYLEABLE_30_INDEX_24 = 24;
    public static final int STYLEABLE_30_INDEX_25 = 25;
    public static final int STYLEABLE_30_INDEX_26 = 26;
    public static final int STYLEABLE_30_INDEX_27 = 27;
    public static final int STYLEABLE_30_INDEX_28 = 28;
    public static final int STYLEABLE_30_INDEX_29 = 29;
    public static final int STYLEABLE_30_INDEX_30 = 30;
    public static final int STYLEABLE_30_INDEX_31 = 31;
    public static final int STYLEABLE_30_INDEX_32 = 32;
    public static final int STYLEABLE_30_INDEX_33 = 33;
    public static final int STYLEABLE_30_INDEX_34 = 34;
    public static final int STYLEABLE_30_INDEX_35 = 35;
    public static final int STYLEABLE_30_INDEX_36 = 36;
    public static final int STYLEABLE_30_INDEX_37 = 37;
    /**
     * Position 38 is skipped, so the run jumps from 37 to 39: STYLEABLE_30_INDEX_37 reads
     * 2130969751 and STYLEABLE_30_INDEX_39 reads 2130969773.
     */
    public static final int STYLEABLE_30_INDEX_39 = 39;
    public static final int STYLEABLE_30_INDEX_40 = 40;
    public static final int STYLEABLE_30_INDEX_41 = 41;
    /**
     * STYLEABLE_31 holds 2130969747 and 2130969788 at entries 4 and 6; STYLEABLE_76 holds the same
     * two at entries 2 and 3, where STYLEABLE_76_INDEX_2 and STYLEABLE_76_INDEX_3 name them.
     */
    public static final int[] STYLEABLE_31 = {2130968791, 2130968812, 2130968813, 2130968814, 2130969747, 2130969786,
            2130969788};
    public static final int[] STYLEABLE_32 = {2130969237, 2130969239, 2130969240};
    /**
     * STYLEABLE_33 has two ids and names both positions: 0 for 2130968833 and 1 for 2130968836.
     */
    public static final int[] STYLEABLE_33 = {2130968833, 2130968836};
    public static final int STYLEABLE_33_INDEX_0 = 0;
    public static final int STYLEABLE_33_INDEX_1 = 1;
    /**
     * 2130969454 is entry 1 here and the single entry of STYLEABLE_108, so STYLEABLE_34_INDEX_1
     * and STYLEABLE_108_INDEX_0 pick the same id from different arrays even though their values, 1
     * and 0, differ.
     */
    public static final int[] STYLEABLE_34 = {2130968834, 2130969454, 2130969748};
    public static final int STYLEABLE_34_INDEX_0 = 0;
    public static final int STYLEABLE_34_INDEX_1 = 1;
    public static final int STYLEABLE_34_INDEX_2 = 2;
    /**
     * STYLEABLE_35 has 24 entries, and the 24 constants below name each position from 0 to 23 with
     * no gap.
     */
    public static final int[] STYLEABLE_35 = {2130968848, 2130968849, 2130968850, 2130968944, 2130969095, 2130969096,
            2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969110, 2130969178, 2130969481,
            2130969732, 2130969734, 2130969843, 2130970003, 2130970005, 2130970007, 2130970014, 2130970019,
            2130970022};
    /**
     * STYLEABLE_35_INDEX_13 reads 2130969178 and STYLEABLE_35_INDEX_23 reads the last entry,
     * 2130970022; any index above 23 throws ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_35_INDEX_0 = 0;
    public static final int STYLEABLE_35_INDEX_1 = 1;
    public static final int STYLEABLE_35_INDEX_2 = 2;
    public static final int STYLEABLE_35_INDEX_3 = 3;
    public static final int STYLEABLE_35_INDEX_4 = 4;
    public static final int STYLEABLE_35_INDEX_5 = 5;
    public static final int STYLEABLE_35_INDEX_6 = 6;
    public static final int STYLEABLE_35_INDEX_7 = 7;
    public static final int STYLEABLE_35_INDEX_8 = 8;
    public static final int STYLEABLE_35_INDEX_9 = 9;
    public static final int STYLEABLE_35_INDEX_10 = 10;
    public static final int STYLEABLE_35_INDEX_11 = 11;
    public static final int STYLEABLE_35_INDEX_12 = 12;
    public static final int STYLEABLE_35_INDEX_13 = 13;
    public static final int STYLEABLE_35_INDEX_14 = 14;
    public static final int STYLEABLE_35_INDEX_15 = 15;
    public static final int STYLEABLE_35_INDEX_16 = 16;
    public static final int STYLEABLE_35_INDEX_17 = 17;
    public static final int STYLEABLE_35_INDEX_18 = 18;
    public static final int STYLEABLE_35_INDEX_19 = 19;
    public static final int STYLEABLE_35_INDEX_20 = 20;
    public static final int STYLEABLE_35_INDEX_21 = 21;
    public static final int STYLEABLE_35_INDEX_22 = 22;
    public static final int STYLEABLE_35_INDEX_23 = 23;
    /**
     * STYLEABLE_36 holds two consecutive ids, and both positions get constants.
     */
    public static final int[] STYLEABLE_36 = {2130969311, 2130969312};
    public static final int STYLEABLE_36_INDEX_0 = 0;
    public static final int STYLEABLE_36_INDEX_1 = 1;
    public static final int[] STYLEABLE_37 = {16843173, 16843551, 16844359, 2130968635, 2130969291};
    public static final int[] STYLEABLE_38 = {16843015, 2130968741, 2130968751, 2130968752};
    /**
     * STYLEABLE_39 and STYLEABLE_42 share a long prefix, but STYLEABLE_42 adds 16843189 and
     * 16843190 after entry 12, so from position 13 on the same index reads different ids: entry 13
     * is 16843551 here and 16843189 there. Neither array defines index constants.
     */
    public static final int[] STYLEABLE_39 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968639, 2130968642, 2130968692, 2130968693, 2130968694, 2130968784, 2130968926, 2130968927,
            2130969038, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
            2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969161, 2130969162,
            2130969163, 2130969164, 2130969165, 2130969188, 2130969316, 2130969317, 2130969318, 2130969319,
            2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327,
            2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
            2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343,
            2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351,
            2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359,
            2130969360, 2130969361, 2130969363, 2130969364, 2130969368, 2130969369, 2130969370, 2130969371,
            2130969372, 2130969373, 2130969374, 2130969378, 2130969392, 2130969571, 2130969572, 2130969639,
            2130969647, 2130969653, 2130969678, 2130969679, 2130969680, 2130970048, 2130970050, 2130970052,
            2130970077};
    /**
     * STYLEABLE_40 shares many ids with STYLEABLE_39 and STYLEABLE_67 but adds others, such as
     * 16842965 to 16842969 near its start, so its positions line up with neither; it defines no
     * constants.
     */
    public static final int[] STYLEABLE_40 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968692, 2130968693,
            2130968694, 2130968784, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968923,
            2130968926, 2130968927, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152,
            2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969161,
            2130969162, 2130969163, 2130969164, 2130969165, 2130969188, 2130969304, 2130969316, 2130969317,
            2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
            2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
            2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
            2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349,
            2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357,
            2130969358, 2130969359, 2130969360, 2130969361, 2130969363, 2130969364, 2130969368, 2130969369,
            2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969378, 2130969383, 2130969392};
    public static final int[] STYLEABLE_41 = {2130968929, 2130969652};
    /**
     * STYLEABLE_42 lacks some ids that STYLEABLE_39 holds, for example 2130969334 and 2130969357,
     * so the two lists differ in content as well as in positions.
     */
    public static final int[] STYLEABLE_42 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968639, 2130968642, 2130968692, 2130968693, 2130968694, 2130968784, 2130968922,
            2130968926, 2130968927, 2130969006, 2130969038, 2130969147, 2130969148, 2130969149, 2130969150,
            2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
            2130969159, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969188, 2130969316,
            2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
            2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332,
            2130969333, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
            2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349,
            2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969358,
            2130969359, 2130969360, 2130969361, 2130969363, 2130969364, 2130969368, 2130969369, 2130969370,
            2130969371, 2130969372, 2130969373, 2130969374, 2130969378, 2130969392, 2130969571, 2130969572,
            2130969639, 2130969647, 2130969653, 2130969680, 2130970050, 2130970052};
    public static final int[] STYLEABLE_43 = {2130969287, 2130969841};
    public static final int[] STYLEABLE_44 = {16842931, 2130969308, 2130969309, 2130969310, 2130969362, 2130969376,
            2130969377};
    public static final int[] STYLEABLE_45 = {2130968651, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975,
            2130968976, 2130968978, 2130968979, 2130968980, 2130969518};
    public static final int[] STYLEABLE_46 = {2130968649, 2130968650, 2130968691, 2130968856, 2130969043, 2130969183,
            2130969806, 2130969973};
    /**
     * STYLEABLE_47 holds only 2130969061, an id that appears in more than ten arrays here; no
     * constant names its position 0.
     */
    public static final int[] STYLEABLE_47 = {2130969061};
    public static final int[] STYLEABLE_48 = {2130968847, 2130969061, 2130969103, 2130969104, 2130969199, 2130969773,
            2130969778};
    /**
     * STYLEABLE_49 and STYLEABLE_51 both start with 2130968697, so STYLEABLE_49_INDEX_0 and
     * STYLEABLE_51_INDEX_0 read the same id; STYLEABLE_51 has one entry, so STYLEABLE_49_INDEX_1
     * has no counterpart there.
     */
    public static final int[] STYLEABLE_49 = {2130968697, 2130968698};
    public static final int STYLEABLE_49_INDEX_0 = 0;
    public static final int STYLEABLE_49_INDEX_1 = 1;
    public static final int[] STYLEABLE_50 = {16842766, 2130968672, 2130968673, 2130968716, 2130969061, 2130969079,
            2130969118, 2130969119, 2130969199, 2130969212, 2130969479, 2130969674, 2130969713, 2130969751, 2130969759,
            2130969773, 2130970063};
    public static final int[] STYLEABLE_51 = {2130968697};
    public static final int STYLEABLE_51_INDEX_0 = 0;
    public static final int[] STYLEABLE_52 = {2130969274, 2130969400};
    public static final int[] STYLEABLE_53 = {2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
            2130969174};
    public static final int[] STYLEABLE_54 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969166,
            2130969175, 2130969176, 2130969177, 2130970057};
    /**
     * STYLEABLE_55 names all three of its positions; the first two hold eight-digit ids and the
     * last a ten-digit one.
     */
    public static final int[] STYLEABLE_55 = {16843017, 16843264, 2130969180};
    public static final int STYLEABLE_55_INDEX_0 = 0;
    public static final int STYLEABLE_55_INDEX_1 = 1;
    public static final int STYLEABLE_55_INDEX_2 = 2;
    /**
     * STYLEABLE_56 and STYLEABLE_57 differ only by 16842960, which STYLEABLE_56 holds at entry 1;
     * that is why 16842961 is entry 2 in STYLEABLE_56 but entry 1 in STYLEABLE_57.
     */
    public static final int[] STYLEABLE_56 = {16842755, 16842960, 16842961};
    public static final int[] STYLEABLE_57 = {16842755, 16842961};
    public static final int[] STYLEABLE_58 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_59 = {16843173, 16844052};
    public static final int[] STYLEABLE_60 = {2130968637, 2130968709, 2130968735, 2130968945, 2130968966, 2130969228,
            2130969229, 2130969230, 2130969233, 2130969621, 2130969725, 2130969726, 2130969729, 2130970079};
    public static final int[] STYLEABLE_61 = {2130969423, 2130969424, 2130969425, 2130969623, 2130969625, 2130969626,
            2130969628, 2130969630};
    public static final int[] STYLEABLE_62 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130968970, 2130969182, 2130969571, 2130969573,
            2130970048, 2130970050, 2130970052};
    /**
     * STYLEABLE_63 and STYLEABLE_65 have 21 entries each and agree through entry 15. STYLEABLE_63
     * then runs 2130970081 to 2130970085 and STYLEABLE_65 runs 2130970080 to 2130970084, so entry
     * 16 reads 2130970081 here and 2130970080 there, and each later entry differs by one id.
     */
    public static final int[] STYLEABLE_63 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968970, 2130969182, 2130969571, 2130969573, 2130970050, 2130970052,
            2130970081, 2130970082, 2130970083, 2130970084, 2130970085};
    public static final int[] STYLEABLE_64 = {2130968970, 2130969038, 2130969182, 2130969285, 2130969573, 2130969639,
            2130969641, 2130969642, 2130969643, 2130969644, 2130969790, 2130970050};
    public static final int[] STYLEABLE_65 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968970, 2130969182, 2130969571, 2130969573, 2130970050, 2130970052,
            2130970080, 2130970081, 2130970082, 2130970083, 2130970084};
    public static final int[] STYLEABLE_66 = {2130969182, 2130969573, 2130969574, 2130969575, 2130969610, 2130969612,
            2130969613, 2130970054, 2130970055, 2130970056, 2130970074, 2130970075, 2130970076};
    public static final int[] STYLEABLE_67 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968692, 2130968693, 2130968694, 2130968784, 2130968926, 2130968927, 2130969188,
            2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323,
            2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
            2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
            2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347,
            2130969348, 2130969349, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356,
            2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969363, 2130969364, 2130969368,
            2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969378, 2130969392,
            2130969478, 2130969484, 2130969520, 2130969524};
    public static final int[] STYLEABLE_68 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969019, 2130969027,
            2130969514, 2130969771};
    public static final int[] STYLEABLE_69 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_70 = {2130969234, 2130969238, 2130970044};
    public static final int[] STYLEABLE_71 = {16843436, 16843437};
    public static final int[] STYLEABLE_72 = {2130968665, 2130968666, 2130968667, 2130968668, 2130968672};
    public static final int[] STYLEABLE_73 = {2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431};
    /**
     * STYLEABLE_74 has seven entries and all seven positions, 0 to 6, are named below; entry 0 is
     * 16843296 and entry 6 is 2130969784.
     */
    public static final int[] STYLEABLE_74 = {16843296, 16843916, 2130969051, 2130969781, 2130969782, 2130969783,
            2130969784};
    public static final int STYLEABLE_74_INDEX_0 = 0;
    public static final int STYLEABLE_74_INDEX_1 = 1;
    public static final int STYLEABLE_74_INDEX_2 = 2;
    public static final int STYLEABLE_74_INDEX_3 = 3;
    public static final int STYLEABLE_74_INDEX_4 = 4;
    public static final int STYLEABLE_74_INDEX_5 = 5;
    public static final int STYLEABLE_74_INDEX_6 = 6;
    /**
     * STYLEABLE_75 has 22 entries, 0 to 21. The constants below skip 17 and 18, the positions of
     * 2130969751 and 2130969759, and name all the others.
     */
    public static final int[] STYLEABLE_75 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968672,
            2130968673, 2130968954, 2130969061, 2130969213, 2130969215, 2130969216, 2130969217, 2130969220, 2130969221,
            2130969713, 2130969751, 2130969759, 2130969844, 2130969845, 2130970021};
    public static final int STYLEABLE_75_INDEX_0 = 0;
    public static final int STYLEABLE_75_INDEX_1 = 1;
    public static final int STYLEABLE_75_INDEX_2 = 2;
    public static final int STYLEABLE_75_INDEX_3 = 3;
    public static final int STYLEABLE_75_INDEX_4 = 4;
    public static final int STYLEABLE_75_INDEX_5 = 5;
    public static final int STYLEABLE_75_INDEX_6 = 6;
    public static final int STYLEABLE_75_INDEX_7 = 7;
    public static final int STYLEABLE_75_INDEX_8 = 8;
    public static final int STYLEABLE_75_INDEX_9 = 9;
    public static final int STYLEABLE_75_INDEX_10 = 10;
    public static final int STYLEABLE_75_INDEX_11 = 11;
    public static final int STYLEABLE_75_INDEX_12 = 12;
    public static final int STYLEABLE_75_INDEX_13 = 13;
    public static final int STYLEABLE_75_INDEX_14 = 14;
    public static final int STYLEABLE_75_INDEX_15 = 15;
    public static final int STYLEABLE_75_INDEX_16 = 16;
    /**
     * The run jumps from 16 to 19; entries 17 and 18 still exist, so STYLEABLE_75_INDEX_19 reads
     * 2130969844 only while both stay in place.
     */
    public static final int STYLEABLE_75_INDEX_19 = 19;
    public static final int STYLEABLE_75_INDEX_20 = 20;
    public static final int STYLEABLE_75_INDEX_21 = 21;
    public static final int[] STYLEABLE_76 = {16842766, 2130968790, 2130969747, 2130969788};
    public static final int STYLEABLE_76_INDEX_0 = 0;
    public static final int STYLEABLE_76_INDEX_1 = 1;
    public static final int STYLEABLE_76_INDEX_2 = 2;
    public static final int STYLEABLE_76_INDEX_3 = 3;
    /**
     * STYLEABLE_77 has eleven entries; its constants start at 1, skip 6 and end at 10, so entry 0,
     * 16843277, and entry 6, 2130969602, have no named position.
     */
    public static final int[] STYLEABLE_77 = {16843277, 2130968672, 2130968993, 2130968994, 2130968995, 2130968996,
            2130969602, 2130969686, 2130970097, 2130970098, 2130970099};
    public static final int STYLEABLE_77_INDEX_1 = 1;
    public static final int STYLEABLE_77_INDEX_2 = 2;
    public static final int STYLEABLE_77_INDEX_3 = 3;
    public static final int STYLEABLE_77_INDEX_4 = 4;
    public static final int STYLEABLE_77_INDEX_5 = 5;
    public static final int STYLEABLE_77_INDEX_7 = 7;
    public static final int STYLEABLE_77_INDEX_8 = 8;
    public static final int STYLEABLE_77_INDEX_9 = 9;
    public static final int STYLEABLE_77_INDEX_10 = 10;
    /**
     * All ten positions of STYLEABLE_78 are named; its first four ids, 16843191 to 16843194, are
     * also entries 1 to 4 of STYLEABLE_75, so here they sit one position lower.
     */
    public static final int[] STYLEABLE_78 = {16843191, 16843192, 16843193, 16843194, 2130969255, 2130969267,
            2130969268, 2130969275, 2130969276, 2130969281};
    public static final int STYLEABLE_78_INDEX_0 = 0;
    public static final int STYLEABLE_78_INDEX_1 = 1;
    public static final int STYLEABLE_78_INDEX_2 = 2;
    public static final int STYLEABLE_78_INDEX_3 = 3;
    public static final int STYLEABLE_78_INDEX_4 = 4;
    public static final int STYLEABLE_78_INDEX_5 = 5;
    public static final int STYLEABLE_78_INDEX_6 = 6;
    public static final int STYLEABLE_78_INDEX_7 = 7;
    public static final int STYLEABLE_78_INDEX_8 = 8;
    public static final int STYLEABLE_78_INDEX_9 = 9;
    /**
     * STYLEABLE_79 has 13 entries; its constants name 0 to 7, 11 and 12, leaving entries 8 to 10,
     * which hold 2130969751, 2130969759 and 2130969835, without names.
     */
    public static final int[] STYLEABLE_79 = {16843237, 2130968761, 2130968792, 2130968794, 2130968795, 2130968796,
            2130968797, 2130969713, 2130969751, 2130969759, 2130969835, 2130969844, 2130969845};
    public static final int STYLEABLE_79_INDEX_0 = 0;
    public static final int STYLEABLE_79_INDEX_1 = 1;
    public static final int STYLEABLE_79_INDEX_2 = 2;
    public static final int STYLEABLE_79_INDEX_3 = 3;
    public static final int STYLEABLE_79_INDEX_4 = 4;
    public static final int STYLEABLE_79_INDEX_5 = 5;
    public static final int STYLEABLE_79_INDEX_6 = 6;
    public static final int STYLEABLE_79_INDEX_7 = 7;
    /**
     * After INDEX_7 the run resumes at 11: STYLEABLE_79_INDEX_11 reads 2130969844 and
     * STYLEABLE_79_INDEX_12 reads 2130969845, the last entry.
     */
    public static final int STYLEABLE_79_INDEX_11 = 11;
    public static final int STYLEABLE_79_INDEX_12 = 12;
    /**
     * STYLEABLE_80 has eleven entries and names every position except 5, whose id 2130968751 is
     * named instead as entry 0 of STYLEABLE_83.
     */
    public static final int[] STYLEABLE_80 = {16843015, 2130968741, 2130968743, 2130968745, 2130968746, 2130968751,
            2130968783, 2130968799, 2130969082, 2130969089, 2130970066};
    public static final int STYLEABLE_80_INDEX_0 = 0;
    public static final int STYLEABLE_80_INDEX_1 = 1;
    public static final int STYLEABLE_80_INDEX_2 = 2;
    public static final int STYLEABLE_80_INDEX_3 = 3;
    public static final int STYLEABLE_80_INDEX_4 = 4;
    /**
     * The jump from 4 to 6 passes over entry 5, which remains in the array, so
     * STYLEABLE_80_INDEX_6 reads 2130968783.
     */
    public static final int STYLEABLE_80_INDEX_6 = 6;
    public static final int STYLEABLE_80_INDEX_7 = 7;
    public static final int STYLEABLE_80_INDEX_8 = 8;
    public static final int STYLEABLE_80_INDEX_9 = 9;
    public static final int STYLEABLE_80_INDEX_10 = 10;
    public static final int[] STYLEABLE_81 = {2130969836, 2130969837};
    public static final int[] STYLEABLE_82 = {2130969020, 2130969025, 2130969026, 2130969028, 2130969299};
    /**
     * STYLEABLE_83 holds 2130968751 and 2130970066, which are entries 5 and 10 of STYLEABLE_80;
     * here both positions, 0 and 1, are named.
     */
    public static final int[] STYLEABLE_83 = {2130968751, 2130970066};
    public static final int STYLEABLE_83_INDEX_0 = 0;
    public static final int STYLEABLE_83_INDEX_1 = 1;
    /**
     * STYLEABLE_84 holds only 2130969751 and 2130969759, the pair that several longer arrays leave
     * unnamed, and names both positions.
     */
    public static final int[] STYLEABLE_84 = {2130969751, 2130969759};
    public static final int STYLEABLE_84_INDEX_0 = 0;
    public static final int STYLEABLE_84_INDEX_1 = 1;
    public static final int[] STYLEABLE_85 = {2130969977, 2130969978, 2130969979, 2130969980, 2130970039, 2130970040,
            2130970041};
    /**
     * STYLEABLE_86 and STYLEABLE_87 differ only at entry 0, so their INDEX_1 and INDEX_2 constants
     * read the same ids in both, while INDEX_0 reads 16843958 here and 16842804 there.
     */
    public static final int[] STYLEABLE_86 = {16843958, 16844159, 2130969399};
    public static final int STYLEABLE_86_INDEX_0 = 0;
    public static final int STYLEABLE_86_INDEX_1 = 1;
    public static final int STYLEABLE_86_INDEX_2 = 2;
    public static final int[] STYLEABLE_87 = {16842804, 16844159, 2130969399};
    public static final int STYLEABLE_87_INDEX_0 = 0;
    public static final int STYLEABLE_87_INDEX_1 = 1;
    public static final int STYLEABLE_87_INDEX_2 = 2;
    public static final int[] STYLEABLE_88 = {2130968672, 2130968835, 2130969286};
    /**
     * All five positions of STYLEABLE_89 are named, 0 through 4.
     */
    public static final int[] STYLEABLE_89 = {2130969418, 2130969420, 2130969595, 2130969854, 2130970004};
    public static final int STYLEABLE_89_INDEX_0 = 0;
    public static final int STYLEABLE_89_INDEX_1 = 1;
    public static final int STYLEABLE_89_INDEX_2 = 2;
    public static final int STYLEABLE_89_INDEX_3 = 3;
    public static final int STYLEABLE_89_INDEX_4 = 4;
    /**
     * STYLEABLE_90 and STYLEABLE_91 share ids at different positions, 16842766 at 0 here and 1
     * there, 16843156 at 2 here and 4 there, and neither defines constants.
     */
    public static final int[] STYLEABLE_90 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_91 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968636,
            2130968930, 2130969220, 2130969221, 2130969604, 2130969766, 2130970029};
    public static final int[] STYLEABLE_92 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969673, 2130969847};
    public static final int[] STYLEABLE_93 = {2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530};
    public static final int[] STYLEABLE_94 = {2130968639, 2130968642, 2130969038, 2130969570, 2130969572, 2130969639,
            2130969678, 2130969679, 2130969680, 2130970050};
    public static final int[] STYLEABLE_95 = {2130969611, 2130969614};
    public static final int[] STYLEABLE_96 = {2130968647, 2130968967, 2130969304, 2130969531, 2130969571, 2130969774};
    public static final int[] STYLEABLE_97 = {2130968997, 2130969305};
    public static final int[] STYLEABLE_98 = {2130969903, 2130969904, 2130969905};
    public static final int[] STYLEABLE_99 = {16843093, 16843097, 16843173, 2130969422, 2130969751};
    public static final int[] STYLEABLE_100 = {2130968614, 2130968672, 2130969061, 2130969253, 2130969254, 2130969259,
            2130969260, 2130969264, 2130969265, 2130969266, 2130969278, 2130969279, 2130969280, 2130969281, 2130969296,
            2130969515};
    public static final int[] STYLEABLE_101 = {2130969192, 2130969262, 2130969517, 2130969623, 2130969628, 2130969630,
            2130969751, 2130969759};
    /**
     * STYLEABLE_102 has 36 entries, 0 to 35. Its constants start at 1 and skip 29 and 30, so entry
     * 0, 16842931, and the pair 2130969751 and 2130969759 at entries 29 and 30 have no names.
     */
    public static final int[] STYLEABLE_102 = {16842931, 16842964, 16842973, 16843039, 2130968719, 2130969025,
            2130969026, 2130969049, 2130969061, 2130969192, 2130969254, 2130969256, 2130969258, 2130969259, 2130969260,
            2130969261, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
            2130969273, 2130969277, 2130969279, 2130969281, 2130969282, 2130969515, 2130969751, 2130969759,
            2130969848, 2130969849, 2130969850, 2130969851, 2130970030};
    public static final int STYLEABLE_102_INDEX_1 = 1;
    public static final int STYLEABLE_102_INDEX_2 = 2;
    public static final int STYLEABLE_102_INDEX_3 = 3;
    public static final int STYLEABLE_102_INDEX_4 = 4;
    public static final int STYLEABLE_102_INDEX_5 = 5;
    public static final int STYLEABLE_102_INDEX_6 = 6;
    public static final int STYLEABLE_102_INDEX_7 = 7;
    public static final int STYLEABLE_102_INDEX_8 = 8;
    public static final int STYLEABLE_102_INDEX_9 = 9;
    public static final int STYLEABLE_102_INDEX_10 = 10;
    public static final int STYLEABLE_102_INDEX_11 = 11;
    public static final int STYLEABLE_102_INDEX_12 = 12;
    public static final int STYLEABLE_102_INDEX_13 = 13;
    public static final int STYLEABLE_102_INDEX_14 = 14;
    public static final int STYLEABLE_102_INDEX_15 = 15;
    public static final int STYLEABLE_102_INDEX_16 = 16;
    public static final int STYLEABLE_102_INDEX_17 = 17;
    public static final int STYLEABLE_102_INDEX_18 = 18;
    public static final int STYLEABLE_102_INDEX_19 = 19;
    public static final int STYLEABLE_102_INDEX_20 = 20;
    public static final int STYLEABLE_102_INDEX_21 = 21;
    public static final int STYLEABLE_102_INDEX_22 = 22;
    public static final int STYLEABLE_102_INDEX_23 = 23;
    public static final int STYLEABLE_102_INDEX_24 = 24;
    public static final int STYLEABLE_102_INDEX_25 = 25;
    public static final int STYLEABLE_102_INDEX_26 = 26;
    public static final int STYLEABLE_102_INDEX_27 = 27;
    public static final int STYLEABLE_102_INDEX_28 = 28;
    /**
     * The run jumps from 28 to 31: STYLEABLE_102_INDEX_28 reads 2130969515 and
     * STYLEABLE_102_INDEX_31 reads 2130969848.
     */
    public static final int STYLEABLE_102_INDEX_31 = 31;
    public static final int STYLEABLE_102_INDEX_32 = 32;
    public static final int STYLEABLE_102_INDEX_33 = 33;
    public static final int STYLEABLE_102_INDEX_34 = 34;
    public static final int STYLEABLE_102_INDEX_35 = 35;
    public static final int[] STYLEABLE_103 = {2130968832, 2130969902};
    public static final int[] STYLEABLE_104 = {2130968653, 2130969035, 2130969036, 2130969037, 2130969398, 2130969473,
            2130969483, 2130969576, 2130969600, 2130969616, 2130969724, 2130969815, 2130969816, 2130969817, 2130969818,
            2130969819, 2130970031, 2130970032, 2130970033};
    public static final int[] STYLEABLE_105 = {16843126, 16843465, 2130969620};
    public static final int[] STYLEABLE_106 = {2130969832};
    public static final int[] STYLEABLE_107 = {16842972, 16843551, 2130969350, 2130969571, 2130970077};
    public static final int[] STYLEABLE_108 = {2130969454};
    public static final int STYLEABLE_108_INDEX_0 = 0;
    public static final int[] STYLEABLE_109 = {2130969522, 2130970069};
    public static final int[] STYLEABLE_110 = {2130969622, 2130969629};
    /**
     * STYLEABLE_111 has twelve entries, but only position 0, which holds 16842948, is named below.
     */
    public static final int[] STYLEABLE_111 = {16842948, 16842987, 16842993, 2130969120, 2130969121, 2130969122,
            2130969123, 2130969124, 2130969306, 2130969712, 2130969805, 2130969822};
    public static final int STYLEABLE_111_INDEX_0 = 0;
    /**
     * STYLEABLE_112 and STYLEABLE_113 each hold one id and each names its position 0.
     */
    public static final int[] STYLEABLE_112 = {2130969244};
    public static final int STYLEABLE_112_INDEX_0 = 0;
    public static final int[] STYLEABLE_113 = {2130968704};
    public static final int STYLEABLE_113_INDEX_0 = 0;
    public static final int[] STYLEABLE_114 = {16842804, 16843087, 16843088, 2130968672, 2130968998, 2130969000,
            2130969061, 2130969179, 2130969200, 2130969595, 2130969844, 2130969845, 2130970000};
    public static final int[] STYLEABLE_115 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130968640, 2130968641, 2130968655, 2130968662, 2130968672, 2130968837, 2130968920, 2130968999, 2130969185,
            2130969192, 2130969200, 2130969222, 2130969303, 2130969681, 2130969682, 2130969735, 2130969736,
            2130969737, 2130969852, 2130969861, 2130970065, 2130970078};
    /**
     * STYLEABLE_116 has ten entries and names all of them. Its ids ascend but are not contiguous,
     * jumping from 2130968953 at entry 4 to 2130968955 at entry 5, so a position cannot be found
     * by subtracting the first id.
     */
    public static final int[] STYLEABLE_116 = {2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968955,
            2130968956, 2130968957, 2130968958, 2130968959};
    public static final int STYLEABLE_116_INDEX_0 = 0;
    public static final int STYLEABLE_116_INDEX_1 = 1;
    public static final int STYLEABLE_116_INDEX_2 = 2;
    public static final int STYLEABLE_116_INDEX_3 = 3;
    public static final int STYLEABLE_116_INDEX_4 = 4;
    public static final int STYLEABLE_116_INDEX_5 = 5;
    public static final int STYLEABLE_116_INDEX_6 = 6;
    public static final int STYLEABLE_116_INDEX_7 = 7;
    public static final int STYLEABLE_116_INDEX_8 = 8;
    public static final int STYLEABLE_116_INDEX_9 = 9;
    public static final int[] STYLEABLE_117 = {2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942,
            2130968943, 2130969751, 2130969759, 2130969844, 2130969845};
    /**
     * STYLEABLE_118 has eight entries; only positions 2 to 6 are named, so 16843039, 16843040 and
     * 2130969759 at entries 0, 1 and 7 have no constants.
     */
    public static final int[] STYLEABLE_118 = {16843039, 16843040, 16843840, 2130968672, 2130968699, 2130968948,
            2130969751, 2130969759};
    /**
     * STYLEABLE_118_INDEX_2 reads 16843840 and STYLEABLE_118_INDEX_6 reads 2130969751.
     */
    public static final int STYLEABLE_118_INDEX_2 = 2;
    public static final int STYLEABLE_118_INDEX_3 = 3;
    public static final int STYLEABLE_118_INDEX_4 = 4;
    public static final int STYLEABLE_118_INDEX_5 = 5;
    public static final int STYLEABLE_118_INDEX_6 = 6;
    public static final int[] STYLEABLE_119 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969189, 2130969190,
            2130969293, 2130969295, 2130969523, 2130969974, 2130969975, 2130969976, 2130969981, 2130969982, 2130969983,
            2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969995, 2130969996, 2130969997,
            2130970035, 2130970036, 2130970037, 2130970042, 2130970043, 2130970044};
    public static final int[] STYLEABLE_120 = {2130969802, 2130969803, 2130969804};
    /**
     * STYLEABLE_121 has ten entries and names every one, including 8 and 9, which hold 2130969751
     * and 2130969759; that pair is named in some arrays and skipped in others, so which positions
     * have constants must be checked array by array.
     */
    public static final int[] STYLEABLE_121 = {16843039, 2130968612, 2130968643, 2130968669, 2130968672, 2130968673,
            2130969061, 2130969474, 2130969751, 2130969759};
    public static final int STYLEABLE_121_INDEX_0 = 0;
    public static final int STYLEABLE_121_INDEX_1 = 1;
    public static final int STYLEABLE_121_INDEX_2 = 2;
    public static final int STYLEABLE_121_INDEX_3 = 3;
    public static final int STYLEABLE_121_INDEX_4 = 4;
    public static final int STYLEABLE_121_INDEX_5 = 5;
    public static final int STYLEABLE_121_INDEX_6 = 6;
    public static final int STYLEABLE_121_INDEX_7 = 7;
    public static final int STYLEABLE_121_INDEX_8 = 8;
    public static final int STYLEABLE_121_INDEX_9 = 9;
    public static final int[] STYLEABLE_122 = {16842930, 16843126, 16843131, 16843362, 2130969657};
    public static final int[] STYLEABLE_123 = {16842960, 2130968928};
    /**
     * Same content and order as STYLEABLE_8, yet a separate array object.
     */
    public static final int[] STYLEABLE_124 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_125 = {16843161};
    public static final int[] STYLEABLE_126 = {2130969001};
    public static final int[] STYLEABLE_127 = {16843044, 16843045, 16843074, 2130969776, 2130969814, 2130969865,
            2130969866, 2130969870, 2130969984, 2130969985, 2130969986, 2130970034, 2130970046, 2130970047};
    public static final int[] STYLEABLE_128 = {2130970066};
    /**
     * STYLEABLE_129 has three ids and names each position.
     */
    public static final int[] STYLEABLE_129 = {16842754, 16842994, 16843087};
    public static final int STYLEABLE_129_INDEX_0 = 0;
    public static final int STYLEABLE_129_INDEX_1 = 1;
    public static final int STYLEABLE_129_INDEX_2 = 2;
    /**
     * STYLEABLE_130 has 27 ascending ids, mostly consecutive, but 2130969895 and 2130969898 are
     * absent, so from entry 22 an id no longer equals 2130969873 plus its position: entry 22 is
     * 2130969896, not 2130969895.
     */
    public static final int[] STYLEABLE_130 = {2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878,
            2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887,
            2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969896,
            2130969897, 2130969899, 2130969900, 2130969901};
    /**
     * All 27 positions are named, 0 to 26.
     */
    public static final int STYLEABLE_130_INDEX_0 = 0;
    public static final int STYLEABLE_130_INDEX_1 = 1;
    public static final int STYLEABLE_130_INDEX_2 = 2;
    public static final int STYLEABLE_130_INDEX_3 = 3;
    public static final int STYLEABLE_130_INDEX_4 = 4;
    public static final int STYLEABLE_130_INDEX_5 = 5;
    public static final int STYLEABLE_130_INDEX_6 = 6;
    public static final int STYLEABLE_130_INDEX_7 = 7;
    public static final int STYLEABLE_130_INDEX_8 = 8;
    public static final int STYLEABLE_130_INDEX_9 = 9;
    public static final int STYLEABLE_130_INDEX_10 = 10;
    public static final int STYLEABLE_130_INDEX_11 = 11;
    public static final int STYLEABLE_130_INDEX_12 = 12;
    public static final int STYLEABLE_130_INDEX_13 = 13;
    public static final int STYLEABLE_130_INDEX_14 = 14;
    public static final int STYLEABLE_130_INDEX_15 = 15;
    public static final int STYLEABLE_130_INDEX_16 = 16;
    public static final int STYLEABLE_130_INDEX_17 = 17;
    public static final int STYLEABLE_130_INDEX_18 = 18;
    public static final int STYLEABLE_130_INDEX_19 = 19;
    public static final int STYLEABLE_130_INDEX_20 = 20;
    public static final int STYLEABLE_130_INDEX_21 = 21;
    public static final int STYLEABLE_130_INDEX_22 = 22;
    public static final int STYLEABLE_130_INDEX_23 = 23;
    public static final int STYLEABLE_130_INDEX_24 = 24;
    public static final int STYLEABLE_130_INDEX_25 = 25;
    public static final int STYLEABLE_130_INDEX_26 = 26;
    /**
     * STYLEABLE_131 has 16 entries; its constants name 0 to 10, then only 12 and 14, leaving 11,
     * 13 and 15, which hold 16844165, 2130969176 and 2130969962, without names.
     */
    public static final int[] STYLEABLE_131 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969167, 2130969176, 2130969906, 2130969962};
    public static final int STYLEABLE_131_INDEX_0 = 0;
    public static final int STYLEABLE_131_INDEX_1 = 1;
    public static final int STYLEABLE_131_INDEX_2 = 2;
    public static final int STYLEABLE_131_INDEX_3 = 3;
    public static final int STYLEABLE_131_INDEX_4 = 4;
    public static final int STYLEABLE_131_INDEX_5 = 5;
    public static final int STYLEABLE_131_INDEX_6 = 6;
    public static final int STYLEABLE_131_INDEX_7 = 7;
    public static final int STYLEABLE_131_INDEX_8 = 8;
    public static final int STYLEABLE_131_INDEX_9 = 9;
    public static final int STYLEABLE_131_INDEX_10 = 10;
    /**
     * After INDEX_10 only two named positions follow: STYLEABLE_131_INDEX_12 reads 2130969167 and
     * STYLEABLE_131_INDEX_14 reads 2130969906.
     */
    public static final int STYLEABLE_131_INDEX_12 = 12;
    public static final int STYLEABLE_131_INDEX_14 = 14;
    /**
     * STYLEABLE_132 holds a single id and names position 0.
     */
    public static final int[] STYLEABLE_132 = {2130969957};
    public static final int STYLEABLE_132_INDEX_0 = 0;
    /**
     * STYLEABLE_133 has 74 entries, 0 to 73, and names all of them except 62 and 63, which hold
     * 2130969751 and 2130969759.
     */
    public static final int[] STYLEABLE_133 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732,
            2130968733, 2130968734, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965,
            2130968968, 2130968969, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074,
            2130969075, 2130969076, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088,
            2130969090, 2130969091, 2130969094, 2130969194, 2130969195, 2130969196, 2130969197, 2130969203,
            2130969204, 2130969205, 2130969206, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638,
            2130969649, 2130969650, 2130969651, 2130969670, 2130969671, 2130969672, 2130969751, 2130969759,
            2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969858,
            2130969859, 2130969860};
    public static final int STYLEABLE_133_INDEX_0 = 0;
    public static final int STYLEABLE_133_INDEX_1 = 1;
    public static final int STYLEABLE_133_INDEX_2 = 2;
    public static final int STYLEABLE_133_INDEX_3 = 3;
    public static final int STYLEABLE_133_INDEX_4 = 4;
    public static final int STYLEABLE_133_INDEX_5 = 5;
    public static final int STYLEABLE_133_INDEX_6 = 6;
    public static final int STYLEABLE_133_INDEX_7 = 7;
    public static final int STYLEABLE_133_INDEX_8 = 8;
    public static final int STYLEABLE_133_INDEX_9 = 9;
    public static final int STYLEABLE_133_INDEX_10 = 10;
    public static final int STYLEABLE_133_INDEX_11 = 11;
    public static final int STYLEABLE_133_INDEX_12 = 12;
    public static final int STYLEABLE_133_INDEX_13 = 13;
    public static final int STYLEABLE_133_INDEX_14 = 14;
    public static final int STYLEABLE_133_INDEX_15 = 15;
    public static final int STYLEABLE_133_INDEX_16 = 16;
    public static final int STYLEABLE_133_INDEX_17 = 17;
    public static final int STYLEABLE_133_INDEX_18 = 18;
    public static final int STYLEABLE_133_INDEX_19 = 19;
    public static final int STYLEABLE_133_INDEX_20 = 20;
    public static final int STYLEABLE_133_INDEX_21 = 21;
    public static final int STYLEABLE_133_INDEX_22 = 22;
    public static final int STYLEABLE_133_INDEX_23 = 23;
    public static final int STYLEABLE_133_INDEX_24 = 24;
    public static final int STYLEABLE_133_INDEX_25 = 25;
    public static final int STYLEABLE_133_INDEX_26 = 26;
    public static final int STYLEABLE_133_INDEX_27 = 27;
    public static final int STYLEABLE_133_INDEX_28 = 28;
    public static final int STYLEABLE_133_INDEX_29 = 29;
    public static final int STYLEABLE_133_INDEX_30 = 30;
    public static final int STYLEABLE_133_INDEX_31 = 31;
    public static final int STYLEABLE_133_INDEX_32 = 32;
    public static final int STYLEABLE_133_INDEX_33 = 33;
    public static final int STYLEABLE_133_INDEX_34 = 34;
    public static final int STYLEABLE_133_INDEX_35 = 35;
    public static final int STYLEABLE_133_INDEX_36 = 36;
    public static final int STYLEABLE_133_INDEX_37 = 37;
    public static final int STYLEABLE_133_INDEX_38 = 38;
    public static final int STYLEABLE_133_INDEX_39 = 39;
    public static final int STYLEABLE_133_INDEX_40 = 40;
    public static final int STYLEABLE_133_INDEX_41 = 41;
    public static final int STYLEABLE_133_INDEX_42 = 42;
    public static final int STYLEABLE_133_INDEX_43 = 43;
    public static final int STYLEABLE_133_INDEX_44 = 44;
    public static final int STYLEABLE_133_INDEX_45 = 45;
    public static final int STYLEABLE_133_INDEX_46 = 46;
    public static final int STYLEABLE_133_INDEX_47 = 47;
    public static final int STYLEABLE_133_INDEX_48 = 48;
    public static final int STYLEABLE_133_INDEX_49 = 49;
    public static final int STYLEABLE_133_INDEX_50 = 50;
    public static final int STYLEABLE_133_INDEX_51 = 51;
    public static final int STYLEABLE_133_INDEX_52 = 52;
    public static final int STYLEABLE_133_INDEX_53 = 53;
    public static final int STYLEABLE_133_INDEX_54 = 54;
    public static final int STYLEABLE_133_INDEX_55 = 55;
    public static final int STYLEABLE_133_INDEX_56 = 56;
    public static final int STYLEABLE_133_INDEX_57 = 57;
    public static final int STYLEABLE_133_INDEX_58 = 58;
    public static final int STYLEABLE_133_INDEX_59 = 59;
    public static final int STYLEABLE_133_INDEX_60 = 60;
    public static final int STYLEABLE_133_INDEX_61 = 61;
    /**
     * The run jumps from 61 to 64: STYLEABLE_133_INDEX_61 reads 2130969672 and
     * STYLEABLE_133_INDEX_64 reads 2130969825. Because entries 62 and 63 stay in the array, each
     * constant from 64 to 73 still matches its id.
     */
    public static final int STYLEABLE_133_INDEX_64 = 64;
    public static final int STYLEABLE_133_INDEX_65 = 65;
    public static final int STYLEABLE_133_INDEX_66 = 66;
    public static final int STYLEABLE_133_INDEX_67 = 67;
    public static final int STYLEABLE_133_INDEX_68 = 68;
    public static final int STYLEABLE_133_INDEX_69 = 69;
    public static final int STYLEABLE_133_INDEX_70 = 70;
    public static final int STYLEABLE_133_INDEX_71 = 71;
    public static final int STYLEABLE_133_INDEX_72 = 72;
    public static final int STYLEABLE_133_INDEX_73 = 73;
    /**
     * STYLEABLE_134 names all three of its positions; entry 0, 16842804, also opens STYLEABLE_30
     * and STYLEABLE_87.
     */
    public static final int[] STYLEABLE_134 = {16842804, 2130969077, 2130969078};
    public static final int STYLEABLE_134_INDEX_0 = 0;
    public static final int STYLEABLE_134_INDEX_1 = 1;
    public static final int STYLEABLE_134_INDEX_2 = 2;
    /**
     * From STYLEABLE_135 to the end of the class, no array has index constants.
     */
    public static final int[] STYLEABLE_135 = {16842927, 16843072, 2130968742, 2130968845, 2130968846, 2130968931,
            2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130969417, 2130969419, 2130969476, 2130969515,
            2130969593, 2130969594, 2130969657, 2130969853, 2130969855, 2130969856, 2130970003, 2130970008,
            2130970009, 2130970010, 2130970011, 2130970012, 2130970013, 2130970017, 2130970018};
    public static final int[] STYLEABLE_136 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968672, 2130969772};
    public static final int[] STYLEABLE_137 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130970048};
    public static final int[] STYLEABLE_138 = {16842960, 2130968661, 2130968924, 2130968925, 2130969055, 2130969305,
            2130969568, 2130969639, 2130969823, 2130970049, 2130970051};
    public static final int[] STYLEABLE_139 = {2130968928, 2130969707, 2130969708, 2130969709, 2130969710};
    public static final int[] STYLEABLE_140 = {16842752, 16842970, 2130969624, 2130969627, 2130969972};
    public static final int[] STYLEABLE_141 = {16842964, 2130968672, 2130968673};
    /**
     * STYLEABLE_142 holds one id, 16842948, which also opens STYLEABLE_39, STYLEABLE_40,
     * STYLEABLE_42, STYLEABLE_67 and STYLEABLE_111.
     */
    public static final int[] STYLEABLE_142 = {16842948};
    /**
     * Its entry 0, 16842960, is also entry 0 of STYLEABLE_9 and entry 1 of STYLEABLE_39 and
     * STYLEABLE_56.
     */
    public static final int[] STYLEABLE_143 = {16842960, 16842994, 16842995};
}
