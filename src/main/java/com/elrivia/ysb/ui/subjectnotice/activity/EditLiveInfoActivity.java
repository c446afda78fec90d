/*
 * Edits a live event's rich content as an ordered list of text and image blocks, then returns it
 * to the caller as JSON strings. On open, JSON strings under CONTENT in state.data are parsed into
 * blocks, and the same list instance is given to viewOper, which builds one view per block and
 * handles edits and images. Photos come back from the picker under PHOTO_LIST and reach viewOper
 * in refresh. Complete and back both rebuild the JSON under a post key chosen by viewOper.type.
 * Back then compares that JSON with the opening content to decide whether to offer saving.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import android.annotation.SuppressLint;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.SubjectAfficheObjectVo;
import com.elrivia.ysb.model.vo.SubjectAfficheVo;
import com.elrivia.ysb.model.vo.TextContentVo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonUpdateImageViewOper;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;
import com.elrivia.ysb.service.viewoper.subjectnotice.EditLiveInfoViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.subjectnotice.bundle.EditLiveInfoViewBundle;
import com.elrivia.ysb.view.popupwindow.AcademicNoticePopupWindow;

import java.util.ArrayList;
import com.elrivia.ysb.model.vo.ImageItemVo;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@InjectLayout(R.layout.activity_edit_live_info)
public class EditLiveInfoActivity extends BaseActivity {
    /**
     * Set to this in constructor so the delayed keyboard task can reach it.
     */
    Context context;
    @InjectService
    EditLiveInfoViewOper viewOper;
    ViewBundle<EditLiveInfoViewBundle> viewBundle;
    State state;
    @InjectService
    CommonUpdateImageViewOper updateImgViewOper;
    @InjectService
    CommonDialogViewOper dialogViewOper;
    /**
     * Working block list, shared by reference with viewOper and serialized by createContentStr. It
     * is nulled in onDestroy.
     */
    List<SubjectAfficheObjectVo> list = new ArrayList<>();
    private SoftKeyboardStateHelper softKeyboardStateHelper;
    /**
     * Written by the soft keyboard listener and read by the scroll listener.
     */
    boolean keyboardOpend = false;
    /**
     * JSON of the incoming CONTENT captured at open, or "" when there was none. back() compares
     * the current content against it.
     */
    String oldContent = "";

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        context = this;
        // Existing content opens scrolled to the top. An empty editor opens with the keyboard
        // shown instead. Both actions run on the main thread after a 200 ms delay, once the views
        // exist.
        if (state.data.containsKey("CONTENT") && state.data.get("CONTENT") != null && ((List) state.data.get("CONTENT")).size() > 0) {
            // Captured before parsing, so the comparison in back() starts from the content exactly
            // as the caller supplied it.
            oldContent = GsonUtil.gsonString(state.data.get("CONTENT"));
            // changeList drops blocks of unknown type and puts a blank text block in front of a
            // leading image.
            list.addAll(changeList((List<String>) state.data.get("CONTENT")));
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> viewBundle.getThis().scrollView.scrollTo(0, 0));
                }
            };
            new Timer().schedule(timerTask, 200);
        } else {
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> KeyBoardUtils.showSoftInput(context, viewBundle.getThis().contentLL));
                }
            };
            new Timer().schedule(timerTask, 200);
        }
        viewBundle.getThis().titleBar.setLineVisibility(View.VISIBLE);
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        viewBundle.getThis().titleBar.setRightText(getString(R.string.str_complete));
        SYSTEM_BAR = false;
        viewBundle.getThis().titleBar.setStatusBarViewShow(View.GONE);
        // The Complete button is enabled only if the incoming content had at least one block. This
        // check runs before the placeholder below is added, so a fresh editor starts disabled.
        // back() then finishes without prompting.
        viewBundle.getThis().titleBar.getRightTextView().setEnabled(list.size() > 0);
        viewBundle.getThis().titleBar.setOnRightClick(v -> clickNext());
        stopSlideBlackBack();
        // The list is passed by reference, so the placeholder added next also appears in
        // viewOper's list.
        viewOper.initViewOper(this, list, viewBundle.getThis(), dialogViewOper);
        // An empty editor gets one empty text block so render() has something to type into.
        // createContentStr removes it again if it is still blank.
        if (list.size() == 0) {
            list.add(new SubjectAfficheObjectVo("TEXT", new TextContentVo()));
        }
        softKeyboardStateHelper = new SoftKeyboardStateHelper(viewBundle.getThis().rootView);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                keyboardOpend = true;
                // The bottom menu appears when the keyboard opens. A scroll while the keyboard is
                // open only hides the keyboard; the next scroll, with the keyboard closed, hides
                // the menu.
                viewBundle.getThis().bottomMenuView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSoftKeyboardClosed() {
                keyboardOpend = false;
            }
        });
        viewBundle.getThis().scrollView.setScrollViewListener((scrollView, left, top, oldLeft, oldTop) -> {
            if (!keyboardOpend) {
                viewBundle.getThis().bottomMenuView.setVisibility(View.GONE);
            } else {
                KeyBoardUtils.hideSoftInput(this, viewBundle.getThis().rootView);
            }
        });
        // The back arrow goes through the same save check as the system back step.
        viewBundle.getThis().titleBar.setBackArrowClick(iconView -> back());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // One view per block is added in list order, so the placeholder or the blank leading text
        // comes first.
        for (SubjectAfficheObjectVo vo : list) {
            viewBundle.getThis().contentLL.addView(viewOper.voToView(vo));
        }
        viewOper.showSpaceView();
    }

    @SuppressWarnings("unchecked")
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Only acts when a photo list is present in state.data. Otherwise the content stays
        // unchanged.
        if (state.data.get("PHOTO_LIST") != null) {
            List<ImageItemVo> imagePath = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            viewOper.updateImage(imagePath, updateImgViewOper);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.photoIv)
    void clickPhoto(View view) {
        PhotoVo photoVo = new PhotoVo();
        // The picker is limited to one image, with no crop and with the camera allowed.
        photoVo.setMultiMode(false);
        photoVo.setCrop(false);
        photoVo.setShowCamera(true);
        photoVo.setSelectLimit(1);
        state.post.put("PHOTO_VO", photoVo);
        state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
        state.post.put("GalleryType", "IMAGE");
        state.post.put("PHOTO_VO", photoVo);
        ContextHandler.goForward(PhotoActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.focusView)
    void clickFocus(View view) {
        // A tap in the empty area below the content selects the last block and raises the
        // keyboard. The constructor guarantees at least one block.
        viewOper.setSelectPosition(list.size() - 1);
        KeyBoardUtils.showSoftInput(this, viewBundle.getThis().rootView);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.LONG_CLICK, id = R.id.view_focus)
    void longClickFocus(View view) {
        AcademicNoticePopupWindow popupWindow = new AcademicNoticePopupWindow(viewBundle.getThis().rootView, true);
        popupWindow.setShowContent(R.string.str_paste, 0, 0, 0);
        popupWindow.onClick(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) EditLiveInfoActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                // Only plain-text clips are pasted, and a clip whose first item has no text leaves
                // the field untouched.
                if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    CharSequence cs = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                    if (cs == null) {
                        return;
                    }
                    if (viewOper.nowEditText != null) {
                        //将光标前的内容+粘贴获取内容+光标后的内容
                        viewOper.nowEditText.setText(viewOper.nowEditText.getText().toString().substring(0, viewOper.nowEditText.getSelectionStart()) + cs + viewOper.nowEditText.getText().toString().substring(viewOper.nowEditText.getSelectionEnd()));
                    }
                }
            }
        });
        popupWindow.showPopWindowForTouchLocation(touchX, touchY);
    }

    /**
     * Builds the JSON into state.post and returns it to the caller.
     */
    void clickNext() {
        createContentStr();
        ContextHandler.response(state);
    }

    /**
     * A leading text block that is null or only whitespace is removed first, such as the " " block
     * that changeList inserts or the empty placeholder. That change is made in the shared list
     * itself. Each block is serialized twice: its content becomes a JSON string, which is then
     * wrapped in a SubjectAfficheVo and serialized again.
     */
    private void createContentStr() {
        List<String> contentList = new ArrayList<>();
        if (list.size() > 0 && "TEXT".equals(list.get(0).type)) {
            String nullText = ((TextContentVo) list.get(0).content).text;
            if (nullText == null || TextUtils.isEmpty(nullText.trim())) {
                list.remove(0);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            contentList.add(GsonUtil.gsonString(new SubjectAfficheVo(list.get(i).type, GsonUtil.gsonString(list.get(i).content))));
        }
        // Type 1 writes the agenda key, type 2 the friend key and any other type the intro key.
        // Each stores null instead of an empty list.
        switch (viewOper.type) {
            case 1:
                if (list.size() > 0) {
                    state.post.put("LIVE_AGENDA_JSON", contentList);
                } else {
                    state.post.put("LIVE_AGENDA_JSON", null);
                }
                break;
            case 2:
                if (list.size() > 0) {
                    state.post.put("LIVE_FRIEND_JSON", contentList);
                } else {
                    state.post.put("LIVE_FRIEND_JSON", null);
                }
                break;
            default:
                if (list.size() > 0) {
                    state.post.put("LIVE_INTRO_JSON", contentList);
                } else {
                    state.post.put("LIVE_INTRO_JSON", null);
                }
                break;
        }
        LogUtil.testInfo("====数据=>" + state.post.get("LIVE_INTRO_JSON"));
        KeyBoardUtils.hideSoftInput(this, viewBundle.getThis().rootView);

    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // The content is serialized first, so Save in the dialog can respond with state.post
        // already filled.
        createContentStr();
        String newContent = "";
        // Both sides go through the same stripping, so differences only in escaping, or a whole
        // number written as 100.0 or 100, are ignored. For example, {"text":"a b"} becomes
        // {text:a b}: letters, digits, spaces and colons stay, so a change to them shows.
        String oldContent1 = oldContent.replaceAll("\n", "").replaceAll("\"", "").replaceAll("\\\\", "").replaceAll("\\.0", "");
        switch (viewOper.type) {
            case 1:
                newContent = GsonUtil.gsonString(state.post.get("LIVE_AGENDA_JSON"));
                break;
            case 2:
                newContent = GsonUtil.gsonString(state.post.get("LIVE_FRIEND_JSON"));
                break;
            default:
                newContent = GsonUtil.gsonString(state.post.get("LIVE_INTRO_JSON"));
                break;
        }
        String newContent1 = newContent.replaceAll("\n", "").replaceAll("\"", "").replaceAll("\\\\", "").replaceAll("\\.0", "");
        // The dialog appears only when Complete is enabled and the stripped JSON differs. Save
        // returns the new content; No-save finishes without returning it.
        if (viewBundle.getThis().titleBar.getRightTextView().isEnabled() && !oldContent1.equals(newContent1)) {
            dialogViewOper.showTip(R.string.str_notice_back_tip, R.string.str_save, R.string.str_no_save);
            dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                @Override
                public void clickConfirm() {
                    ContextHandler.response(state);
                }

                @Override
                public void clickCancel() {
                    ContextHandler.finish();
                }
            });
        } else {
            ContextHandler.finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止播放音频
        ChatRowVoicePlayer player = ChatRowVoicePlayer.getInstance(this);
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the list is null, so no code that touches list may run once the activity is
        // destroyed.
        list.clear();
        list = null;
        viewOper.clear();
    }

    @Override
    public void finish() {
        super.finish();
        // The slide-down exit animation is applied only when the caller passed NEED_ANIMATION as
        // true.
        if (state.data.get("NEED_ANIMATION") != null && (boolean) state.data.get("NEED_ANIMATION")) {
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        }
    }

    /**
     * Parsing takes two steps: each string becomes a SubjectAfficheVo whose content is itself
     * JSON, and that content is parsed into TextContentVo for TEXT or NoticeImageVo for IMAGE.
     * Other types are skipped.
     */
    private List<SubjectAfficheObjectVo> changeList(List<String> list) {
        List<SubjectAfficheVo> listVo = new ArrayList<>();
        for (String s : list) {
            listVo.add(GsonUtil.gsonToBean(s, SubjectAfficheVo.class));
        }
        List<SubjectAfficheObjectVo> objectVoList = new ArrayList<>();
        for (SubjectAfficheVo aListVo : listVo) {
            Class contentBean = null;
            switch (aListVo.type) {
                case "TEXT":
                    contentBean = TextContentVo.class;
                    break;
                case "IMAGE":
                    contentBean = NoticeImageVo.class;
                    break;
                default:
                    break;
            }
            if (contentBean != null) {
                objectVoList.add(new SubjectAfficheObjectVo(aListVo.type, GsonUtil.gsonToBean(aListVo.content, contentBean)));
            }
        }
        // For example, [IMAGE, TEXT] becomes [TEXT " ", IMAGE, TEXT], so the editor always opens
        // with a text block.
        if (objectVoList.size() > 0 && "IMAGE".equals(objectVoList.get(0).type)) {
            //第一项为图片时，先插入一段空文字
            TextContentVo vo = new TextContentVo(" ", "", "", "", "", "", "", "");
            objectVoList.add(0, new SubjectAfficheObjectVo("TEXT", vo));
        }
        return objectVoList;
    }
}
