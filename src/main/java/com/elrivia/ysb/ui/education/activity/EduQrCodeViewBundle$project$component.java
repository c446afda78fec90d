/*
 * Looks up each view of the QR layout by id and stores it in the matching EduQrCodeViewBundle
 * field. The inject argument is not used.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * 继续教育二维码
 */
public class EduQrCodeViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object inject, Object viewBundle, View view) {
        // Any object other than an EduQrCodeViewBundle makes this cast throw ClassCastException.
        EduQrCodeViewBundle bundle = (EduQrCodeViewBundle) viewBundle;
        bundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        bundle.tvMainDesc = (TextView) view.findViewById(R.id.tv_main_desc);
        bundle.tvSubDesc = (TextView) view.findViewById(R.id.tv_sub_desc);
        bundle.ivQrcode = (ImageView) view.findViewById(R.id.iv_my_qr_code);
        bundle.ivCodeHead = (ImageView) view.findViewById(R.id.iv_code_head);
        // The ids and field names do not match one to one: iv_top_head fills ivHead and
        // iv_my_qr_code fills ivQrcode.
        bundle.ivHead = (ImageView) view.findViewById(R.id.iv_top_head);
        bundle.tvDescription = (TextView) view.findViewById(R.id.tv_description);
        bundle.qr_code = (CardView) view.findViewById(R.id.qr_code);
    }
}
