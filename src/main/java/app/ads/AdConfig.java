/*
 * Holds process-wide ad settings as static fields: ad unit and placement ids, the names of
 * remote-config keys, analytics event names, and an enum of ad-network modes. No methods live
 * here, so other code reads these fields directly and, since nearly all are non-final, can
 * overwrite them at runtime. The chosen default network is stored as an int ordinal of AdNetwork
 * rather than as the enum itself.
 */
package app.ads;

public class AdConfig {

    /**
     * This and REWARD_EARNED are the only final fields, so the only values here that cannot be
     * reassigned at runtime.
     */
    public static final String versionPrefix="20";

    /** Analytics event logged when a rewarded ad has been watched to the end. */
    public static final String REWARD_EARNED = "reward_earned";

    /**
     * Six ad unit ids. Because they are non-final, code elsewhere can swap in other ids without
     * rebuilding.
     */
    public static String primaryAdUnitId = "YOUR_ADMOB_AD_UNIT_ID_1";
    public static String secondaryAdUnitId = "YOUR_ADMOB_AD_UNIT_ID_2";
    public static String tertiaryAdUnitId = "YOUR_ADMOB_AD_UNIT_ID_3";
    public static String quaternaryAdUnitId = "YOUR_ADMOB_AD_UNIT_ID_4";
    public static String fifthAdUnitId = "YOUR_ADMOB_AD_UNIT_ID_5";
    public static String sixthAdUnitId = "YOUR_ADMOB_AD_UNIT_ID_6";

    /**
     * Stores an ordinal, not the enum. FB_GAD_INTERSTITIAL is the third constant, so this starts
     * as 2; inserting or reordering constants in AdNetwork silently changes which mode the same
     * int means.
     */
    public static  int defaultAdType = AdConfig.AdNetwork.FB_GAD_INTERSTITIAL.ordinal();

    /**
     * Starts true; being static and non-final, one assignment anywhere turns the switch for the
     * whole process.
     */
    public static boolean adsEnabled = true;

    /**
     * Concatenating chars onto an empty string yields an ordinary String at class initialisation,
     * equal to writing the same word as a literal, as the keys at 33 and 34 do.
     */
    public static String flagPriorityKey = "" + 'f' + 'l' + 'a' + 'g' + 'P' + 'r' + 'i' + 'o' + 'r' + 'i' + 't' + 'y';
    public static String splashFlagKey = "" + 'g' + 'a' + 'd' + '_' + 'i' + 't' + '_' + 's' + 'p' + 'l' + 'a' + 's' + 'h' + '_' + 'f' + 'l' + 'a' + 'g';
    public static String fanInterstitialSplashKey = "" + 'f' + 'a' + 'n' + '_' + 'i' + 't' + '_' + 's' + 'p' + 'l' + 'a' + 's' + 'h';
    public static String fanNativeSplashKey  = "" + 'f' + 'a' + 'n' + '_' + 'n' + 't' + '_' + 's' + 'p' + 'l' + 'a' + 's' + 'h';

    /**
     * Each live key is its base key plus the suffix "_live". For example, fanInterstitialSplashKey
     * followed by "_live" is fanInterstitialSplashLiveKey, so renaming one side of a pair without
     * the other breaks that pattern.
     */
    public static String fanInterstitialSplashLiveKey = "" + 'f' + 'a' + 'n' + '_' + 'i' + 't' + '_' + 's' + 'p' + 'l' + 'a' + 's' + 'h' + '_' + 'l' + 'i' + 'v' + 'e';
    public static String fanInterstitialResultLiveKey = "" + 'f' + 'a' + 'n' + '_' + 'i' + 't' + '_' + 'r' + 'e' + 's' + 'u' + 'l' + 't' + '_' + 'l' + 'i' + 'v' + 'e';
    public static String fanItFeatureLiveKey = "fan_it_feature_live";
    public static String fanItEditLiveKey = "fan_it_edit_live";

    public static String fanNativeSplashLiveKey = "" + 'f' + 'a' + 'n' + '_' + 'n' + 't' + '_' + 's' + 'p' + 'l' + 'a' + 's' + 'h' + '_' + 'l' + 'i' + 'v' + 'e';

    public static String fanBannerGlobalKey = "" + 'f' + 'a' + 'n' + '_' + 'b' + 'a' + 'n' + 'n' + 'e' + 'r' + '_' + 'g' + 'l' + 'o' + 'b' + 'a' + 'l';
    public static String fanBannerGlobalLiveKey = "" + 'f' + 'a' + 'n' + '_' + 'b' + 'a' + 'n' + 'n' + 'e' + 'r' + '_' + 'g' + 'l' + 'o' + 'b' + 'a' + 'l' + '_' + 'l' + 'i' + 'v' + 'e';


    /**
     * Same base/live pairing as the FAN banner keys above, declared here in live-then-base order.
     */
    public static String gadBannerGlobalLiveKey = "gad_banner_global_live" ;
    public static String gadBannerGlobalKey = "gad_banner_global";



    //GAD /IT RESULT
    public static String gadItResultKey = "" + 'g' + 'a' + 'd' + '_' + 'i' + 't' + '_' + 'r' + 'e' + 's' + 'u' + 'l' + 't';
    /**
     * Only this key and gadItResultKey form a base/live pair; the feature, splash and global live
     * keys below have no base key in this class.
     */
    public static String gadItResultLiveKey = "" + 'g' + 'a' + 'd' + '_' + 'i' + 't' + '_' + 'r' + 'e' + 's' + 'u' + 'l' + 't' + '_' + 'l' + 'i' + 'v' + 'e';
    public static String gadItFeatureLiveKey = "gad_it_feature_live" ;
    public static String gadItSplashLiveKey = "gad_it_splash_live" ;
    public static String gadItGlobalLiveKey = "gad_it_global_live" ;
    public static String gadGlobalKey = "gad_global";
    //GAD/NATIVE KEYS AND LIVE KEYS
    public static String gadNativeExitLiveKey = "" + 'g' + 'a' + 'd' + '_' + 'n' + 't' + '_' + 'e' + 'x' + 'i' + 't' + '_' + 'l' + 'i' + 'v' + 'e';

    public static String gadNativeSplashKey  = "" + 'g' + 'a' + 'd' + '_' + 'n' + 't' + '_' + 's' + 'p' + 'l' + 'a' + 's' + 'h';
    public static String gadNativeSplashLiveKey = "" + 'g' + 'a' + 'd' + '_' + 'n' + 't' + '_' + 's' + 'p' + 'l' + 'a' + 's' + 'h' + '_' + 'l' + 'i' + 'v' + 'e';


    /**
     * Placement ids kept separate from the ad unit ids above.
     */
    public static String fbPlacementIdOne = "YOUR_FB_PLACEMENT_ID_1";
    public static String fbPlacementIdTwo = "YOUR_FB_PLACEMENT_ID_2";
    public static String blankValue = "";
    public static String secureBaseUrl = "https://apps.example/";

    /**
     * Upper-case names, unlike the lower-case keys above, so they cannot equal any of those
     * strings.
     */
    public static String prefAllHouseAdKey = "" + 'P' + 'R' + 'E' + 'F' + '_' + 'A' + 'L' + 'L' + '_' + 'H' + 'O' + 'U' + 'S' + 'E' + 'A' + 'D';

    public static String currentTimeHouseAdKey = "" + 'C' + 'U' + 'R' + 'R' + 'E' + 'N' + 'T' + '_' + 'T' + 'I' + 'M' + 'E' + '_' + 'H' + 'O' + 'U' + 'S' + 'E' + 'A' + 'D';

    public static String bannerEventName = "BANNER_EVENT";
    public static String rectNativeEventName = "RECT_NATIVE_EVENT";
    public static String splashNativeClickEventName = "SPLASH_NATIVE_CLICK_EVENT";
    public static String splashNativeFailEventName = "SPLASH_NATIVE_FAIL_EVENT";

    public static String exitNativeEventName = "EXIT_NATIVE_EVENT";



    /**
     * These strings are the event names themselves, so any change to their spelling yields a
     * different name for whatever reads them.
     */
    public static String videoRewardedCloseEventName = "VIDEO_REWARED_CLOSE_EVENT";
    public static String videoRewardedDoneEventName = "VIDEO_REWARED_DONE_EVENT";
    public static String videoRewardedFailEventName = "VIDEO_REWARED_FAIL_EVENT";
    public static String videoFbRewardedFailEventName = "VIDEO_FB_REWARED_FAIL_EVENT";

    public static String fbInterstitialEventName = "FBINTERSTITIAL_EVENT";

    public static String userDenyPermissionEventName = "USER_DENY_PERMISSION";
    public static String userAllowPermissionEventName = "USER_ALLOW_PERMISSION";



    /**
     * Kept as a String of hex digit characters, not as bytes.
     */
    public static String signatureHex = "" + '7' + '0' + 'd' + '0' + '1' + '0' + '1' + '0' + 'b' + '0' + '5' + '0' + '0' + '3' + '0' + '1' + '3' + '3' + '1' + '1' + '1' + '3' + '0' + '0' + 'f' + '0' + '6' + '0' + '3' + '5' + '5' + '0' + '4' + '0' + '3' + '1' + '3' + '0' + '8' + '4' + 'a' + '6' + 'f' + '6' + '8' + '6' + 'e' + '2' + '0' + '5' + '3' + '6' + 'f' + '6' + 'e' + '3' + '0' + '2' + '0' + '1' + '7' + '0' + 'd' + '3';

    public static int appCode = 9843370;

    /**
     * Declaration order defines the ordinals used by defaultAdType, so NO_NET is 0 and
     * GAD_MOBILECORE is 6.
     */
    public enum AdNetwork {
        NO_NET,
        FB_NET,
        FB_GAD_INTERSTITIAL,
        GAD_NET,
        GAD_NO_INTERSTITIAL,
        FB_NO_INTERSTITIAL,
        GAD_MOBILECORE
    }
}
