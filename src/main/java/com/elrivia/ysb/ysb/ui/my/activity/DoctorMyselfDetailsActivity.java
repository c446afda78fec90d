/*
 * Shows and edits a doctor's profile. mount fills the views from the shared doctor info, and
 * clicks open picker or editor screens through ContextHandler. refresh reads what comes back in
 * state.data, updates the views, sends each change through setServInfo and copies it into
 * ServShareData. A picked photo is uploaded through OssHandler, and its object key is then saved
 * the same way. Each setServInfo call comes right after a field name is put under
 * FieldContent.type and its new value under "value" in state.data.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.SetServInfoByTypeDispatcher;
import com.elrivia.ysb.ui.authentication.activity.YourNameActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectHospitalActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectHospitalTitleActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectSubjectActivity;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ysb.ViewBundle.DoctorRegisterPerfectInfoViewBundle;
import com.elrivia.ysb.ysb.ui.my.IntroduceActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_doctor_myself_details)
public class DoctorMyselfDetailsActivity extends BaseActivity {
    /**
     * Static part of the join point for setServInfo's execution. It is built once in the static
     * initializer and passed to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Assigned by fillViewBundle in the component class and null until then; every view access
     * goes through getThis().
     */
    ViewBundle<DoctorRegisterPerfectInfoViewBundle> viewBundle;

    /**
     * Holds a copy of the elements of the last photo list taken from state.data by getImageData.
     */
    List<ImageItemVo> imageItemVos = new ArrayList<>();
    /**
     * Carries arguments to other screens in post and results from them in data.
     */
    State state;
    /**
     * Read once from the login info when the activity is created. It changes after a successful
     * upload, and back() writes it into doctorServInfo, so the icon saved on exit is this value,
     * not the one mount displayed.
     */
    String servIcon= ServShareData.doctorLoginInfoVo().servIcon;

    static {
        ajc$preClinit();
    }

    // Join point for the woven setServInfo() execution
    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorMyselfDetailsActivity.java", DoctorMyselfDetailsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setServInfo",
                "com.elrivia.ysb.ysb.ui.my.activity.DoctorMyselfDetailsActivity", "", "", "", "void"), 263);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_new_f9f9f9));
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_new_f9f9f9));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The fields here come from ServShareData.doctorServInfo(), while initData reads hobby and
        // introduction from doctorLoginInfoVo(), a separate object.
        ImageLoader.loadHeaderNotSize(ServShareData.doctorServInfo().getServIcon()).into(viewBundle.getThis().ivHead);
        viewBundle.getThis().tvName.setText(ServShareData.doctorServInfo().getServName());
        viewBundle.getThis().tvCompany.setText(ServShareData.doctorServInfo().getHospitalName());
        viewBundle.getThis().tvSubject.setText(ServShareData.doctorServInfo().getChannelName());
        viewBundle.getThis().tvDuty.setText(ServShareData.doctorServInfo().getHospitalTitleName());
        viewBundle.getThis().tvPhone.setText(ServShareData.doctorServInfo().mobile);
        initData();
    }
    /**
     * Hobby and introduction each have two alternate views: the prompt (lt_hobby, lt_introduce)
     * shows when the text is null or empty, and the filled view (lt_hobbyed, lt_introduced) shows
     * with the text otherwise, so one view of each pair ends up visible. identificationInfo must
     * be non-null, because the log line already calls toString on it.
     */
    void initData(){
        LogUtil.testDebug(ServShareData.doctorLoginInfoVo().identificationInfo.toString());
        if (TextUtils.isEmpty(ServShareData.doctorLoginInfoVo().identificationInfo.docHobby)){
            viewBundle.getThis().lt_hobbyed.setVisibility(View.GONE);
            viewBundle.getThis().lt_hobby.setVisibility(View.VISIBLE);
        }else {
            viewBundle.getThis().lt_hobbyed.setVisibility(View.VISIBLE);
            viewBundle.getThis().lt_hobby.setVisibility(View.GONE);
            viewBundle.getThis().tv_hobby_content.setText(ServShareData.doctorLoginInfoVo().identificationInfo.docHobby);
        }
        if (TextUtils.isEmpty(ServShareData.doctorLoginInfoVo().identificationInfo.docIntr)){
            viewBundle.getThis().lt_introduce.setVisibility(View.VISIBLE);
            viewBundle.getThis().lt_introduced.setVisibility(View.GONE);
        }else {
            viewBundle.getThis().lt_introduce.setVisibility(View.GONE);
            viewBundle.getThis().lt_introduced.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_introduce_content.setText(ServShareData.doctorLoginInfoVo().identificationInfo.docIntr);

        }
    }

    /**
     * Runs initData again so text edited in IntroduceActivity shows up, then applies each result
     * other screens left in state.data. Each block sets the view, puts type and value, calls
     * setServInfo, updates ServShareData and removes a key so the block does not run again on the
     * next refresh.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        initData();
        List<ImageItemVo> imageItemVosTemp = getImageData();
        // Only the first image is used. getImageData has already removed PHOTO_LIST, so a later
        // refresh will not upload it again.
        if (imageItemVosTemp != null && imageItemVosTemp.size() > 0) {
            // The local file is shown at once, before the upload finishes.
            ImageLoader.loadLocalImg(imageItemVosTemp.get(0).path).into(viewBundle.getThis().ivHead);
            updataHead(imageItemVosTemp);
        }
        if (state.data.get("servName") != null) {
            viewBundle.getThis().tvName.setText("" + state.data.get("servName"));
            state.data.put(FieldContent.type, "servName");
            state.data.put("value", state.data.get("servName"));
            setServInfo();
            ServShareData.doctorServInfo().setServName((String) state.data.get("servName"));
            state.data.remove("servName");
        }
        // Both keys are required, so removing only subjectId is enough to stop this block from
        // repeating, even though subjectName stays.
        if (state.data.get("subjectId") != null && state.data.get("subjectName") != null) {
            viewBundle.getThis().tvSubject.setText("" + state.data.get("subjectName"));
            state.data.put(FieldContent.type, "channelId");
            state.data.put("value", state.data.get("subjectId"));
            setServInfo();
            ServShareData.doctorServInfo().setChannelName((String) state.data.get("subjectName"));
            state.data.remove("subjectId");
        }
        if (state.data.get("hospitalName") != null && state.data.get("hospitalId") != null) {
            viewBundle.getThis().tvCompany.setText("" + state.data.get("hospitalName"));
            state.data.put(FieldContent.type, "hospitalId");
            // hospitalId must be stored as a String, or the cast throws. The id is cut at the
            // first dot, so "1024.0" becomes "1024" before it is sent.
            String hostpitalId=(String) state.data.get("hospitalId");
            if (hostpitalId.contains(".")){
                hostpitalId=hostpitalId.substring(0,hostpitalId.indexOf("."));
            }
            state.data.put("value", hostpitalId);
            setServInfo();
            ServShareData.doctorServInfo().setHospitalName((String) state.data.get("hospitalName"));
            state.data.remove("hospitalId");
        }
        // Sent under the type hospitalTitle. As with the subject, removing only the id key stops
        // the block from repeating.
        if (state.data.get("hospitalTitleId") != null && state.data.get("hospitalTitleName") != null) {
            viewBundle.getThis().tvDuty.setText("" + state.data.get("hospitalTitleName"));
            state.data.put(FieldContent.type, "hospitalTitle");
            state.data.put("value", state.data.get("hospitalTitleId"));
            setServInfo();
            ServShareData.doctorServInfo().setHospitalTitleName((String) state.data.get("hospitalTitleName"));
            state.data.remove("hospitalTitleId");
        }
    }

    /**
     * Writes the name and hospital as currently displayed, plus the servIcon field, into the
     * shared info, then passes state to ContextHandler.response. Subject and title are not written
     * here; refresh has already stored them.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back(){
        ServShareData.doctorServInfo().setServName(viewBundle.getThis().tvName.getText().toString());
        ServShareData.doctorServInfo().setServIcon(servIcon);
        ServShareData.doctorServInfo().setHospitalName(viewBundle.getThis().tvCompany.getText().toString());
        ContextHandler.response(state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_head, R.id.pll_name, R.id.pll_my_company, R.id.pll_subject, R.id.pll_duty,R.id.pll_qr_code,R.id.lt_hobby,R.id.lt_introduce,R.id.lt_hobbyed,R.id.lt_introduced})
    public void onClick(View v) {
        // Name, photo, QR and introduction screens get state, with arguments in state.post. The
        // hospital, subject and title pickers are opened without state, and refresh looks for
        // their results in state.data.
        switch (v.getId()) {
            case R.id.pll_head:
                // The picker opens only after photo permission is granted; on denial nothing
                // happens. It is set for camera, single selection and cropping, and getImageData
                // reads the result under PHOTO_LIST.
                PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.PHOTO_PERMISSION, Content.PermissionParam.PHOTO_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean permission) {
                        if (permission) {
                            PhotoVo photoVo = new PhotoVo();
                            photoVo.setShowCamera(true);
                            photoVo.setMultiMode(false);
                            photoVo.setCrop(true);
                            state.post.put("GalleryType", "IMAGE");
                            state.post.put("PHOTO_VO", photoVo);
                            state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES",true);
                            ContextHandler.goForward(PhotoActivity.class, state);
                        }
                    }
                });

                break;
            case R.id.pll_name:
                ContextHandler.goForward(YourNameActivity.class, state);

                break;
            case R.id.pll_my_company:
                ContextHandler.goForward(SelectHospitalActivity.class);

                break;
            case R.id.pll_subject:
                ContextHandler.goForward(SelectSubjectActivity.class);

                break;
            case R.id.pll_duty:
                ContextHandler.goForward(SelectHospitalTitleActivity.class);
                break;
            case R.id.pll_qr_code:
                state.post.put("TEAM_SOURCE", "my_sys_qr");
                // The team id comes from shared preferences under SYS_TEAM_ID, and TEAM_SOURCE
                // passes a fixed value to the QR screen.
                state.post.put("teamId", SharedPreferenceUtil.getValue("SYS_TEAM_ID"));
                ContextHandler.goForward(DoctorTeamQrCodeActivity.class,state);

                break;
            // The prompt and the filled view of each section open the same editor; only the type
            // in state.post tells IntroduceActivity which text to edit.
            case R.id.lt_hobby:
            case R.id.lt_hobbyed:
                state.post.put("type","hobby");
                ContextHandler.goForward(IntroduceActivity.class,state);
                break;
            case R.id.lt_introduce:
            case R.id.lt_introduced:
                state.post.put("type","introduce");
                ContextHandler.goForward(IntroduceActivity.class,state);
                break;
            default:
                break;
        }

    }

    /**
     * Returns the PHOTO_LIST entry and removes it from state.data, or returns null when the key is
     * absent or maps to null. imageItemVos is refilled with the same elements. A second call
     * returns null until a new list arrives.
     */
    public List<ImageItemVo> getImageData() {
        List<ImageItemVo> imageItemVosTemp = null;
        if (state.data.containsKey("PHOTO_LIST") && state.data.get("PHOTO_LIST") != null) {
            imageItemVos.clear();
            imageItemVos.addAll((List<ImageItemVo>) state.data.get("PHOTO_LIST"));
            imageItemVosTemp = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            state.data.remove("PHOTO_LIST");
        }
        return imageItemVosTemp;
    }

    /**
     * Body run through the closure for setServInfo. It casts the result stored under
     * I01_SET_SERV_INFO_BY_TYPE to BaseVo and reads operFlag with no null check, so that operation
     * data must be present when this runs.
     */
    static final void setServInfo_aroundBody0(DoctorMyselfDetailsActivity activity, JoinPoint point) {
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I01_SET_SERV_INFO_BY_TYPE");
        boolean operFlag = baseVo.operFlag;
    }

    /**
     * Builds the join point and a closure carrying this activity and the point, then passes the
     * closure to DispatcherAspectWeave. The closure's run method is what calls
     * setServInfo_aroundBody0.
     */
    @AopDispatcher(SetServInfoByTypeDispatcher.class)
    public void setServInfo() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DoctorMyselfDetailsActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Uploads the first image's local path to the OSS path stored under SERV_ICON_OSS; on success
     * the returned object key becomes the new icon. Returns at once for a null or empty list.
     */
    public void updataHead(List<ImageItemVo> photoPaths) {
        if (photoPaths == null || photoPaths.size() <= 0) return;
        state.data.remove("PHOTO_LIST");
        ImageItemVo mImageItem = photoPaths.get(0);
        List<String> oldImageList = new ArrayList<>();
        oldImageList.add(mImageItem.path);
        OssHandler.uploadOss(OssPathKeyDataShareData.getOssPath("SERV_ICON_OSS"), oldImageList, new OssCallback() {
            @Override
            public void success(String[] arrObjectKey) {
                super.success(arrObjectKey);

                // Only the first object key is used, matching the single path uploaded. type and
                // value are put before switching threads, and setServInfo runs later on the UI
                // thread.
                state.data.put(FieldContent.type, "servIcon");
                state.data.put("value", arrObjectKey[0]);
                // setServInfo and both icon fields are updated on the UI thread of whichever
                // activity is current when the callback fires.
                ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setServInfo();
                        servIcon=arrObjectKey[0];
                        ServShareData.doctorServInfo().setServIcon(arrObjectKey[0]);

                    }
                });
            }

            @Override
            public void error() {
                super.error();
                // A toast appears only when the device has no network; other upload errors show
                // nothing here.
                if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity()))
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_network_error_tip));
            }
        });
    }
}
