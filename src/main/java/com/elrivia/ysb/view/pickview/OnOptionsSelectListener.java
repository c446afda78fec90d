/*
 * Callback given the four chosen wheel indices and the confirming view.
 */
package com.elrivia.ysb.view.pickview;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, int options4, View v);
}
