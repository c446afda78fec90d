/*
 * Holds the deferred body of TeamApplyDetailActivity.mount. run takes the activity from state slot
 * 0, initialises its view helper with the bundle and both DAOs, then stores the
 * QUERY_TEAM_APPLY_INFO result as teamApplyDetailVo.
 */
package com.elrivia.ysb.ui.group.activity;

import com.elrivia.ysb.model.vo.TeamApplyDetailVo;

import org.aspectj.runtime.internal.AroundClosure;

public class TeamApplyDetailActivity$AjcClosure1 extends AroundClosure {
    public TeamApplyDetailActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        {

            TeamApplyDetailActivity thisObj = (TeamApplyDetailActivity) state[0];
            {
                thisObj. viewOper.init(thisObj.viewBundle.getThis(), thisObj.communicationDao, thisObj.medchatDao);
                // The cast assumes the object stored for that key is a TeamApplyDetailVo.
                thisObj. teamApplyDetailVo = (TeamApplyDetailVo) thisObj.state.getOperationData("QUERY_TEAM_APPLY_INFO").object();
                return null;
            }
        }
    }
}
