/*
 * Connects EditorialBoardJournalListAdapter to the item_editorial_board_journal layout for the
 * injection framework. fillView looks up the item container, title, date, cover image and divider
 * views by id and writes them into the adapter's fields, which bindView later fills with article
 * data. No bundle views or view events are registered here.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class EditorialBoardJournalListAdapter$project$component implements InjectLayoutConstraint<EditorialBoardJournalListAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    public List fillViewBundle(EditorialBoardJournalListAdapter target) {
        return new ArrayList();
    }

    public void fillView(Object state, Object target, View view) {
        EditorialBoardJournalListAdapter adapter = (EditorialBoardJournalListAdapter) target;
        adapter.llItem = (PercentLinearLayout) view.findViewById(R.id.ll_item);
        adapter.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        adapter.tvDate = (TextView) view.findViewById(R.id.tv_date);
        adapter.ivJournal = (ImageView) view.findViewById(R.id.iv_journal);
        // The divider is kept as a plain View, so no cast is needed.
        adapter.viewDivider = view.findViewById(R.id.view_divider);
    }

    public int getLayoutResId() {
        return R.layout.item_editorial_board_journal;
    }

    public void fillViewEvent(EditorialBoardJournalListAdapter target, View view) {
    }

    /**
     * Returns null for any bean name, so no paging entity comes from this component.
     */
    public PagingEntity getPagingEntity(String targetBean) {
        targetBean.hashCode();
        return null;
    }
}
