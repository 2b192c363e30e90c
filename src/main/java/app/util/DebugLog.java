/*
 * Thin wrapper over android.util.Log: debug output appears only while LogConfig.debugEnabled is
 * true, but error, info and warn always log.
 */
package app.util;

import android.util.Log;

public class DebugLog {
	
	/**
	 * One buffer is shared by every joinArgs call, and joinArgs is synchronized so that concurrent
	 * callers cannot interleave their text.
	 */
	private static StringBuilder buffer = new StringBuilder();
	
	private static synchronized String joinArgs(Object...args) {
		if(args == null || args.length == 0)
			return "";
		
		buffer.setLength(0);
		for (Object object : args) {
			// Each argument goes through append(Object), so a null argument becomes "null", and
			// debugArgs(tag, "id=", 5) logs "id=5".
			buffer.append(object);
		}
		
		return buffer.toString();
	}
	
	public static void debug(String tag,String msg) {
		if(LogConfig.debugEnabled){
			Log.d(tag, msg);
		}
	}
	
	
	public static void debugArgs(String tag, Object...args) {
		if(LogConfig.debugEnabled) {
			Log.d(tag, joinArgs(args));
		}
	}
	
	public static void error(String tag,String msg) {
		Log.e(tag, msg);
	}
	
	public static void errorWithThrowable(String tag, String message, Throwable t) {
		Log.e(tag, message, t);
	}
	
	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}
	
	public static void warn(String tag, String msg) {
		Log.w(tag, msg);
	}
	
}
