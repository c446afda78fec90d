/*
 * Single-method contract through which an implementer hands back an Android Notification.
 */
package com.elrivia.ysb.ysb.ui.conference;

import android.app.Notification;

public interface ScreenShareNotification {

  Notification getNotification();

}
