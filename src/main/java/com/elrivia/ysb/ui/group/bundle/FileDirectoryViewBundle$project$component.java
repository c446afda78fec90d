/*
 * Binds the file directory screen into a FileDirectoryViewBundle. Field names here differ from the
 * ids, for example sendTv comes from tv_title_right and bottomView from ll_views. A layout id
 * change must therefore be mirrored in both this lookup and the bundle annotation.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class FileDirectoryViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object state, Object bundle, View ui) {
        FileDirectoryViewBundle mBundle = (FileDirectoryViewBundle) bundle;
        mBundle.titleTv = (TextView) ui.findViewById(R.id.tv_title_name);
        mBundle.directoryTv = (TextView) ui.findViewById(R.id.tv_directory);
        mBundle.recyclerView = (RecyclerView) ui.findViewById(R.id.recyclerView);
        // emptyTipView, bottomView, background and statusBar stay uncast Views.
        mBundle.emptyTipView = ui.findViewById(R.id.tv_empty_tip);
        mBundle.bottomView = ui.findViewById(R.id.ll_views);
        mBundle.background = ui.findViewById(R.id.background);
        mBundle.sendTv = (TextView) ui.findViewById(R.id.tv_title_right);
        mBundle.hintTv = (TextView) ui.findViewById(R.id.tv_hint);
        mBundle.bottomTv = (TextView) ui.findViewById(R.id.tv_bottom);
        mBundle.totalSizeTv = (TextView) ui.findViewById(R.id.tv_total_size);
        mBundle.statusBar = ui.findViewById(R.id.status_bar);
    }
}
