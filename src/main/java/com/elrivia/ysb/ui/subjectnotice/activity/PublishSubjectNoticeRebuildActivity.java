/*
 * Edits a notice made of a title, an ordered list of content blocks (TEXT, IMAGE, FILE, VOICE), a
 * send range, a template image and a serial number. All form values live in state.data under
 * FieldContent keys. Results that other screens leave in state.data (PHOTO_LIST, FILE,
 * TEMPLATE_URL, TEMPLATE_ID) are applied and removed in refresh. constructor() calls getTemplate,
 * which ends by calling initData to restore a saved draft or seed defaults, then calls getNumber.
 * clickNext serializes everything into a QueryChatNoticeInfoVo for the preview screen, while back
 * offers to save the body as a draft through uploadTemp.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.CarbonCopyTypeShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.BottomMenuVo;
import com.elrivia.ysb.model.vo.CommonTitleBarPopupVo;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.model.vo.NoticeSerialNumberVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.PublishNoticeTempVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeInfoVo;
import com.elrivia.ysb.model.vo.QueryNoticeTemplateVo;
import com.elrivia.ysb.model.vo.SubjectAfficheObjectVo;
import com.elrivia.ysb.model.vo.SubjectAfficheVo;
import com.elrivia.ysb.model.vo.TextContentVo;
import com.elrivia.ysb.model.vo.VoiceContentVo;
import com.elrivia.ysb.service.dispatcher.data.notice.PublishNoticeTempDispatcher;
import com.elrivia.ysb.service.dispatcher.data.notice.QueryNoticeSerialNumberDispatcher;
import com.elrivia.ysb.service.dispatcher.data.notice.QueryNoticeTempInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.notice.QueryNoticeTemplateDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonUpdateImageViewOper;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;
import com.elrivia.ysb.service.viewoper.subjectnotice.CommonVoiceRecorderViewOper;
import com.elrivia.ysb.service.viewoper.subjectnotice.PublishSubjectViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.activity.FileDirectoryActivity;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.ui.personal.utils.InfoUtils;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.subjectnotice.bundle.PublishSubjectNoticeRebuildViewBundle;
import com.elrivia.ysb.view.IUpdateCallBack;
import com.elrivia.ysb.view.ObservableScrollView;
import com.elrivia.ysb.view.bottommenu.LinkageBottomMenu;
import com.elrivia.ysb.view.popupwindow.AcademicNoticePopupWindow;
import com.elrivia.ysb.view.popupwindow.CommonTitleBarPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

@InjectGroup("SUBJECT_NOTICE_GROUP")
@InjectLayout(R.layout.activity_publish_subject_affiche_rebulid)
public class PublishSubjectNoticeRebuildActivity extends BaseActivity {
    //@07  视图绑定
    ViewBundle<PublishSubjectNoticeRebuildViewBundle> viewBundle;

    //@10 复制服务
    @InjectService
    CommonUpdateImageViewOper updateImgViewOper;
    /**
     * Public, unlike the other helpers; constructor() passes it both to viewOper and to its own
     * init call.
     */
    @InjectService
    public CommonVoiceRecorderViewOper voiceRecorderViewOper;
    @InjectService
    PublishSubjectViewOper viewOper;
    @InjectService
    CommonDialogViewOper dialogViewOper;

    //@08  本地变量定义
    List<SubjectAfficheObjectVo> list = new ArrayList<>();

    /**
     * Rows from the template query; its first entry counts as the special template, the only one
     * that shows specialTemplateLL and keeps a serial number.
     */
    List<QueryNoticeTemplateVo> templateList;

    /**
     * Set by getNumber; refresh copies its serialNumber back into state when the first template is
     * chosen again.
     */
    NoticeSerialNumberVo noticeSerialNumberVo;

    State state;

    private SoftKeyboardStateHelper softKeyboardStateHelper;

    /**
     * Tracks the soft keyboard for the scroll listener, which hides the keyboard while this is
     * true and hides the bottom menu while it is false.
     */
    boolean keyboardOpend = false;

    //@11 构造器
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        SYSTEM_BAR = false;
        viewBundle.getThis().titleBar.setStatusBarViewShow(View.GONE);
        viewBundle.getThis().titleBar.setLineVisibility(View.INVISIBLE);
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        // getTemplate runs first and ends in initData, so templateList is known when initData
        // picks a default template.
        getTemplate();
        getNumber();
        //初始化黑名单
        stopSlideBlackBack();
        viewOper.initViewOper(this, list, viewBundle.getThis(), voiceRecorderViewOper, dialogViewOper);
        voiceRecorderViewOper.init(600, this.voiceRecorderViewOper);
        voiceRecorderViewOper.setStopListener(new CommonVoiceRecorderViewOper.IRecordStopCallBack() {
            @Override
            public void stop(String url, int time) {
                LogUtil.testInfo("===========录音地址" + url);
                List<String> strList = new ArrayList<>();
                strList.add(url);
                viewOper.updateVoice(time, strList);
            }//录音完成
        });
        //监听软件盘弹起和收起
        softKeyboardStateHelper = new SoftKeyboardStateHelper(viewBundle.getThis().rootView);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {

            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                keyboardOpend = true;
                viewBundle.getThis().bottomMenuView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onSoftKeyboardClosed() {
                keyboardOpend = false;
            }
        });

        viewBundle.getThis().scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (!keyboardOpend) {
                    viewBundle.getThis().bottomMenuView.setVisibility(View.GONE);
                } else {
                    KeyBoardUtils.hideSoftInput(PublishSubjectNoticeRebuildActivity.this, viewBundle.getThis().rootView);
                }
                LogUtil.testInfo("==========键盘滚动" + y + "----" + oldy);
            }
        });

        viewBundle.getThis().titleBar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        viewBundle.getThis().titleBar.setOnRightIconClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickMore();
            }
        });
        viewBundle.getThis().nameTv.setText(getString(R.string.str_publish_name, ServShareData.loginInfoVo().servName));
        // Defaults the send range to the first carbon-copy type; with an empty list, no id is
        // stored and the label keeps its text.
        CarbonCopyTypeShareData.findList((dataList) -> {
            if (dataList.size() > 0) {
                state.data.put(FieldContent.carbonCopyTypeId, dataList.get(0).carbonCopyTypeId);
                viewBundle.getThis().sendGroupTv.setText(ContextHandler.currentActivity().getString(R.string.str_notice_send_tip, dataList.get(0).carbonCopyTypeName));
            }
        });

        viewBundle.getThis().titleEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                bottomMenuEnable(!hasFocus);
            }
        });

        viewBundle.getThis().titleEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the full title under noticeTitle and re-evaluates the next
                // button, so clickNext reads the latest title from state.
                state.data.put(FieldContent.noticeTitle, s.toString());
                viewOper.nextButtonState();
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {

        // Adds one view per block currently in list, in list order, to contentLL.
        for (SubjectAfficheObjectVo vo : list) {
            viewBundle.getThis().contentLL.addView(viewOper.voToView(vo));
        }

    }

    @AopDispatcher(QueryNoticeTempInfoDispatcher.class)
    void initData() {
        // With a saved draft, restores its blocks, title, send range and template; without one,
        // starts from a single empty TEXT block and the first template.
        PublishNoticeTempVo tempVo = (PublishNoticeTempVo) state.getOperationData("QUERY_CHAT_NOTICE_TEMP_INFO").object();
        if (tempVo != null) {
            // 列表内容
            List<SubjectAfficheVo> dataList = (List<SubjectAfficheVo>) new Gson().fromJson(tempVo.noticeContent, new TypeToken<List<SubjectAfficheVo>>() {
            }.getType());
            if (dataList != null) {
                for (SubjectAfficheVo vo : dataList) {
                    Object o = null;
                    // A type outside the four cases leaves o null, and the block is still added
                    // with null content.
                    switch (vo.type) {
                        case "TEXT"://文本
                            o = GsonUtil.gsonToBean(vo.content, TextContentVo.class);
                            break;
                        case "IMAGE"://图片
                            o = GsonUtil.gsonToBean(vo.content, NoticeImageVo.class);
                            break;
                        case "FILE":
                            o = GsonUtil.gsonToBean(vo.content, FileContentVo.class);
                            break;
                        case "VOICE":
                            o = GsonUtil.gsonToBean(vo.content, VoiceContentVo.class);
                            break;
                    }
                    list.add(new SubjectAfficheObjectVo(vo.type, o));
                }
            }
            // Ensures the body has at least one block; a draft with an empty or unparsable list
            // yields one empty TEXT block.
            if (dataList == null || dataList.size() < 1) {
                list.add(new SubjectAfficheObjectVo("TEXT", new TextContentVo()));
            }
            //标题
            viewBundle.getThis().titleEt.setText(tempVo.noticeTitle);
            //发送范围
            CarbonCopyTypeShareData.findList((carbonCopyVoList) -> {
                // The draft's own send range wins; with none saved, the first carbon-copy type is
                // used, and with an empty list nothing is set.
                if (!TextUtils.isEmpty(tempVo.carbonCopyTypeId)) {
                    CarbonCopyTypeShareData.findName(tempVo.carbonCopyTypeId, (carbonCopyTypeName) -> {
                        viewBundle.getThis().sendGroupTv.setText(ContextHandler.currentActivity().getString(R.string.str_notice_send_tip, carbonCopyTypeName));
                        state.data.put(FieldContent.carbonCopyTypeId, tempVo.carbonCopyTypeId);
                    });
                } else if (carbonCopyVoList.size() > 0) {
                    state.data.put(FieldContent.carbonCopyTypeId, carbonCopyVoList.get(0).carbonCopyTypeId);
                    viewBundle.getThis().sendGroupTv.setText(ContextHandler.currentActivity().getString(R.string.str_notice_send_tip, carbonCopyVoList.get(0).carbonCopyTypeName));
                }
            });
            //模版
            if (!TextUtils.isEmpty(tempVo.templateUrl)) {
                state.data.put(FieldContent.templateId, tempVo.templateId);
                ImageLoader.loadPermImg(tempVo.templateUrl)
                        .size("style/1000w_style")
                        .into(viewBundle.getThis().templateIv);
                state.data.put(FieldContent.templateUrl, tempVo.templateUrl);
                if (templateList != null && templateList.size() > 0 && templateList.get(0).templateId.equals(tempVo.templateId)) {
                    viewBundle.getThis().specialTemplateLL.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.getThis().specialTemplateLL.setVisibility(View.GONE);
                    state.data.put(FieldContent.serialNumber, null);
                }
            } else if (templateList != null && templateList.size() > 0) {
                state.data.put(FieldContent.templateId, templateList.get(0).templateId);
                ImageLoader.loadPermImg(templateList.get(0).templateUrl)
                        .size("style/1000w_style")
                        .into(viewBundle.getThis().templateIv);
                state.data.put(FieldContent.templateUrl, templateList.get(0).templateUrl);
                viewBundle.getThis().specialTemplateLL.setVisibility(View.VISIBLE);
            }
        } else {
            // With no draft, the body starts as one empty TEXT block.
            list.add(new SubjectAfficheObjectVo("TEXT", new TextContentVo()));
            if (templateList != null && templateList.size() > 0) {
                state.data.put(FieldContent.templateId, templateList.get(0).templateId);
                ImageLoader.loadPermImg(templateList.get(0).templateUrl)
                        .size("style/1000w_style")
                        .into(viewBundle.getThis().templateIv);
                state.data.put(FieldContent.templateUrl, templateList.get(0).templateUrl);
                viewBundle.getThis().specialTemplateLL.setVisibility(View.VISIBLE);
            }
        }

        // Adds a view per block; render does the same for whatever list holds when it runs.
        for (SubjectAfficheObjectVo vo : list) {
            viewBundle.getThis().contentLL.addView(viewOper.voToView(vo));
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Each result key is removed or nulled after use, so a later refresh does not apply the
        // same photos, file or template twice.
        if (state.data.get("PHOTO_LIST") != null) {
            List<ImageItemVo> list = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            viewOper.updateImage(list, updateImgViewOper);
            state.data.remove("PHOTO_LIST");
        }
        if (state.data.get("FILE") != null) {
            List<MessageDetailsFileVo> list = (List<MessageDetailsFileVo>) state.data.get("FILE");
            LogUtil.testInfo("==========文件数量" + "======" + list.size());
            if (list.size() > 0) {
                String type = list.get(0).fileType;
                // The non-short-circuit | gives the same result as || here; the check is
                // case-insensitive and uses only the first file, so "JPG" is treated as an image
                // while "pdf" goes to updateFile.
                if ((type.equalsIgnoreCase("png")) | (type.equalsIgnoreCase("jpg") | (type.equalsIgnoreCase("jpeg")) | (type.equalsIgnoreCase("gif")) |
                        (type.equalsIgnoreCase("bmp")))) {
                    ImageItemVo vo = new ImageItemVo();
                    vo.path = list.get(0).getFileLocalPath();
                    Bitmap bitmap = BitmapFactory.decodeFile(vo.path);
                    // A file with an image extension that BitmapFactory cannot decode is attached
                    // as a plain file instead.
                    if (bitmap != null) {
                        vo.height = bitmap.getHeight();
                        vo.width = bitmap.getWidth();
                        List<ImageItemVo> imagelist = new ArrayList<>();
                        imagelist.add(vo);
                        viewOper.updateImage(imagelist, updateImgViewOper);
                    } else {
                        viewOper.updateFile(list);
                    }
                } else {
                    viewOper.updateFile(list);
                }
            }
            // FILE is removed even when the list was empty and nothing was attached.
            state.data.remove("FILE");
        }//文档选择
        if (state.data.get("TEMPLATE_URL") != null) {
            // A URL without an id means a local image was picked as the template: templateId is
            // cleared, the image is uploaded, and on success the returned paths[0] is stored as
            // templateUrl while fullPaths[0] is displayed.
            if (state.data.get("TEMPLATE_ID") == null) {
                state.data.put(FieldContent.templateId, null);
                List<String> strList = new ArrayList<>();
                LogUtil.testInfo("===================本地图片地址" + state.data.get("TEMPLATE_URL"));
                strList.add(state.data.get("TEMPLATE_URL") + "");
                updateImgViewOper.updateImg(strList, "doctor/announcement/image/", new IUpdateCallBack() {
                    @Override
                    public void updateSuccess(String[] paths, String[] fullPaths) {
                        ImageLoader.loadLocalImg(fullPaths[0])
                                .into(viewBundle.getThis().templateIv);
                        state.data.put(FieldContent.templateUrl, paths[0]);
                    }

                    @Override
                    public void error() {
                        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_get_img_error));
                    }
                });
            } else {
                state.data.put(FieldContent.templateId, state.data.get("TEMPLATE_ID"));
                // Reloads the picture only when the chosen URL differs from the stored one, so
                // picking the current template again does not reload the image.
                if (!state.data.get("TEMPLATE_URL").equals(state.data.get(FieldContent.templateUrl))) {
                    ImageLoader.loadPermImg(state.data.get("TEMPLATE_URL") + "")
                            .size("style/1000w_style")
                            .into(viewBundle.getThis().templateIv);
                }
            }
            // The serial number is cleared first and restored below only when the chosen template
            // is templateList[0].
            state.data.put(FieldContent.serialNumber, null);
            state.data.put(FieldContent.templateUrl, state.data.get("TEMPLATE_URL"));
            // This check needs at least one template. With none, specialTemplateLL keeps
            // its current visibility.
            if (templateList != null && templateList.size() > 0) {
                // For example, with templates [A, B], choosing A shows the block and restores
                // noticeSerialNumberVo.serialNumber; choosing B makes it INVISIBLE, which keeps
                // its space, unlike the GONE used in initData.
                if (templateList.get(0).templateId.equals(state.data.get(FieldContent.templateId))) {
                    viewBundle.getThis().specialTemplateLL.setVisibility(View.VISIBLE);
                    state.data.put(FieldContent.serialNumber, noticeSerialNumberVo.serialNumber);
                } else {
                    viewBundle.getThis().specialTemplateLL.setVisibility(View.INVISIBLE);
                }
            }
            // The keys are reset to null instead of removed; this works because the checks above
            // treat a null value as absent.
            state.data.put("TEMPLATE_URL", null);
            state.data.put("TEMPLATE_ID", null);
        }
    }//模版刷新

    @AopDispatcher(QueryNoticeTemplateDispatcher.class)
    void getTemplate() {
        // Reads the template rows stored under QUERY_NOTICE_TEMPLATE_LIST, puts a non-empty list
        // in state.post under TYPE, and always continues into initData, even with no templates.
        this.templateList = state.<QueryNoticeTemplateVo>getOperationData("QUERY_NOTICE_TEMPLATE_LIST").rows();
        if (templateList != null && templateList.size() > 0) {
            state.post.put("TYPE", templateList);
        }
        initData();
    }

    @AopDispatcher(QueryNoticeSerialNumberDispatcher.class)
    private void getNumber() {
        // Shows the serial number stored under QUERY_NOTICE_SERIAL_NUMBER and stores it in state
        // as the default; initData or refresh may clear it later, depending on the template.
        noticeSerialNumberVo = (NoticeSerialNumberVo) state.getOperationData("QUERY_NOTICE_SERIAL_NUMBER").object();
        viewBundle.getThis().numberTv.setText(noticeSerialNumberVo.serialNumber);
        state.data.put(FieldContent.serialNumber, noticeSerialNumberVo.serialNumber);
    }

    //添加内容的监听
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_photo)
    void clickPhoto(View v) {
        // Asks for a single uncropped image with the camera allowed; picked images come back
        // through the PHOTO_LIST entry that refresh reads.
        PhotoVo vo = new PhotoVo();
        vo.setMultiMode(false);
        vo.setCrop(false);
        vo.setShowCamera(true);
        state.post.put("PHOTO_VO", vo);
        ContextHandler.goForward(PhotoActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_file)
    void clickFile(View v) {
        state.post.put("TYPE_FILE_NORMAL", "TYPE_FILE_NORMAL");
        // Limits the chooser to one file, matching refresh, which checks the type of the first
        // file only.
        state.post.put("TYPE_FILE_CHOOSE_MAX_COUNT", 1);
        ContextHandler.goForward(FileDirectoryActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    //发送范围
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_send_group)
    void clickSendGroup(View v) {
        // The menu is filled and shown inside the callback, once the carbon-copy list is
        // available; a choice stores its id and rewrites the send label.
        LinkageBottomMenu bm = new LinkageBottomMenu(this);
        CarbonCopyTypeShareData.findList((carbonCopyTypeList) -> {
            List<BottomMenuVo> groupDatas = InfoUtils.getCarbonCopyType(carbonCopyTypeList);
            bm.setData1(groupDatas, "");
            bm.setListener1((BottomMenuVo vo) -> {
                state.data.put(FieldContent.carbonCopyTypeId, vo.getId());
                viewBundle.getThis().sendGroupTv.setText(ContextHandler.currentActivity().getString(R.string.str_notice_send_tip, vo.getContent()));
            });
            bm.show();
        });
    }

    //切换编辑状态
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.view_focus)
    void clickFocus(View v) {
        // Selects the last block, index 0 when the body has one block, before showing the
        // keyboard, so a tap on the empty area edits the end of the body.
        viewOper.setSelectPosition(list.size() - 1);
        KeyBoardUtils.showSoftInput(this, viewBundle.getThis().rootView);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.LONG_CLICK, id = R.id.view_focus)
    void longClickFocus(View v) {
        // The paste popup is placed at the last touch coordinates, touchX and touchY.
        AcademicNoticePopupWindow popupWindow = new AcademicNoticePopupWindow(viewBundle.getThis().rootView, true);
        popupWindow.setShowContent(R.string.str_paste, 0, 0, 0);
        popupWindow.onClick(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Pastes only plain-text clips into the block being edited, replacing its
                // selection: for "abcd" with selection 1..3 and clip "X", the result is "aXd".
                if (cmb.hasPrimaryClip())
                    if (cmb.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        ClipData.Item item = cmb.getPrimaryClip().getItemAt(0);
                        CharSequence charSequence = item.getText();
                        if (charSequence == null)
                            return;
                        if (viewOper.nowEditText != null) {
                            viewOper.nowEditText.setText(viewOper.nowEditText.getText().toString().substring(0, viewOper.nowEditText.getSelectionStart()) + charSequence
                                    + viewOper.nowEditText.getText().toString().substring(viewOper.nowEditText.getSelectionEnd()));
                        }
                    }
            }
        });
        popupWindow.showPopWindowForTouchLocation(touchX, touchY);
    }

    //点击下一步
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_next)
    void clickNext(View v) {
        // Converts each block to a {type, JSON content} pair, the same shape initData parses, and
        // also collects the raw text of every TEXT block into queryStrArr.
        List<SubjectAfficheVo> list = new ArrayList<>();
        List<String> queryStrArr = new ArrayList<>();
        for (int i = 0; i < this.list.size(); i++) {
            SubjectAfficheVo vo = new SubjectAfficheVo(this.list.get(i).type, GsonUtil.gsonString(this.list.get(i).content));
            list.add(vo);
            if ("TEXT".equals(this.list.get(i).type))
                queryStrArr.add(((TextContentVo) this.list.get(i).content).text);
        }
        QueryChatNoticeInfoVo vo = new QueryChatNoticeInfoVo();
        vo.noticeTitle = (String) state.data.get(FieldContent.noticeTitle);
        vo.noticeContent = GsonUtil.gsonString(list);
        vo.templateUrl = (String) state.data.get(FieldContent.templateUrl);
        vo.templateId = (String) state.data.get(FieldContent.templateId);
        vo.serialNumber = (String) state.data.get(FieldContent.serialNumber);
        // The publisher's name, duty and id come from the logged-in account, not from the form.
        vo.publishServName = ServShareData.loginInfoVo().servName;
        vo.publishServDutyDesc = ServShareData.loginInfoVo().dutyDesc;
        vo.createDate = DateUtil.getCurretnTime();
        vo.carbonCopyTypeId = (String) state.data.get(FieldContent.carbonCopyTypeId);
        vo.publishServId = ServShareData.loginInfoVo().servId;
        state.post.put("CONTENT", vo);
        state.post.put(FieldContent.queryStrArr, queryStrArr);
        ContextHandler.goForward(SubjectNoticePreviewActivity.class, state);
    }

    //点击更多
    private void clickMore() {
        // Each entry's type is its index as a string; the click handler parses the clicked view's
        // tag back to 0 (templates) or 1 (history).
        ArrayList<CommonTitleBarPopupVo> list = new ArrayList<>();
        // the entries the listener below reads: 0 the template chooser, 1 the send history
        int[] titles = {R.string.uib_tv_template, R.string.uib_tv_history};
        for (int i = 0; i < titles.length; i++) {
            CommonTitleBarPopupVo vo = new CommonTitleBarPopupVo();
            vo.title = getString(titles[i]);
            vo.type = String.valueOf(i);
            list.add(vo);
        }
        CommonTitleBarPopupWindow popupWindow = new CommonTitleBarPopupWindow(this, list, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int type = Integer.parseInt((String) v.getTag());
                switch (type) {
                    case 0:
                        ContextHandler.goForward(SubjectNoticeTemplateActivity.class, state);
                        break;
                    case 1:
                        // 发送历史
                        state.post.put("chatId", ServShareData.loginInfoVo().noticeInfo.noticeChatId);
                        ContextHandler.goForward(SubjectNoticeHistoryActivity.class, state);
                        break;
                }
            }
        });
        // The popup's right edge is placed near 97% of the screen width; for a 1080 px screen and
        // a 400 px popup, the offset is 1047.6 - 400 + 36 = 683.6, cast to 683.
        popupWindow.setOffsetX((int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.97 - popupWindow.getWidth() + 36));
        popupWindow.setOffsetY(viewBundle.getThis().titleBar.getHeight() + DeviceUtil.getStatusBarHeight2(ContextHandler.currentActivity()) - 25);
        popupWindow.showPopupWindow();
    }

    private void bottomMenuEnable(boolean enable) {
    }

    //返回
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Confirm saves a draft and cancel leaves without saving; either way the activity
        // finishes.
        dialogViewOper.showTip(R.string.str_notice_back_tip, R.string.str_save, R.string.str_no_save);
        dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
                // The confirm button is disabled first, so a second tap cannot start a second
                // draft upload.
                dialogViewOper.getConfirm().setEnabled(false);
                List<SubjectAfficheVo> list = new ArrayList<>();
                for (int i = 0; i < PublishSubjectNoticeRebuildActivity.this.list.size(); i++) {
                    SubjectAfficheVo vo = new SubjectAfficheVo(PublishSubjectNoticeRebuildActivity.this.list.get(i).type, GsonUtil.gsonString(PublishSubjectNoticeRebuildActivity.this.list.get(i).content));
                    list.add(vo);
                }
                // The body is serialized in the same {type, JSON content} shape initData reads
                // back from a draft.
                state.data.put(FieldContent.noticeContent, GsonUtil.gsonString(list));
                uploadTemp();
            }

            @Override
            public void clickCancel() {
                ContextHandler.finish();
            }
        });
    }

    //上传草稿
    @AopDispatcher(PublishNoticeTempDispatcher.class)
    void uploadTemp() {
        // The body only finishes the activity; the draft fields it uses are the ones back() stored
        // in state.data.
        ContextHandler.finish();
    }

    //录音时长提示
    private void stopRecordVoiceTip() {

        // Recordings of length 5 or more ask for confirmation before stopping; shorter ones only
        // show the minimum-time tip, for example 3 shows the tip and keeps recording.
        if (voiceRecorderViewOper.getVoiceRecorder().getRecodingLength() >= 5) {
            dialogViewOper.showTip(R.string.str_record_tip, R.string.str_confirm, R.string.str_cancel);
            dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                @Override
                public void clickConfirm() {
                    voiceRecorderViewOper.stopRecordVoice();
                }

                @Override
                public void clickCancel() {

                }
            });
        } else {
            viewOper.showMinTimeTip();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the shared voice player when the screen leaves the foreground, so audio does not
        // keep playing behind another screen.
        ChatRowVoicePlayer vp = ChatRowVoicePlayer.getInstance(this);
        if (vp != null && vp.isPlaying()) {
            vp.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // list is cleared and then nulled, so any later use of it in this activity, such as
        // clickFocus, would throw.
        list.clear();
        list = null;
        viewOper.clear();

    }

}
