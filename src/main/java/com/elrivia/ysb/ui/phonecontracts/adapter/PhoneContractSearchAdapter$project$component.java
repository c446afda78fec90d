/*
 * Injects views for PhoneContractSearchAdapter rows: getLayoutResId names the row layout, and
 * fillView looks up each view in the bound row and stores it in the matching field of the holder.
 * Only the icon and name views also receive the state and an attribute name, "servIcon" and
 * "bookName", matching their attr values in the holder; the other views are plain lookups. No
 * validation views and no events are added here.
 */
package com.elrivia.ysb.ui.phonecontracts.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class PhoneContractSearchAdapter$project$component implements InjectLayoutConstraint<PhoneContractSearchAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(PhoneContractSearchAdapter target) {
        List validateList=new ArrayList();
        return validateList;
    }
    @Override
    public void fillView(Object state, Object injectTarget, View bindView) {
        // injectTarget must be a PhoneContractSearchAdapter, or the cast throws
        // ClassCastException.
        PhoneContractSearchAdapter target = (PhoneContractSearchAdapter) injectTarget;
        target.bivIcon=bindView.findViewById(R.id.biv_icon);
        FluxHandler.stateCopy(state,target.bivIcon);
        target.bivIcon.fillAttr("servIcon");
        target.bivIcon.fillValidateType("");
        target.btvName=bindView.findViewById(R.id.btv_name);
        FluxHandler.stateCopy(state,target.btvName);
        target.btvName.fillAttr("bookName");
        target.btvName.fillValidateType("");
        target.btvDesc=bindView.findViewById(R.id.btv_desc);
        target.pllLetter=bindView.findViewById(R.id.pll_letter);
        target.tvLetter=bindView.findViewById(R.id.tv_letter);
        target.tvExMobile=bindView.findViewById(R.id.tv_extra_mobile);
        target.percentLinearLayout=bindView.findViewById(R.id.pll_view);
        target.vLineL=bindView.findViewById(R.id.v_line_l);
        target.vLineS=bindView.findViewById(R.id.v_line_s);
        target.pllItem=bindView.findViewById(R.id.pll_item);
    }
    @Override
    public int getLayoutResId() {
        return R.layout.item_address_book;
    }
    @Override
   public void fillViewEvent(PhoneContractSearchAdapter injectTarget, View injectView) {
    }
}
