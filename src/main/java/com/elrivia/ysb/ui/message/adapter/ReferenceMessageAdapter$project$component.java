/*
 * Binds ReferenceMessageAdapter's view fields to item_reference_message. FillView looks up each
 * child view by id and casts it to its field type. For the three bundle views it also copies the
 * ui object's state into the view and names the data attribute that view displays. The component
 * adds no view bundles and no events.
 */
package com.elrivia.ysb.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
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

public class ReferenceMessageAdapter$project$component implements InjectLayoutConstraint<ReferenceMessageAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_reference_message;
    }

    @Override
    public List fillViewBundle(ReferenceMessageAdapter target) {
        List ret = new ArrayList();
        return ret;
    }

    @Override
    public void fillViewEvent(ReferenceMessageAdapter target, View layoutView) {

    }

    @Override
    public void fillView(Object ui, Object target, View layoutView) {
        // Each cast must match the view type declared in the layout, or it throws
        // ClassCastException.
        ReferenceMessageAdapter target$=(ReferenceMessageAdapter)target;
        target$.pll_message = (PercentLinearLayout) layoutView.findViewById(R.id.pll_message);
        target$.biv_head = (BundleImageView) layoutView.findViewById(R.id.biv_head);
        // Every bundle view follows the same sequence: stateCopy from ui, then fillAttr with the
        // attribute named in the field's @InjectView, then an empty validate type.
        FluxHandler.stateCopy(ui,target$.biv_head);
        target$.biv_head.fillAttr("servIcon");
        target$.biv_head.fillValidateType("");
        target$.tv_name = (BundleTextView) layoutView.findViewById(R.id.tv_name);
        FluxHandler.stateCopy(ui,target$.tv_name);
        target$.tv_name.fillAttr("servName");
        target$.tv_name.fillValidateType("");
        target$.tv_identity = (TextView) layoutView.findViewById(R.id.tv_identity);
        target$.tv_content = (TextView) layoutView.findViewById(R.id.tv_content);
        target$.iv_praise = (ImageView) layoutView.findViewById(R.id.iv_praise);
        target$.tv_is_delete = (TextView) layoutView.findViewById(R.id.tv_is_delete);
        target$.tv_time = (TextView) layoutView.findViewById(R.id.tv_time);
        target$.tv_artical_content = (TextView) layoutView.findViewById(R.id.tv_artical_content);
        // The field named tv_artical_cover is bound to the view id iv_artical_cover and shows the
        // coverUrl attribute.
        target$.tv_artical_cover = (BundleImageView) layoutView.findViewById(R.id.iv_artical_cover);
        FluxHandler.stateCopy(ui,target$.tv_artical_cover);
        target$.tv_artical_cover.fillAttr("coverUrl");
        target$.tv_artical_cover.fillValidateType("");
    }
}
