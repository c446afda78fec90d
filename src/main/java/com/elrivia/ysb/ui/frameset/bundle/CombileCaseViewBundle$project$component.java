/*
 * Fills a CombileCaseViewBundle with ten views found by id under the given root view, casting each
 * to its field's type. Besides the title bar, refresh layout, list and result text, it picks up a
 * head image, a sex image, name, age and source texts, and a button. A missing id stores null, and
 * a view of another class throws ClassCastException.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 视图注解View注入
 */
public class CombileCaseViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object injectView, Object bundleObj, View view) {
        CombileCaseViewBundle bundle = (CombileCaseViewBundle) bundleObj;
        bundle.title_bar = ((com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.title_bar));
        bundle.smartRefreshLayout = ((SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout));
        bundle.recycleview = ((RecyclerView) view.findViewById(R.id.recycleview));
        // The id here is tv_search_results, plural, while the field is tv_search_result.
        bundle.tv_search_result = ((TextView) view.findViewById(R.id.tv_search_results));
        bundle.ivhead = ((com.elrivia.ysb.view.SpecialShapeImageView) view.findViewById(R.id.ivHead));
        bundle.tvname = ((TextView) view.findViewById(R.id.tvName));
        bundle.ivsex = ((android.widget.ImageView) view.findViewById(R.id.ivSex));
        bundle.tvage = ((TextView) view.findViewById(R.id.tvAge));
        bundle.source = ((TextView) view.findViewById(R.id.source));
        bundle.btnCombile = ((android.widget.Button) view.findViewById(R.id.btnCombileCase));
    }
}
