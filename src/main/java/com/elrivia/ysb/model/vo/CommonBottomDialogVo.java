/*
 * Holds one bottom-dialog item: a string resource id for its title, a drawable resource id for its
 * icon, and whether the item is selected.
 */
package com.elrivia.ysb.model.vo;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public class CommonBottomDialogVo {
    public @StringRes int itemTitle;
    public @DrawableRes
    int itemIcon = 0;
    public boolean isSelect = false;


    public CommonBottomDialogVo(@StringRes int itemTitle, int itemIcon, boolean isSelect) {
        this.itemTitle = itemTitle;
        this.itemIcon = itemIcon;
        this.isSelect = isSelect;
    }
}
