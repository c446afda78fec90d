/*
 * Single-method callback that hands an int position to its implementer.
 */
package com.elrivia.ysb.ui.article.activity;

public interface PopListener {
    void popCallBack(int position);
}
