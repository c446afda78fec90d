/*
 * Runs the remote query tagged QUERY_EDU_GRANT_PACKAGEAWAIT_INFO and shows its result in a dialog.
 * function() passes a closure to RemoteAspectWeave.aopMethodInvoke. When the closure runs, the
 * body first bubbles the dispatcher, then reads the EduPackageInfoVo stored in state under the
 * same tag. It opens an EduPackageDialog on the current activity's fragment manager, handing that
 * dialog the state. The component class routes remote errors for this tag to remoteError.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import android.support.v4.app.FragmentManager;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduPackageInfoVo;
import com.elrivia.ysb.view.dialog.EduPackageDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduPackageInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<EduPackageInfoVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduPackageInfoDispatcher.java", QueryEduPackageInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduPackageInfoDispatcher", "", "", "", "void"),
                39);
    }

    // Original body of function(), run by the remote aspect's around advice
    static final void function_aroundBody0(QueryEduPackageInfoDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
        // Reads the result kept under the same tag as @AopRemote. The cast throws
        // ClassCastException if the stored object is not an EduPackageInfoVo.
        EduPackageInfoVo eduPackageInfoVo = (EduPackageInfoVo) target.state
                .getOperationData("QUERY_EDU_GRANT_PACKAGEAWAIT_INFO").object();
        // Needs a current activity from ContextHandler; the dialog is attached to that activity's
        // support fragment manager.
        FragmentManager fm = ContextHandler.currentActivity().getSupportFragmentManager();
        // The dialog is shown only when no fragment with EduPackageDialog.TAG is found, so a
        // repeated result does not open a second copy.
        if (fm.findFragmentByTag(EduPackageDialog.TAG) == null) {
            EduPackageDialog.newInstance(eduPackageInfoVo).show(fm, target.state);
        }
    }

    @AopRemote("QUERY_EDU_GRANT_PACKAGEAWAIT_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryEduPackageInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Called by the component's callCustomRemoteErrorMethod when a remote error carries this tag.
     */
    @InjectRemoteError("QUERY_EDU_GRANT_PACKAGEAWAIT_INFO")
    void remoteError(BaseVo vo) {
    }
}
