/*
 * Binds a list of name rows, each showing one string in tv_name.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(value = R.layout.item_artical_praise)
public class ArticalPraiseItemAdapter {

    @InjectAdapterItem
    List getItem() {
        List list = new ArrayList();
        for (int i = 0; i < 40; i++){
            list.add("张三");
        }
        return list;
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<String> adapter) {
        tv_name.setText(adapter.vo());
    }

    @InjectView(id = R.id.tv_comma)
    public TextView tv_comma;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
}
