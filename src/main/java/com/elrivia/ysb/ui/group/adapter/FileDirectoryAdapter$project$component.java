/*
 * Wires a FileDirectoryAdapter holder to an inflated item_file_directory row. fillView looks up
 * each view id and stores the result in the matching holder field, getLayoutResId names the
 * layout, and fillViewBundle and fillViewEvent add nothing.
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

public class FileDirectoryAdapter$project$component implements InjectLayoutConstraint<FileDirectoryAdapter, View>
    , InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(FileDirectoryAdapter object) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object key, Object object, View view) {
        // The object argument must be a FileDirectoryAdapter; any other type fails this cast with
        // a ClassCastException.
        FileDirectoryAdapter adapter = (FileDirectoryAdapter) object;
        adapter.iconIv = (ImageView) view.findViewById(R.id.iv_icon);
        adapter.titleTv = (TextView) view.findViewById(R.id.tv_title);
        adapter.sub01Tv = (TextView) view.findViewById(R.id.tv_sub_tip01);
        adapter.sub02Tv = (TextView) view.findViewById(R.id.tv_sub_tip02);
        adapter.lineView = view.findViewById(R.id.lineView);
        adapter.checkBox = (ImageView) view.findViewById(R.id.checkbox);
        // The itemView lookup lands in the holder's field named view, not in the row parameter of
        // the same name.
        adapter.view = view.findViewById(R.id.itemView);
    }

    @Override
    public void fillViewEvent(FileDirectoryAdapter object, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_file_directory;
    }
}
