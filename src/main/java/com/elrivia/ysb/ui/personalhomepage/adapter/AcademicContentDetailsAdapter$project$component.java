/*
 * Wires AcademicContentDetailsAdapter into the framework for one item layout. fillView finds each
 * view in the item by id and assigns it to the adapter's public fields. The two BundleTextViews
 * are also passed to FluxHandler.stateCopy with the view model and told which attribute to show:
 * servName for the name and content for the comment. autowired creates the RecyclerLayoutViewOper
 * used for nested comment lists. No view bundle is built, no events are bound here, and
 * getPagingEntity returns null for every module.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class AcademicContentDetailsAdapter$project$component implements InjectLayoutConstraint<AcademicContentDetailsAdapter, View>, InjectServiceConstraint<AcademicContentDetailsAdapter>, InjectViewConstraint<View>, InjectPagingConstraint {

    @Override
    public int getLayoutResId() {
        return R.layout.item_article_detail;
    }

    @Override
    public List fillViewBundle(AcademicContentDetailsAdapter target) {
        List list = new ArrayList();
        return list;
    }

    @Override
    public void autowired(AcademicContentDetailsAdapter target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }

    @Override
    public void fillView(Object viewModel, Object object, View view) {
        // The adapter arrives as Object and is cast; passing any other type throws
        // ClassCastException.
        AcademicContentDetailsAdapter target = (AcademicContentDetailsAdapter) object;
        target.biv_head = (ImageView) view.findViewById(R.id.biv_head);
        target.tv_comment_name = (BundleTextView) view.findViewById(R.id.tv_comment_name);
        // stateCopy runs before fillAttr and fillValidateType, both of which take plain strings;
        // the validate type is empty for both text views.
        FluxHandler.stateCopy(viewModel,target.tv_comment_name);
        target.tv_comment_name.fillAttr("servName");
        target.tv_comment_name.fillValidateType("");
        target.tv_comment = (BundleTextView) view.findViewById(R.id.tv_comment);
        FluxHandler.stateCopy(viewModel,target.tv_comment);
        target.tv_comment.fillAttr("content");
        target.tv_comment.fillValidateType("");
        target.tv_time = (TextView) view.findViewById(R.id.tv_time);
        // 是否显示末尾分割线
        target.iv_show_more = (ImageView) view.findViewById(R.id.iv_show_more);
        // 点赞评论区域
        target.pll_comment = (PercentLinearLayout) view.findViewById(R.id.pll_comment);
        target.rv_comment = (RecyclerView) view.findViewById(R.id.rv_comment);
        // 显示全部评论
        target.ivShowMore = (ImageView) view.findViewById(R.id.iv_show_more);
        // 显示全部评论
        target.pll_more_comment = (PercentLinearLayout) view.findViewById(R.id.pll_more_comment);
    }

    @Override
    public void fillViewEvent(AcademicContentDetailsAdapter target, View view) {
    }

    @Override
    public PagingEntity getPagingEntity(String module) {
        return null;
    }
}
