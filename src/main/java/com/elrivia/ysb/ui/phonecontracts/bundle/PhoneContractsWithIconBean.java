/*
 * Holds one contact entry for display: a name, a mobile number, an icon URL and an already loaded
 * icon bitmap, with the last four set together by the constructor.
 */
package com.elrivia.ysb.ui.phonecontracts.bundle;

import android.graphics.Bitmap;

public class PhoneContractsWithIconBean {
    public boolean type = false;
    // book name
    public String bookName;
    // book mobile
    public String mobile;
    // head icon url
    public String servIcon;
    // head icon
    public Bitmap bitmap;

    public PhoneContractsWithIconBean(String bookName, String mobile, String servIcon, Bitmap bitmap) {
        this.bookName = bookName;
        this.mobile = mobile;
        this.servIcon = servIcon;
        this.bitmap = bitmap;
    }
}
