/*
 * Gathers int id constants for three repeating groups: six forecast slots and six hrforecast
 * slots, each with a base id plus date, divider, hi, icon and lo ids, and five location slots,
 * each with a base id and a name id. Within a block the values rise by one in declaration order,
 * so each slot's ids form a contiguous run.
 */
package app.generated;

public abstract class ViewIds {
    /**
     * forecast1 through forecast6_lo occupy 2131427662 to 2131427697, six ids per slot.
     */
    static public final int forecast1 = 2131427662;

    static public final int forecast1_date = 2131427663;

    static public final int forecast1_divider = 2131427664;

    static public final int forecast1_hi = 2131427665;

    static public final int forecast1_icon = 2131427666;

    static public final int forecast1_lo = 2131427667;

    /**
     * forecast2 starts at 2131427668, six above forecast1, and each later slot adds six more.
     */
    static public final int forecast2 = 2131427668;

    static public final int forecast2_date = 2131427669;

    static public final int forecast2_divider = 2131427670;

    static public final int forecast2_hi = 2131427671;

    static public final int forecast2_icon = 2131427672;

    static public final int forecast2_lo = 2131427673;

    static public final int forecast3 = 2131427674;

    static public final int forecast3_date = 2131427675;

    static public final int forecast3_divider = 2131427676;

    static public final int forecast3_hi = 2131427677;

    static public final int forecast3_icon = 2131427678;

    static public final int forecast3_lo = 2131427679;

    /**
     * forecast4 sits at 2131427680, which is forecast1 plus three runs of six, 2131427662 + 18.
     */
    static public final int forecast4 = 2131427680;

    static public final int forecast4_date = 2131427681;

    static public final int forecast4_divider = 2131427682;

    static public final int forecast4_hi = 2131427683;

    static public final int forecast4_icon = 2131427684;

    static public final int forecast4_lo = 2131427685;

    static public final int forecast5 = 2131427686;

    static public final int forecast5_date = 2131427687;

    static public final int forecast5_divider = 2131427688;

    static public final int forecast5_hi = 2131427689;

    static public final int forecast5_icon = 2131427690;

    static public final int forecast5_lo = 2131427691;

    static public final int forecast6 = 2131427692;

    static public final int forecast6_date = 2131427693;

    static public final int forecast6_divider = 2131427694;

    static public final int forecast6_hi = 2131427695;

    static public final int forecast6_icon = 2131427696;

    /**
     * The forecast block ends here at 2131427697; the next constant jumps to 2131427750.
     */
    static public final int forecast6_lo = 2131427697;

    /**
     * hrforecast slots mirror the forecast layout with the same five suffixes, spanning 2131427750
     * to 2131427785.
     */
    static public final int hrforecast1 = 2131427750;

    static public final int hrforecast1_date = 2131427751;

    static public final int hrforecast1_divider = 2131427752;

    static public final int hrforecast1_hi = 2131427753;

    static public final int hrforecast1_icon = 2131427754;

    static public final int hrforecast1_lo = 2131427755;

    /**
     * As with forecast, each hrforecast slot begins six above the previous one: 2131427756 here.
     */
    static public final int hrforecast2 = 2131427756;

    static public final int hrforecast2_date = 2131427757;

    static public final int hrforecast2_divider = 2131427758;

    static public final int hrforecast2_hi = 2131427759;

    static public final int hrforecast2_icon = 2131427760;

    static public final int hrforecast2_lo = 2131427761;

    static public final int hrforecast3 = 2131427762;

    static public final int hrforecast3_date = 2131427763;

    static public final int hrforecast3_divider = 2131427764;

    static public final int hrforecast3_hi = 2131427765;

    static public final int hrforecast3_icon = 2131427766;

    static public final int hrforecast3_lo = 2131427767;

    /**
     * hrforecast4 is 2131427768, hrforecast1 plus 18, matching the forecast spacing.
     */
    static public final int hrforecast4 = 2131427768;

    static public final int hrforecast4_date = 2131427769;

    static public final int hrforecast4_divider = 2131427770;

    static public final int hrforecast4_hi = 2131427771;

    static public final int hrforecast4_icon = 2131427772;

    static public final int hrforecast4_lo = 2131427773;

    static public final int hrforecast5 = 2131427774;

    static public final int hrforecast5_date = 2131427775;

    static public final int hrforecast5_divider = 2131427776;

    static public final int hrforecast5_hi = 2131427777;

    static public final int hrforecast5_icon = 2131427778;

    static public final int hrforecast5_lo = 2131427779;

    /**
     * hrforecast6 opens the last six-id run, 2131427780 to 2131427785.
     */
    static public final int hrforecast6 = 2131427780;

    static public final int hrforecast6_date = 2131427781;

    static public final int hrforecast6_divider = 2131427782;

    static public final int hrforecast6_hi = 2131427783;

    static public final int hrforecast6_icon = 2131427784;

    static public final int hrforecast6_lo = 2131427785;

    /**
     * location slots use two ids each, base then name, from 2131427842 to 2131427851.
     */
    static public final int location1 = 2131427842;

    static public final int location1_name = 2131427843;

    /**
     * location2 begins two above location1, and so on through location5.
     */
    static public final int location2 = 2131427844;

    static public final int location2_name = 2131427845;

    static public final int location3 = 2131427846;

    static public final int location3_name = 2131427847;

    static public final int location4 = 2131427848;

    static public final int location4_name = 2131427849;

    /**
     * location5 and location5_name, 2131427850 and 2131427851, close the block.
     */
    static public final int location5 = 2131427850;

    static public final int location5_name = 2131427851;
}
