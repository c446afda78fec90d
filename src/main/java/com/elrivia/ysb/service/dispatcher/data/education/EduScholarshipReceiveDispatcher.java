/*
 * Handles the EDU_CONTENT_SCHOLARSHIP_RECEIVE remote operation. function passes a closure over
 * this instance to RemoteAspectWeave. The body that closure runs reads the operation's data from
 * state, shows an AdvertScholarshipDialog with its title, money description and logo, then calls
 * bubble. The companion component calls errorFunction when asked to handle an error for this
 * operation name. The static initializer sets ajc$tjp_0 before function can be called.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduScholarshipReceiveVo;
import com.elrivia.ysb.view.popupwindow.AdvertScholarshipDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EduScholarshipReceiveDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher                         dispatcher;
    /**
     * Holds remote results by operation name; function_aroundBody0 expects an
     * EduScholarshipReceiveVo under EDU_CONTENT_SCHOLARSHIP_RECEIVE, and neither field is assigned
     * in this class.
     */
    State<EduScholarshipReceiveVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduScholarshipReceiveDispatcher.java", EduScholarshipReceiveDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.EduScholarshipReceiveDispatcher", "", "", "", "void"),
                32);
    }

    static final void function_aroundBody0(EduScholarshipReceiveDispatcher dispatcher, JoinPoint point) {
        // If getOperationData or object() yields null, this line or the next throws
        // NullPointerException. A stored object of another type throws ClassCastException.
        EduScholarshipReceiveVo scholarshipReceiveVo = (EduScholarshipReceiveVo) dispatcher.state.getOperationData("EDU_CONTENT_SCHOLARSHIP_RECEIVE").object();
        // The dialog is built and shown before bubble is called.
        new AdvertScholarshipDialog(scholarshipReceiveVo.title,scholarshipReceiveVo.moneyDesc,scholarshipReceiveVo.logo).show();
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote("EDU_CONTENT_SCHOLARSHIP_RECEIVE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // run casts index 0 to the dispatcher and index 1 to the join point, so this order must be
        // kept.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduScholarshipReceiveDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached from the component's callCustomRemoteErrorMethod only when the operation name equals
     * this annotation value exactly.
     */
    @InjectRemoteError("EDU_CONTENT_SCHOLARSHIP_RECEIVE")
    void errorFunction(BaseVo baseVo) {

    }
}
