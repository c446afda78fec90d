/*
 * Adapter hook that receives the source and target adapter positions of each drag step.
 */
package com.elrivia.ysb.ui.addchannel.utils;

public interface OnItemMoveListener {
    void onItemMove(int srcPosition, int desPosition);
}
