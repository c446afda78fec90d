/*
 * Shows the medref member list in a web view at a fixed address, with no per-instance arguments.
 * On mount it loads the URL through WebFragment's initWebView.
 */
package com.elrivia.ysb.ui.im.fragment;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.fragment.WebFragment;
import com.elrivia.ysb.ui.teamdetail.bundle.EditoriaAndTeamViewBundle;

/**
 * 描述：医刊库编委
 */
@InjectLayout(R.layout.fragment_editorial_and_team)
public class MedrefMemberFragment extends WebFragment {

    public String url;

    State state;
    ViewBundle<EditoriaAndTeamViewBundle> viewBundle;
    /**
     * No Bundle is attached, so mount must not call getArguments().
     */
    public static MedrefMemberFragment newInstance() {
        return new MedrefMemberFragment();
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Unlike the journal fragment, no chat id is added as a query parameter.
        url = "https://app.example/medrefMemberList";
        // Relies on viewBundle being set by the companion's fillViewBundle beforehand.
        initWebView(viewBundle.getThis().webview, url, state, new CommonScriptObject());
    }

    protected class CommonScriptObject extends ScriptObject {


    }
}
