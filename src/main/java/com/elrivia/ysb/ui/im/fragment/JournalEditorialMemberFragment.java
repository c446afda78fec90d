/*
 * Shows the journal editorial member list for one chat inside a web view. newInstance stores the
 * chat id in the fragment arguments. The mount hook then builds the page URL from that id and
 * passes the URL, state and a script object to WebFragment's initWebView.
 */
package com.elrivia.ysb.ui.im.fragment;

import android.os.Bundle;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.fragment.WebFragment;
import com.elrivia.ysb.ui.teamdetail.bundle.EditoriaAndTeamViewBundle;

/**
 * 描述：医刊编委
 */
@InjectLayout(R.layout.fragment_editorial_and_team)
public class JournalEditorialMemberFragment extends WebFragment {

    public String url;

    State state;
    ViewBundle<EditoriaAndTeamViewBundle> viewBundle;
    /**
     * The id goes under the key "chatId", which mount reads back; a fragment built without this
     * factory has no arguments, and getArguments() in mount would return null.
     */
    public static JournalEditorialMemberFragment newInstance(String chatId) {
        JournalEditorialMemberFragment fragment = new JournalEditorialMemberFragment();
        Bundle args = new Bundle();
        args.putString("chatId", chatId);
        fragment.setArguments(args);
        return fragment;
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // For example, chatId "42" yields the base list URL followed by "?chatId=42"; a null id is
        // concatenated as the text "null".
        url = "https://app.example/journalMemberList"+ "?chatId="+getArguments().getString("chatId");
        // viewBundle must already be set by the companion's fillViewBundle before this runs.
        initWebView(viewBundle.getThis().webview, url, state, new CommonScriptObject());
    }

    /**
     * Adds nothing to ScriptObject, so the page gets only the base script interface.
     */
    protected class CommonScriptObject extends ScriptObject {


    }
}
