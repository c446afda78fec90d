/*
 * Fills JournalViewBundle's fields by looking each view up by id in the given root. It also gives
 * the cover image the source's flux state and the coverUrl attribute named on its field
 * annotation.
 */
package com.elrivia.ysb.ui.journal.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JournalViewBundle$project$component implements InjectViewConstraint<View> {
    public JournalViewBundle$project$component() {
        super();
    }

    public void fillView(Object source, Object target, View view) {
        JournalViewBundle bundle = ((JournalViewBundle)target);
        bundle.title_bar = ((CustomTitleBar)view.findViewById(R.id.title_bar));
        bundle.smart_refresh_Layout = ((SmartRefreshLayout)view.findViewById(R.id.smart_refresh_Layout));
        bundle.biv_cover = ((BundleImageView)view.findViewById(R.id.biv_cover));
        // The state copy comes right after the lookup, so the cover image carries the source's
        // state before its attribute is set. A missing biv_cover id makes these calls throw
        // NullPointerException.
        FluxHandler.stateCopy(source, bundle.biv_cover);
        // This string must stay equal to the attr value on the biv_cover field in
        // JournalViewBundle.
        bundle.biv_cover.fillAttr("coverUrl");
        bundle.biv_cover.fillValidateType("");
        bundle.tv_name = ((TextView)view.findViewById(R.id.tv_name));
        bundle.tv_read_num = ((TextView)view.findViewById(R.id.tv_read_num));
        bundle.tv_collect_num = ((TextView)view.findViewById(R.id.tv_collect_num));
        bundle.recycleview = ((RecyclerView)view.findViewById(R.id.recycleview));
    }
}
