/*
 * Lets the user pick a certificate group, attach one photo for each certificate type in that
 * group, then upload the photos and submit them. mount reads the group list from state "TYPE" and
 * selects the first group. render binds a horizontal list of groups and a photo grid for the
 * selected group. Tapping a photo slot opens PhotoActivity. refresh writes the returned path into
 * that slot and into every slot of the same certType in the other groups. checkButton collects the
 * paths that enable submit. clickSubmit uploads them, fills queryCertTypeCriteria and calls
 * submit, which runs through the dispatcher aspect and then updates authFlag and navigates.
 * tempPosition and selectPosition are shared by all of these steps.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.criteria.identity.IdentityInfoCriteria;
import com.elrivia.ysb.model.criteria.myself.QueryCertTypeCriteria;
import com.elrivia.ysb.model.vo.CertInfoVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.QueryCertInstanceVo;
import com.elrivia.ysb.model.vo.QueryCertTypeListVo;
import com.elrivia.ysb.service.dispatcher.data.certificate.QueryCertTypeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.identity.ModifyServIdentityDispatcher;
import com.elrivia.ysb.service.dispatcher.data.identity.ServIdentityAutoDispatcher;
import com.elrivia.ysb.service.viewoper.authentication.IdentityInfoViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.adapter.CertificateCertifyAdapter;
import com.elrivia.ysb.ui.authentication.adapter.CertificateCertifyTypeAdapter;
import com.elrivia.ysb.ui.authentication.bundle.AuthInfoViewBundle;
import com.elrivia.ysb.ui.authentication.bundle.CertificateCertifyBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_certificate_certify)
@InjectGroup("IDENTITY_AUTH_GROUP")
public class CertificateCertifyActivity extends BaseActivity {
    /**
     * Built once in ajc$preClinit; mount() and submit() use them to create their runtime join
     * points.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    //证件选择
    ViewBundle<CertificateCertifyBundle> viewBundle;
    ViewBundle<AuthInfoViewBundle> infoViewBundle;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommonButtonEnableViewOper buttonEnableViewOper;
    /**
     * constructor puts this same instance into state under "servIdentityAuthInfo", and clickSubmit
     * later sets its group id and certificate info on it.
     */
    QueryCertTypeCriteria queryCertTypeCriteria = new QueryCertTypeCriteria();
    //证件类别名称
    private List<QueryCertTypeListVo> queryCertTypeListVos = new ArrayList<>();
    //证件照图片
    private List<QueryCertInstanceVo> queryCertInstanceVos = new ArrayList<>();
    /**
     * state.data carries values such as "TYPE", "servIdentityType" and "PHOTO_LIST" into the
     * screen; state.post carries "PHOTO_VO" out to PhotoActivity.
     */
    State state;
    @InjectService
    IdentityInfoViewOper identityInfoViewOper;

    IdentityInfoCriteria identityInfoCriteria = new IdentityInfoCriteria();
    /**
     * Local paths of the filled slots in the selected group. checkButton rebuilds this list and
     * clickSubmit uploads it.
     */
    private ArrayList<String> certExampleImageArr = new ArrayList<>();
    /**
     * tempPosition indexes the selected group in queryCertTypeListVos; selectPosition indexes the
     * tapped slot in that group's certExampleArr.
     */
    private int tempPosition;
    private int selectPosition;

    static {
        ajc$preClinit();
    }

    // AspectJ join point metadata for the woven mount() and submit()
    private static void ajc$preClinit() {
        Factory factory = new Factory("CertificateCertifyActivity.java", CertificateCertifyActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity", "", "", "", "void"), 106);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "submit",
                "com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity", "", "", "", "void"), 205);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().recyclerView.setNestedScrollingEnabled(false);
        // authMode and the criteria go into state before the view operations run. servIdentityType
        // must already be in state.data as a String.
        state.data.put("authMode", "CERT");
        state.data.put("servIdentityAuthInfo", queryCertTypeCriteria);
        identityInfoViewOper.checkButton(buttonEnableViewOper, "CERT", (String) state.data.get("servIdentityType"), viewBundle.getThis()
                .btnNext);
        identityInfoViewOper.initByServIdentity(infoViewBundle, (String) state.data.get("servIdentityType"), identityInfoCriteria, this);
    }

    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.horizontal(viewBundle.getThis().recyclerView, CertificateCertifyTypeAdapter.class, queryCertTypeListVos);
        // The grid shows the selected group's slots, and their count is passed as the last
        // argument. For example, a group with 3 certificate types passes its 3-item list and 3.
        recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewPhoto, CertificateCertifyAdapter.class, queryCertTypeListVos.get(tempPosition).certExampleArr,
                                    queryCertTypeListVos.get(tempPosition).certExampleArr.size());
    }

    static final void mount_aroundBody0(CertificateCertifyActivity activity, JoinPoint point) {
        // Replaces the empty field list with the list stored under "TYPE". That list must hold at
        // least one group, because get(0) is called on it next.
        activity.queryCertTypeListVos = (ArrayList<QueryCertTypeListVo>) activity.state.data.get("TYPE");
        activity.queryCertTypeListVos.get(0).checked = true;
        activity.tempPosition = 0;
        activity.state.update();
    }

    @AopDispatcher(value = QueryCertTypeDispatcher.class)
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // mount()'s body does not run inline. The join point and the activity are wrapped in
        // AjcClosure1 and handed to DispatcherAspectWeave.aopMethodInvoke, and mount_aroundBody0
        // is reached only through the closure's run. The method is annotated with
        // QueryCertTypeDispatcher.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CertificateCertifyActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(value = InjectCycle.CycleType.REFRESH)
    void refresh() {
        ArrayList<ImageItemVo> photoList = (ArrayList<ImageItemVo>) state.data.get("PHOTO_LIST");
        // A non-empty PHOTO_LIST is used once. Only its first item is applied, matching the select
        // limit of 1 set in clickItem, and the key is removed so that a later refresh takes the
        // else branch.
        if (null != photoList && photoList.size() > 0) {
            state.data.remove("PHOTO_LIST");
            queryCertTypeListVos.get(tempPosition).certExampleArr.get(selectPosition).setLocalImageUrl(photoList.get(0).path);
            //刷新已选择当前证件照
            viewBundle.getThis().recyclerViewPhoto.getAdapter().notifyItemChanged(selectPosition);
            //同一证件跟变其他证件组
            assignmentOtherCert(queryCertTypeListVos.get(tempPosition).certExampleArr.get(selectPosition).certType, photoList.get(0).path);

        } else {
            identityInfoViewOper.refreshServIdentityCode();
        }

        // Runs on both branches, so the button state reflects any photo that was just applied.
        checkButton();
    }

    /**
     * 其他证件组同证件赋值
     *
     * @param CertType
     * @param localImageUrl
     */
    private void assignmentOtherCert(String CertType, String localImageUrl) {
        // Scans every slot of every group and sets localImageUrl wherever certType matches. For
        // example, if groups A and B both contain type X, a photo picked for X in A also fills X
        // in B. Any exception, such as one from a null certType, is printed, and the slots not yet
        // reached stay unchanged.
        try {
            for (int i = 0; i < queryCertTypeListVos.size(); i++) {
                for (int j = 0; j < queryCertTypeListVos.get(i).certExampleArr.size(); j++) {
                    if (queryCertTypeListVos.get(i).certExampleArr.get(j).certType.equals(CertType)) {
                        queryCertTypeListVos.get(i).certExampleArr.get(j).localImageUrl = localImageUrl;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测上传按钮是否可点击
     */
    private void checkButton() {
        // The list is cleared first, then completeRequire is called. unfinishedRequire is called
        // once for each empty slot, and only filled paths are kept, in slot order. For example,
        // slots [a, empty, c] give [a, c] and one unfinishedRequire call. A group with no slots
        // only gets unfinishedRequire.
        certExampleImageArr.clear();
        if (queryCertTypeListVos.get(tempPosition).certExampleArr.size() > 0) {
            buttonEnableViewOper.completeRequire(identityInfoViewOper.isTeacher());
            //收集已选证件照路径，缺少任一张则按钮不可用
            for (QueryCertInstanceVo vo : queryCertTypeListVos.get(tempPosition).certExampleArr) {
                if (TextUtils.isEmpty(vo.localImageUrl)) {
                    buttonEnableViewOper.unfinishedRequire(identityInfoViewOper.isTeacher());
                } else {
                    certExampleImageArr.add(vo.localImageUrl);
                }
            }
        } else {
            buttonEnableViewOper.unfinishedRequire(identityInfoViewOper.isTeacher());
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_submit)
    void clickSubmit(View v) {
        // Uploads the collected paths under the "doctor/license/" prefix through OssHandler.
        OssHandler.uploadOss("doctor/license/", certExampleImageArr, new OssCallback() {
            @Override
            public void success(String[] objectKeys) {
                super.success(objectKeys);
                ArrayList<String> certInfo = new ArrayList<>();
                // Object key i is paired with slot i of the current group. For example, two keys
                // produce two CertInfoVo JSON strings, carrying slot 0's and slot 1's certType.
                for (int i = 0; i < objectKeys.length; i++) {
                    CertInfoVo certInfoVo = new CertInfoVo();
                    certInfoVo.imageUrl = objectKeys[i];
                    certInfoVo.certType = queryCertTypeListVos.get(tempPosition).getCertExampleArr().get(i).certType;
                    certInfo.add(new Gson().toJson(certInfoVo));
                }
                queryCertTypeCriteria.setCertGroupId(queryCertTypeListVos.get(tempPosition).getCertGroupId());
                queryCertTypeCriteria.setCertInfoArr(certInfo);
                submit();
            }


            @Override
            public void error() {
                super.error();
                // A toast appears only when there is no network connection. Other upload failures
                // show nothing here.
                if (!NetWorkUtil.isNetworkConnected(CertificateCertifyActivity.this)) {
                    ToastUtil.showToast(getString(R.string.str_network_error_tip));
                }
            }
        });
    }

    @AopDispatcher(value = {ModifyServIdentityDispatcher.class, ServIdentityAutoDispatcher.class})
    private void submit() {
        // As in mount(), the body runs through AjcClosure3 and DispatcherAspectWeave. The method
        // is annotated with ModifyServIdentityDispatcher and ServIdentityAutoDispatcher.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CertificateCertifyActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void submit_aroundBody2(CertificateCertifyActivity activity, JoinPoint point) {
        // "N" and "Z" become "Z", "Y" and "R" become "R", and any other value is left as it is.
        // For example, "Y" becomes "R".
        switch (ServShareData.loginInfoVo().authFlag) {
            case "N":
            case "Z":
                ServShareData.loginInfoVo().authFlag = "Z";
                break;
            case "Y":
            case "R":
                ServShareData.loginInfoVo().authFlag = "R";
                break;
        }
        // When IS_REGISTER_AUTH is true, or IS_IDENTITY_AUTH is false, the flow goes forward to
        // IdentityAuthenticationActivity and finishes the group. Only when IS_REGISTER_AUTH is
        // false and IS_IDENTITY_AUTH is true is the group simply finished.
        if (SharedPreferenceUtil.getValueBoolean("IS_REGISTER_AUTH")) {//首次注册认证进入
            ContextHandler.goForwardFinishGroup(IdentityAuthenticationActivity.class, "IDENTITY_AUTH_GROUP");
        } else if (!SharedPreferenceUtil.getValueBoolean("IS_IDENTITY_AUTH")) {
            ContextHandler.goForwardFinishGroup(IdentityAuthenticationActivity.class, "IDENTITY_AUTH_GROUP");
        } else {
            ContextHandler.finishGroup("IDENTITY_AUTH_GROUP");
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131297256)
    void clickItem(RecyclerViewAdapter<ImageItemVo> recyclerViewAdapter) {
        // The slot index is kept so that refresh knows which slot receives the returned photo.
        // PhotoVo asks for a single photo, with the camera shown and no cropping.
        selectPosition = recyclerViewAdapter.position;
        PhotoVo photoVo = new PhotoVo();
        photoVo.setCrop(false);
        photoVo.setMultiMode(true);
        photoVo.setShowCamera(true);
        photoVo.setSelectLimit(1);
        state.post.put("PHOTO_VO", photoVo);
        ContextHandler.goForward(PhotoActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131299786)
    void clickItemCert(RecyclerViewAdapter<QueryCertTypeListVo> recyclerViewAdapter) {
        int position = recyclerViewAdapter.position;
        // Tapping the group that is already selected does nothing. Otherwise the checked flag
        // moves to the tapped group, state.update runs, and checkButton re-evaluates against the
        // new group's slots.
        if (tempPosition != position) {
            queryCertTypeListVos.get(tempPosition).checked = false;
            queryCertTypeListVos.get(position).checked = true;
            tempPosition = position;
            state.update();
            checkButton();
        }
    }
}
