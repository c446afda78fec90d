/*
 * Collects a newly registered doctor's profile: avatar, name, hospital, subject and title. Each
 * row opens a picker screen, and refresh() reads the picker results back from state.data into the
 * row texts. The submit button checks the four text rows and calls updataHead, which uploads the
 * chosen avatar if there is one. It then trims hospitalId, copies the values under the keys the
 * save uses and calls setServInfo. When the saved result has operFlag set, setServInfo puts the
 * stored credentials into state and calls autoLogin, and a successful login opens
 * DoctorRightsActivity. imageItemVos carries the latest avatar choice from refresh() to submit.
 */
package com.elrivia.ysb.ysb.ui.register;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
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
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.service.dispatcher.data.doctorRegister.DoctorRegisterPerfectInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.login.DoctorLoginPwdDispatcher;
import com.elrivia.ysb.ui.authentication.activity.YourNameActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectHospitalActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectHospitalTitleActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectSubjectActivity;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ysb.ViewBundle.DoctorRegisterPerfectInfoViewBundle;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(value = R.layout.activity_perfect_info)
public class DoctorRegisterPerfectInfoActivity extends BaseActivity {

    /**
     * Assigned by the component's fillViewBundle; null until then.
     */
    ViewBundle<DoctorRegisterPerfectInfoViewBundle> viewBundle;
    /**
     * Shared map: state.post passes options to the photo picker, and state.data holds picker
     * results and the fields for the save and login.
     */
    State state;

    /**
     * Replaced wholesale each time getImageData finds a new PHOTO_LIST, and cleared only at that
     * point; updataHead uses only its first item.
     */
    List<ImageItemVo> imageItemVos = new ArrayList<>();

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_white));
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_white));
        viewBundle.getThis().titleBar.setTitle("完善信息");
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.lt_more).setVisibility(View.GONE);
        // Checks name, company, subject and title in that order and stops at the first empty one
        // with its own toast. The avatar is optional: an empty imageItemVos takes the no-upload
        // branch in updataHead.
        viewBundle.getThis().tv_go.setOnClickListener(v -> {
            if (TextUtils.isEmpty(viewBundle.getThis().tvName.getText().toString())) {
                ToastUtil.showCenterToast("请填写您的真实姓名");
            } else if (TextUtils.isEmpty(viewBundle.getThis().tvCompany.getText().toString())) {
                ToastUtil.showCenterToast("请填写您所在的单位");
            } else if (TextUtils.isEmpty(viewBundle.getThis().tvSubject.getText().toString())) {
                ToastUtil.showCenterToast("请选择学科");
            } else if (TextUtils.isEmpty(viewBundle.getThis().tvDuty.getText().toString())) {
                ToastUtil.showCenterToast("请选择职称");
            } else {
                updataHead(imageItemVos);
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {

    }


    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // getImageData returns a list only on the first refresh after a new photo choice, so later
        // refreshes leave the already loaded avatar alone.
        List<ImageItemVo> list = getImageData();
        if (list != null && list.size() > 0) {
            ImageLoader.loadLocalImg(list.get(0).path).into(viewBundle.getThis().ivHead);
        }
        // Values are turned into strings with "" + value, so the row shows whatever object the
        // picker stored.
        if (state.data.get("servName") != null) {
            viewBundle.getThis().tvName.setText("" + state.data.get("servName"));
        }
        // Subject, hospital and title rows are filled only when both the id and the name are
        // present. This way a non-empty row implies that the id the save needs is in state.data.
        if (state.data.get("subjectId") != null && state.data.get("subjectName") != null) {
            viewBundle.getThis().tvSubject.setText("" + state.data.get("subjectName"));
        }
        if (state.data.get("hospitalName") != null && state.data.get("hospitalId") != null) {
            viewBundle.getThis().tvCompany.setText("" + state.data.get("hospitalName"));
        }
        if (state.data.get("hospitalTitleId") != null && state.data.get("hospitalTitleName") != null) {
            viewBundle.getThis().tvDuty.setText("" + state.data.get("hospitalTitleName"));
        }

    }


    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {

    }

    /**
     * The id list matches the five rows wired in the component's fillViewEvent.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_head, R.id.pll_name, R.id.pll_my_company, R.id.pll_subject, R.id.pll_duty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pll_head:
                // If the photo permission is denied, the callback does nothing and no picker
                // opens.
                PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.PHOTO_PERMISSION, Content.PermissionParam.PHOTO_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean isAccess) {
                        if (isAccess) {
                            // Sets up a single image, taken by camera or from the gallery, then
                            // cropped; the result comes back under PHOTO_LIST.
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
                // Only the name screen receives state; the hospital, subject and title screens are
                // opened without it.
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

        }
    }


    /**
     * Returns null when state.data has no new PHOTO_LIST. Otherwise it copies the list into
     * imageItemVos, removes the key so the same choice is not reloaded, and returns the stored
     * list itself.
     */
    public List<ImageItemVo> getImageData() {
        List<ImageItemVo> photoList = null;
        if (state.data.containsKey("PHOTO_LIST") && state.data.get("PHOTO_LIST") != null) {
            imageItemVos.clear();
            imageItemVos.addAll((List<ImageItemVo>) state.data.get("PHOTO_LIST"));
            photoList = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            state.data.remove("PHOTO_LIST");
        }
        return photoList;
    }


    @AopDispatcher(DoctorRegisterPerfectInfoDispatcher.class)
    public void setServInfo() {
        // The saved result is read under L04_SET_SERV_INFO. On success, the mobile number and
        // password from shared preferences become logonName and loginPwd for the login; on failure
        // nothing happens.
        if (((BaseVo) state.getOperationData("L04_SET_SERV_INFO")).operFlag) {//完善信息
            state.data.put("logonName", SharedPreferenceUtil.getValue("mobile"));
            state.data.put("loginPwd", SharedPreferenceUtil.getValue("loginPwd"));
            autoLogin();
        }
    }

    /**
     * 自动登录，登录成功后进入医生权益界面
     */
    @AopDispatcher(DoctorLoginPwdDispatcher.class)
    void autoLogin() {
        // The login result is read under L02_LOGIN_PWD; only a successful login opens the rights
        // page, using the bottom slide animation.
        if (((BaseVo) state.getOperationData("L02_LOGIN_PWD")).operFlag) {//登录success
            LogUtil.testDebug("新注册用户登录成功");
            ContextHandler.goForward(DoctorRightsActivity.class);
            overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
        }
    }


    /**
     * 上传图片
     */
    public void updataHead(List<ImageItemVo> localImagePath) {
        // Only the first selected image is uploaded, to the doctor/headportrait/person/ folder.
        if (localImagePath != null && localImagePath.size() > 0) {
            state.data.remove("PHOTO_LIST");
            ImageItemVo itemVo = localImagePath.get(0);
            List<String> list = new ArrayList<>();
            list.add(itemVo.path);
            OssHandler.uploadOss("doctor/headportrait/person/", list, new OssCallback() {
                @Override
                public void success(String[] url) {
                    super.success(url);
                    // The first returned URL becomes the avatar, both in the shared login info and
                    // as servIcon for the save.
                    ServShareData.doctorLoginInfoVo().servName = (String) state.data.get("servName");
                    ServShareData.doctorLoginInfoVo().servIcon = url[0];
                    state.data.put("servIcon", url[0]);
                    state.data.put("servName", state.data.get("servName"));
                    // Drops everything from the first dot on, so a hospitalId of "123.0" becomes
                    // "123". This relies on hospitalId being present, which a filled company row
                    // implies (see refresh()).
                    String hospitalId = (String) state.data.get("hospitalId");
                    if (hospitalId.contains(".")) {
                        hospitalId = hospitalId.substring(0, hospitalId.indexOf("."));
                    }
                    LogUtil.testDebug("医院ID ==" + hospitalId);
                    state.data.put("hospitalId", hospitalId);
                    // The title and subject ids are copied under the names hospitalTitle and
                    // channelId; the original keys stay in state.data.
                    state.data.put("hospitalTitle", state.data.get("hospitalTitleId"));
                    state.data.put("channelId", state.data.get("subjectId"));
                    // setServInfo may change screens, so it is posted to the current activity's UI
                    // thread instead of running in the upload callback.
                    ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setServInfo();
                        }
                    });

                }

                @Override
                public void error() {
                    super.error();
                    // The network tip is shown only when there is no connection; other upload
                    // failures show a generic upload failure message.
                    if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_network_error_tip));
                    } else {
                        ToastUtil.showToast("头像上传失败，请重试");
                    }
                }
            });
        } else {
            // No avatar was chosen, so the same hospitalId trimming and key copying happen without
            // an upload. setServInfo is then called directly.
            String hospitalId = (String) state.data.get("hospitalId");
            if (hospitalId.contains(".")) {
                hospitalId = hospitalId.substring(0, hospitalId.indexOf("."));
            }
            LogUtil.testDebug("医院ID ==" + hospitalId);
            state.data.put("hospitalId", hospitalId);
            ServShareData.doctorLoginInfoVo().servName = (String) state.data.get("servName");
            // The default icon name is used only when the shared login info has no icon yet; an
            // existing icon is kept, and servIcon is then left unset here.
            if (TextUtils.isEmpty(ServShareData.doctorLoginInfoVo().servIcon)) {
                state.data.put("servIcon", "ic_head.png");
            }
            state.data.put("servName", state.data.get("servName"));
            state.data.put("hospitalTitle", state.data.get("hospitalTitleId"));
            state.data.put("channelId", state.data.get("subjectId"));
            setServInfo();
        }
    }
}
