package com.example.myutils.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Small helpers shared by the screens.
 */
public class CommonUtils {

	/**
	 * Puts the text on the system clipboard as plain text.
	 */
	public static void insertPast(Context context, String text) {
		// Replaces whatever the clipboard held. "text" is only the clip's label; the copied
		// content is the text argument.
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
	}
}
