/*
 * Wires ConferenceOrderPayInfoAdapter to item_conference_order_pay_info, the same layout its
 * @InjectLayout names. fillView takes the content view, finds the title text, content text and
 * divider line by id, and assigns them to the adapter's package-private fields. fillViewBundle
 * gives a new empty list.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

/*注入类型*/
public class ConferenceOrderPayInfoAdapter$project$component implements InjectLayoutConstraint<ConferenceOrderPayInfoAdapter, View>,InjectViewConstraint<View>{
    @Override
    public int getLayoutResId() {
        return R.layout.item_conference_order_pay_info;
    }

    @Override
    public List fillViewBundle(ConferenceOrderPayInfoAdapter injectTarget) {
         List list=new ArrayList<>();
        return list;
    }

    @Override
    public void fillViewEvent(ConferenceOrderPayInfoAdapter injectTarget, View contentView) {

    }

    @Override
    public void fillView(Object bundle, Object target, View contentView) {
        // A target of another type throws ClassCastException here, and the bundle is not used.
        ConferenceOrderPayInfoAdapter injectTarget = (ConferenceOrderPayInfoAdapter) target;
        injectTarget.tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        injectTarget.tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        injectTarget.view_line = contentView.findViewById(R.id.view_line);

    }
}
