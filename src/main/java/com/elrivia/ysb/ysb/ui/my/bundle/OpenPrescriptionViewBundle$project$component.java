/*
 * Copies fifteen widgets from an inflated content view into an OpenPrescriptionViewBundle. Each
 * field is set from findViewById with the id in that field's @InjectView annotation, then cast to
 * the field's declared type. A field added to the bundle therefore needs a matching line here.
 * fillView must run after inflation and before anything reads the bundle, since the fields stay
 * null until then.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class OpenPrescriptionViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(final Object activity, final Object injectBundle, final View contentView) {
        // The bundle is cast without a check, so passing any other type throws ClassCastException
        // before any field is set.
        OpenPrescriptionViewBundle bundle = (OpenPrescriptionViewBundle) injectBundle;
        bundle.tvCount = (TextView) contentView.findViewById(R.id.tv_count);
        // tv_money is cast to EditText, not TextView, so a plain TextView under that id in the
        // layout throws ClassCastException here, and later fields stay unset.
        bundle.tvMoney = (EditText) contentView.findViewById(R.id.tv_money);
        bundle.tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        bundle.editDesc = (EditText) contentView.findViewById(R.id.edit_desc);
        bundle.ivAvatar = (ImageView) contentView.findViewById(R.id.iv_avatar);
        bundle.tvName = (TextView) contentView.findViewById(R.id.tv_name);
        bundle.tvAge = (TextView) contentView.findViewById(R.id.tv_age);
        bundle.ivSex = (ImageView) contentView.findViewById(R.id.iv_sex);
        bundle.ivPictures = (ImageView) contentView.findViewById(R.id.iv_pictures);
        bundle.titleBar = (CustomTitleBar) contentView.findViewById(R.id.title_bar);
        bundle.tv_price_1 = (TextView) contentView.findViewById(R.id.tv_price_1);
        bundle.tv_price_2 = (TextView) contentView.findViewById(R.id.tv_price_2);
        bundle.tv_price_3 = (TextView) contentView.findViewById(R.id.tv_price_3);
        bundle.tv_price_4 = (TextView) contentView.findViewById(R.id.tv_price_4);
        bundle.tv_preview = (TextView) contentView.findViewById(R.id.tv_preview);
    }
}
