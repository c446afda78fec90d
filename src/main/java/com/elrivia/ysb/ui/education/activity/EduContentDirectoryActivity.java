/*
 * Hosts one EduContentDirectoryFragment for a single directory. On the constructor cycle it reads
 * the directory item and the education id from state.data, builds the fragment from them, and puts
 * it into the fl_edu_dir_content container. Back presses go to the fragment first, and the
 * activity finishes only when the fragment's back() returns true.
 */
package com.elrivia.ysb.ui.education.activity;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduDirectoryItemVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.EduContentDirectoryActViewBundle;
import com.elrivia.ysb.ui.education.fragment.EduContentDirectoryFragment;

/**
 * 两级目录文件列表
 */
@InjectLayout(R.layout.activity_edu_content_directory)
public class EduContentDirectoryActivity extends BaseActivity {

    State state;
    ViewBundle<EduContentDirectoryActViewBundle> viewBundle;
    private EduContentDirectoryFragment fragment;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // "dirData" must hold an EduDirectoryItemVo, as the search screen posts it; a missing
        // entry leaves vo null, so the next line throws.
        EduDirectoryItemVo vo = (EduDirectoryItemVo) state.data.get("dirData");
        fragment = EduContentDirectoryFragment.newInstance((String) state.data.get(FieldContent.eduId), vo.getDir(),vo.getDirName(), vo.isCanCreate());
        // commit() only schedules the transaction, so the hint is switched back to true while the
        // fragment is still not attached.
        fragment.setUserVisibleHint(false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_edu_dir_content, fragment).commit();
        fragment.setUserVisibleHint(true);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back() {
        // When fragment.back() returns false the press is consumed and the activity stays open.
        if (fragment.back())
            ContextHandler.finish();
    }

}
