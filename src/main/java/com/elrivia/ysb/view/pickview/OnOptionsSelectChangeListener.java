/*
 * Callback given the four wheel indices when the selection changes.
 */
package com.elrivia.ysb.view.pickview;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3, int iopt4);
}
