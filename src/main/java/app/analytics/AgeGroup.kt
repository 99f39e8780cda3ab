/*
 * Lists age buckets, one per year from 30 through 83 plus one entry below and one above that span.
 * Each bucket supplies a display label through LabelProvider, built from its age value.
 */
package app.analytics

enum class AgeGroup(val age : Int) : LabelProvider {
    /**
     * The two edge entries carry 29 and 84, just outside the labelled span, so they can be told
     * apart from the per-year entries by age alone.
     */
    AGE_30_UNDER(29),
    AGE_30(30),
    AGE_31(31),
    AGE_32(32),
    AGE_33(33),
    AGE_34(34),
    AGE_35(35),
    AGE_36(36),
    AGE_37(37),
    AGE_38(38),
    AGE_39(39),
    AGE_40(40),
    AGE_41(41),
    AGE_42(42),
    AGE_43(43),
    AGE_44(44),
    AGE_45(45),
    AGE_46(46),
    AGE_47(47),
    AGE_48(48),
    AGE_49(49),
    AGE_50(50),
    AGE_51(51),
    AGE_52(52),
    AGE_53(53),
    AGE_54(54),
    AGE_55(55),
    AGE_56(56),
    AGE_57(57),
    AGE_58(58),
    AGE_59(59),
    AGE_60(60),
    AGE_61(61),
    AGE_62(62),
    AGE_63(63),
    AGE_64(64),
    AGE_65(65),
    AGE_66(66),
    AGE_67(67),
    AGE_68(68),
    AGE_69(69),
    AGE_70(70),
    AGE_71(71),
    AGE_72(72),
    AGE_73(73),
    AGE_74(74),
    AGE_75(75),
    AGE_76(76),
    AGE_77(77),
    AGE_78(78),
    AGE_79(79),
    AGE_80(80),
    AGE_81(81),
    AGE_82(82),
    AGE_83(83),
    AGE_83_OVER(84);

    /**
     * Only ages in 30..83 are formatted: AGE_45 gives "45歳", while AGE_30_UNDER (29) and
     * AGE_83_OVER (84) both give "-".
     */
    override val label: String
        get() = if (AGE_30.age <= age && age <= AGE_83.age) {
            "%d歳".format(age)
        } else {
            "-"
        }
}
