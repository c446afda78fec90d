/*
 * Wires ConferenceOrderQrCodeAdapter to item_conference_order_qr_code, matching that class's
 * @InjectLayout. fillView finds the single QR image by id in the content view and stores it in the
 * adapter's iv_qr_code field, and fillViewBundle returns a new empty list.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

/*注入类型*/
public class ConferenceOrderQrCodeAdapter$project$component implements InjectLayoutConstraint<ConferenceOrderQrCodeAdapter, View>,InjectViewConstraint<View>{
    @Override
    public int getLayoutResId() {
        return R.layout.item_conference_order_qr_code;
    }

    @Override
    public List fillViewBundle(ConferenceOrderQrCodeAdapter injectTarget) {
         List list=new ArrayList<>();
        return list;
    }

    @Override
    public void fillViewEvent(ConferenceOrderQrCodeAdapter injectTarget, View contentView) {

    }

    @Override
    public void fillView(Object bundle, Object target, View contentView) {
        ConferenceOrderQrCodeAdapter injectTarget = (ConferenceOrderQrCodeAdapter) target;
        // The target cast and the ImageView cast each throw ClassCastException on a type mismatch.
        injectTarget.iv_qr_code = (ImageView) contentView.findViewById(R.id.iv_qr_code);

    }
}
