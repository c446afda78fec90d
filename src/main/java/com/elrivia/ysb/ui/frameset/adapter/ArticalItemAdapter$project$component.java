/*
 * Supplies the framework with what ArticalItemAdapter's annotations describe: the item_artical
 * layout, the services to create, the paging setup and the view lookups. autowired builds the two
 * view-operation services and copies the adapter's flux state into each. fillView then finds every
 * annotated view in an inflated item_artical view and writes it into the adapter's fields,
 * preparing the recommendation text view along the way. No view bundles and no event wiring are
 * produced here.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.PraiseTextView;

import java.util.ArrayList;
import java.util.List;

public class ArticalItemAdapter$project$component implements InjectLayoutConstraint<ArticalItemAdapter, View>, InjectServiceConstraint<ArticalItemAdapter>,
        InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public int getLayoutResId() {
        return R.layout.item_artical;
    }

    @Override
    public List fillViewBundle(ArticalItemAdapter object) {
        // Always an empty list, because no bundle views are declared for this adapter.
        List list = new ArrayList<>();
        return list;
    }

    @Override
    public void autowired(ArticalItemAdapter object) {
        // Each service is built and then handed the adapter's state through FluxHandler.stateCopy
        // before bindView calls into it.
        object.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(object,object.recyclerLayoutViewOper);
        object.adapterViewOper = new ReferenceArticalAdapterViewOper();
        FluxHandler.stateCopy(object,object.adapterViewOper);
    }

    @Override
    public PagingEntity getPagingEntity(String apiName) {
        // No api name has a case, so every call returns null and this adapter gets no paging
        // entity from here.
        PagingEntity result = null;
        switch (apiName) {
        }
        return result;
    }

    @Override
    public void fillView(Object activity, Object object, View view) {
        ArticalItemAdapter item = (ArticalItemAdapter) object;
        item.space=  (Space)view.findViewById(R.id.space);
        item.pll_super_remark = (LinearLayout) view.findViewById(R.id.pll_super_remark);
        item.tv_super_remark = (TextView) view.findViewById(R.id.tv_super_remark);
        item.biv_head = (ImageView) view.findViewById(R.id.biv_head);
        item.tv_auditor_name = (TextView) view.findViewById(R.id.tv_auditor_name);
        item.tv_exponent = (TextView) view.findViewById(R.id.tv_exponent);
        // tv_comment is the one view with extra setup: the activity's state is copied into it,
        // then it is bound to the recommendation attribute named in its @InjectView, with an empty
        // validate type.
        item.tv_comment = (BundleTextView) view.findViewById(R.id.tv_comment);
        FluxHandler.stateCopy(activity, item.tv_comment);
        item.tv_comment.fillAttr("recommendation");
        item.tv_comment.fillValidateType("");
        item.pll_artical = (LinearLayout) view.findViewById(R.id.pll_artical);
        item.iv_cover = (ImageView) view.findViewById(R.id.iv_cover);
        item.tv_content = (TextView) view.findViewById(R.id.tv_content);
        item.tv_report = (TextView) view.findViewById(R.id.tv_report);
        item.tv_team_num = (TextView) view.findViewById(R.id.tv_team_num);
        item.tv_time = (TextView) view.findViewById(R.id.tv_time);
        item.iv_show_more = (ImageView) view.findViewById(R.id.iv_show_more);
        item.pll_praise_comment = (LinearLayout) view.findViewById(R.id.pll_praise_comment);
        item.ptv_praise = (PraiseTextView) view.findViewById(R.id.ptv_praise);
        item.rv_comment = (RecyclerView) view.findViewById(R.id.rv_comment);
        item.v_line = view.findViewById(R.id.v_line);
        item.ll_advertising = (LinearLayout) view.findViewById(R.id.ll_advertising);
    }

    @Override
    public void fillViewEvent(ArticalItemAdapter object, View view) {}
}
