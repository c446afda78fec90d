/*
 * Binds JournalArticalAdapter's item widgets for the item_journal_artical layout by looking each
 * one up by id and storing it in the adapter's package-private fields. It declares no view
 * bundles, no event wiring and no paging entities.
 */
package com.elrivia.ysb.ui.journal.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class JournalArticalAdapter$project$component implements InjectLayoutConstraint<JournalArticalAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    public JournalArticalAdapter$project$component() {
        super();
    }

    /**
     * The list is always empty, so no view bundle objects are created for this adapter.
     */
    public List fillViewBundle(JournalArticalAdapter adapter) {
        return new ArrayList();
    }

    /**
     * Only target is used; it must be a JournalArticalAdapter or the cast throws. A missing id
     * leaves that field null.
     */
    public void fillView(Object source, Object target, View view) {
        JournalArticalAdapter adapter = ((JournalArticalAdapter)target);
        adapter.iv_head = ((RoundedImageView)view.findViewById(R.id.iv_head));
        adapter.tv_name = ((TextView)view.findViewById(R.id.tv_name));
        adapter.tv_exponent = ((TextView)view.findViewById(R.id.tv_exponent));
        adapter.ll_artical = ((LinearLayout)view.findViewById(R.id.ll_artical));
        adapter.tv_conent = ((TextView)view.findViewById(R.id.tv_conent));
        adapter.tv_time = ((TextView)view.findViewById(R.id.tv_time));
    }

    public void fillViewEvent(JournalArticalAdapter adapter, View view) {
    }

    public int getLayoutResId() {
        return R.layout.item_journal_artical;
    }

    /**
     * The switch has no cases, so every name gives null. A null name throws NullPointerException
     * on hashCode.
     */
    public PagingEntity getPagingEntity(String name) {
        switch(name.hashCode()) {
        }

        return null;
    }
}
