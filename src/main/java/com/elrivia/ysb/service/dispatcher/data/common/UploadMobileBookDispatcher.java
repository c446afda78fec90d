package com.elrivia.ysb.service.dispatcher.data.common;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.base.addressbook.ContactsDao;
import com.elrivia.ysb.model.entity.SystemContactBean;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.ui.phonecontracts.PhoneContractsBean;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Makes the MOBILE_BOOK_UPLOAD remote call. Contacts are gathered in functionBefore, behind a
 * permission request.
 */
public class UploadMobileBookDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    Dispatcher dispatcher;
    /**
     * Set once functionBefore has returned: a permission answer after that comes after function()
     * has already uploaded, so the contacts it reads are uploaded once more.
     */
    boolean answeredLater;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UploadMobileBookDispatcher.java", UploadMobileBookDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.common.UploadMobileBookDispatcher", "", "", "", "void"),
                42);
    }

    /**
     * bubble() is called before the success line is logged.
     */
    static final void function_aroundBody0(UploadMobileBookDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
        LogUtil.testInfo("通讯录全量同步成功！");
    }

    @AopRemote("MOBILE_BOOK_UPLOAD")
    @InjectDispatcherMethod
    void function() {
        //通过远程切面执行方法体
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // The body is handed to RemoteAspectWeave inside a closure rather than being called
        // directly.
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new UploadMobileBookDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * The permission result arrives through a listener, not as a return value. mobileInfoArr is
     * put into state only when permission is granted and at least one contact is read. Otherwise
     * nothing is put. A grant given in the dialog arrives after function() has run, so the
     * contacts are then uploaded by calling function() again.
     */
    @InjectDispatcherMethodBefore
    void functionBefore() {
        PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.readPhoneStatepermission,
                Content.PermissionParam.readPhoneStatepermissionName, new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean havePermission) {
                        if (havePermission) {
                            //读取手机通讯录信息
                            List contractsData;
                            // Any failure while reading contacts is printed and swallowed, so
                            // mobileInfoArr is not put.
                            try {
                                contractsData = getSystemContactList();
                                if (contractsData != null && contractsData.size() > 0) {
                                    List<PhoneContractsBean> phoneInfos = new ArrayList<>();
                                    for (int i = 0; i < contractsData.size(); i++) {
                                        // List elements are cast to SystemContactBean. Only the
                                        // name and number are kept.
                                        SystemContactBean contra = (SystemContactBean) contractsData.get(i);
                                        PhoneContractsBean contractsBean = new PhoneContractsBean(contra.getName(), contra.getNumber());
                                        phoneInfos.add(contractsBean);
                                    }
                                    state.data.put("mobileInfoArr", phoneInfos);
                                    if (answeredLater) function();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        answeredLater = true;
    }

    @InjectRemoteError("MOBILE_BOOK_UPLOAD")
    void remoteError(BaseVo vo) {
        dispatcher.bubble();
        LogUtil.testInfo("通讯录全量同步失败！");
    }

    /**
     * Reads contacts through a ContactsDao bound to the current activity. Exceptions propagate to
     * the caller, which catches them.
     */
    private List<SystemContactBean> getSystemContactList() throws Exception {
        ContactsDao phoneContacts = new ContactsDao(ContextHandler.currentActivity());
        return phoneContacts.getLocationLinkmanData();
    }

}
