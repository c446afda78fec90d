/*
 * Toggles a content view against its placeholder. A dataLen below 1, including zero or negative,
 * shows the placeholder and hides the content as GONE; otherwise the reverse.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.view.View;

public class PlaceHolderViewOper {

    public void addPlaceHolder(final int dataLen,
                               final View contentView,
                               final View placeHolder) {
        contentView.setVisibility(dataLen < 1 ? View.GONE : View.VISIBLE);
        placeHolder.setVisibility(dataLen < 1 ? View.VISIBLE : View.GONE);
    }
}
