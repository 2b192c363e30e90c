package app.util;

import android.util.Log;

public class LogConfig {

	/**
	 * true - To open the debug log
	 * false - To close the debug log
	 */
	public static boolean debugEnabled = loadDebugFlag();
	
	public static boolean loadDebugFlag() {
		try {
			String value = sysprop.SystemPropertiesReader.get("persist.meizu.sdkstage.log", "false");
			// Only the exact lowercase string "true" enables logging; "TRUE" or "1" leave it off.
			if (value != null && value.equals("true")) {
				return true;
			}
		} catch (Exception e) {
			Log.e("SDKStage", "Logger -->Failed to get system properites");
		}
		return false;
	}
}
