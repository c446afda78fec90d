/*
 * Fills a SelectUserAdapter's fields from an inflated item_select_user row: the head image, name
 * label, checkmark, container and trailing spacer. The name label gets extra setup from the proxy
 * and the "servName" attribute, matching the attr given in the adapter's @InjectView.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class SelectUserAdapter$project$component implements InjectLayoutConstraint<SelectUserAdapter, View>, InjectViewConstraint<View> {
    public int getLayoutResId() {
        return R.layout.item_select_user;
    }

    public List fillViewBundle(SelectUserAdapter container) {
        return new ArrayList();
    }

    public void fillView(Object proxy, Object container, View itemLayout) {
        SelectUserAdapter selectUserAdapter = (SelectUserAdapter) container;
        selectUserAdapter.tvName = (BundleTextView) itemLayout.findViewById(R.id.tv_name);
        // tvName must be looked up first, because stateCopy receives it and the two fill calls
        // below dereference it.
        FluxHandler.stateCopy(proxy, selectUserAdapter.tvName);
        // Keep "servName" equal to the attr value on SelectUserAdapter.tvName.
        selectUserAdapter.tvName.fillAttr("servName");
        selectUserAdapter.tvName.fillValidateType("");
        selectUserAdapter.ivCheckmark = (ImageView) itemLayout.findViewById(R.id.iv_checkmark);
        // The field ivHead is bound to iv_head_friend, not to an id named after the field.
        selectUserAdapter.ivHead = (ImageView) itemLayout.findViewById(R.id.iv_head_friend);
        selectUserAdapter.pllItem = (LinearLayout) itemLayout.findViewById(R.id.pll_item);
        selectUserAdapter.viewSpace = itemLayout.findViewById(R.id.view_right_space);
    }

    public void fillViewEvent(SelectUserAdapter container, View rootLayout) {
    }
}
