/*
 * Declares two parameterless boolean methods; only this package can implement it.
 */
package com.elrivia.ysb.view.popupwindow;

interface PopupController {

    boolean onBeforeDismiss();

    boolean callDismissAtOnce();
}
