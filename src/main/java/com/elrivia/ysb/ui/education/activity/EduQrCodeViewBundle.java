/*
 * Holds the views of the QR screen, each tagged with the layout id that fillView uses to fill it.
 * The activity reaches these fields through viewBundle.getThis().
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * 继续教育二维码
 */
public class EduQrCodeViewBundle {
    /**
     * Receives the bitmap encoded in mount.
     */
    @InjectView(id = R.id.iv_my_qr_code)
    public ImageView ivQrcode;

    @InjectView(id = R.id.iv_top_head)
    public ImageView ivHead;

    @InjectView(id = R.id.iv_code_head)
    public ImageView ivCodeHead;

    @InjectView(id = R.id.tv_sub_desc)
    public TextView tvSubDesc;

    @InjectView(id = R.id.tv_main_desc)
    public TextView tvMainDesc;

    @InjectView(id = R.id.tv_description)
    public TextView tvDescription;

    /**
     * Retitled only when qrCodeType is not CEDU, and otherwise keeps its title from the layout.
     */
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.qr_code)
    public CardView qr_code;
}
