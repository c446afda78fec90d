/*
 * Supplies the item_search_chat_record_file layout for SearchChatRecordFileAdapter and fills that
 * adapter's four view fields from the inflated row. getLayoutResId gives the layout to inflate.
 * fillView then looks up each id in the row root and stores the result in the matching field,
 * which bindView later writes to.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SearchChatRecordFileAdapter$project$component implements InjectLayoutConstraint<SearchChatRecordFileAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(SearchChatRecordFileAdapter target) {
        // No bundle entries are declared, so an empty list is returned.
        return new ArrayList<String>();
    }

    @Override
    public void fillView(Object targetView, Object target, View rootView) {
        SearchChatRecordFileAdapter tar = (SearchChatRecordFileAdapter) target;
        tar.detailTv = rootView.findViewById(R.id.tv_detail);
        tar.timeTv = rootView.findViewById(R.id.tv_time);
        tar.titleTv = rootView.findViewById(R.id.tv_title);
        tar.iconIv = rootView.findViewById(R.id.iv_icon);
    }

    @Override
    public void fillViewEvent(SearchChatRecordFileAdapter target, View rootView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_chat_record_file;
    }
}
