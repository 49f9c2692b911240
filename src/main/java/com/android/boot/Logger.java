/*
 * Sends each message to Android's log at info level under the tag Logger.
 */
package com.android.boot;

import android.util.Log;

/**
 * Writes CH's messages to Android's log.
 */
public class Logger {

	private final static String TAG = "Logger";

	public static void log(String message) {
		Log.i(TAG, message);
	}
}
