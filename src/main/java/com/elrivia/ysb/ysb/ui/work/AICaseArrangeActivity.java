/*
 * Builds an AI case-summary screen. It shows a case's patient data, diagnoses, audio clips and
 * case, tongue and prescription images, and turns the media into text through server calls. It
 * then merges everything with chosen template snippets into a markdown prompt and streams the
 * model's answer into et_ai_result over server-sent events. mount hands its body to the dispatcher
 * aspect, and AjcClosure1 reaches mount_aroundBody0, which loads queryCaseInfoVo from state and
 * fills the lists. Each conversion writes its text back into queryCaseInfoVo, from which
 * showKeyContent rebuilds the prompt; callbacks do view work via runOnUiThread, and isAITl stops a
 * second stream from starting.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.DiagnosisVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.PatientInfoVo;
import com.elrivia.ysb.model.vo.workstation.CaseFileVo;
import com.elrivia.ysb.model.vo.workstation.QueryCaseInfoVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryCaseInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.workstation.PlaySourceViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.AICaseArrangeVoiceAdapter;
import com.elrivia.ysb.ui.frameset.adapter.CaseArrangeMediaAdapter;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.ViewBundle.AICaseArrangeViewBundle;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;
import com.elrivia.ysb.ysb.ui.work.adapter.CaseLableDiangoseAdpater;
import com.elrivia.ysb.ysb.ui.work.adapter.TemplateLableArrAdpater;
import com.elrivia.ysb.ysb.vo.AIKeyTemplateVo;
import com.elrivia.ysb.ysb.vo.AIResultVo;
import com.elrivia.ysb.ysb.vo.ImageFormatTextVo;
import com.elrivia.ysb.ysb.vo.TougneVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.noties.markwon.Markwon;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class AICaseArrangeActivity extends BaseActivity {

    /**
     * Static part of mount()'s join point, built once in ajc$preClinit and combined with this
     * instance in each mount call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Framework state shared with other screens. constructor reads caseId from state.data, mount
     * reads the loaded case from its operation data, and the preview and HTML screens receive
     * their input through state.post.
     */
    State state;
    /**
     * Set by the component's fillViewBundle; every view access in this class goes through
     * getThis().
     */
    ViewBundle<AICaseArrangeViewBundle> viewBundle;
    /**
     * The case shown here, set only in mount and null until then or when loading fails. Conversion
     * results are stored on its file lists, so the prompt can be rebuilt from it at any time.
     */
    QueryCaseInfoVo queryCaseInfoVo;
    /**
     * Template snippets for the prompt, cleared and refetched on every onResume. Whenever a
     * template is tapped, this is replaced by the adapter's list, so showKeyContent sees the
     * selections made there.
     */
    List<AIKeyTemplateVo> aiKeyTemplateVoList = new ArrayList<>();

    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Audio player helper created in autowired; tv_voice_paly stops any running playback before
     * starting another clip, and back, finish and onDestroy release it.
     */
    public PlaySourceViewOper viewOper;
    /**
     * Holds the most recent dialog from showDialog. Success callbacks and hiddenDialog dismiss
     * whatever it holds, and it stays set after dismissal.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
    /**
     * True from the stream's open or first event until it closes or fails; tv_start_analysis
     * refuses to start another analysis while it is set.
     */
    boolean isAITl = false;

    static {
        ajc$preClinit();
    }

    // join point of mount(), used by the woven aspect call
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AICaseArrangeActivity.java", AICaseArrangeActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ysb.ui.work.AICaseArrangeActivity", "", "", "",
                "void"), 166);
    }

    /**
     * Styles the title bar, sets the screen title and shows a loading toast. It reads viewBundle,
     * so the bundle must be filled before this hook runs.
     */
    void constructor() {
        viewBundle.getThis().customTitleBar.setInVisible(R.id.line);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.view_cut_off_rule);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.view_cut_off_rule);
        viewBundle.getThis().customTitleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_new_f9f9f9));
        viewBundle.getThis().customTitleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_new_f9f9f9));
        //隐藏左侧原始头像
        viewBundle.getThis().customTitleBar.setInVisible(R.id.iv_one);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.iv_one1);
        //标题文字
        ((TextView)viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.tv_title_name)).setText("AI病案整理");
        String caseId = (String) state.data.get("caseId");
        state.data.put("caseId", caseId);
        toastMsg("获取数据中...");
    }

    /**
     * Body of mount, reached through AjcClosure1.run with the activity passed in explicitly. It
     * dismisses any dialog, loads the case and fills each section. When the case is null it stops
     * after a busy toast, leaving every list empty and the pulse line as the layout has it.
     */
    static final void mount_aroundBody0(AICaseArrangeActivity activity, JoinPoint point) {
        activity.hiddenDialog();
        activity.queryCaseInfoVo = (QueryCaseInfoVo) activity.state.getOperationData("G06_QUERY_CASE_INFO").object();
        if(activity.queryCaseInfoVo==null){
            activity.toastMsg("服务器繁忙");
            return;
        }
        // The pulse line stays hidden until getPulseData gets a result and shows it with its text.
        // showKeyContent runs now so the prompt already holds what is known.
        activity.viewBundle.getThis().tv_pusle.setVisibility(View.GONE);
        activity.getPulseData();
        activity.showKeyContent();
        PatientInfoVo patientInfoVo = activity.queryCaseInfoVo.getPatientInfo();

        activity.viewBundle.getThis().tv_daiangose.setText("就诊日期：" + activity.queryCaseInfoVo.getDiagnosisDateDesc());
        activity.viewBundle.getThis().tv_name.setText("姓名：" + patientInfoVo.patientName);
        activity.viewBundle.getThis().tv_sex.setText("性别：" + patientInfoVo.genderDesc);
        activity.viewBundle.getThis().tv_age.setText("年龄：" + patientInfoVo.age + "岁");
        activity.viewBundle.getThis().tv_complain.setText(activity.queryCaseInfoVo.patientComplaint);
        //填充诊断
        List<DiagnosisVo> dataList = new ArrayList<>();
        // getCmList entries come before getWmList entries in one flex list, which is bound only
        // when there is at least one diagnosis.
        dataList.addAll(activity.queryCaseInfoVo.getCmList());
        dataList.addAll(activity.queryCaseInfoVo.getWmList());
        if (dataList.size() > 0) {
            activity.recyclerLayoutViewOper.flex(activity.viewBundle.getThis().recycleview_diangose, CaseLableDiangoseAdpater.class, dataList);
        }

        //填充录音数据
        List<FileInfo> fileInfoList = activity.queryCaseInfoVo.getSoundList();
        // The audio list is bound only when the case has clips; with none, the section keeps
        // whatever the layout shows.
        if (fileInfoList.size() > 0) {
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycleview_audio, AICaseArrangeVoiceAdapter.class, fileInfoList);
        }
        //填充病历数据
        List<CaseFileVo> caseFileVoList = activity.queryCaseInfoVo.getCaseList();

        // Each media list is tagged with its kind (case, tongue or prestation), which
        // view_select_backgroud uses to pick the matching result box and server call. An empty
        // list hides its result box and divider instead.
        if (caseFileVoList.size() > 0) {
            activity.recyclerLayoutViewOper.horizontal(activity.viewBundle.getThis().recycleview_case_info, CaseArrangeMediaAdapter.class, caseFileVoList);
            for (CaseFileVo caseFileVo : caseFileVoList){
                caseFileVo.type= "case";
            }
        } else {
            activity.viewBundle.getThis().lt_case_format_result.setVisibility(View.GONE);
            activity.viewBundle.getThis().line_case.setVisibility(View.GONE);
        }
        //填充舌头数据
        List<CaseFileVo> caseTongVoList = activity.queryCaseInfoVo.getTongueList();

        if (caseTongVoList.size() > 0) {
            activity.recyclerLayoutViewOper.horizontal(activity.viewBundle.getThis().recycleview_tongue_info, CaseArrangeMediaAdapter.class, caseTongVoList);
            for (CaseFileVo caseFileVo : caseTongVoList){
                caseFileVo.type= "tongue";
            }
        } else {
            activity.viewBundle.getThis().lt_tongue_format_result.setVisibility(View.GONE);
            activity.viewBundle.getThis().line_tongue.setVisibility(View.GONE);
        }
        //填充处方数据
        List<CaseFileVo> caseRecipeVoList = activity.queryCaseInfoVo.getPrescriptionList();

        if (caseRecipeVoList.size() > 0) {
            activity.recyclerLayoutViewOper.horizontal(activity.viewBundle.getThis().recycleview_prestation_info, CaseArrangeMediaAdapter.class, caseRecipeVoList);
            for (CaseFileVo caseFileVo : caseRecipeVoList){
                caseFileVo.type= "prestation";
            }
        } else {
            activity.viewBundle.getThis().lt_prestaion_format_result.setVisibility(View.GONE);
            activity.viewBundle.getThis().line_prestation.setVisibility(View.GONE);
        }
    }

    /**
     * Does not run its body directly. It builds the join point, packs this and the point into
     * AjcClosure1 and gives the closure to DispatcherAspectWeave.aopMethodInvoke. The closure's
     * run is what calls mount_aroundBody0, and the annotation names QueryCaseInfoDispatcher for
     * that aspect.
     */
    @AopDispatcher(value = QueryCaseInfoDispatcher.class)
    public void mount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AICaseArrangeActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Toggles the prompt box between 7 lines and unlimited, using Integer.MAX_VALUE as the
     * expanded marker. The button reads 展开 while collapsed and 收起 while expanded: a box at 7 lines
     * becomes unlimited and labelled 收起, and a second tap restores 7 lines and 展开.
     */
    @InjectDispatcher(id = R.id.tv_clear_key_expand, event = InjectDispatcher.EventType.CLICK)
    void tv_clear_key_expand(View view) {
        if (viewBundle.getThis().et_ai_sendkey_desc.getMaxLines() == Integer.MAX_VALUE) {
            viewBundle.getThis().et_ai_sendkey_desc.setMaxLines(7);
            viewBundle.getThis().tv_clear_key_expand.setText("展开");
        } else {
            viewBundle.getThis().et_ai_sendkey_desc.setMaxLines(Integer.MAX_VALUE);
            viewBundle.getThis().tv_clear_key_expand.setText("收起");
        }
    }

    /**
     * Applies the same 7-line toggle to three result boxes, chosen by the clicked view's id.
     * tv_case_format_expand drives the case result, tv_prestaion_format_expand the prescription
     * result and tv_expand_ai_result the AI answer; any other id changes nothing.
     */
    @InjectDispatcher(id = {R.id.tv_case_format_expand,R.id.tv_prestaion_format_expand,R.id.tv_expand_ai_result}, event = InjectDispatcher.EventType.CLICK)
    void tv_expand_text(View view) {
        if (view.getId() == R.id.tv_case_format_expand) {
            if (viewBundle.getThis().et_caseformat_result.getMaxLines() == Integer.MAX_VALUE) {
                viewBundle.getThis().et_caseformat_result.setMaxLines(7);
                viewBundle.getThis().tv_case_format_expand.setText("展开");
            } else {
                viewBundle.getThis().et_caseformat_result.setMaxLines(Integer.MAX_VALUE);
                viewBundle.getThis().tv_case_format_expand.setText("收起");
            }
        } else if (view.getId() == R.id.tv_prestaion_format_expand) {
            if (viewBundle.getThis().et_prestaionformat_result.getMaxLines() == Integer.MAX_VALUE) {
                viewBundle.getThis().et_prestaionformat_result.setMaxLines(7);
                viewBundle.getThis().tv_prestaion_format_expand.setText("展开");
            } else {
                viewBundle.getThis().et_prestaionformat_result.setMaxLines(Integer.MAX_VALUE);
                viewBundle.getThis().tv_prestaion_format_expand.setText("收起");
            }
        } else if (view.getId() == R.id.tv_expand_ai_result) {
            if (viewBundle.getThis().et_ai_result.getMaxLines() == Integer.MAX_VALUE) {
                viewBundle.getThis().et_ai_result.setMaxLines(7);
                viewBundle.getThis().tv_expand_ai_result.setText("展开");
            } else {
                viewBundle.getThis().et_ai_result.setMaxLines(Integer.MAX_VALUE);
                viewBundle.getThis().tv_expand_ai_result.setText("收起");
            }
        }

    }



    /**
     * Toggles the tapped audio row's text between 7 lines and unlimited and flips the row's expand
     * flag. It then rebinds just that row so its drawing follows the flag.
     */
    @InjectDispatcher(id = 2131300245, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void tv_audio_desc(RecyclerViewAdapter<FileInfo> adapter) {
        AppCompatEditText textView = (AppCompatEditText) adapter.clickItemView.findViewById(R.id.et_audio_result);
        if (textView.getMaxLines() == Integer.MAX_VALUE) {
            textView.setMaxLines(7);
        } else {
            textView.setMaxLines(Integer.MAX_VALUE);
        }
        adapter.vo().expand = adapter.vo().expand ? false : true;

        adapter.notifyItemChanged(adapter.position);
    }

    /**
     * 点击播放声音
     */
    @InjectDispatcher(id = 2131297606, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void tv_voice_paly(RecyclerViewAdapter<FileInfo> adapter) {
        // Flips the tapped clip's isPlayer, then makes it the only clip with that flag by matching
        // fileId without regard to case. With clip B playing, tapping A sets A to true and B to
        // false.
        adapter.vo().isPlayer = adapter.vo().isPlayer ? false : true;
        List list = adapter.getList();
        if (list.size() > 0) {
            for (Object query : list) {
                FileInfo fileInfo = (FileInfo) query;
                if (fileInfo.getFileId().equalsIgnoreCase(adapter.vo().getFileId())) {
                    fileInfo.isPlayer = adapter.vo().isPlayer;
                } else {
                    fileInfo.isPlayer = false;
                }
            }
        }
        adapter.notifyItemChanged(adapter.position);
        // Starting a clip first stops any playback and clears canSlide on every row. It then
        // points the player at this row's seek bar, time label and icons, and plays by position,
        // local path and fileOss.
        if (adapter.vo().isPlayer) {
            LogUtil.testInfo("是否进入外部点击事件" + adapter.vo().toString());
            if (viewOper.isplay()) {
                viewOper.stopPlay();
                Iterator<FileInfo> iterator = adapter.getList().iterator();
                while (iterator.hasNext()) {
                    FileInfo fileInfo = iterator.next();
                    fileInfo.canSlide = false;
                }
            }
            SeekBar seekBar = adapter.clickItemView.findViewById(R.id.seekBar_progress);
            viewOper.setTextView((TextView) adapter.clickItemView.findViewById(R.id.tv_start_time));
            for (FileInfo info : adapter.<FileInfo>getList()) {
                // Only rows with a non-empty fileOss are touched here. The row whose fileOss
                // equals the tapped clip's gets canSlide true and the others false.
                if (!TextUtils.isEmpty(info.fileOss))
                    if (info.fileOss.equals(adapter.vo().fileOss)) {
                        info.canSlide = true;
                    } else {
                        info.canSlide = false;
                    }
            }
            adapter.notifyDataChange();
            viewOper.setSeekBar(seekBar);
            viewOper.setImageView((ImageView) adapter.clickItemView.findViewById(R.id.iv_voice_play));
            viewOper.setAiVoicView((ImageView) adapter.clickView);
            viewOper.play(adapter.position, adapter.vo().localPath, adapter.vo().fileOss);

        } else {
            if (viewOper.isplay()) {
                viewOper.stopPlay();
                Iterator<FileInfo> iterator = adapter.getList().iterator();
                while (iterator.hasNext()) {
                    FileInfo fileInfo = iterator.next();
                    fileInfo.canSlide = false;
                }
                adapter.notifyItemChanged(adapter.position);
            }
        }

    }

    /**
     * 音频转文字
     */
    @InjectDispatcher(id = 2131300278, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void tv_voiceformat_text(RecyclerViewAdapter<FileInfo> adapter) {
        FileInfo fileInfo = adapter.vo();
        // The tapped row's position, kept for the answer: adapter.position follows every bind, and
        // a playing clip's rows are rebound meanwhile.
        int position = adapter.position;
        // A clip that is already transcribed is not sent again: its row is rebound and the prompt
        // is rebuilt from the stored text.
        if (!TextUtils.isEmpty(fileInfo.audioFormatText)) {
            adapter.notifyItemChanged(adapter.position);
            showKeyContent();
            return;
        }
        showDialog("正在语音转译文字...");
        Map<String, String> params = new HashMap<>();
        // The clip goes to the server as a URL made from a fixed prefix and its fileOss key, under
        // the same imgurl parameter that the image conversion uses.
        params.put("imgurl", "http://case-files.example/" + fileInfo.getFileOss());

        OkHttpUtil.sendSyncPostFormByUrl(params, Url.APP.audioFormatText, new OkHttpUtil.ICallBack() {
            @Override
            public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                // The dialog is dismissed before the result is checked, so a failed conversion
                // shows its toast with the dialog already gone.
                if(loadingDialog.get()!=null){
                    loadingDialog.get().dismiss();
                }
                // A response needs operFlag and at least one item; otherwise the user gets only
                // the busy toast.
                if (baseVo.operFlag && baseVo.result.size() > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List<TougneVo> vo = new ArrayList<>();
                            Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                            for (Object object : baseVo.result) {
                                TougneVo stcj = gson.fromJson(gson.toJson(object), TougneVo.class);
                                vo.add(stcj);
                            }
                            // Only the first converted item is used. Its text is stored on every
                            // sound-list entry with the same fileId, then the saved row is rebound
                            // and the prompt rebuilt; with no case loaded, the text is dropped.
                            if (queryCaseInfoVo != null) {
                                List<FileInfo> fileInfoList = queryCaseInfoVo.getSoundList();
                                if (fileInfoList.size() > 0) {
                                    for (FileInfo query : fileInfoList) {
                                        if (query.getFileId().equalsIgnoreCase(fileInfo.getFileId())) {
                                            query.audioFormatText = vo.get(0).result;
                                        }
                                    }
                                }
                            }
                            adapter.notifyItemChanged(position);
                            showKeyContent();
                        }
                    });

                } else {
                    toastMsg("服务器繁忙,稍后再试");
                }
            }

            @Override
            public void error(String msg) {
                // A failed request shows a toast and dismisses the stored dialog.
                toastMsg("服务器繁忙,稍后再试");
                hiddenDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Templates are refetched on each resume, including the return from the editor that
        // tv_template opens. Clearing first keeps quertTemplate from appending a second copy of
        // each template, and any selections on the old objects are dropped.
        aiKeyTemplateVoList.clear();
        quertTemplate();

    }

    @InjectDispatcher(id = 2131301047, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void tv_template_label_str(RecyclerViewAdapter<AIKeyTemplateVo> adapter) {
        // Tapping a template flips its selection, rewrites et_key_text as the selected contents
        // one per line, and locks that box from editing. With templates A, B and C where A and C
        // are selected, the box reads A and C, each followed by a line separator.
        viewBundle.getThis().et_key_text.setEnabled(false);
        adapter.vo().isSelect = adapter.vo().isSelect ? false : true;
        adapter.notifyItemChanged(adapter.position);
        // The adapter's list becomes aiKeyTemplateVoList so that showKeyContent sees the new
        // selection.
        aiKeyTemplateVoList = adapter.getList();
        StringBuffer sb = new StringBuffer();
        for (AIKeyTemplateVo query : adapter.<AIKeyTemplateVo>getList()) {
            if (query.isSelect) {
                sb.append(query.content);
                sb.append(System.lineSeparator());
            }
        }
        viewBundle.getThis().et_key_text.setText(sb.toString());
        // The expand button appears only when the joined text reaches 7 lines.
        if (viewBundle.getThis().et_key_text.getLineCount() >= 7) {
            viewBundle.getThis().tv_templatekey_expand.setVisibility(View.VISIBLE);
        } else {
            viewBundle.getThis().tv_templatekey_expand.setVisibility(View.GONE);
        }
        //拼接内容
        showKeyContent();
    }

    @InjectDispatcher(id = R.id.tv_templatekey_expand, event = InjectDispatcher.EventType.CLICK)
    void tv_templatekey_expand(View view) {
        // Applies the same 7-line toggle to the joined template text, with 展开 shown while
        // collapsed.
        if (viewBundle.getThis().et_key_text.getMaxLines() == Integer.MAX_VALUE) {
            viewBundle.getThis().et_key_text.setMaxLines(7);
            viewBundle.getThis().tv_templatekey_expand.setText("展开");
        } else {
            viewBundle.getThis().et_key_text.setMaxLines(Integer.MAX_VALUE);
            viewBundle.getThis().tv_templatekey_expand.setText("收起");
        }
    }

    /**
     * 选中病案整理字段,整体拼装
     */
    // The tile's picture and its 识别 (CaseArrangeMediaAdapter): 2131297618 is historyImagePreview's too, and
    // 2131300759 is no tile's view (tv_start_date).
    @InjectDispatcher(id = {2131297618, 2131300759, R.id.iv_photo_picture_thumb, R.id.tv_preview_translate}  ,event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void view_select_backgroud(RecyclerViewAdapter<CaseFileVo> viewBundleAdapter) {
        // The tile's type, set in mount, picks which result box shows this tile's text.
        CaseFileVo lableDataVo = viewBundleAdapter.vo();
        AppCompatEditText editContent = null;
        String type = lableDataVo.type;
        if("case".equalsIgnoreCase(type)){
            editContent = viewBundle.getThis().et_caseformat_result;
        }else if("tongue".equalsIgnoreCase(type)){
            editContent = viewBundle.getThis().et_tongueformat_result;
        }else if("prestation".equalsIgnoreCase(type)){
            editContent = viewBundle.getThis().et_prestaionformat_result;
        }
        // select is flipped before any request. It reaches the case lists only through the copies
        // below or through a successful conversion.
        lableDataVo.select = lableDataVo.select ? false : true;
        //如果为空,说明未进行文字转换。进行转文字操作
        if (!TextUtils.isEmpty(lableDataVo.imageFormatText)) {
            // Text that is already converted is shown again without a request. It is rendered as
            // markdown into the box, the new select is copied to entries with the same fileId in
            // all three lists, the tile is rebound and the prompt is rebuilt.
            Markwon markwon = Markwon.create(ContextHandler.currentActivity());
            markwon.setMarkdown(editContent, lableDataVo.imageFormatText);
            if (queryCaseInfoVo != null) {
                List<CaseFileVo> caseFileVoList = queryCaseInfoVo.getPrescriptionList();
                if (caseFileVoList.size() > 0) {
                    for (CaseFileVo query : caseFileVoList) {
                        if (query.getFileId().equalsIgnoreCase(lableDataVo.getFileId())) {
                            query.select = lableDataVo.select;
                        }
                    }
                }
                List<CaseFileVo> caseVoList = queryCaseInfoVo.getCaseList();
                if (caseVoList.size() > 0) {
                    for (CaseFileVo query : caseVoList) {
                        if (query.getFileId().equalsIgnoreCase(lableDataVo.getFileId())) {
                            query.select = lableDataVo.select;
                        }
                    }
                }
                List<CaseFileVo> tongVoList = queryCaseInfoVo.getTongueList();
                if (tongVoList.size() > 0) {
                    for (CaseFileVo query : tongVoList) {
                        if (query.getFileId().equalsIgnoreCase(lableDataVo.getFileId())) {
                            query.select = lableDataVo.select;
                        }
                    }
                }
            }
            viewBundleAdapter.notifyItemChanged(viewBundleAdapter.position);
            showKeyContent();
            return;
        }
        if(loadingDialog==null){
            loadingDialog=new AtomicReference<>();
            LogUtil.testDebug("loadingDialog==null");
        }
        // Tongue photos go to the tongue analysis endpoint; case, prescription and any other tiles
        // go to the image-to-text endpoint.
        if("tongue".equalsIgnoreCase(lableDataVo.type)){
            showDialog("正在分析舌苔体质...");
            Map<String, String> params = new HashMap<>();
            params.put("tongueUrl", "http://case-files.example/" + lableDataVo.getFileOss());
            // editContent is assigned more than once above, so the anonymous callback cannot
            // capture it; this effectively final copy can be captured.
            AppCompatEditText editTongueContent = editContent;
            OkHttpUtil.sendSyncPostFormByUrl(params, Url.APP.getTongueDataBykey, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                    if(loadingDialog.get()!=null){
                        loadingDialog.get().dismiss();
                    }
                    if (baseVo.operFlag && baseVo.result.size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<ImageFormatTextVo> vo = new ArrayList<>();
                                Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                                for (Object object : baseVo.result) {
                                    ImageFormatTextVo stcj = gson.fromJson(gson.toJson(object), ImageFormatTextVo.class);
                                    vo.add(stcj);
                                }
                                // The first result is shown and stored only when a case is loaded
                                // and has tongue photos. It is stored, with the select flag, on
                                // each tongue entry with the tapped fileId.
                                if (queryCaseInfoVo != null) {
                                    List<CaseFileVo> fileInfoList = queryCaseInfoVo.getTongueList();
                                    if (fileInfoList.size() > 0) {
                                        Markwon markwon = Markwon.create(ContextHandler.currentActivity());
                                        markwon.setMarkdown(editTongueContent, vo.get(0).result);
                                        for (CaseFileVo query : fileInfoList) {
                                            if (query.getFileId().equalsIgnoreCase(lableDataVo.getFileId())) {
                                                query.select = lableDataVo.select;
                                                query.imageFormatText = vo.get(0).result;
                                            }
                                        }
                                    }
                                }
                                showKeyContent();
                            }
                        });

                    } else {
                        // A response without operFlag or items is treated as an unusable photo.
                        toastMsg("图片不清晰或者非舌苔拍照片请核实");
                    }
                }

                @Override
                public void error(String msg) {
                    toastMsg("图片不清晰或者非舌苔拍照片请核实");
                    hiddenDialog();
                }
            });
        }else{
            showDialog("正在图片转文字...");
            Map<String, String> params = new HashMap<>();
            params.put("imgurl", "http://case-files.example/" + lableDataVo.getFileOss());
            AppCompatEditText editTongueContent = editContent;
            OkHttpUtil.sendSyncPostFormByUrl(params, Url.APP.imgFormatText, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                    if(loadingDialog.get()!=null){
                        loadingDialog.get().dismiss();
                    }
                    if (baseVo.operFlag && baseVo.result.size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<ImageFormatTextVo> vo = new ArrayList<>();
                                Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                                for (Object object : baseVo.result) {
                                    ImageFormatTextVo stcj = gson.fromJson(gson.toJson(object), ImageFormatTextVo.class);
                                    vo.add(stcj);
                                }
                                Markwon markwon = Markwon.create(ContextHandler.currentActivity());
                                // The first result is shown at once, then stored with the select
                                // flag on prescription and case entries with the tapped fileId;
                                // the tongue list is not searched here.
                                markwon.setMarkdown(editTongueContent, vo.get(0).result);
                                if (queryCaseInfoVo != null) {
                                    List<CaseFileVo> fileInfoList = queryCaseInfoVo.getPrescriptionList();
                                    if (fileInfoList.size() > 0) {
                                        for (CaseFileVo query : fileInfoList) {
                                            if (query.getFileId().equalsIgnoreCase(lableDataVo.getFileId())) {
                                                query.select = lableDataVo.select;
                                                query.imageFormatText = vo.get(0).result;
                                            }
                                        }
                                    }
                                    List<CaseFileVo> caseVoList = queryCaseInfoVo.getCaseList();
                                    if (caseVoList.size() > 0) {
                                        for (CaseFileVo query : caseVoList) {
                                            if (query.getFileId().equalsIgnoreCase(lableDataVo.getFileId())) {
                                                query.select = lableDataVo.select;
                                                query.imageFormatText = vo.get(0).result;
                                            }
                                        }
                                    }
                                }
                                showKeyContent();
                            }
                        });

                    } else {
                        toastMsg("图片不清晰或者不包含文字");
                    }
                }

                @Override
                public void error(String msg) {
                    toastMsg("图片不清晰或者不包含文字");
                    hiddenDialog();
                }
            });
        }


    }

    /**
     * 图片预览
     */
    @InjectDispatcher(id = {2131297618, 2131300758}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void historyImagePreview(RecyclerViewAdapter<CaseFileVo> adapter) {
        LogUtil.testDebug("click");
        // Passes every tile of the tapped list to PreviewImageActivity as image keys with the PERM
        // storage type. It also passes the tapped position, so the preview opens at that image.
        List<ImageContentVo> dataList = new ArrayList<>();
        for (CaseFileVo dataVo : adapter.<CaseFileVo>getList()) {
            ImageContentVo contentVo = new ImageContentVo();
            contentVo.setImageObjKey(dataVo.getFileOss());
            contentVo.setOssType("PERM");
            dataList.add(contentVo);
        }
        state.post.put("imageList", dataList);
        //点击了哪一个图片，图片预览的时候，调到显示该图片
        state.post.put("position", adapter.position);
        // 自定义跳转动画
        Map<Integer, ImageAnimDataVo> animMap = new HashMap<>();
        // Each index gets animation data built from the same tapped row view; with no
        // clickItemView, the map stays empty.
        for (int i = 0; i < adapter.getList().size(); i++) {
            if (adapter.clickItemView != null) {
                ImageAnimDataVo animData = new ImageAnimDataVo(ContextHandler.currentActivity(), adapter.clickItemView);
                animMap.put(i, animData);
            }
        }
        state.post.put("IMAGE_ANIM_DATA", animMap);
        ContextHandler.goForward(PreviewImageActivity.class, state);
        // Uses activity_nomal for both the enter and the exit animation of the switch.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    @InjectDispatcher(id = R.id.tv_template, event = InjectDispatcher.EventType.CLICK)
    void tv_template(View view) {
        // Opens the template editor without state; onResume refetches the templates when this
        // screen returns.
        ContextHandler.goForward(AIKeyTemplateActivity.class);
    }

    /**
     * 合成AI关键字
     */
    void showKeyContent() {
        // Builds the prompt as markdown in a fixed section order: patient, complaint, pulse,
        // tongue, history, recordings, getCmList and getWmList diagnoses, prescriptions, then
        // selected templates. A media or audio section appears when its list is non-empty but
        // holds only converted items, each followed by a period. Diagnoses are listed by
        // groupName, each followed by a space. For example, two tongue photos where only the first
        // is converted to T give the heading, then T. and a line separator.
        StringBuffer content = new StringBuffer();
        if (queryCaseInfoVo != null) {
            PatientInfoVo patientInfoVo = queryCaseInfoVo.getPatientInfo();
            content.append("\n**患者简介：**\n");
            content.append("姓名：" + patientInfoVo.patientName);
            content.append(" 性别：" + patientInfoVo.genderDesc);
            content.append(" 年龄：" + patientInfoVo.age + "岁");
            content.append(System.lineSeparator());
            content.append("\n**患者主诉：**\n");
            //患者主诉
            content.append(queryCaseInfoVo.patientComplaint);
            content.append(System.lineSeparator());
            content.append("\n**脉象检查结果：**\n");
            // The pulse text is taken from tv_pusle even while it is hidden, and after
            // getPulseData it already carries its own bold heading.
            content.append(viewBundle.getThis().tv_pusle.getText().toString());
            content.append(System.lineSeparator());
            //舌苔数据
            List<CaseFileVo> tong = queryCaseInfoVo.getTongueList();
            if (tong.size() > 0) {
                content.append("\n**舌苔资料：**\n");
                for (CaseFileVo query : tong) {
                    if (!TextUtils.isEmpty(query.imageFormatText)) {
                        content.append(query.imageFormatText);
                        content.append(".");
                    }
                }
                content.append(System.lineSeparator());
            }

            //病历数据
            List<CaseFileVo> fileInfoList = queryCaseInfoVo.getCaseList();
            if (fileInfoList.size() > 0) {
                content.append("\n**寄往病史：**\n");
                for (CaseFileVo query : fileInfoList) {

                    if (!TextUtils.isEmpty(query.imageFormatText)) {
                        content.append(query.imageFormatText);
                        content.append(".");
                    }

                }
                content.append(System.lineSeparator());
            }
            List<FileInfo> fileSpeechList = queryCaseInfoVo.getSoundList();
            if (fileSpeechList.size() > 0) {
                content.append("\n**就诊实录：**\n");
                for (FileInfo query : fileSpeechList) {
                    if (!TextUtils.isEmpty(query.audioFormatText)) {
                        content.append(query.audioFormatText);
                        content.append(".");
                    }
                }
                content.append(System.lineSeparator());
            }

            if (queryCaseInfoVo.getCmList().size() > 0) {
                List<DiagnosisVo> cmList = queryCaseInfoVo.getCmList();
                content.append("\n**中医诊断：**\n");
                for (DiagnosisVo diagnosisVo : cmList) {
                    content.append(diagnosisVo.groupName);
                    content.append(" ");
                }
                content.append(System.lineSeparator());
            }
            if (queryCaseInfoVo.getWmList().size() > 0) {
                List<DiagnosisVo> wmList = queryCaseInfoVo.getWmList();
                content.append("\n**西医诊断：**\n");
                for (DiagnosisVo diagnosisVo : wmList) {
                    content.append(diagnosisVo.groupName);
                    content.append(" ");
                }
                content.append(System.lineSeparator());
            }

            List<CaseFileVo> prescriptionList = queryCaseInfoVo.getPrescriptionList();
            if (prescriptionList.size() > 0) {
                content.append("\n**中医处方：**\n");
                for (CaseFileVo query : prescriptionList) {
                    if (!TextUtils.isEmpty(query.imageFormatText)) {
                        content.append(query.imageFormatText);
                        content.append(".");
                    }
                }
                content.append(System.lineSeparator());
            }
        }
        //AI模板数据
        content.append(System.lineSeparator());
        for (AIKeyTemplateVo query : aiKeyTemplateVoList) {
            if (query.isSelect) {
                content.append(query.content);
                content.append(System.lineSeparator());
            }
        }
        Markwon markwon = Markwon.create(ContextHandler.currentActivity());
        // Markwon renders the markdown into the prompt box; tv_start_analysis and tv_copy_key read
        // the rendered text back from it.
        markwon.setMarkdown(viewBundle.getThis().et_ai_sendkey_desc, content.toString());
    }

    /**
     * 查询模板
     */
    void quertTemplate() {
        // Fetches the team's templates using the team id held statically by WorkstationFragment.
        // It appends each result to aiKeyTemplateVoList, which onResume has just cleared, and then
        // binds the flex list. An error or an empty response leaves the list as it was and does
        // not rebind the view.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", WorkstationFragment.doctorTeamInfoVo.teamId);
        OkHttpUtil.sendSyncPostFormByUrl(params, Url.APP.copyWritingTemplateListByTeamId, new OkHttpUtil.ICallBack() {
            @Override
            public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                if (baseVo.operFlag && baseVo.result.size() > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                            for (Object object : baseVo.result) {
                                AIKeyTemplateVo stcj = gson.fromJson(gson.toJson(object), AIKeyTemplateVo.class);
                                aiKeyTemplateVoList.add(stcj);
                            }
                            recyclerLayoutViewOper.flex(viewBundle.getThis().recycleview_key_content, TemplateLableArrAdpater.class, aiKeyTemplateVoList);
                        }
                    });

                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }


    @InjectDispatcher(id = R.id.tv_start_analysis, event = InjectDispatcher.EventType.CLICK)
    void tv_start_analysis(View view) {
        // An empty prompt is never sent.
        if (TextUtils.isEmpty(viewBundle.getThis().et_ai_sendkey_desc.getText().toString())) {
            toastMsg("不能向大数据平台发送空的文案");
            return;
        }
        // While a stream runs, a second tap only shows a toast and disables the scroll view.
        if(isAITl){
            ToastUtil.showToast("正在推理中,等待完成后在执行");
            viewBundle.getThis().scroollview.setEnabled(false);
            return;
        }
        // Clears the old answer and queues a scroll to the bottom, so it uses the height after
        // these visibility changes. It then shows the thinking row with a spinner that turns once
        // per second, linearly and without end.
        viewBundle.getThis().et_ai_result.setText(null);
        viewBundle.getThis().scroollview.post(new Runnable() {
            @Override
            public void run() {
                viewBundle.getThis().scroollview.smoothScrollTo(0,viewBundle.getThis().scroollview.getChildAt(0).getMeasuredHeight());
            }

        });
        viewBundle.getThis().lt_result.setVisibility(View.VISIBLE);
        viewBundle.getThis().et_ai_result.setBackground(null);
        viewBundle.getThis().tv_thinking.setText("思考中...");
        viewBundle.getThis().lt_thinkinh.setVisibility(View.VISIBLE);
        viewBundle.getThis().iv_loading.setVisibility(View.VISIBLE);
        viewBundle.getThis().lt_result_operate.setVisibility(View.GONE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewBundle.getThis().iv_loading, "rotation", 0f, 360f).setDuration(1000);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE); // 设置无限重复
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.start();
        // The prompt is sent as the keyword field of a JSON body with a UTF-8 charset.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keyword", viewBundle.getThis().et_ai_sendkey_desc.getText().toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        //构造请求
        String type = "application/json";
        MediaType mediaType = MediaType.parse(type + "; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, String.valueOf(jsonObject));

        StringBuffer sb = new StringBuffer();
        // The Accept text/event-stream header asks for an SSE response, and the one-day timeouts
        // keep a slow, long answer from being cut off by the client.
        Request request = new Request.Builder().url(Url.APP.caseSortResultStream).header("Accept", "text/event-stream").post(requestBody).build();
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(1, TimeUnit.DAYS)
                .readTimeout(1, TimeUnit.DAYS).build();
        //构造sse
        StringBuffer sb1 = new StringBuffer();
        StringBuffer count = new StringBuffer();
        EventSourceListener eventSourceListener = new EventSourceListener() {
            @Override
            public void onClosed(EventSource eventSource) {
                super.onClosed(eventSource);
                LogUtil.testDebug("onClosed");
                isAITl=false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewBundle.getThis().tv_thinking.setText("推理完成");
                        if (objectAnimator.isRunning()) {
                            objectAnimator.cancel();
                            viewBundle.getThis().iv_loading.setVisibility(View.GONE);
                        }
                        viewBundle.getThis().lt_result_operate.setVisibility(View.VISIBLE);
                    }
                });

            }

            /**
             * 当ssE发送事件时，触发此方法
             * @param type  事件类型，Event:事件类型，默认是message
             * @param data  消息内容
             */
            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data)  {
                super.onEvent(eventSource, id, type, data);
                LogUtil.testDebug("onEvent==" + data);
                isAITl=true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewBundle.getThis().tv_thinking.setText("正在推理中...");
                        // The spinner stops on the first event; later events find it already
                        // stopped.
                        if (objectAnimator.isRunning()) {
                            objectAnimator.cancel();
                            viewBundle.getThis().iv_loading.setVisibility(View.GONE);
                        }
                        try {
                            // Each event's data is a JSON object whose reason_content and content
                            // are appended to sb1, and the whole text so far is rendered again;
                            // events r1,a then r2,b give r1ar2b. Text containing html switches the
                            // box to white on black, otherwise to black on no background. The view
                            // then scrolls to the end.
                            JSONObject jsondata = new JSONObject(data);
                            sb1.append(jsondata.opt("reason_content"));
                            sb1.append(jsondata.opt("content"));
                            if (!TextUtils.isEmpty(sb1)) {
                                if(sb1.toString().contains("html")){
                                    viewBundle.getThis().et_ai_result.setBackgroundColor(getColor(R.color.color_black));
                                    viewBundle.getThis().et_ai_result.setTextColor(getResources().getColor(R.color.color_white));
                                }else{
                                    viewBundle.getThis().et_ai_result.setBackground(null);
                                    viewBundle.getThis().et_ai_result.setTextColor(getResources().getColor(R.color.color_black));
                                }
                                Markwon markwon = Markwon.create(ContextHandler.currentActivity());
                                markwon.setMarkdown(viewBundle.getThis().et_ai_result, sb1.toString());
                            } else {
                                viewBundle.getThis().et_ai_result.setBackground(null);
                                viewBundle.getThis().et_ai_result.setTextColor(getResources().getColor(R.color.color_black));
                            }
                            viewBundle.getThis().scroollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    viewBundle.getThis().scroollview.smoothScrollTo(0,viewBundle.getThis().scroollview.getChildAt(0).getMeasuredHeight());
                                }

                            });
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }

            /**
             * 发送错误时会回调此方法
             */
            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                // A failure clears isAITl, stops the spinner and replaces the answer with a busy
                // message. Unlike onClosed, it leaves lt_result_operate hidden.
                super.onFailure(eventSource, t, response);
                isAITl=false;
                LogUtil.testDebug("onFailure==" + (t != null ? t.getMessage() : "error"));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewBundle.getThis().tv_thinking.setText("推理完成");
                        if (objectAnimator.isRunning()) {
                            objectAnimator.cancel();
                            viewBundle.getThis().iv_loading.setVisibility(View.GONE);
                        }
                        viewBundle.getThis().et_ai_result.setText("服务器繁忙，请重新尝试");
                        toastMsg("服务器繁忙，请重新尝试！");
                    }
                });
            }

            @Override
            public void onOpen(EventSource eventSource, Response response) {
                super.onOpen(eventSource, response);
                isAITl=true;
                LogUtil.testDebug("onOpen==");

            }
        };
        // Creating the event source opens the stream. The EventSource is not kept, so the listener
        // above is the only link to it.
        EventSource.Factory factory = EventSources.createFactory(okHttpClient);
        EventSource eventSource = factory.newEventSource(request, eventSourceListener);
    }


    @InjectDispatcher(id = R.id.tv_clear_key, event = InjectDispatcher.EventType.CLICK)
    void tv_clear_key(View view) {
        // Clears the template selections and rebinds the template list, then clears select on
        // every case, tongue, prescription and sound entry. The prompt and et_key_text are not
        // rebuilt here.
        for (AIKeyTemplateVo info : aiKeyTemplateVoList) {
            info.isSelect = false;
        }
        recyclerLayoutViewOper.flex(viewBundle.getThis().recycleview_key_content, TemplateLableArrAdpater.class, aiKeyTemplateVoList);
        if (queryCaseInfoVo != null) {
            List<CaseFileVo> caseFileVoList = queryCaseInfoVo.getPrescriptionList();
            if (caseFileVoList.size() > 0) {
                Iterator<CaseFileVo> iterator2 = caseFileVoList.iterator();
                while (iterator2.hasNext()) {
                    CaseFileVo caseFileVo = iterator2.next();
                    caseFileVo.select = false;

                }
            }
            List<CaseFileVo> caseVoList = queryCaseInfoVo.getCaseList();
            if (caseVoList.size() > 0) {
                Iterator<CaseFileVo> iterator2 = caseVoList.iterator();
                while (iterator2.hasNext()) {
                    CaseFileVo caseFileVo = iterator2.next();
                    caseFileVo.select = false;
                }
            }
            List<CaseFileVo> tongVoList = queryCaseInfoVo.getTongueList();
            if (tongVoList.size() > 0) {
                Iterator<CaseFileVo> iterator2 = tongVoList.iterator();
                while (iterator2.hasNext()) {
                    CaseFileVo caseFileVo = iterator2.next();
                    caseFileVo.select = false;
                }
            }
            List<FileInfo> fileInfoList = queryCaseInfoVo.getSoundList();
            if (fileInfoList.size() > 0) {
                Iterator<FileInfo> iterator2 = fileInfoList.iterator();
                while (iterator2.hasNext()) {
                    FileInfo fileInfo = iterator2.next();
                    fileInfo.select = false;
                }
            }
        }
    }

    @InjectDispatcher(id = R.id.tv_format_code, event = InjectDispatcher.EventType.CLICK)
    void tv_format(View view) {
        // Acts only on a non-blank answer that contains html, the same test that turns on the dark
        // style in onEvent.
        String content = viewBundle.getThis().et_ai_result.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if(!content.contains("html")){
            return;
        }
        Map<String, String> paraMap = new HashMap<>();
        paraMap.put("caseId", queryCaseInfoVo.getCaseId());
        paraMap.put("content", content);


        OkHttpUtil.sendSyncPostFormByUrl(paraMap, Url.APP.codeFormateFile, new OkHttpUtil.ICallBack() {

            @Override
            public void success(BaseVo info) throws SQLException, IOException, InterruptedException, JSONException {
                if (info.operFlag) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            LogUtil.testDebug("html file" + info.filepath);
                            // The server returns a file path, which goes to AIHtmlFormatActivity
                            // as htmlUrl. aiContent is set to the name, gender and age joined with
                            // no separator, so X, 男 and 40 give X男40.
                            state.post.put("htmlUrl", info.filepath);
                            PatientInfoVo patientInfoVo = queryCaseInfoVo.getPatientInfo();
                            state.post.put("aiContent",patientInfoVo.patientName+patientInfoVo.genderDesc+patientInfoVo.age);
                            ContextHandler.goForward(AIHtmlFormatActivity.class,state);

                        }
                    });
                }
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    @InjectDispatcher(id = R.id.tv_save_result, event = InjectDispatcher.EventType.CLICK)
    void tv_save_result(View view) {
        // Saves the case id, the rendered prompt and the trimmed answer. The success toast needs
        // operFlag and at least one result item, and failures show nothing.
        String analysResult = viewBundle.getThis().et_ai_result.getText().toString().trim();
        if (TextUtils.isEmpty(analysResult)) {
            return;
        }
        Map<String, String> paraMap = new HashMap<>();
        paraMap.put("caseId", queryCaseInfoVo.getCaseId());
        paraMap.put("keyWord", viewBundle.getThis().et_ai_sendkey_desc.getText().toString());
        paraMap.put("analysResult", analysResult);


        OkHttpUtil.sendSyncPostFormByUrl(paraMap, Url.APP.addAiCaseSort, new OkHttpUtil.ICallBack() {
            @Override
            public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                if (baseVo.operFlag) {
                    if (baseVo.result.size() > 0) {
                        toastMsg("保存成功");
                    }
                }
            }

            @Override
            public void error(String msg) {
            }
        });
    }



    void speeachArrangeReason(final RecyclerViewAdapter<FileInfo> adapter) {
        // Runs only when the clip has both audioFormatText and speechFormatText, and returns at
        // once if either is empty. It sends the transcript and the file key, then stores the first
        // result as speechFormatText on sound entries with the same fileId. Finally it refreshes
        // the whole list and rebuilds the prompt.
        if (TextUtils.isEmpty(adapter.vo().audioFormatText) || TextUtils.isEmpty(adapter.vo().speechFormatText)) {
            return;
        }
        showDialog("正在AI整理语音内容...");

        Map<String, String> params = new HashMap<>();
        params.put("keyword", adapter.vo().audioFormatText);
        params.put("audiourl", adapter.vo().getFileOss());

        OkHttpUtil.sendSyncPostFormByUrl(params, Url.APP.speechReasonResult, new OkHttpUtil.ICallBack() {
            @Override
            public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                if (baseVo.operFlag && baseVo.result.size() > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hiddenDialog();
                            List<AIResultVo> vo = new ArrayList<>();
                            Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                            for (Object object : baseVo.result) {
                                AIResultVo stcj = gson.fromJson(gson.toJson(object), AIResultVo.class);
                                vo.add(stcj);
                            }
                            if (queryCaseInfoVo != null) {
                                List<FileInfo> fileInfoList = queryCaseInfoVo.getSoundList();
                                if (fileInfoList.size() > 0) {
                                    for (FileInfo query : fileInfoList) {
                                        if (query.getFileId().equalsIgnoreCase(adapter.vo().getFileId())) {
                                            query.speechFormatText = vo.get(0).result;
                                        }
                                    }
                                }
                            }
                            adapter.notifyDataChange();
                            showKeyContent();
                        }
                    });

                }
            }

            @Override
            public void error(String msg) {
                hiddenDialog();
            }
        });


    }

    @InjectDispatcher(id = R.id.tv_copy_result, event = InjectDispatcher.EventType.CLICK)
    void tv_copy_result(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the trimmed answer to the clipboard as plain text with the clip description
        // label.
        ClipData clipData = ClipData.newPlainText("label", viewBundle.getThis().et_ai_result.getText().toString().trim());
        clipboard.setPrimaryClip(clipData);
        toastMsg("复制成功");
    }
    @InjectDispatcher(id = R.id.tv_copy_key, event = InjectDispatcher.EventType.CLICK)
    void tv_copy_key(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("label", viewBundle.getThis().et_ai_sendkey_desc.getText().toString().trim());
        clipboard.setPrimaryClip(clipData);
        toastMsg("复制成功");
    }


    void getPulseData() {
        // Called from mount once the case is loaded, to ask for the case's pulse data. Any success
        // response dismisses the stored dialog; with at least one item, tv_pusle shows the first
        // item's content under a bold heading and the prompt is rebuilt. Errors leave tv_pusle
        // hidden.
        Map<String, String> params = new HashMap<>();
        params.put("caseId", queryCaseInfoVo.getCaseId());

        OkHttpUtil.sendSyncPostFormByUrl(params, Url.APP.pulseByCaseId, new OkHttpUtil.ICallBack() {
            @Override
            public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                if(loadingDialog.get()!=null){
                    loadingDialog.get().dismiss();
                }
                if (baseVo.operFlag && baseVo.result.size() > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List<TougneVo> vo = new ArrayList<>();
                            Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                            for (Object object : baseVo.result) {
                                TougneVo stcj = gson.fromJson(gson.toJson(object), TougneVo.class);
                                vo.add(stcj);
                            }
                           viewBundle.getThis().tv_pusle.setVisibility(View.VISIBLE);
                            viewBundle.getThis().tv_pusle.setText("\n**脉象数据：**\n"+ vo.get(0).content+"\n");
                            showKeyContent();
                        }
                    });

                }
            }

            @Override
            public void error(String msg) {
            }
        });

    }

    void back(){
        // Closes the screen, then stops and releases the player.
        ContextHandler.finish();
        if(viewOper.isplay()){
            viewOper.stopPlay();
        }
        viewOper.onDestroy();
    }

    @Override
    public void finish() {
        // Releases the player whenever the activity finishes, after the superclass finish.
        super.finish();
        viewOper.onDestroy();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback if it is still running, then releases the player.
        if(viewOper.isplay()){
            viewOper.stopPlay();
        }
        viewOper.onDestroy();
    }

    void showDialog(String msg) {
        if(loadingDialog==null){
            loadingDialog=new AtomicReference<>();
            LogUtil.testDebug("loadingDialog==null");
        }
         // Each call builds a new cancelable dialog on the current activity and stores it,
         // replacing the reference to any earlier one, then shows it.
         loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                .setShowMessage(true)
                .setMessage(msg)
                .setCancelable(true)
                .create());
        loadingDialog.get().show();
    }

    void hiddenDialog() {
        // Dismisses the stored dialog if there is one; the reference is kept.
        if(loadingDialog.get()!=null){
            loadingDialog.get().dismiss();
        }
    }

    void toastMsg(String alert) {
        // Posts the toast to the UI thread, so network callbacks can call this directly.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(alert);
            }
        });
    }

}
