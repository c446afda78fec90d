/*
 * Runs the CREATE_SCHOLARSHIP_SINGLE_PACKAGE remote call and publishes whether it worked.
 * function() builds a join point and hands a closure to RemoteAspectWeave, which runs
 * function_aroundBody0 to store SUCCESS=true. On a remote error the component passes a BaseVo to
 * errorFunction, which stores SUCCESS=false and toasts its message. Both paths end in
 * dispatcher.bubble().
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScholarshipSinglePackageDispatcher {

    /**
     * Built once in the static initializer and reused to make the join point for every call of
     * function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Nothing in this class assigns dispatcher or state. Both must be set before function or
     * errorFunction runs, because both dereference them without a null check.
     */
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ScholarshipSinglePackageDispatcher.java",
                ScholarshipSinglePackageDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.scholarship.ScholarshipSinglePackageDispatcher", "", "", "",
                "void"), 31);
    }

    // Original body of function(), run by the remote aspect
    static final void function_aroundBody0(ScholarshipSinglePackageDispatcher target, JoinPoint point) {
        target.state.data.put("SUCCESS", true);
        target.dispatcher.bubble();
    }

    @AopRemote("CREATE_SCHOLARSHIP_SINGLE_PACKAGE")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ScholarshipSinglePackageDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("CREATE_SCHOLARSHIP_SINGLE_PACKAGE")
    void errorFunction(BaseVo vo) {
        // The flag is written before bubbling, so listeners read the updated value.
        state.data.put("SUCCESS", false);
        ToastUtil.showToast(vo.message);
        dispatcher.bubble();
    }
}
