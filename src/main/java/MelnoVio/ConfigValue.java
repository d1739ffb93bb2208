package MelnoVio;

/**
 * Fixed settings: the SMS form's title and what GetAds is told about this application.
 */
public class ConfigValue {
	public static final String formTitle = "Share Question";
	public static final String adsAppId = "MelnoVio";
	public static final String adsPlacement = "banner";
}
