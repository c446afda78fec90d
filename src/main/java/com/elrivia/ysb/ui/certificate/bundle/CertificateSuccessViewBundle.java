/*
 * Holds the views of the certificate success screen: a CustomRefreshLayout, title and no-friend
 * text views, an icon, and container views for the cannot-get-phone row, the more-friends tip and
 * the next control. CertificateSuccessViewBundle$project$component binds them with plain id
 * lookups.
 */
package com.elrivia.ysb.ui.certificate.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;

public class CertificateSuccessViewBundle {

    @InjectView(id = R.id.custom_refresh_layout)
    public CustomRefreshLayout customRefreshLayout;

    @InjectView(id = R.id.tv_no_friend)
    public TextView noFriendTv;

    @InjectView(id = R.id.ll_cant_get_phone)
    public View canNotGetPhone;

    @InjectView(id = R.id.iv_icon)
    public ImageView iconIv;

    @InjectView(id = R.id.tv_title)
    public TextView titleTv;

    @InjectView(id = R.id.moreFriendTipLL)
    public View moreFriendTipLL;

    /**
     * Typed as a plain View rather than a Button, so any widget class with this id can be bound.
     */
    @InjectView(id = R.id.btn_next)
    public View nextBtn;
}
