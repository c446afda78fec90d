/*
 * Registers a push plugin for JoinTeamOrEditorApplyMessageVo payloads that names no layouts to
 * refresh.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.JoinTeamOrEditorApplyMessageVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ExitTeamApplyMessageeOperPlugin implements IPushOperPlugin<JoinTeamOrEditorApplyMessageVo> {
    State state;
    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();


    @Override
    public Class getVoType() {
        return JoinTeamOrEditorApplyMessageVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        // Returns an empty array rather than null, so the plugin lists no layouts to refresh.
        return new Class[0];
    }

    @Override
    public void operation(MessagePushVo<JoinTeamOrEditorApplyMessageVo> msg) {

    }
}
