/*
 * Turns the note editor's block list into a shareable IMMessageContentVo and back, and drives the
 * share, publish and favorite flows through a shared Flux state. initUploadData renders each block
 * to HTML, builds a preview and search strings, and stores the message under "content" in
 * state.data. noteShowContent2List parses such JSON back into typed blocks and remembers the
 * operation id for the next save. Sharing runs clickMore → initUploadData → uploadNoteInfo(pos) →
 * forward → forwardAroundBody → beforeSend, while clickMoreShow goes straight to beforeSend. The
 * caller must assign state before any method runs, since no method here sets it.
 */
package com.elrivia.ysb.ui.note.viewOper;

import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.CommonFavoriteContentVo;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CommonBottomDialogVo;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.model.vo.ForwardIdVo;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.model.vo.VoiceContentVo;
import com.elrivia.ysb.service.dispatcher.data.common.ForwardLogDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.FavoriteDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.PublishZoneDispatcher;
import com.elrivia.ysb.service.dispatcher.data.notice.ModifyFavoriteDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;
import com.elrivia.ysb.ui.note.view.CustomHtml;
import com.elrivia.ysb.ui.note.vo.NoteBaseVo;
import com.elrivia.ysb.ui.note.vo.NoteEditObjectVo;
import com.elrivia.ysb.ui.note.vo.NoteLineVo;
import com.elrivia.ysb.ui.note.vo.NoteOrderVo;
import com.elrivia.ysb.ui.note.vo.NoteTodoVo;
import com.elrivia.ysb.ui.note.vo.NotebulletVo;
import com.elrivia.ysb.view.dialog.AcademicSpaceCommentDialog;
import com.elrivia.ysb.view.popupwindow.CommonBottomDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class NoteViewOper {

    /**
     * Operation id read by noteShowContent2List; initUploadData reuses it so a re-saved note keeps
     * its id, and an empty value means the note gets none.
     */
    private String oldOperationInfo = "";

    /**
     * Shared Flux state: data carries request fields for the dispatchers, and post carries extras
     * for the next screen.
     */
    State state;
    /**
     * The most recent bottom sheet; beforeSend dismisses it after handling a choice, and it stays
     * null until a sheet is shown.
     */
    CommonBottomDialog commonBottomDialog;

    static {
        initJoinPoints();
    }

    // static join point descriptors used by the dispatcher aspect
    private static void initJoinPoints() {
        // Each descriptor records a method's modifier flags, name, declaring type, parameter types
        // and names, and return type, so it must be updated when that method's signature changes.
        Factory factory = new Factory("NoteViewOper.java", NoteViewOper.class);
        forwardJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "forward", "com.elrivia.ysb.ui.note.viewOper.NoteViewOper",
                "int:com.elrivia.ysb.model.im.IMMessageContentVo", "position:imMessageContentVo", "", "void"), 371);
        sendZoneJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendZone", "com.elrivia.ysb.ui.note.viewOper.NoteViewOper", "", "", "",
                "void"), 484);
        uploadNoteInfoJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "uploadNoteInfo", "com.elrivia.ysb.ui.note.viewOper.NoteViewOper", "", "", "",
                "void"), 496);
        modifyUploadNoteInfoJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "modifyUploadNoteInfo", "com.elrivia.ysb.ui.note.viewOper.NoteViewOper", "",
                "", "", "void"), 504);
    }

    /**
     * Clears the activity's SYSTEM_BAR flag and hides the status-bar spacer (GONE frees its space)
     * and the divider (INVISIBLE keeps its space).
     */
    public void initTitleBar(CustomTitleBar customTitleBar, BaseActivity ac, List<NoteEditObjectVo> noteEditObjectVos) {
        ac.SYSTEM_BAR = false;
        customTitleBar.setStatusBarViewShow(View.GONE);
        customTitleBar.setLineVisibility(View.INVISIBLE);
    }

    /**
     * Offers the chat and space choices; the listener's pos goes unchanged to uploadNoteInfo and
     * on to beforeSend, which branch on 0 and 1, so reordering the items changes which action each
     * one triggers.
     */
    public void clickMore(List<NoteEditObjectVo> noteEditObjectVos) {
        List<CommonBottomDialogVo> commonBottomDialogVos = new ArrayList<>();
        commonBottomDialogVos.add(new CommonBottomDialogVo(R.string.str_medchat, R.drawable.img_medchat_share, false));
        commonBottomDialogVos.add(new CommonBottomDialogVo(R.string.str_learned_space, R.drawable.img_learned_spacr, false));
        commonBottomDialog = new CommonBottomDialog(ContextHandler.currentActivity(), "", commonBottomDialogVos, (itemView, pos, option) -> {
            // Must run first because uploadNoteInfo casts the object this stores under "content";
            // its boolean result is not checked here.
            initUploadData(noteEditObjectVos);
            uploadNoteInfo(pos);
        });
        commonBottomDialog.show();
    }

    /**
     * Shares an already stored note: it stamps operId and NOTE_UNEDIT into the given message,
     * stores its JSON, and goes straight to beforeSend without the forward-log step. The message's
     * operationInfo must be non-null.
     */
    public void clickMoreShow(String operId, IMMessageContentVo imMessageContentVo) {
        List<CommonBottomDialogVo> commonBottomDialogVos = new ArrayList<>();
        commonBottomDialogVos.add(new CommonBottomDialogVo(R.string.str_medchat, R.drawable.img_medchat_share, false));
        commonBottomDialogVos.add(new CommonBottomDialogVo(R.string.str_learned_space, R.drawable.img_learned_spacr, false));
        commonBottomDialog = new CommonBottomDialog(ContextHandler.currentActivity(), "", commonBottomDialogVos, (itemView, pos, option) -> {
            imMessageContentVo.operationInfo.setOperationId(operId);
            imMessageContentVo.operationInfo.setOperationType("NOTE_UNEDIT");
            state.data.put("content", GsonUtil.gsonString(imMessageContentVo));
            beforeSend(pos, imMessageContentVo, operId);
        });
        commonBottomDialog.show();
    }

    /**
     * 初始化数据
     *
     * @param noteEditObjectVos
     */
    public boolean initUploadData(List<NoteEditObjectVo> noteEditObjectVos) {
        ArrayList<NoteEditObjectVo> uploadData = new ArrayList<>();
        for (int i = 0; i < noteEditObjectVos.size(); i++) {
            // text2Html mutates each block's content in place, so uploadData shares its content
            // objects with the input list.
            uploadData.add(new NoteEditObjectVo(noteEditObjectVos.get(i).type, text2Html(noteEditObjectVos.get(i))));
        }
        LogUtil.testInfo("======>>>最终html gson=>" + GsonUtil.gsonString(uploadData));
        IMMessageContentVo im = new IMMessageContentVo();
        MessageDetailsNoteVo showBean = new MessageDetailsNoteVo();
        showBean.imageObjectKey = "";
        showBean.contentArr = new ArrayList<>();
        showBean.objectKeyArr = new ArrayList<>();
        showBean.ossType = "PERM";
        //检索字段
        List<String> queryStrArr = new ArrayList<>();
        boolean hasImage = false;
        boolean data = false;
        for (NoteEditObjectVo vo : noteEditObjectVos) {
            // The first image becomes the cover key, and every image key is also appended to
            // objectKeyArr.
            if ("IMAGE".equals(vo.type)) {
                if (TextUtils.isEmpty(showBean.imageObjectKey)) {
                    showBean.imageObjectKey = ((NoticeImageVo) vo.content).getImageObjkey();
                }
                showBean.objectKeyArr.add(((NoticeImageVo) vo.content).getImageObjkey());
                data = true;
            }
            // Collects the block's searchable text; only a non-empty result is added to
            // queryStrArr.
            StringBuilder sb = new StringBuilder();
            switch (vo.type) {
                case "TEXT":
                    if (((NoteBaseVo) vo.content).formatText != null) {
                        sb.append(((NoteBaseVo) vo.content).formatText.toString());
                        // A lone TEXT block counts only if makeShowInfo added something, but among
                        // several blocks a non-null TEXT counts even when it is blank.
                        if (noteEditObjectVos.size() == 1) {
                            data = makeShowInfo(showBean, ((NoteBaseVo) vo.content).formatText.toString());
                        } else {
                            makeShowInfo(showBean, ((NoteBaseVo) vo.content).formatText.toString());
                            data = true;
                        }
                    }
                    break;
                case "TODO":
                    if (((NoteTodoVo) vo.content).formatText != null && !TextUtils.isEmpty(((NoteTodoVo) vo.content).formatText.toString())) {
                        sb.append(((NoteTodoVo) vo.content).formatText.toString());
                        makeShowInfo(showBean, sb.toString());
                        data = true;
                    }
                    break;
                case "BULLET":
                    if (((NotebulletVo) vo.content).formatText != null && !TextUtils.isEmpty(((NotebulletVo) vo.content).formatText.toString())) {
                        // A bullet "milk" becomes "• milk" in both the preview and the search
                        // list.
                        sb.append("• ").append(((NotebulletVo) vo.content).formatText.toString());
                        makeShowInfo(showBean, sb.toString());
                        data = true;
                    }
                    break;
                case "ORDER":
                    if (((NoteOrderVo) vo.content).formatText != null && !TextUtils.isEmpty(((NoteOrderVo) vo.content).formatText.toString())) {
                        NoteOrderVo orderVo = (NoteOrderVo) vo.content;
                        // Order 2 with text "Step" yields "2. Step".
                        sb.append(orderVo.order).append(". ").append(orderVo.formatText.toString());
                        makeShowInfo(showBean, sb.toString());
                        data = true;
                    }
                    break;
                case "VOICE":
                    VoiceContentVo voice = (VoiceContentVo) vo.content;
                    // Integer.parseInt throws NumberFormatException when duration is null or not a
                    // number.
                    sb.append(ContextHandler.getApplication().getString(R.string.str_item_content_voice)).append(DateUtil.second2Time(Integer.parseInt(voice.duration), false));

                    makeShowInfo(showBean, sb.toString());
                    data = true;
                    break;
                case "FILE":
                    FileContentVo file = (FileContentVo) vo.content;
                    sb.append(ContextHandler.getApplication().getString(R.string.str_item_content_file)).append(file.fileName);
                    makeShowInfo(showBean, sb.toString());
                    data = true;
                    break;
                case "IMAGE":
                    // Images add only a label to the search list and no preview line, but hasImage
                    // stops the empty-note title below.
                    hasImage = true;
                    data = true;
                    sb.append(ContextHandler.getApplication().getString(R.string.str_item_content_image));
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                queryStrArr.add(sb.toString());
            }
        }
        // Falls back to a placeholder title only when no text produced a title and the note has no
        // image.
        if (TextUtils.isEmpty(showBean.title) && !hasImage) {
            showBean.title = ContextHandler.getApplication().getString(R.string.str_empty_date_note);
        }
        CommonFavoriteContentVo serviceInfo = new CommonFavoriteContentVo();//收藏框显示内容
        serviceInfo.setServId(ServShareData.loginInfoVo().servId);
        serviceInfo.setServName(ServShareData.loginInfoVo().servName);
        serviceInfo.setServIcon(ServShareData.loginInfoVo().servIcon);
        serviceInfo.setSourceDesc(ContextHandler.getApplication().getString(R.string.str_publish_note));
        serviceInfo.setSourceDescType("NOTE");
        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
        operationInfo.setSourceServId(ServShareData.loginInfoVo().servId);
        operationInfo.setOperationType("NOTE_EDIT");
        // Without an old id the operation id stays unset.
        if (!TextUtils.isEmpty(oldOperationInfo)) {
            operationInfo.setOperationId(oldOperationInfo);
        }
        im.custom = showBean;
        im.favourShowInfo = serviceInfo;
        im.noteInfo = uploadData;
        im.operationInfo = operationInfo;
        // uploadNoteInfo later casts this object and then replaces it with JSON, so initUploadData
        // must run again before each uploadNoteInfo call.
        state.data.put("content", im);
        state.data.put(FieldContent.queryStrArr, queryStrArr);
        state.data.put(FieldContent.type, "NOTE");
        return data;
    }

    /**
     * Splits on newlines; the first non-blank trimmed line becomes the title if none is set yet,
     * and later non-blank lines fill contentArr until it holds three. The limit applies across all
     * blocks because showBean is shared. Example: "A\n\nB\nC\nD\nE" gives title A and lines B, C,
     * D, and E is dropped.
     */
    private boolean makeShowInfo(MessageDetailsNoteVo showBean, String showContent) {
        String[] lines = showContent.split("\n");
        boolean data = false;
        for (String line : lines) {
            if (TextUtils.isEmpty(showBean.title) && !TextUtils.isEmpty(line.trim())) {
                showBean.title = getStr(line.trim());
                data = true;
            } else {
                if (showBean.contentArr.size() < 3) {
                    String value = line.trim();
                    if (!TextUtils.isEmpty(value)) {
                        showBean.contentArr.add(getStr(value));
                        data = true;
                    }
                }
            }
        }
        return data;
    }

    /**
     * Keeps at most the first 150 characters, so a 200-character line is cut to 150.
     */
    private String getStr(String value) {
        if (value.length() > 150) {
            return value.substring(0, 150);
        }
        return value;
    }

    /**
     * string 转 Html
     *
     * @param vo
     */
    private Object text2Html(NoteEditObjectVo vo) {
        switch (vo.type) {
            case "TEXT":
            case "ORDER":
            case "BULLET":
            case "TODO":
                NoteBaseVo noteBaseVo = (NoteBaseVo) vo.content;
                if (noteBaseVo.formatText == null || TextUtils.isEmpty(noteBaseVo.formatText)) {
                    noteBaseVo.text = "";
                } else {
                    // A plain String is wrapped so the Spanned cast below succeeds; a CharSequence
                    // of any other non-Spanned type would fail that cast.
                    if (noteBaseVo.formatText instanceof String) {
                        noteBaseVo.formatText = new SpannedString(noteBaseVo.formatText);
                    }
                    noteBaseVo.text = CustomHtml.toHtml((Spanned) noteBaseVo.formatText, 0);
                }
                break;
            default:
                break;
        }
        return vo.content;
    }

    /**
     * Parses stored note JSON and records its operation id, so operationInfo must be present in
     * the JSON. Each block is then retyped by its type and its formatText is rebuilt from HTML.
     * LINE blocks are retyped but get no span step.
     */
    public List<NoteEditObjectVo> noteShowContent2List(String noteShowContent) {
        LogUtil.testInfo("==============" + noteShowContent);
        List<NoteEditObjectVo> data = new ArrayList<>();
        IMMessageContentVo vo = GsonUtil.gsonToBean(noteShowContent, IMMessageContentVo.class);
        List<NoteEditObjectVo> dataTemp = vo.noteInfo;
        oldOperationInfo = vo.operationInfo.getOperationId();
        if (dataTemp == null) {
            dataTemp = new ArrayList<>();
        }
        for (NoteEditObjectVo noteEditObjectVo : dataTemp) {
            Class clz = null;
            switch (noteEditObjectVo.type) {
                case "TEXT":
                    clz = NoteBaseVo.class;
                    break;
                case "TODO":
                    clz = NoteTodoVo.class;
                    break;
                case "BULLET":
                    clz = NotebulletVo.class;
                    break;
                case "ORDER":
                    clz = NoteOrderVo.class;
                    break;
                case "VOICE":
                    clz = VoiceContentVo.class;
                    break;
                case "FILE":
                    clz = FileContentVo.class;
                    break;
                case "IMAGE":
                    clz = NoticeImageVo.class;
                    break;
                case "LINE":
                    clz = NoteLineVo.class;
                    break;
                default:
                    break;
            }
            // The first parse leaves content untyped, so it is written back to JSON and read again
            // as the class chosen from type.
            noteEditObjectVo.content = GsonUtil.gsonToBean(GsonUtil.gsonString(noteEditObjectVo.content), clz);
            switch (noteEditObjectVo.type) {
                case "TEXT":
                case "ORDER":
                case "BULLET":
                case "TODO":
                    // All four text-like types are read through NoteBaseVo here, as in text2Html.
                    Spanned spanned = CustomHtml.fromHtml(((NoteBaseVo) noteEditObjectVo.content).text, 0);
                    ((NoteBaseVo) noteEditObjectVo.content).formatText = spanned;
                    break;
                default:
                    break;
            }
            data.add(noteEditObjectVo);
        }

        return data;
    }

    private static JoinPoint.StaticPart forwardJoinPoint;

    // runs forwardAroundBody through the dispatcher aspect
    @AopDispatcher(ForwardLogDispatcher.class)
    public void forward(int pos, IMMessageContentVo im) {
        // The args array order (this, boxed pos, message, join point) must match the indices that
        // ForwardAroundClosure.run unpacks.
        JoinPoint jp = Factory.makeJP(forwardJoinPoint, this, this, Conversions.intObject(pos), im);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, Conversions.intObject(pos), im, jp};
        weave.aopMethodInvoke(new ForwardAroundClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the FORWARD_LOG operation data from state, which nothing in this class writes. With a
     * ForwardIdVo present, it stamps its forwardId, NOTE_EDIT and the login servId into the
     * message, stores the JSON and continues to beforeSend. Without one, it shows a share-failure
     * toast and sends nothing.
     */
    static final void forwardAroundBody(NoteViewOper oper, int pos, IMMessageContentVo im, JoinPoint jp) {
        ForwardIdVo forwardVo = (ForwardIdVo) oper.state.getOperationData("FORWARD_LOG").object();
        if (forwardVo != null) {
            im.operationInfo.setOperationId(forwardVo.forwardId);
            im.operationInfo.setOperationType("NOTE_EDIT");
            im.operationInfo.setSourceServId(ServShareData.loginInfoVo().servId);
            oper.state.data.put("content", GsonUtil.gsonString(im));
            oper.beforeSend(pos, im, forwardVo.forwardId);
        } else {
            ToastUtil.showToast(R.string.str_share_fail);
        }
    }

    public void uploadNoteInfo(int pos) {
        // This cast expects the object stored by initUploadData; after this method runs, "content"
        // holds a String, so a repeated call fails here.
        IMMessageContentVo message = (IMMessageContentVo) state.data.get("content");
        List<String> tempExtList = new ArrayList<>();
        tempExtList.add(ServShareData.loginInfoVo().servId);
        state.data.put("extIdArr", tempExtList);
        state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
        state.data.put("content", GsonUtil.gsonString(message));
        state.data.put("shareType", "22");
        // Maps pos to shareChannel: 0 to "1", 1 to "2", and any other value to "4".
        switch (pos) {
            case 0:
                state.data.put("shareChannel", "1");
                break;
            case 1:
                state.data.put("shareChannel", "2");
                break;
            default:
                state.data.put("shareChannel", "4");
                break;
        }
        forward(pos, message);
    }

    /**
     * Dispatches on pos: 0 opens the contact picker with the note in state.post, 1 asks for a
     * comment and then publishes through sendZone, and -1 and -2 run the favorite and
     * modify-favorite paths. Any other value only dismisses the sheet.
     */
    void beforeSend(int pos, IMMessageContentVo im, String forwardId) {
        if (pos == 0) {
            if (TextUtils.isEmpty(im.getOperationInfo().getSourceServId())) {
                im.getOperationInfo().setSourceServId(ServShareData.loginInfoVo().servId);
            }
            state.post.put("FORWARD_TYPE", "NOTE");
            state.post.put(FieldContent.IMMessageContentVo, im);
            state.post.put("FORWARD_ID", forwardId);
            // custom is round-tripped through JSON so its title can be read whatever its runtime
            // type. A title "Plan" gives the note label followed by "Plan".
            if (TextUtils.isEmpty(GsonUtil.gsonToBean(GsonUtil.gsonString(im.custom), MessageDetailsNoteVo.class).title)) {
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_note));
            } else {
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_note) + GsonUtil.gsonToBean(GsonUtil.gsonString(im.custom), MessageDetailsNoteVo.class).title);
            }
            state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", GsonUtil.gsonToBean(GsonUtil.gsonString(im.custom), MessageDetailsNoteVo.class));
            state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
            ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
            // Called right after goForward so the picker slides in from the bottom.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }
        if (pos == 1) {
            if (TextUtils.isEmpty(GsonUtil.gsonToBean(GsonUtil.gsonString(im.custom), MessageDetailsNoteVo.class).title)) {
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_note));
            } else {
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_note) + GsonUtil.gsonToBean(GsonUtil.gsonString(im.custom), MessageDetailsNoteVo.class).title);
            }
            // Nothing is published until the user submits a comment; the callback then fills
            // state.data, using sourceServId as refId, and calls sendZone.
            new AcademicSpaceCommentDialog(ContextHandler.currentActivity(), new AcademicSpaceCommentDialog.CommentCallback() {
                @Override
                public void comment(String comment) {
                    NoteViewOper.this.state.data.put(FieldContent.comment, comment);
                    NoteViewOper.this.state.data.put(FieldContent.type, "NOTE");
                    if (TextUtils.isEmpty(im.getOperationInfo().getSourceServId())) {
                        im.getOperationInfo().setSourceServId(ServShareData.loginInfoVo().servId);
                    }
                    NoteViewOper.this.state.data.put("content", GsonUtil.gsonString(im));
                    NoteViewOper.this.state.data.put(FieldContent.zoneType, "NOTE");
                    NoteViewOper.this.state.data.put(FieldContent.refId, im.getOperationInfo().getSourceServId());
                    NoteViewOper.this.sendZone();
                }
            }).show();
        }
        // Both of these branches finish the current activity once their dispatcher lets the body
        // run.
        if (pos == -1) {
            uploadNoteInfo();
        }
        if (pos == -2) {
            modifyUploadNoteInfo();
        }
        // Runs after every branch; the null check covers beforeSend being reached without a sheet
        // having been shown.
        if (commonBottomDialog != null) {
            commonBottomDialog.dismiss();
        }
    }

    private static JoinPoint.StaticPart sendZoneJoinPoint;


    /**
     * 发表浊的 逻辑实现
     */
    @AopDispatcher(PublishZoneDispatcher.class)
    void sendZone() {
        // The args order (this, join point) must match SendZoneAroundClosure's indices;
        // PublishZoneDispatcher is named by the annotation.
        JoinPoint jp = Factory.makeJP(sendZoneJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, jp};
        weave.aopMethodInvoke(new SendZoneAroundClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 发表浊的 逻辑实现结果
     */
    static final void sendZoneAroundBody(NoteViewOper oper, JoinPoint jp) {
        // Shows a success toast only when a BaseVo under "SEND_ZONE" has operFlag set; otherwise
        // it stays silent, and nothing in this class writes that key.
        BaseVo vo = (BaseVo) oper.state.data.get("SEND_ZONE");
        if (vo != null) {
            if (vo.operFlag) {
                ToastUtil.showToast(R.string.str_share_success);
            }
        }
    }

    private static JoinPoint.StaticPart uploadNoteInfoJoinPoint;
    @AopDispatcher(FavoriteDispatcher.class)
    private void uploadNoteInfo() {
        JoinPoint jp = Factory.makeJP(uploadNoteInfoJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, jp};
        weave.aopMethodInvoke(new UploadNoteInfoAroundClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void uploadNoteInfoAroundBody(NoteViewOper oper, JoinPoint jp) {
        ContextHandler.finish();
    }

    private static JoinPoint.StaticPart modifyUploadNoteInfoJoinPoint;
    @AopDispatcher(ModifyFavoriteDispatcher.class)
    private void modifyUploadNoteInfo() {
        JoinPoint jp = Factory.makeJP(modifyUploadNoteInfoJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, jp};
        weave.aopMethodInvoke(new ModifyUploadNoteInfoAroundClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void modifyUploadNoteInfoAroundBody(NoteViewOper oper, JoinPoint jp) {
        ContextHandler.finish();
    }
}
