/*
 * Supplies the row layout and the view lookups that the injection framework applies to a
 * CEduMoreCommentAdapter. fillView takes one inflated row and stores its widgets in the adapter's
 * package-private fields, using the same ids that the adapter's @InjectView annotations declare.
 * No view bundles, no view events and no paging entities are produced here.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CEduMoreCommentAdapter$project$component implements InjectLayoutConstraint<CEduMoreCommentAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {

    /**
     * 填充viewbundle
     *
     * @param target 当前对象
     * @return viewbundle
     */
    public List fillViewBundle(final CEduMoreCommentAdapter target) {
        // No view bundles are bound for this adapter, so an empty list is returned instead of
        // null.
        return new ArrayList();
    }

    /**
     * 填充view
     *
     * @param source 来源对象
     * @param target 当前对象
     * @param view   根view
     */
    public void fillView(final Object source, final Object target, final View view) {

        // target must be a CEduMoreCommentAdapter; any other object throws ClassCastException
        // here.
        CEduMoreCommentAdapter tartgetTemp = (CEduMoreCommentAdapter) target;

        // Each id must exist in item_artical_more_comment. A missing id leaves the field null, and
        // bindView would then fail when it uses that field.
        tartgetTemp.fl_comment = (android.widget.FrameLayout) view.findViewById(R.id.fl_comment);
        tartgetTemp.tv_content = (android.widget.TextView) view.findViewById(R.id.tv_content);
        tartgetTemp.tv_name = (android.widget.TextView) view.findViewById(R.id.tv_name);
        tartgetTemp.tv_reply = (android.widget.TextView) view.findViewById(R.id.tv_reply);
        tartgetTemp.tv_reply_name = (android.widget.TextView) view.findViewById(R.id.tv_reply_name);

    }

    /**
     * 填充view事件
     *
     * @param target 当前对象
     * @param view   根view
     */
    public void fillViewEvent(final CEduMoreCommentAdapter target, final View view) {
    }

    /**
     * 返回布局
     *
     * @return 布局资源id
     */
    public int getLayoutResId() {
        // Must stay equal to the @InjectLayout value on CEduMoreCommentAdapter so the lookups in
        // fillView find their ids.
        return R.layout.item_artical_more_comment;
    }

    /**
     * 组装分页事件
     *
     * @param pagingTag 分页标签
     * @return 分页实体
     */
    public PagingEntity getPagingEntity(final String pagingTag){
        PagingEntity pagingEntity = null;
        // The switch has no cases, so every tag gives null. A null tag would throw
        // NullPointerException, because switching on a null String fails.
        switch (pagingTag) {
        }
        return pagingEntity;
    }

}
