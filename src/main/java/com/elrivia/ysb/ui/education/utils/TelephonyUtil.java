package com.elrivia.ysb.ui.education.utils;

import android.content.Context;
import android.telecom.TelecomManager;

import com.elrivia.framework.context.ContextHandler;

/**
 * Call handling for the recording screens.
 */
public class TelephonyUtil {

    /**
     * Rejects the ringing call so a recording can go on. Throws when the call can't be ended (no
     * permission to answer calls, or no call to end); the caller then stops recording instead.
     */
    public static void closePhoto() throws Exception {
        TelecomManager telecomManager = (TelecomManager) ContextHandler.getApplication().getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager == null || !telecomManager.endCall())
            throw new IllegalStateException("call not ended");
    }
}
