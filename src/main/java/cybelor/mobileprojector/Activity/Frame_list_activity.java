package cybelor.mobileprojector.Activity;

/**
 * Holds the flag that says whether the editor should still request its interstitial ad. No screen
 * is opened from here; Edit_Activity reads the flag and clears it once the ad is dismissed.
 */
public class Frame_list_activity {

    public static boolean showInterstitial = true;
}
