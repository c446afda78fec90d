/*
 * Runs the add-presidium-member step through the remote aspect tagged ADD_CEDU_PRESIDIUM_SERV.
 * function builds a join point from the static descriptor and wraps it with this instance in a
 * closure for RemoteAspectWeave. When the aspect proceeds, function_aroundBody0 copies the
 * operation's payload into state under MEMBER_IN and bubbles. On a remote error,
 * addCeduPresidiumMemberError may show a dialog through the injected helper, then bubbles. State
 * is left unchanged on that path.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddCeduPresidiumServDispatcher{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;
    /**
     * Filled by the component's autowired step. It must be set before addCeduPresidiumMemberError
     * runs with a "000000" code.
     */
    @InjectService
    CommonDialogViewOper dialogViewOper;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AddCeduPresidiumServDispatcher.java", AddCeduPresidiumServDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.AddCeduPresidiumServDispatcher", "", "", "", "void"),
                41);
    }

    static final void function_aroundBody0(AddCeduPresidiumServDispatcher dispatcher, JoinPoint point) {
        // Reads the object attached to the ADD_CEDU_PRESIDIUM_SERV operation and republishes it
        // under MEMBER_IN. The bubble that follows then carries it in state's data map.
        dispatcher.state.data.put("MEMBER_IN", dispatcher.state.getOperationData("ADD_CEDU_PRESIDIUM_SERV").object());
        dispatcher.dispatcher.bubble();
    }

    // Routes the call through the remote aspect, which runs function_aroundBody0.
    @AopRemote("ADD_CEDU_PRESIDIUM_SERV")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AddCeduPresidiumServDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Error path: shows the tip first, then bubbles. The bubble happens whether or not a dialog
     * was shown.
     */
    @InjectRemoteError("ADD_CEDU_PRESIDIUM_SERV")
    public void addCeduPresidiumMemberError(BaseVo baseVo) {
        showTip(baseVo);
        dispatcher.bubble();
    }

    void showTip(BaseVo baseVo) {
        // A dialog appears only when errCode is "000000". It shows the server message with the
        // confirm label and no cancel text. Any other code shows nothing. A null errCode throws
        // before the caller can bubble.
        if (baseVo.errCode.equals("000000")){
            dialogViewOper.showTip(baseVo.message, ContextHandler.getApplication().getResources().getString(R.string.str_confirm), null);
            // Both callbacks are empty, so pressing either button only dismisses the dialog as far
            // as this code goes.
            dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                @Override
                public void clickConfirm() {

                }

                @Override
                public void clickCancel() {

                }
            });
        }
    }

}
