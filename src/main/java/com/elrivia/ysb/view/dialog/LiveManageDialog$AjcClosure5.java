/*
 * Around-closure for queryLiveConfig: run ignores its arguments and reads the dialog, the
 * LiveDetailInfoVo and the JoinPoint from state slots 0, 1 and 2, in the order queryLiveConfig
 * packs them. It then calls the static body and returns null.
 */
package com.elrivia.ysb.view.dialog;

import com.elrivia.ysb.model.vo.LiveDetailInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveManageDialog$AjcClosure5 extends AroundClosure {

    public LiveManageDialog$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        LiveManageDialog inst = (LiveManageDialog) closureState[0];
        LiveDetailInfoVo detailInfoVo = (LiveDetailInfoVo) closureState[1];
        LiveManageDialog.queryLiveConfig_aroundBody4(inst, detailInfoVo, (JoinPoint) closureState[2]);
        return null;
    }

}
