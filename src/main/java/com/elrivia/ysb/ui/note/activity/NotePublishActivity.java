/*
 * Runs the note editor. The note is kept as a list of typed rows (text, bullet, ordered, to-do,
 * line, voice), the view operators render and edit those rows, and on leaving the screen the
 * result is either saved or thrown away. Framework lifecycle hooks drive the screen in order.
 * constructor() sets up the title bar, the voice recorder and the keyboard listener. mount() hooks
 * up the style panels and loads either an existing favorite or one blank row. refresh() takes in
 * photos or files returned by picker screens. back() chooses between uploading, closing and
 * cancelling the favorite. The list field is shared by reference with PublishNoteViewOper and
 * NoteViewOper, and the type field carries a pending-panel code from the toolbar clicks to the
 * keyboard-closed callback.
 */
package com.elrivia.ysb.ui.note.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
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
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.AuthHandler;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.QueryFavoriteInfoVo;
import com.elrivia.ysb.model.vo.VoiceContentVo;
import com.elrivia.ysb.service.dispatcher.data.myself.FavoriteCancelDispatcher;
import com.elrivia.ysb.service.dispatcher.data.notice.QueryFavoriteInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonUpdateImageViewOper;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;
import com.elrivia.ysb.service.viewoper.subjectnotice.CommonVoiceRecorderViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.activity.FileDirectoryActivity;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.ui.note.bundle.PublishNoteViewBundle;
import com.elrivia.ysb.ui.note.view.FontStylePanelView;
import com.elrivia.ysb.ui.note.view.RichEditText;
import com.elrivia.ysb.ui.note.viewOper.NoteViewOper;
import com.elrivia.ysb.ui.note.viewOper.PublishNoteViewOper;
import com.elrivia.ysb.ui.note.vo.FontStyle;
import com.elrivia.ysb.ui.note.vo.NoteBaseVo;
import com.elrivia.ysb.ui.note.vo.NoteEditObjectVo;
import com.elrivia.ysb.ui.note.vo.NoteLineVo;
import com.elrivia.ysb.ui.note.vo.NoteOrderVo;
import com.elrivia.ysb.ui.note.vo.NoteTodoVo;
import com.elrivia.ysb.ui.note.vo.NotebulletVo;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 发布笔记
 */
@InjectGroup("SUBJECT_NOTICE_GROUP")
@InjectLayout(R.layout.activity_publish_note)
public class NotePublishActivity extends BaseActivity {
    /**
     * Static join point descriptors for queryNoteInfo and cancelCollect. They are built once in
     * ajc$preClinit and read each time those methods create their JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    //发布笔记视图对象
    @InjectService
    PublishNoteViewOper viewOper;
    @InjectService
    NoteViewOper noteViewOper;
    //选择照片视图事件
    @InjectService
    CommonUpdateImageViewOper updateImgViewOper;
    @InjectService
    public CommonVoiceRecorderViewOper voiceRecorderViewOper;
    @InjectService
    CommonDialogViewOper dialogViewOper;
    //视图必备
    ViewBundle<PublishNoteViewBundle> viewBundle;

    /**
     * The note's rows in display order. This same list object is passed to initTitleBar,
     * initViewOper, clickMore and initUploadData, so a change made here or inside those operators
     * is seen by all of them.
     */
    List<NoteEditObjectVo> list = new ArrayList<>();

    private SoftKeyboardStateHelper softKeyboardStateHelper;
    private LoadingDialog loadingDialog;

    //键盘是否显示出来
    boolean keyboardOpend = false;
    //键盘高度
    private int keyBoardHeight = 0;
    /**
     * Screen state. post carries arguments to the next screen, and data holds this screen's inputs
     * and results, such as favoriteId, PHOTO_LIST, FILE and content.
     */
    State state;

    /**
     * Raw content of the favorite as loaded by queryNoteInfo_aroundBody0. back() compares it with
     * the edited content to tell whether anything changed. It stays empty for a new note.
     */
    private String oldContent = "";
    /**
     * Becomes true only once the favorite query body has run. back() requires it before cancelling
     * a favorite whose rows are now empty; otherwise it just closes the screen.
     */
    private boolean getDataSuccess = false;
    /**
     * Pending panel for the next keyboard close: 1 shows the list panel, 2 shows the font style
     * panel, 3 hides all panels, and 0 does nothing. onSoftKeyboardClosed sets it back to 0 after
     * acting on it.
     */
    private int type = 0;

    static {
        // Fills the static join point descriptors when the class is loaded, before any instance
        // exists.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NotePublishActivity.java", NotePublishActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryNoteInfo", "com.elrivia.ysb.ui.note.activity.NotePublishActivity", "",
                "", "", "void"), 324);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "cancelCollect", "com.elrivia.ysb.ui.note.activity.NotePublishActivity", "",
                "", "", "void"), 827);
    }

    @Override
    public void systemBarColor() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
    }

    /**
     * 前进
     */
    public static void goForward(State state, String favoriteId) {
        // An empty or null favoriteId removes any favoriteId left in state.post by an earlier
        // call, so the editor opens as a new note instead of reopening the previous favorite.
        if (!TextUtils.isEmpty(favoriteId)) {
            //收藏ID
            state.post.put("favoriteId", favoriteId);
        } else {
            state.post.remove("favoriteId");
        }
        // Navigation happens only when AuthHandler.isAuth() is true. Otherwise the call only
        // leaves favoriteId set or removed in state.post. forwardId is cleared before the screen
        // is opened.
        if (AuthHandler.isAuth()) {
            state.post.remove(FieldContent.forwardId);
            ContextHandler.goForward(NotePublishActivity.class, state);
        }
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        this.viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        this.viewBundle.getThis().titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        this.noteViewOper.initTitleBar(this.viewBundle.getThis().titleBar, this, list);
        // The right icon deselects both panel buttons and sets type to 3, so the keyboard close
        // caused by hideSoftInput hides every panel. While a recording is running (voiceView
        // selected), it shows the stop-recording tip instead of the more menu.
        this.viewBundle.getThis().titleBar.setOnRightIconClick(view -> {
            viewBundle.getThis().fontStyleIv.setSelected(false);
            viewBundle.getThis().fontListIv.setSelected(false);
            type = 3;
            KeyBoardUtils.hideSoftInput(this, viewBundle.getThis().rootView);
            if (this.viewBundle.getThis().voiceView.isSelected()) {
                this.viewOper.backStopRecordVoiceTip();
            } else {
                noteViewOper.clickMore(list);
            }
        });
        this.viewOper.initViewOper(this, list, this.viewBundle.getThis(), voiceRecorderViewOper, dialogViewOper);
        this.voiceRecorderViewOper.init(600, voiceRecorderViewOper);
        // The recorder reports a single file path. The path is wrapped in a one-item list because
        // updateVoice takes a list together with the recorded time.
        this.voiceRecorderViewOper.setStopListener((path, time) -> {
            LogUtil.testInfo("===========录音地址" + path);
            List<String> data = new ArrayList<>();
            data.add(path);
            viewOper.updateVoice(time, data);
        });
        this.softKeyboardStateHelper = new SoftKeyboardStateHelper(viewBundle.getThis().rootView);
        this.softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                //键盘高度
                keyBoardHeight = keyboardHeightInPx;
                // The bottom menu is sized to the keyboard's height, so a panel shown after the
                // keyboard closes takes up the same space. While the keyboard is up, the panels,
                // the panel buttons' selection and openKeyView are all cleared.
                viewBundle.getThis().bottomMenuRl.getLayoutParams().height = keyBoardHeight;
                LogUtil.testInfo("========>>>>键盘高度=>" + keyboardHeightInPx);
                keyboardOpend = true;
                viewBundle.getThis().bottomMenuRl.setVisibility(View.GONE);
                viewBundle.getThis().bottomMenuView.setVisibility(View.VISIBLE);
                viewBundle.getThis().fontStyleIv.setSelected(false);
                viewBundle.getThis().fontListIv.setSelected(false);
                viewBundle.getThis().fontStyleLL.setVisibility(View.GONE);
                viewBundle.getThis().fontListLL.setVisibility(View.GONE);
                viewBundle.getThis().openKeyView.setVisibility(View.GONE);
            }

            @Override
            public void onSoftKeyboardClosed() {
                keyboardOpend = false;
                // Acts on the code set just before hideSoftInput. Example: tapping fontIv while
                // the keyboard is open sets type to 2, and this branch then shows fontStyleLL and
                // openKeyView at the stored keyboard height. openKeyView is hidden again when
                // voiceView is selected.
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        viewBundle.getThis().fontListLL.setVisibility(View.VISIBLE);
                        viewBundle.getThis().bottomMenuRl.setVisibility(View.VISIBLE);
                        viewBundle.getThis().fontStyleLL.setVisibility(View.GONE);
                        if (viewBundle.getThis().voiceView.isSelected())
                            viewBundle.getThis().openKeyView.setVisibility(View.GONE);
                        break;
                    case 2:
                        viewBundle.getThis().fontStyleLL.setVisibility(View.VISIBLE);
                        //键盘消失  开启键盘显示
                        viewBundle.getThis().openKeyView.setVisibility(View.VISIBLE);
                        viewBundle.getThis().bottomMenuRl.setVisibility(View.VISIBLE);
                        viewBundle.getThis().bottomMenuRl.getLayoutParams().height = keyBoardHeight;
                        LogUtil.testInfo("========>>>>控件高度=>" + viewBundle.getThis().bottomMenuRl.getLayoutParams().height);
                        viewBundle.getThis().fontListLL.setVisibility(View.GONE);
                        if (viewBundle.getThis().voiceView.isSelected())
                            viewBundle.getThis().openKeyView.setVisibility(View.GONE);
                        break;
                    case 3:
                        viewBundle.getThis().bottomMenuRl.setVisibility(View.GONE);
                        viewBundle.getThis().fontStyleLL.setVisibility(View.GONE);
                        viewBundle.getThis().fontListLL.setVisibility(View.GONE);
                        break;
                }
                // Set back to 0 so that a later keyboard close from any other cause does not
                // reopen a panel.
                type = 0;
            }
        });
        // Only logs the scroll offsets; scrolling has no effect on the panels.
        viewBundle.getThis().scrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> LogUtil.testInfo("==========键盘滚动" + y + "----" + oldy));
        this.viewBundle.getThis().titleBar.setBackArrowClick(view -> back());
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Each style control acts on viewOper.nowEditText at the moment of the change, so colour,
        // size and the five toggles always reach whichever row the operator currently holds as its
        // edit target.
        this.viewBundle.getThis().fontsColorSelectView.setOnColorSelectListener(color -> {
            viewOper.nowEditText.setFontColor(color);
        });
        this.viewBundle.getThis().fontsSizeSelectView.setOnFontSizeChangeListener(integer -> {
            viewOper.nowEditText.setFontSize(integer);
        });
        this.viewBundle.getThis().fontStylePanelView.setOnFontStyleSelectListener(new FontStylePanelView.OnFontStyleSelectListener() {
            @Override
            public void setBold(boolean isBold) {
                // 设置加粗 isBold 是否变成 or 取消 加粗
                Log.d("setSpan", "->isBold" + viewOper.nowEditText);
                viewOper.nowEditText.setBold(isBold);
            }

            @Override
            public void setItalic(boolean isItalic) {
                // 设置斜体 isItalic 是否变成 or 取消 斜体
                Log.d("setSpan", "->isItalic");
                viewOper.nowEditText.setItalic(isItalic);
            }

            @Override
            public void setUnderline(boolean isUnderline) {
                // 设置下划线 isUnderline 是否变成 or 取消 下划线
                Log.d("setSpan", "->isUnderline" + viewOper.nowEditText);
                viewOper.nowEditText.setUnderline(isUnderline);
            }

            @Override
            public void setStreak(boolean isStreak) {
                // 设置中划线 isStreak 是否变成 or 取消 中划线
                viewOper.nowEditText.setStreak(isStreak);
            }

            @Override
            public void setBackground(boolean isBackground) {
                // 设置背景色 isBackground 是否变成 or 取消 背景色
                viewOper.nowEditText.setBackground(isBackground);
            }
        });
        // A favoriteId in state.data means an existing favorite is being edited and must be loaded
        // through queryNoteInfo. Without one, the editor starts from a single empty text row.
        if (this.state.data.containsKey("favoriteId")) {
            this.queryNoteInfo();
        } else {
            this.initData2View(null);
        }
    }

    @AopDispatcher(QueryFavoriteInfoDispatcher.class)
    public void queryNoteInfo() {
        // The work is not done here. This method packs itself and a new JoinPoint into
        // NotePublishActivity$AjcClosure1 and hands the closure to
        // DispatcherAspectWeave.aopMethodInvoke. The closure's run calls
        // queryNoteInfo_aroundBody0, and the annotation names QueryFavoriteInfoDispatcher for this
        // call.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new NotePublishActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    // 查询收藏详情后回填笔记内容
    static final void queryNoteInfo_aroundBody0(NotePublishActivity activity, JoinPoint joinPoint) {
        // Reads the QUERY_FAVORITE_INFO result from state, keeps the raw content for the change
        // check in back(), turns it into rows with noteShowContent2List and renders them. Focus is
        // cleared afterwards, so no row starts out focused.
        activity.getDataSuccess = true;
        QueryFavoriteInfoVo vo = (QueryFavoriteInfoVo) activity.state.getOperationData("QUERY_FAVORITE_INFO").object();
        activity.oldContent = vo.content;
        List<NoteEditObjectVo> oldList = activity.noteViewOper.noteShowContent2List(vo.content);

        activity.initData2View(oldList);
        if (activity.viewOper.nowEditText != null)
            activity.viewOper.nowEditText.clearFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the shared voice player when the screen pauses, so playback does not go on after
        // the user leaves.
        ChatRowVoicePlayer chatPlayer = ChatRowVoicePlayer.getInstance(this);
        if (chatPlayer != null && chatPlayer.isPlaying()) {
            chatPlayer.stop();
        }
    }

    void initData2View(List<NoteEditObjectVo> oldList) {
        // Each loaded row is copied into a new NoteEditObjectVo with the same type and the same
        // content object. A null or empty input still gives exactly one empty TEXT row, so the
        // list always has a row for the toolbar handlers to act on. Example: null gives 1 row;
        // three loaded rows give 3 rows.
        if (oldList != null) {
            for (NoteEditObjectVo obj : oldList) {
                this.list.add(new NoteEditObjectVo(obj.type, obj.content));
            }
            if (oldList.size() < 1) {
                this.list.add(new NoteEditObjectVo("TEXT", new NoteBaseVo()));
            }
        } else {
            this.list.add(new NoteEditObjectVo("TEXT", new NoteBaseVo()));
        }
        // Every row, loaded or blank, is turned into a view by voToView and appended to contentLL
        // in list order.
        for (NoteEditObjectVo vo : list) {
            this.viewBundle.getThis().contentLL.addView(this.viewOper.voToView(vo));
        }
        // The default style (black, size 16) goes to all three panels and to the current edit
        // text, so the panels match what is typed next.
        FontStyle fontStyle = new FontStyle();
        fontStyle.color = ContextCompat.getColor(this, R.color.color_000000);
        fontStyle.fontSize = 16;
        this.viewBundle.getThis().fontStylePanelView.initFontStyle(fontStyle);
        this.viewBundle.getThis().fontsSizeSelectView.initFontStyle(fontStyle);
        this.viewBundle.getThis().fontsColorSelectView.initFontStyle(fontStyle);
        viewOper.nowEditText.setFontSize(fontStyle.fontSize);
        viewOper.nowEditText.setFontColor(fontStyle.color);
        viewOper.shareButtonState();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Picker screens return their results through state.data. Each key is removed once
        // handled, so a later refresh does not insert the same photos or file a second time.
        if (this.state.data.get("PHOTO_LIST") != null) {
            List imageList = (List) this.state.data.get("PHOTO_LIST");
            viewOper.updateImage(imageList, updateImgViewOper);
            this.state.data.remove("PHOTO_LIST");
        }
        if (this.state.data.get("FILE") != null) {
            List<MessageDetailsFileVo> fileList = (List<MessageDetailsFileVo>) this.state.data.get("FILE");
            LogUtil.testInfo("==========文件数量======" + fileList.size());
            if (fileList.size() > 0) {
                // Only the first file's fileType decides the branch, compared without case.
                // Example: "JPG" becomes a single image row; "pdf" sends the whole list to
                // updateFile.
                String type = fileList.get(0).fileType;

                boolean isImg = type.equalsIgnoreCase("png")
                        | type.equalsIgnoreCase("jpg")
                        | type.equalsIgnoreCase("jpeg")
                        | type.equalsIgnoreCase("gif");
                isImg = isImg | type.equalsIgnoreCase("bmp");
                if (isImg) {
                    ImageItemVo imageItemVo = new ImageItemVo();
                    imageItemVo.path = fileList.get(0).getFileLocalPath();
                    //初始化一个存储图片的对象
                    Bitmap bm = BitmapFactory.decodeFile(imageItemVo.path);
                    if (bm != null) {
                        imageItemVo.height = bm.getHeight();
                        imageItemVo.width = bm.getWidth();
                    }
                    List<ImageItemVo> list = new ArrayList<>();
                    list.add(imageItemVo);
                    viewOper.updateImage(list, updateImgViewOper);
                } else {
                    viewOper.updateFile(fileList);
                }
            }
            this.state.data.remove("FILE");
        }
    }

    /**
     * 选择照片事件
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_photo})
    void clickPhoto(View view) {
        // Opens the photo picker with multi-select, no cropping and a camera entry. The chosen
        // photos come back as PHOTO_LIST and are handled in refresh().
        PhotoVo vo = new PhotoVo();
        vo.setMultiMode(true);
        vo.setCrop(false);
        vo.setShowCamera(true);
        state.post.put("PHOTO_VO", vo);
        ContextHandler.goForward(PhotoActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.fontIv})
    void clickFont(View view) {
        // The first tap selects the button and opens the style panel; the second tap closes it and
        // brings the keyboard back.
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            type = 2;
            viewBundle.getThis().fontListIv.setSelected(false);
            KeyBoardUtils.hideSoftInput(this, view);
            // If the keyboard is not open, the panel is shown here at once and type goes back to
            // 0. If it is open, type stays 2, and onSoftKeyboardClosed shows the panel after
            // hideSoftInput.
            if (!keyboardOpend) {
                type = 0;
                viewBundle.getThis().fontStyleLL.setVisibility(View.VISIBLE);
                viewBundle.getThis().openKeyView.setVisibility(View.VISIBLE);
                viewBundle.getThis().bottomMenuRl.setVisibility(View.VISIBLE);
                viewBundle.getThis().bottomMenuRl.getLayoutParams().height = keyBoardHeight;
                LogUtil.testInfo("========>>>>控件高度=>" + viewBundle.getThis().bottomMenuRl.getLayoutParams().height);
                viewBundle.getThis().fontListLL.setVisibility(View.GONE);
                if (viewBundle.getThis().voiceView.isSelected())
                    viewBundle.getThis().openKeyView.setVisibility(View.GONE);
            }

            // Attached to the current edit text only when the style panel opens. It keeps the
            // three panels in step with the style that the edit text reports for the selection.
            viewOper.nowEditText.setOnSelectChangeListener(new RichEditText.OnSelectChangeListener() {
                @Override
                public void onFontStyleChang(FontStyle style) {
                    viewBundle.getThis().fontStylePanelView.initFontStyle(style);
                    viewBundle.getThis().fontsSizeSelectView.initFontStyle(style);
                    viewBundle.getThis().fontsColorSelectView.initFontStyle(style);
                }

                @Override
                public void onSelect(int start, int end) {

                }
            });
        } else {
            clickMentButtonOpenKeyBoard(view);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.fontListIv})
    void clickFontListTodo(View view) {
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            // Same pattern as clickFont, but with code 1 and fontListLL. The height is set before
            // the keyboard is hidden, so the panel opens at the keyboard's size.
            viewBundle.getThis().bottomMenuRl.getLayoutParams().height = keyBoardHeight;
            type = 1;
            viewBundle.getThis().fontStyleIv.setSelected(false);
            KeyBoardUtils.hideSoftInput(this, view);
            if (!keyboardOpend) {
                type = 0;
                viewBundle.getThis().fontListLL.setVisibility(View.VISIBLE);
                viewBundle.getThis().bottomMenuRl.setVisibility(View.VISIBLE);
                viewBundle.getThis().fontStyleLL.setVisibility(View.GONE);
                if (viewBundle.getThis().voiceView.isSelected())
                    viewBundle.getThis().openKeyView.setVisibility(View.GONE);
            }

        } else {
            clickMentButtonOpenKeyBoard(view);
        }
    }

    /**
     * Hides all three panels and shows the keyboard for the given view. Every formatting action
     * and each second tap on a panel button ends here.
     */
    private void clickMentButtonOpenKeyBoard(View view) {
        viewBundle.getThis().fontStyleLL.setVisibility(View.GONE);
        viewBundle.getThis().fontListLL.setVisibility(View.GONE);
        viewBundle.getThis().bottomMenuRl.setVisibility(View.GONE);
        KeyBoardUtils.showSoftInput(this, view);
    }

    //无序列表
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.listDotIv})
    void clickFontDot(View view) {
        int position = viewOper.getPosition();
        NotebulletVo vo = new NotebulletVo();
        switch (list.get(position).type) {
            case "TEXT":
                CharSequence Str = ((NoteBaseVo) list.get(position).content).formatText;
                if (TextUtils.isEmpty(Str)) {
                    list.get(position).type = "BULLET";
                    list.get(position).content = vo;
                    list.get(position).view.findViewById(R.id.bulletTv).setVisibility(View.VISIBLE);
                } else {
                    // Text that spans several lines is not converted in place; it is handed to
                    // enterAndView together with the new vo and the BULLET type.
                    if (Str.toString().contains("\n")) {
                        viewOper.enterAndView(Str, position, vo, "BULLET");
                    } else {
                        list.get(position).type = "BULLET";
                        vo.formatText = ((NoteBaseVo) list.get(position).content).formatText;
                        list.get(position).content = vo;
                        list.get(position).view.findViewById(R.id.bulletTv).setVisibility(View.VISIBLE);
                    }
                }
                break;
            case "BULLET":
                list.get(position).type = "TEXT";
                NoteBaseVo textVo = new NoteBaseVo();
                CharSequence bulletStr = ((NotebulletVo) list.get(position).content).formatText;
                textVo.formatText = bulletStr;
                list.get(position).content = textVo;
                list.get(position).view.findViewById(R.id.bulletTv).setVisibility(View.GONE);
                break;
            case "TODO":
                list.get(position).type = "BULLET";
                vo.formatText = ((NoteBaseVo) list.get(position).content).formatText;
                list.get(position).view.findViewById(R.id.bulletTv).setVisibility(View.VISIBLE);
                list.get(position).view.findViewById(R.id.todoIv).setVisibility(View.GONE);
                list.get(position).content = vo;
                break;
            case "ORDER":
                list.get(position).type = "BULLET";
                vo.formatText = ((NoteBaseVo) list.get(position).content).formatText;
                list.get(position).view.findViewById(R.id.bulletTv).setVisibility(View.VISIBLE);
                list.get(position).view.findViewById(R.id.numTv).setVisibility(View.GONE);
                list.get(position).content = vo;
                break;
            // Rows of any other type, such as LINE or VOICE, are left as they are, and a new
            // BULLET row is inserted instead.
            default:
                viewOper.insertView(new NoteEditObjectVo("BULLET", vo));
                break;
        }
        // changeOrderShow runs after every branch, and the keyboard is then reopened for typing.
        viewOper.changeOrderShow();
        clickMentButtonOpenKeyBoard(view);
    }

    //有序列表
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.listNumIv})
    void clickFontNum(View view) {
        // Same conversion table as clickFontDot, but targeting ORDER and numTv. A row that becomes
        // ORDER from TEXT or BULLET, or a new ORDER row from the default branch, gets order 1. An
        // ORDER row goes back to TEXT and keeps its formatText.
        int position = viewOper.getPosition();
        NoteOrderVo vo = new NoteOrderVo();
        switch (list.get(position).type) {
            case "TEXT":
                CharSequence textStr = ((NoteBaseVo) list.get(position).content).formatText;
                if (TextUtils.isEmpty(textStr)) {
                    list.get(position).type = "ORDER";
                    list.get(position).content = vo;
                    list.get(position).view.findViewById(R.id.numTv).setVisibility(View.VISIBLE);
                    vo.order = 1;
                } else {
                    if (textStr.toString().contains("\n")) {
                        viewOper.enterAndView(textStr, position, vo, "ORDER");
                    } else {
                        list.get(position).type = "ORDER";
                        vo.formatText = ((NoteBaseVo) list.get(position).content).formatText;
                        vo.order = 1;
                        list.get(position).content = vo;
                        list.get(position).view.findViewById(R.id.numTv).setVisibility(View.VISIBLE);
                    }
                }

                break;
            case "BULLET":
                list.get(position).type = "ORDER";
                vo.formatText = ((NoteBaseVo) list.get(position).content).formatText;
                vo.order = 1;
                list.get(position).view.findViewById(R.id.numTv).setVisibility(View.VISIBLE);
                list.get(position).view.findViewById(R.id.bulletTv).setVisibility(View.GONE);
                list.get(position).content = vo;
                break;
            case "TODO":
                list.get(position).type = "ORDER";
                vo.formatText = ((NoteBaseVo) list.get(position).content).formatText;
                list.get(position).view.findViewById(R.id.numTv).setVisibility(View.VISIBLE);
                list.get(position).view.findViewById(R.id.todoIv).setVisibility(View.GONE);
                list.get(position).content = vo;
                break;
            case "ORDER":
                list.get(position).type = "TEXT";
                NoteBaseVo textVo = new NoteBaseVo();
                CharSequence orderStr = ((NoteBaseVo) list.get(position).content).formatText;
                textVo.formatText = orderStr;
                list.get(position).content = textVo;
                list.get(position).view.findViewById(R.id.numTv).setVisibility(View.GONE);
                break;
            default:
                vo.order = 1;
                viewOper.insertView(new NoteEditObjectVo("ORDER", vo));
                break;
        }
        viewOper.changeOrderShow();
        clickMentButtonOpenKeyBoard(view);
    }

    //任务
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.todoIv})
    void clickFontTodo(View view) {
        view.setEnabled(false);
        int position = viewOper.getPosition();
        NoteTodoVo vo = new NoteTodoVo();
        switch (list.get(position).type) {
            case "TEXT":
                CharSequence textStr = ((NoteBaseVo) list.get(position).content).formatText;
                if (TextUtils.isEmpty(textStr)) {
                    list.get(position).type = "TODO";
                    list.get(position).content = vo;
                    list.get(position).view.findViewById(R.id.todoIv).setVisibility(View.VISIBLE);
                } else {
                    if (textStr.toString().contains("\n")) {
                        viewOper.enterAndView(textStr, position, vo, "TODO");
                    } else {
                        list.get(position).type = "TODO";
                        vo.formatText = ((NoteBaseVo) list.get(position).content).formatText;
                        list.get(position).content = vo;
                        list.get(position).view.findViewById(R.id.todoIv).setVisibility(View.VISIBLE);
                    }
                }

                break;
            case "BULLET":
                list.get(position).type = "TODO";
                vo.formatText = ((NoteBaseVo) list.get(position).content).formatText;
                list.get(position).view.findViewById(R.id.todoIv).setVisibility(View.VISIBLE);
                list.get(position).view.findViewById(R.id.bulletTv).setVisibility(View.GONE);
                list.get(position).content = vo;
                break;
            case "TODO":
                list.get(position).type = "TEXT";
                NoteBaseVo textVo = new NoteBaseVo();
                CharSequence todoStr = ((NoteBaseVo) list.get(position).content).formatText;
                textVo.formatText = todoStr;
                list.get(position).content = textVo;
                list.get(position).view.findViewById(R.id.todoIv).setVisibility(View.GONE);
                break;
            case "ORDER":
                list.get(position).type = "TODO";
                vo.formatText = ((NoteBaseVo) list.get(position).content).formatText;
                list.get(position).view.findViewById(R.id.todoIv).setVisibility(View.VISIBLE);
                list.get(position).view.findViewById(R.id.numTv).setVisibility(View.GONE);
                list.get(position).content = vo;
                break;
            default:
                viewOper.insertView(new NoteEditObjectVo("TODO", vo));
                break;
        }
        viewOper.changeOrderShow();
        view.setEnabled(true);
        clickMentButtonOpenKeyBoard(view);
    }

    //横线
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.lineIv})
    void clickFontLine(View view) {
        // Always inserts a new LINE row through viewOper.insertView, whatever the current row is.
        viewOper.insertView(new NoteEditObjectVo("LINE", new NoteLineVo()));
        clickMentButtonOpenKeyBoard(view);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.voiceIv})
    void clickVoice(View view) {
        // The button is disabled for the whole handler, and its selection is toggled before the
        // permission check, so selected means "start recording".
        view.setEnabled(false);
        view.setSelected(!view.isSelected());
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            //拥有录音权限
            view.setClickable(false);
            // Selecting it inserts a VOICE row flagged isRecordVoice. The next tap calls
            // stopRecordVoiceTip instead.
            if (view.isSelected()) {
                NoteEditObjectVo recordVo = new NoteEditObjectVo("VOICE", new VoiceContentVo());
                recordVo.isRecordVoice = true;
                viewOper.insertView(recordVo);
            } else {
                //停止录音
                viewOper.stopRecordVoiceTip();
            }
            view.setClickable(true);
        } else {
            //申请录音权限
            view.setSelected(false);
            // Without the permission, the selection is undone and no row is inserted, even if the
            // user then grants access, so another tap is needed to start recording. A toast
            // appears only when the result is false or the permission is still missing.
            PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.recordAudioPermissionTwo, Content.PermissionParam.recordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                @Override
                public void permissionResult(boolean result) {
                    if (!result || ActivityCompat.checkSelfPermission(ContextHandler.currentActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        //没有权限
                        ToastUtil.showToast(getString(R.string.str_medchat_recording_without_permission));
                    }
                }
            });
        }
        view.setEnabled(true);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.openKeyView, R.id.scrollview, R.id.ll_content, R.id.view_focus})
    void clickFocus(View view) {
        // Selects the last row and opens the keyboard. With an empty list nothing happens.
        if (this.list.size() > 0) {
            viewOper.setSelectPosition(list.size() - 1);
            clickMentButtonOpenKeyBoard(view);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_file})
    void clickFile(View view) {
        // Opens the file chooser in normal mode, limited to one file. The result arrives as FILE
        // in refresh(). The slide-up animation is applied to whatever activity is current after
        // the navigation.
        this.state.post.put("TYPE_FILE_NORMAL", "TYPE_FILE_NORMAL");
        this.state.post.put("TYPE_FILE_CHOOSE_MAX_COUNT", 1);
        ContextHandler.goForward(FileDirectoryActivity.class, this.state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // While a recording is running, back only shows the stop-recording tip, and the screen
        // stays open.
        if (this.viewBundle.getThis().voiceView.isSelected()) {
            this.viewOper.backStopRecordVoiceTip();
        } else {
            loadingDialog = new LoadingDialog.Builder(ContextHandler.currentActivity())
                    .setShowMessage(true)
                    .setMessage(getResources().getString(R.string.str_load_ing))
                    .setCancelable(false).create();
            loadingDialog.show();
            // initUploadData reports whether the rows hold anything to save. The loading dialog is
            // shown first and dismissed at the end of this method.
            boolean canUpload = this.noteViewOper.initUploadData(list);
            if (this.state.data.containsKey("favoriteId")) {
                if (canUpload) {
                    IMMessageContentVo dataVo = new IMMessageContentVo();
                    BeanUtil.beanCopy(this.state.data.get("content"), dataVo);
                    dataVo.favourShowInfo = null;
                    String newContent = GsonUtil.gsonString(dataVo);
                    // Both sides are compared as JSON, with favourShowInfo set to null and
                    // newlines, tabs, carriage returns, spaces, ".0" and backslashes removed, so
                    // differences in formatting alone do not count as an edit. Example: {"size":
                    // 2.0} and {"size":2} both become {"size":2}.
                    newContent = newContent.replaceAll("\n", "")
                            .replaceAll("\t", "")
                            .replaceAll("\r", "")
                            .replaceAll(" ", "")
                            .replaceAll("\\.0", "")
                            .replaceAll("\\\\", "");

                    IMMessageContentVo oldData = GsonUtil.gsonToBean(this.oldContent, IMMessageContentVo.class);
                    oldData.favourShowInfo = null;
                    String oldContentStr = GsonUtil.gsonString(oldData);
                    oldContentStr = oldContentStr.replaceAll("\n", "")
                            .replaceAll("\t", "")
                            .replaceAll("\r", "")
                            .replaceAll(" ", "")
                            .replaceAll("\\.0", "")
                            .replaceAll("\\\\", "");

                    // Uploads with -2 only when the new string is non-empty and differs from the
                    // old one; otherwise the screen closes without saving.
                    if (!TextUtils.isEmpty(newContent) && !newContent.equals((oldContentStr))) {
                        this.noteViewOper.uploadNoteInfo(-2);
                    } else {
                        ContextHandler.finish();
                    }
                } else {
                    // The favorite now has nothing left to save. favoriteIdArr is set to a
                    // one-item list with this favorite's id for the cancel request, and
                    // cancelCollect runs only if the favorite was actually loaded.
                    List<String> list_favoriteId = new ArrayList<>();
                    list_favoriteId.add(this.state.data.get("favoriteId").toString());
                    this.state.data.put("favoriteIdArr", list_favoriteId);
                    if (getDataSuccess) {
                        this.cancelCollect();
                    } else {
                        ContextHandler.finish();
                    }
                }
            } else {
                // A new note is uploaded with -1 when it has content; otherwise the screen just
                // closes.
                if (canUpload) {
                    this.noteViewOper.uploadNoteInfo(-1);
                } else {
                    ContextHandler.finish();
                }
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @AopDispatcher(FavoriteCancelDispatcher.class)
    private void cancelCollect() {
        // Routed like queryNoteInfo, but through NotePublishActivity$AjcClosure3, with
        // FavoriteCancelDispatcher named by the annotation. The closure's body only closes the
        // screen.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new NotePublishActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void cancelCollect_aroundBody2(NotePublishActivity activity, JoinPoint joinPoint) {
        // Closes the editor once the cancel request has been routed.
        ContextHandler.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties and drops the row list and clears viewOper, then broadcasts COLLECT_REFRESH so
        // that screens listening for it can reload the favorites.
        list.clear();
        list = null;
        viewOper.clear();
        Intent intent = new Intent();
        intent.setAction("COLLECT_REFRESH");
        sendBroadcast(intent);
    }
}
