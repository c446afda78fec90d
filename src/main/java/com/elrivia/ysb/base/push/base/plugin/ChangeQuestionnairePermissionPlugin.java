/*
 * Handles a questionnaire-permission push by copying its valueAddedService value onto the
 * logged-in user's shared login info. It refreshes no screens, so getRefreshLayoutArr returns an
 * empty array, and it leaves the push's notification fields as they were.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.QuestionnairePermissionVoVo;

public class ChangeQuestionnairePermissionPlugin implements IPushOperPlugin<QuestionnairePermissionVoVo> {
    State state;

    @Override
    public Class getVoType() {
        return QuestionnairePermissionVoVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[0];
    }

    @Override
    public void operation(MessagePushVo<QuestionnairePermissionVoVo> pushVo) {
        QuestionnairePermissionVoVo vo = pushVo.pushParam();
        ServShareData.loginInfoVo().valueAddedService = vo.valueAddedService;
    }
}
