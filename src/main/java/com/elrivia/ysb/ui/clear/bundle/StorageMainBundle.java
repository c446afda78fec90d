/*
 * Holds seven views, three TextViews and four plain Views, each tagged with the layout id that
 * StorageMainBundle$project$component uses to look it up.
 */
package com.elrivia.ysb.ui.clear.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class StorageMainBundle {

    @InjectView(id = R.id.loadingLL)
    public View loadingLL;
    @InjectView(id = R.id.usedCountTv)
    public TextView usedCountTv;
    @InjectView(id = R.id.chatRecordCountTv)
    public TextView chatRecordCountTv;
    @InjectView(id = R.id.appRecordCountTv)
    public TextView appRecordCountTv;
    /**
     * These are declared as plain View, so text methods need a cast first.
     */
    @InjectView(id = R.id.yinxinUsedIv)
    public View yinxinUsedIv;
    @InjectView(id = R.id.otherUsedIv)
    public View otherUsedIv;
    @InjectView(id = R.id.clearTv)
    public View clearTv;
}
