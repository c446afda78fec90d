/*
 * Builds a text prompt from a loaded case record and sends it to a server for analysis. mount
 * reads the case. Taps on the eight fixed labels, media rows, recording rows and template chips
 * flip select flags on those shared objects. showKeyContent then rebuilds the prompt from whatever
 * is selected, and missing text is first fetched and cached from pulse, transcription,
 * image-to-text or tongue endpoints. tv_analysis and tv_open_prestaion set the start button's
 * caption, and tv_start_analysis picks its mode from that caption: a server-sent event stream
 * rendered chunk by chunk, or a single form post using the chosen library entry. The answer can
 * then be copied, saved or turned into an HTML page, and the shared audio player is stopped and
 * released on back, finish and destroy.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.KeyBoardUtils;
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
import com.elrivia.ysb.ui.frameset.adapter.AICaseVoiceAdapter;
import com.elrivia.ysb.ui.frameset.adapter.CaseMediaAdapter;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.ViewBundle.AICaseAnalysisViewBundle;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;
import com.elrivia.ysb.ysb.ui.work.adapter.CaseLableArrAdpater;
import com.elrivia.ysb.ysb.ui.work.adapter.SelectDoctorDBAdapter;
import com.elrivia.ysb.ysb.ui.work.adapter.TemplateLableArrAdpater;
import com.elrivia.ysb.ysb.vo.AIJFDBVo;
import com.elrivia.ysb.ysb.vo.AIKeyTemplateVo;
import com.elrivia.ysb.ysb.vo.AIResultVo;
import com.elrivia.ysb.ysb.vo.CaseLabelVo;
import com.elrivia.ysb.ysb.vo.ImageFormatTextVo;
import com.elrivia.ysb.ysb.vo.TougneVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.noties.markwon.Markwon;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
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

import org.json.JSONException;
import org.json.JSONObject;

public class AICaseAnalysicActivity extends BaseActivity {

    /**
     * Shared audio player for every recording row. tv_voice_paly binds the tapped row's seek bar,
     * time label and icons into it before each play. selectCaseLabel, back, finish and onDestroy
     * stop or release it, so only one clip plays at a time.
     */
    public PlaySourceViewOper viewOper;
    ViewBundle<AICaseAnalysisViewBundle> viewBundle;
    /**
     * Carries the case id and the loaded case in. Its post map is reused to hand images, position
     * and animation data to PreviewImageActivity, and the HTML path and caption to
     * AIHtmlFormatActivity.
     */
    State state;
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * The eight label chips. Their positions 0 to 7 are the switch cases in selectCaseLabel and
     * the indices read by showKeyContent and getPulseData. Only labels 0 to 3 ever get text in
     * content; the file labels build their prompt sections from the case's file lists instead.
     */
    List<CaseLabelVo> labelVoList = new ArrayList<>();
    /**
     * Library entries loaded by queryJFdb. lt_db_option keeps at most one selected, and the
     * prescription branch of tv_start_analysis sends the selected entry's apikey, searchTopicId
     * and apiurl.
     */
    List<AIJFDBVo> aijfdbVoList = new ArrayList<>();
    /**
     * Prompt templates loaded by quertTemplate. Selected ones are appended, one per line, at the
     * end of the prompt by showKeyContent. The list is emptied and refilled on every onResume, so
     * selections do not survive leaving the screen.
     */
    List<AIKeyTemplateVo> aiKeyTemplateVoList = new ArrayList<>();
    /**
     * Case loaded in mount, or null when none was found. Its file lists are mutated in place:
     * select flags, fetched text and play flags all live on these objects, and showKeyContent
     * reads them from here.
     */
    QueryCaseInfoVo queryCaseInfoVo;
    /**
     * Holds the progress dialog last created by showDialog. The network callbacks dismiss whatever
     * dialog it holds at the time they finish.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
    /**
     * True while a reasoning stream is open. tv_start_analysis sets it when it starts a stream,
     * onOpen and onEvent set it too, and onClosed and onFailure clear it. tv_start_analysis refuses
     * a new stream while it is set.
     */
    volatile boolean isAITl = false;
    /**
     * The reasoning stream last started, cancelled in onDestroy.
     */
    EventSource aiEventSource;
    /**
     * Sets up the title bar, seeds the eight labels and renders them as a flex list, then installs
     * two text watchers that re-measure the prompt box and the template box after each edit.
     */
    void constructor() {
        viewBundle.getThis().customTitleBar.setInVisible(R.id.line);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.view_cut_off_rule);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.view_cut_off_rule);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.iv_one);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.iv_one1);
        // The title is set on the view found inside the custom title bar's content view.
        TextView tv_title_name = viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.tv_title_name);
        tv_title_name.setText("AI病案分析");

        // The add order fixes each label's position: 0 patient info, 1 diagnoses, 2 complaint, 3
        // pulse, 4 prescription files, 5 recordings, 6 case files, 7 tongue images. Reordering
        // these lines changes what every position-based branch does.
        labelVoList.add(new CaseLabelVo("患者信息"));
        labelVoList.add(new CaseLabelVo("中西诊断"));
        labelVoList.add(new CaseLabelVo("患者主诉"));
        labelVoList.add(new CaseLabelVo("患者脉象"));
        labelVoList.add(new CaseLabelVo("中医处方"));
        labelVoList.add(new CaseLabelVo("就诊实录"));
        labelVoList.add(new CaseLabelVo("病例资料"));
        labelVoList.add(new CaseLabelVo("患者舌苔"));
        //展示初始的label，
        recyclerLayoutViewOper.flex(viewBundle.getThis().recycleview_caselable, CaseLableArrAdpater.class, labelVoList);

        // After each change, posts a reset of the prompt box to full width and wrapped height
        // followed by requestLayout, so the box is re-measured once the new text has been applied.
        // The post moves the layout change out of the text change callback.
        viewBundle.getThis().et_ai_key_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewBundle.getThis().et_ai_key_desc.post(new Runnable() {
                    @Override
                    public void run() {
                        viewBundle.getThis().et_ai_key_desc.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        viewBundle.getThis().et_ai_key_desc.requestLayout();
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same deferred re-measure for the template text box, which tv_template_label_str and
        // tv_clear_key rewrite.
        viewBundle.getThis().et_key_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewBundle.getThis().et_key_text.post(new Runnable() {
                    @Override
                    public void run() {
                        viewBundle.getThis().et_key_text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        viewBundle.getThis().et_key_text.requestLayout();
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Entry step for the case data: the case object is read from the state under the
     * G06_QUERY_CASE_INFO operation key and kept in queryCaseInfoVo for every later handler.
     */
    @AopDispatcher(QueryCaseInfoDispatcher.class)
    public void mount() {
        String caseId = (String) state.data.get("caseId");
        state.data.put("caseId", caseId);
        // When no case is present the field stays null, and selectCaseLabel then refuses every
        // label tap with a toast.
        queryCaseInfoVo = (QueryCaseInfoVo) state.getOperationData("G06_QUERY_CASE_INFO").object();
        if (queryCaseInfoVo != null) {
            //标记舌苔类型
            if (queryCaseInfoVo.getTongueList().size() > 0) {
                for (CaseFileVo caseFileVo : queryCaseInfoVo.getTongueList()) {
                    caseFileVo.type = "tougne";
                }
            }
        }

    }

      /**
       * Handles a tap on one of the eight labels. It flips the label's select flag, picks which
       * panel to show from the label position, stops any playing clip, then fills the label's text
       * or lists its files. After the switch, showKeyContent rebuilds the prompt so it follows the
       * flags just changed. With no case loaded, nothing changes and only a toast appears.
       */
      @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_lable_str)
      void selectCaseLabel(RecyclerViewAdapter<CaseLabelVo> adapter) {
          if (queryCaseInfoVo == null) {
              toastMsg("服务器错误，饭回重试");
              return;
          }

          adapter.vo().select = !adapter.vo().select;
          adapter.notifyItemChanged(adapter.position);
          // Positions 0 to 3 are text labels shown in et_text; 4 to 7 carry files shown in the
          // media panel. et_text is kept read-only on both paths.
          if (adapter.position <= 3) {
              viewBundle.getThis().lt_text_content.setVisibility(View.VISIBLE);
              viewBundle.getThis().lt_media_content.setVisibility(View.GONE);
              viewBundle.getThis().et_text.setEnabled(false);
          } else {
              viewBundle.getThis().lt_text_content.setVisibility(View.GONE);
              viewBundle.getThis().lt_media_content.setVisibility(View.VISIBLE);
              viewBundle.getThis().et_text.setEnabled(false);
          }
          // Only position 5 holds recordings, so it swaps the horizontal media list for the
          // vertical audio list. Tapping position 6, for example, shows recycleview_media_content
          // and hides the audio list.
          if (adapter.position == 5) {
              viewBundle.getThis().recycleview_media_content.setVisibility(View.GONE);
              viewBundle.getThis().recycleview_audio_content.setVisibility(View.VISIBLE);
          } else {
              viewBundle.getThis().recycleview_media_content.setVisibility(View.VISIBLE);
              viewBundle.getThis().recycleview_audio_content.setVisibility(View.GONE);
          }
          viewBundle.getThis().et_media.setVisibility(View.VISIBLE);
          viewBundle.getThis().tv_expand_imag.setVisibility(View.VISIBLE);
          // When a clip is playing, it is stopped and every recording loses its select, play,
          // content and expand flags. Clearing select also drops all recordings from the prompt's
          // recording section on the rebuild below.
          if (viewOper.isplay()) {
              viewOper.stopPlay();
              for (FileInfo fileInfo : queryCaseInfoVo.getSoundList()) {
                  fileInfo.select = false;
                  fileInfo.isPlayer = false;
                  fileInfo.showContent = false;
                  fileInfo.expand = false;
              }
          }
          // Text labels keep two forms: the content stored on the label uses bold markdown
          // headings for the prompt, while et_text shows a plain version without asterisks.
          StringBuffer stringBuffer = new StringBuffer();
          switch (adapter.position) {
              case 0:
                  PatientInfoVo patientInfoVo = queryCaseInfoVo.getPatientInfo();
                  stringBuffer.append("患者信息：")
                          .append(patientInfoVo.patientName + " " + patientInfoVo.genderDesc)
                          .append(" " + patientInfoVo.age + "岁").append(System.lineSeparator())
                          .append("就诊日期：")
                          .append(queryCaseInfoVo.getDiagnosisDateDesc()).append(System.lineSeparator());


                  // The markdown copy is built separately from the plain one. For patientName X,
                  // genderDesc F and age 40 the body line reads "X F 40" plus the age suffix. The
                  // content is stored even when this tap deselects the label; showKeyContent skips
                  // it then because it checks select.
                  StringBuffer stringBuffer1 = new StringBuffer();
                  stringBuffer1.append("\n**患者信息：**\n")
                          .append(patientInfoVo.patientName + " " + patientInfoVo.genderDesc)
                          .append(" " + patientInfoVo.age + "岁").append(System.lineSeparator())
                          .append("\n**就诊日期：**\n")
                          .append(queryCaseInfoVo.getDiagnosisDateDesc()).append(System.lineSeparator());

                  labelVoList.get(0).content = stringBuffer1.toString();
                  viewBundle.getThis().et_text.setText((stringBuffer.toString()));
                  break;
              case 1:
                  // Joins the group names of both diagnosis lists, each name followed by a space,
                  // under two bold headings. An empty list leaves only its heading. et_text shows
                  // the same text with asterisks removed.
                  stringBuffer.append("\n**中医诊断：**\n");
                  for (DiagnosisVo diagnosisVo : queryCaseInfoVo.getCmList()) {
                      stringBuffer.append(diagnosisVo.getGroupName());
                      stringBuffer.append(" ");
                  }
                  stringBuffer.append(System.lineSeparator());

                  stringBuffer.append("\n**西医诊断：**\n");
                  for (DiagnosisVo diagnosisVo : queryCaseInfoVo.getWmList()) {
                      stringBuffer.append(diagnosisVo.getGroupName());
                      stringBuffer.append(" ");
                  }
                  stringBuffer.append(System.lineSeparator());
                  labelVoList.get(1).content = stringBuffer.toString();
                  viewBundle.getThis().et_text.setText((stringBuffer.toString().replace("*","")));
                  break;
              case 2:
                  // A blank complaint cannot stay selected: et_text is cleared, the label is
                  // flipped back off and redrawn, and no content is stored.
                  if(!TextUtils.isEmpty(queryCaseInfoVo.patientComplaint)){
                      stringBuffer.append("\n**患者主诉：**\n");
                      stringBuffer.append(queryCaseInfoVo.patientComplaint);
                      stringBuffer.append(System.lineSeparator());
                      labelVoList.get(2).content = stringBuffer.toString();
                      viewBundle.getThis().et_text.setText((stringBuffer.toString().replace("*","")));
                  }else {
                      viewBundle.getThis().et_text.setText((null));
                      adapter.vo().select=false;
                      adapter.notifyItemChanged(adapter.position);
                  }
                break;
              case 3:
                  // et_text is cleared first; getPulseData then fills it from the cached label
                  // text or from the server.
                  viewBundle.getThis().et_text.setText((null));
                  getPulseData();
                  break;
              case 4:


                  viewBundle.getThis().et_media.setText(null);
                  List<CaseFileVo> prescriptionList = queryCaseInfoVo.getPrescriptionList();

                  viewBundle.getThis().lt_media_content.setVisibility(View.GONE);
                  // File labels share one shape. The panel is hidden, then, if the tap selected
                  // the label, its files are listed, or with no files a toast shows and the label
                  // flips back off. If the tap deselected the label, every file's select flag is
                  // cleared so showKeyContent drops their text.
                  if (adapter.vo().select) {
                      if (prescriptionList.size() > 0) {
                          viewBundle.getThis().lt_media_content.setVisibility(View.VISIBLE);
                          // Rows left over from another file label are removed before this label's
                          // list is bound.
                          viewBundle.getThis().recycleview_media_content.removeAllViews();
                          recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycleview_media_content, CaseMediaAdapter.class, prescriptionList);

                      } else {
                          toastMsg("未采集资料");
                          adapter.vo().select = false;
                      adapter.notifyItemChanged(adapter.position);
                      }
                  } else {
                      for (CaseFileVo caseFileVo : prescriptionList) {
                          caseFileVo.select = false;
                      }
                  }
                  break;

              case 5:
                  viewBundle.getThis().et_media.setText(null);
                  List<FileInfo> soundList = queryCaseInfoVo.getSoundList();
                  viewBundle.getThis().lt_media_content.setVisibility(View.GONE);
                  // Recordings use the vertical audio list, so the image text box and its expand
                  // button are hidden while this label is shown.
                  if (adapter.vo().select) {
                      if (soundList.size() > 0) {
                          viewBundle.getThis().lt_media_content.setVisibility(View.VISIBLE);
                          viewBundle.getThis().et_media.setText(null);
                          viewBundle.getThis().et_media.setVisibility(View.GONE);
                          viewBundle.getThis().tv_expand_imag.setVisibility(View.GONE);
                          recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview_audio_content, AICaseVoiceAdapter.class, soundList);
                      } else {
                          toastMsg("未采集资料");
                          adapter.vo().select = false;
                      adapter.notifyItemChanged(adapter.position);
                      }
                  } else {
                      for (FileInfo fileInfo : soundList) {
                          fileInfo.select = false;
                      }

                  }
                  break;

              case 6:
                  viewBundle.getThis().et_media.setText(null);
                  List<CaseFileVo> caseList = queryCaseInfoVo.getCaseList();
                  viewBundle.getThis().lt_media_content.setVisibility(View.GONE);
                  if (adapter.vo().select) {
                      if (caseList.size() > 0) {
                          viewBundle.getThis().lt_media_content.setVisibility(View.VISIBLE);
                          viewBundle.getThis().recycleview_media_content.removeAllViews();
                          recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycleview_media_content, CaseMediaAdapter.class, caseList);
                      } else {
                          toastMsg("未采集资料");
                          adapter.vo().select = false;
                      adapter.notifyItemChanged(adapter.position);
                      }
                  } else {
                      for (CaseFileVo caseFileVo : caseList) {
                          caseFileVo.select = false;
                      }

                  }
                  break;

              case 7:
                  viewBundle.getThis().et_media.setText(null);
                  List<CaseFileVo> tongueList = queryCaseInfoVo.getTongueList();
                  viewBundle.getThis().lt_media_content.setVisibility(View.GONE);
                  if (adapter.vo().select) {
                      if (tongueList.size() > 0) {
                          // Tongue images also set a hint line in the media panel. Taps on them go
                          // to tongue analysis because mount tagged them.
                          viewBundle.getThis().tv_media_desc.setText("#点击舌苔体质分析#");
                          viewBundle.getThis().lt_media_content.setVisibility(View.VISIBLE);
                          viewBundle.getThis().recycleview_media_content.removeAllViews();
                          recyclerLayoutViewOper.horizontal(viewBundle.getThis().recycleview_media_content, CaseMediaAdapter.class, tongueList);
                      } else {
                          toastMsg("未采集资料");
                          adapter.vo().select = false;
                      adapter.notifyItemChanged(adapter.position);
                      }
                  } else {
                      for (CaseFileVo caseFileVo : tongueList) {
                          caseFileVo.select = false;
                      }

                  }
                  break;
          }

          showKeyContent();

      }
    /**
     * Rebuilds the prompt shown in et_ai_key_desc from the current flags and renders it as
     * markdown. Order: content of selected labels in list order, then recordings, prescriptions,
     * case files and tongue sections, then selected templates. A file section appears when its
     * label is selected and its list is non-empty, even if no file in it is selected, which gives
     * a heading with no text.
     */
    void showKeyContent(){

        // et_text's expand button shows at 7 or more lines, the same height tv_label_expand
        // collapses back to.
        if(viewBundle.getThis().et_text.getLineCount()>=7){
            viewBundle.getThis().tv_label_expand.setVisibility(View.VISIBLE);
        }else {
            viewBundle.getThis().tv_label_expand.setVisibility(View.GONE);
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (CaseLabelVo labelVo : labelVoList) {
            if (labelVo.select && !TextUtils.isEmpty(labelVo.content)) {
                stringBuffer.append(labelVo.content);
            }
        }
        if(queryCaseInfoVo!=null){
            List<FileInfo> soundList = queryCaseInfoVo.getSoundList();
            // Recording section, gated by label 5. Each selected recording with a transcript adds
            // its text and a period: selected transcripts "a" and "b" give "a.b." then a line
            // break. Selected recordings without a transcript add nothing.
            if (soundList.size() > 0&&labelVoList.get(5).select) {
                stringBuffer.append("\n**就诊实录：**\n");
                for (FileInfo fileInfo : soundList) {
                    if(fileInfo.select&&!TextUtils.isEmpty(fileInfo.audioFormatText)){
                        stringBuffer.append(fileInfo.audioFormatText);
                        stringBuffer.append(".");
                    }
                }
                stringBuffer.append(System.lineSeparator());
            }
            // Prescriptions come after recordings even though their label is position 4, so
            // section order in the prompt differs from label order.
            List<CaseFileVo> prescriptionList = queryCaseInfoVo.getPrescriptionList();
            if (prescriptionList.size() > 0&&labelVoList.get(4).select) {
                stringBuffer.append("\n**中医处方：**\n");
                for (CaseFileVo caseFileVo : prescriptionList) {
                    if(caseFileVo.select&&!TextUtils.isEmpty(caseFileVo.imageFormatText)){
                        stringBuffer.append(caseFileVo.imageFormatText);
                        stringBuffer.append(".");
                    }
                }
                stringBuffer.append(System.lineSeparator());
            }
            List<CaseFileVo> caseList = queryCaseInfoVo.getCaseList();
            // Case file section, gated by label 6, built from text that image-to-text stored on
            // each file.
            if (caseList.size() > 0&&labelVoList.get(6).select) {
                stringBuffer.append("\n**寄往病史：**\n");
                for (CaseFileVo caseFileVo : caseList) {
                    if(caseFileVo.select&&!TextUtils.isEmpty(caseFileVo.imageFormatText)) {
                        stringBuffer.append(caseFileVo.imageFormatText);
                        stringBuffer.append(".");
                    }
                }
                stringBuffer.append(System.lineSeparator());
            }
            List<CaseFileVo> tongueList = queryCaseInfoVo.getTongueList();
            // Tongue section, gated by label 7, built from the tongue analysis text cached on each
            // image.
            if (tongueList.size() > 0&&labelVoList.get(7).select) {
                stringBuffer.append("\n**舌苔资料：**\n");
                for (CaseFileVo caseFileVo : tongueList) {
                    if(caseFileVo.select&&!TextUtils.isEmpty(caseFileVo.imageFormatText)) {
                        stringBuffer.append(caseFileVo.imageFormatText);
                        stringBuffer.append(".");
                    }
                }
                stringBuffer.append(System.lineSeparator());
            }
        }
        // A line break separates the case sections from the templates. Templates follow in list
        // order, one per line, whether or not any case section was written.
        stringBuffer.append(System.lineSeparator());
        for (AIKeyTemplateVo aiKeyTemplateVo : aiKeyTemplateVoList) {
            if(aiKeyTemplateVo.isSelect){
              stringBuffer.append(aiKeyTemplateVo.content);
              stringBuffer.append(System.lineSeparator());
            }
        }
        // Markwon renders the bold headings as styling, so the text later read from et_ai_key_desc
        // by tv_start_analysis, tv_save_result and the copy button has no asterisks.
        Markwon md =  Markwon.create(ContextHandler.currentActivity());
        md.setMarkdown(viewBundle.getThis().et_ai_key_desc,stringBuffer.toString());


    }
    /**
     * Switches to analysis mode: highlights this tab, shows the analysis layout, hides
     * lt_open_prestation and sets the caption that tv_start_analysis compares against to choose
     * the streaming path.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_analysis)
    void tv_analysis(View view) {
        viewBundle.getThis().tv_analysis.setBackgroundResource(R.drawable.shape_white_bg_radius_8);
        viewBundle.getThis().tv_open_prestaion.setBackground(null);
        viewBundle.getThis().tv_analysis.setTextColor(getColor(R.color.color_black));
        viewBundle.getThis().tv_open_prestaion.setTextColor(getColor(R.color.color_666666));
        viewBundle.getThis().tv_analysis.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        viewBundle.getThis().tv_open_prestaion.setTypeface(Typeface.DEFAULT);
        viewBundle.getThis().lt_ai_analysis.setVisibility(View.VISIBLE);
        viewBundle.getThis().lt_open_prestation.setVisibility(View.GONE);
        viewBundle.getThis().tv_start_analysis.setText("开始智能分析");

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_expand_imag)
    void tv_expand_img_text(View view) {
        String stri = viewBundle.getThis().tv_expand_imag.getText().toString();
        // A max of Integer.MAX_VALUE counts as expanded; any other value counts as collapsed, so
        // the first tap expands. Collapsing limits et_media to 7 lines and the caption is swapped
        // to match.
        if (viewBundle.getThis().et_media.getMaxLines() == Integer.MAX_VALUE) {
            viewBundle.getThis().et_media.setMaxLines(7);
            viewBundle.getThis().tv_expand_imag.setText("展开");
        } else {
            viewBundle.getThis().et_media.setMaxLines(Integer.MAX_VALUE);
            viewBundle.getThis().tv_expand_imag.setText("收起");
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_templatekey_expand)
    void tv_templatekey_expand(View view) {
        // Same expand and collapse toggle for the template text, collapsing to 7 lines.
        if (viewBundle.getThis().et_key_text.getMaxLines() == Integer.MAX_VALUE) {
            viewBundle.getThis().et_key_text.setMaxLines(7);
            viewBundle.getThis().tv_templatekey_expand.setText("展开");
        } else {
            viewBundle.getThis().et_key_text.setMaxLines(Integer.MAX_VALUE);
            viewBundle.getThis().tv_templatekey_expand.setText("收起");
        }
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_label_expand)
    void tv_label_expand(View view) {
        // Same toggle for the label text, collapsing to 7 lines; showKeyContent decides whether
        // this button is visible.
        if (viewBundle.getThis().et_text.getMaxLines() == Integer.MAX_VALUE) {
            viewBundle.getThis().et_text.setMaxLines(7);
            viewBundle.getThis().tv_label_expand.setText("展开");
        } else {
            viewBundle.getThis().et_text.setMaxLines(Integer.MAX_VALUE);
            viewBundle.getThis().tv_label_expand.setText("收起");
        }
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_clear_key_expand)
    void tv_clear_key_expand(View view) {
        // Same toggle for the prompt box, which collapses to 10 lines rather than 7.
        if (viewBundle.getThis().et_ai_key_desc.getMaxLines() == Integer.MAX_VALUE) {
            viewBundle.getThis().et_ai_key_desc.setMaxLines(10);
            viewBundle.getThis().tv_clear_key_expand.setText("展开");
        } else {
            viewBundle.getThis().et_ai_key_desc.setMaxLines(Integer.MAX_VALUE);
            viewBundle.getThis().tv_clear_key_expand.setText("收起");
        }
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_expand_ai_result)
    void tv_expand_ai_result(View view) {
        // Toggles the answer and the reasoning views together, so both are either limited to 7
        // lines or unlimited.
        if (viewBundle.getThis().et_ai_result.getMaxLines() == Integer.MAX_VALUE) {
            viewBundle.getThis().et_ai_result.setMaxLines(7);
            viewBundle.getThis().et_tl_reason_result.setMaxLines(7);
            viewBundle.getThis().tv_expand_ai_result.setText("展开");
        } else {
            viewBundle.getThis().et_ai_result.setMaxLines(Integer.MAX_VALUE);
            viewBundle.getThis().et_tl_reason_result.setMaxLines(Integer.MAX_VALUE);
            viewBundle.getThis().tv_expand_ai_result.setText("收起");
        }
    }
    /**
     * Switches to prescription mode: highlights this tab, shows both lt_ai_analysis and
     * lt_open_prestation, and sets the caption that sends tv_start_analysis down its single
     * request branch.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_open_prestaion)
    void tv_open_prestaion(View view) {
        viewBundle.getThis().tv_open_prestaion.setBackgroundResource(R.drawable.shape_white_bg_radius_8);
        viewBundle.getThis().tv_analysis.setBackground(null);
        viewBundle.getThis().tv_analysis.setTextColor(getColor(R.color.color_666666));
        viewBundle.getThis().tv_open_prestaion.setTextColor(getColor(R.color.color_black));
        viewBundle.getThis().tv_open_prestaion.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        viewBundle.getThis().tv_analysis.setTypeface(Typeface.DEFAULT);
        viewBundle.getThis().lt_ai_analysis.setVisibility(View.VISIBLE);
        viewBundle.getThis().lt_open_prestation.setVisibility(View.VISIBLE);

        viewBundle.getThis().tv_start_analysis.setText("智能辅助开方");

    }
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_expand)
    void tv_audio_desc(RecyclerViewAdapter<FileInfo> adapter) {

        AppCompatEditText editText = adapter.clickItemView.findViewById(R.id.et_audio_result);
        if (editText.getMaxLines() == Integer.MAX_VALUE) {
            editText.setMaxLines(7);
        } else {
            editText.setMaxLines(Integer.MAX_VALUE);
        }
        adapter.vo().expand = !adapter.vo().expand;
        adapter.notifyItemChanged(adapter.position);
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_payer)
    void tv_voice_paly(RecyclerViewAdapter<FileInfo> adapter) {
        adapter.vo().isPlayer = !adapter.vo().isPlayer;
        List<FileInfo> fileInfoList = adapter.getList();
        if (fileInfoList.size() > 0) {
            for (FileInfo fileInfo : fileInfoList) {
                if (fileInfo.getFileId().equalsIgnoreCase(adapter.vo().getFileId())) {
                    fileInfo.isPlayer = adapter.vo().isPlayer;
                } else {
                    fileInfo.isPlayer = false;
                    fileInfo.showContent = false;
                }


            }
        }
        adapter.notifyItemChanged(adapter.position);

        // Starting playback: any current clip is stopped and all sliding cleared, the player is
        // rebound to the tapped row's seek bar, time label and icons, and only the row with the
        // same storage key may slide. play receives the position, local path and storage key.
        if (adapter.vo().isPlayer) {
            LogUtil.testInfo("是否进入外部点击事件"+adapter.vo().toString());
            if (viewOper.isplay()) {
                viewOper.stopPlay();
                for (FileInfo fileInfo : adapter.getList()) {
                    fileInfo.canSlide = false;
                }
            }
            SeekBar seekBar = adapter.clickItemView.findViewById(R.id.seekBar_progress);
            TextView textView = adapter.clickItemView.findViewById(R.id.tv_start_time);
            viewOper.setTextView(textView);
            for (FileInfo fileInfo : adapter.getList()) {
                // Rows with an empty storage key are skipped by this pass and keep their flags.
                if(!TextUtils.isEmpty(fileInfo.fileOss)){
                    if(fileInfo.fileOss.equals(adapter.vo().fileOss)){
                        fileInfo.canSlide = true;
                    }else {
                        fileInfo.isPlayer=false;
                        fileInfo.canSlide=false;
                    }
                }
            }
            adapter.notifyDataChange();
            viewOper.setSeekBar(seekBar);
            viewOper.setImageView(adapter.clickItemView.findViewById(R.id.iv_voice_play));
            viewOper.setAiVoicView((ImageView) adapter.clickView);
            viewOper.play(adapter.position, adapter.vo().localPath, adapter.vo().fileOss);
        } else {
            // Stopping: sliding and playing are cleared on every row, but only when the player
            // reports it is playing.
            if (viewOper.isplay()) {
                viewOper.stopPlay();
                for (FileInfo fileInfo : adapter.getList()) {
                    fileInfo.canSlide = false;
                    fileInfo.isPlayer = false;
                }
                adapter.notifyItemChanged(adapter.position);
            }
        }


    }

    /**
     * Fills the pulse label. The first successful fetch stores the text on label 3 under a bold
     * heading; later taps reuse that cache without a request and show it with asterisks stripped.
     * A fetch that returns nothing leaves the cache empty, so the next tap asks again.
     */
    void getPulseData() {
        if(!TextUtils.isEmpty(labelVoList.get(3).content)){
            viewBundle.getThis().et_text.setText(labelVoList.get(3).content.replace("*",""));
        }else {
            showDialog("正在获取脉象分析数据...");
            Map<String, String> map = new HashMap<>();
            map.put("caseId", queryCaseInfoVo.getCaseId());
            // The callbacks touch views only through runOnUiThread, and toasts go through
            // toastMsg, which posts to the UI thread.
            OkHttpUtil.sendSyncPostFormByUrl(map, Url.APP.pulseByCaseId, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                    if (loadingDialog.get() != null) {
                        loadingDialog.get().dismiss();
                    }
                    // Only the first result item is used. A false operFlag or an empty result
                    // shows a toast and stores nothing.
                    if (baseVo.operFlag && baseVo.result.size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<TougneVo> tougneVoList = new ArrayList<>();
                                // Each untyped result item is written back to JSON and parsed into
                                // the typed class, since the result list holds generic objects.
                                Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                                for (Object o : baseVo.result) {
                                    TougneVo tougneVo = gson.fromJson(gson.toJson(o), TougneVo.class);
                                    tougneVoList.add(tougneVo);
                                }
                                labelVoList.get(3).content="\n**脉象数据：**\n"+tougneVoList.get(0).content+"\n";
                                // The freshly fetched text is shown without its heading, while the
                                // cached path shows heading and text together without asterisks.
                                viewBundle.getThis().et_text.setText((tougneVoList.get(0).content));
                                showKeyContent();
                            }
                        });
                    } else {
                        toastMsg("未采集脉诊数据");
                    }
                }

                @Override
                public void error(String alert) {
                    toastMsg("服务器繁忙,稍后再试");
                    hiddenDialog();
                }
            });
        }


    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_format_text)
    void tv_voiceformat_text(RecyclerViewAdapter<FileInfo> adapter) {
        final FileInfo currentFileVo = adapter.vo();
        // The tapped row's position, kept for the answer: adapter.position follows every bind, and
        // a playing clip's rows are rebound meanwhile.
        int position = adapter.position;
        currentFileVo.select = !currentFileVo.select;
        AppCompatEditText editText = adapter.clickItemView.findViewById(R.id.et_audio_result);
        if (!TextUtils.isEmpty(currentFileVo.audioFormatText)) {
            if (queryCaseInfoVo != null) {
                List<FileInfo> audoVoList = queryCaseInfoVo.getSoundList();
                if (audoVoList.size() > 0) {
                    for (FileInfo fileInfo :
                            audoVoList) {
                        if (fileInfo.getFileId().equalsIgnoreCase(currentFileVo.getFileId())) {
                            fileInfo.select = currentFileVo.select;
                            currentFileVo.showContent = true;
                        }
                    }
                }
            }
            adapter.notifyItemChanged(adapter.position);
            showKeyContent();
        } else {
            showDialog("正在语音转译文字...");
            Map<String, String> map = new HashMap<>();
            // The request sends a full media address built from a fixed base plus the file's
            // storage key.
            String url = "http://media-bucket.example/" + currentFileVo.getFileOss();
            map.put("imgurl", url);
            OkHttpUtil.sendSyncPostFormByUrl(map, Url.APP.audioFormatText, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                    if (loadingDialog.get() != null) {
                        loadingDialog.get().dismiss();
                    }
                    if (baseVo.operFlag && baseVo.result.size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<TougneVo> tougneVoList = new ArrayList<>();
                                Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                                for (Object o : baseVo.result) {
                                    TougneVo tougneVo = gson.fromJson(gson.toJson(o), TougneVo.class);
                                    tougneVoList.add(tougneVo);
                                }
                                if (queryCaseInfoVo != null) {
                                    List<FileInfo> audoVoList = queryCaseInfoVo.getSoundList();
                                    if (audoVoList.size() > 0) {
                                        for (FileInfo fileInfo :
                                                audoVoList) {
                                            if (fileInfo.getFileId().equalsIgnoreCase(currentFileVo.getFileId())) {
                                                fileInfo.select = currentFileVo.select;
                                                // Only the first result's text is kept. Stored on
                                                // the entry with the same file id, it sends the next
                                                // tap on this row down the cached branch.
                                                fileInfo.audioFormatText = tougneVoList.get(0).result;
                                                currentFileVo.showContent = true;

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
                public void error(String alert) {
                    toastMsg("服务器繁忙,稍后再试");
                    hiddenDialog();
                }
            });
        }
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.view_select_backgroud, R.id.iv_select, R.id.iv_photo_picture_thumb, R.id.tv_preview_translate})
    void view_select_backgroud(RecyclerViewAdapter<CaseFileVo> adapter) {
        final CaseFileVo currentFileVo = adapter.vo();
        currentFileVo.select = !currentFileVo.select;
        adapter.notifyItemChanged(adapter.position);
        if (!TextUtils.isEmpty(currentFileVo.imageFormatText)) {
            viewBundle.getThis().et_media.setText(currentFileVo.imageFormatText);
            if (queryCaseInfoVo != null) {
                List<CaseFileVo> prescriptionList = queryCaseInfoVo.getPrescriptionList();
                if (prescriptionList.size() > 0) {
                    for (CaseFileVo caseFileVo : prescriptionList) {
                        if (caseFileVo.getFileId().equalsIgnoreCase(currentFileVo.getFileId())) {
                            caseFileVo.select = currentFileVo.select;
                        }
                    }
                }
                List<CaseFileVo> caseList = queryCaseInfoVo.getCaseList();
                if (caseList.size() > 0) {
                    for (CaseFileVo caseFileVo : caseList) {
                        if (caseFileVo.getFileId().equalsIgnoreCase(currentFileVo.getFileId())) {
                            caseFileVo.select = currentFileVo.select;
                        }
                    }
                }
                List<CaseFileVo> tongueList = queryCaseInfoVo.getTongueList();
                if (tongueList.size() > 0) {
                    for (CaseFileVo caseFileVo : tongueList) {
                        if (caseFileVo.getFileId().equalsIgnoreCase(currentFileVo.getFileId())) {
                            caseFileVo.select = currentFileVo.select;
                        }
                    }
                }
            }
            showKeyContent();
        } else {
            viewBundle.getThis().et_media.setText(null);
            if (loadingDialog == null) {
                loadingDialog = new AtomicReference<>();
                LogUtil.testDebug("loadingDialog==null");
            }
            // The type string compared here is the one mount writes on every tongue image; other
            // files leave it unset and take the image-to-text branch.
            if ("tougne".equalsIgnoreCase(currentFileVo.type)) {
                showDialog("正在分析舌苔体质...");
                Map<String, String> map = new HashMap<>();
                String url = "http://media-bucket.example/" + currentFileVo.getFileOss();
                map.put("tongueUrl",url );
                OkHttpUtil.sendSyncPostFormByUrl(map, Url.APP.getTongueDataBykey, new OkHttpUtil.ICallBack() {
                    @Override
                    public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                        if (loadingDialog.get() != null) {
                            loadingDialog.get().dismiss();
                        }
                        if (baseVo.operFlag && baseVo.result.size() > 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    List<ImageFormatTextVo> tougneVoList = new ArrayList<>();
                                    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                                    for (Object o : baseVo.result) {
                                        ImageFormatTextVo tougneVo = gson.fromJson(gson.toJson(o), ImageFormatTextVo.class);
                                        tougneVoList.add(tougneVo);
                                    }
                                    Markwon md =  Markwon.create(ContextHandler.currentActivity());
                                    // The tongue result is rendered as markdown in et_media and
                                    // cached, with the current flag, on the tongue entry sharing
                                    // the file id. Prescription and case lists are not searched on
                                    // this path.
                                    md.setMarkdown(viewBundle.getThis().et_media, tougneVoList.get(0).result);
                                    if (queryCaseInfoVo != null) {
                                        List<CaseFileVo> audoVoList = queryCaseInfoVo.getTongueList();
                                        if (audoVoList.size() > 0) {
                                            for (CaseFileVo caseFileVo : audoVoList) {
                                                if (caseFileVo.getFileId().equalsIgnoreCase(currentFileVo.getFileId())) {
                                                    caseFileVo.select = currentFileVo.select;
                                                    caseFileVo.imageFormatText = tougneVoList.get(0).result;
                                                }
                                            }
                                        }

                                    }
                                    showKeyContent();
                                }
                            });
                        } else {
                            toastMsg("图片不清晰或者非舌苔招照片请核实");
                        }
                    }

                    @Override
                    public void error(String alert) {
                        toastMsg("图片不清晰或者非舌苔招照片请核实");
                        hiddenDialog();
                    }
                });
            } else {
                showDialog("正在图片转文字...");
                Map<String, String> map = new HashMap<>();
                String url = "http://media-bucket.example/" + currentFileVo.getFileOss();
                map.put("imgurl", url);
                OkHttpUtil.sendSyncPostFormByUrl(map, Url.APP.imgFormatText, new OkHttpUtil.ICallBack() {
                    @Override
                    public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                        if (loadingDialog.get() != null) {
                            loadingDialog.get().dismiss();
                        }
                        if (baseVo.operFlag && baseVo.result.size() > 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    List<ImageFormatTextVo> tougneVoList = new ArrayList<>();
                                    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                                    for (Object o : baseVo.result) {
                                        ImageFormatTextVo tougneVo = gson.fromJson(gson.toJson(o), ImageFormatTextVo.class);
                                        tougneVoList.add(tougneVo);
                                    }
                                    Markwon md =  Markwon.create(ContextHandler.currentActivity());
                                    // Image-to-text results are cached on matching prescription
                                    // and case entries only; tongue files never reach this branch.
                                    md.setMarkdown(viewBundle.getThis().et_media, tougneVoList.get(0).result);
                                    if (queryCaseInfoVo != null) {
                                        List<CaseFileVo> prescriptionList = queryCaseInfoVo.getPrescriptionList();
                                        if (prescriptionList.size() > 0) {
                                            for (CaseFileVo caseFileVo : prescriptionList) {
                                                if (caseFileVo.getFileId().equalsIgnoreCase(currentFileVo.getFileId())) {
                                                    caseFileVo.select = currentFileVo.select;
                                                    caseFileVo.imageFormatText = tougneVoList.get(0).result;
                                                }
                                            }
                                        }
                                        List<CaseFileVo> caseList = queryCaseInfoVo.getCaseList();
                                        if (caseList.size() > 0) {
                                            for (CaseFileVo caseFileVo : caseList) {
                                                if (caseFileVo.getFileId().equalsIgnoreCase(currentFileVo.getFileId())) {
                                                    caseFileVo.select = currentFileVo.select;
                                                    caseFileVo.imageFormatText = tougneVoList.get(0).result;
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
                    public void error(String alert) {
                        toastMsg("图片不清晰或者不包含文字");
                        hiddenDialog();
                    }
                });
            }
        }

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_preview_img)
    void tv_preview_img(RecyclerViewAdapter<CaseFileVo> adapter) {
        historyImagePreview(adapter);
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.view_select_backgroud, R.id.iv_photo_picture_thumb})
    void historyImagePreview(RecyclerViewAdapter<CaseFileVo> adapter) {
        LogUtil.testDebug("click");
        List<ImageContentVo> images = new ArrayList<>();
        for (CaseFileVo caseFileVo : adapter.getList()) {
            ImageContentVo imageContentVo = new ImageContentVo();
            imageContentVo.setImageObjKey(caseFileVo.getFileOss());
            imageContentVo.setOssType("PERM");
            images.add(imageContentVo);
        }
        state.post.put("imageList", images);
        state.post.put("position", adapter.position);
        Map<Integer, ImageAnimDataVo> mapAnimDataVo = new HashMap<>();
        for (int i = 0; i < adapter.getList().size(); i++) {
            if (adapter.clickItemView != null) {
                ImageAnimDataVo imageAnimDataVo = new ImageAnimDataVo(ContextHandler.currentActivity(), adapter.clickItemView);
                mapAnimDataVo.put(i, imageAnimDataVo);
            }
        }
        state.post.put("IMAGE_ANIM_DATA", mapAnimDataVo);
        // goForward takes the state whose post map now holds imageList, position and
        // IMAGE_ANIM_DATA; the transition override is applied to the current activity.
        ContextHandler.goForward(PreviewImageActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_template)
    void tv_template(View v) {
        ContextHandler.goForward(AIKeyTemplateActivity.class);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_clear_key)
    void tv_clear_key(View v) {
        for (CaseLabelVo labelVo : labelVoList) {
            labelVo.select = false;
        }
        recyclerLayoutViewOper.flex(viewBundle.getThis().recycleview_caselable, CaseLableArrAdpater.class, labelVoList);
        viewBundle.getThis().et_ai_key_desc.setText((null));
        viewBundle.getThis().et_key_text.setText((null));
        for (AIKeyTemplateVo aiKeyTemplateVo : aiKeyTemplateVoList) {
            aiKeyTemplateVo.isSelect = false;
        }
        recyclerLayoutViewOper.flex(viewBundle.getThis().recycleview_key_content, TemplateLableArrAdpater.class, aiKeyTemplateVoList);
        viewBundle.getThis().lt_text_content.setVisibility(View.GONE);
        viewBundle.getThis().lt_media_content.setVisibility(View.GONE);

        if (queryCaseInfoVo != null) {
            List<CaseFileVo> prescriptionList = queryCaseInfoVo.getPrescriptionList();
            if (prescriptionList.size() > 0) {
                for (CaseFileVo caseFileVo : prescriptionList) {
                    caseFileVo.select = false;
                }
            }
            List<CaseFileVo> caseList = queryCaseInfoVo.getCaseList();
            if (caseList.size() > 0) {
                for (CaseFileVo caseFileVo : caseList) {
                    caseFileVo.select = false;
                }
            }
            List<CaseFileVo> tongueList = queryCaseInfoVo.getTongueList();
            if (tongueList.size() > 0) {
                for (CaseFileVo caseFileVo : tongueList) {
                    caseFileVo.select = false;
                }
            }
            List<FileInfo> soundList = queryCaseInfoVo.getSoundList();
            if (soundList.size() > 0) {
                for (FileInfo fileInfo : soundList) {
                    fileInfo.select = false;
                }
            }
        }
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_format)
    void tv_format(View v) {
        String content = viewBundle.getThis().et_ai_result.getText().toString().trim();
        if(!TextUtils.isEmpty(content)&&content.contains("html")){
            Map<String, String> map = new HashMap<>();
            map.put("caseId",queryCaseInfoVo.getCaseId() );
            map.put("content",content );
            OkHttpUtil.sendSyncPostFormByUrl(map, Url.APP.codeFormateFile, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                    if(baseVo.operFlag){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.testDebug("html file"+baseVo.filepath);
                                state.post.put("htmlUrl",baseVo.filepath);
                                PatientInfoVo patientInfoVo = queryCaseInfoVo.getPatientInfo();
                                state.post.put("aiContent",patientInfoVo.patientName+patientInfoVo.genderDesc+patientInfoVo.age);
                                ContextHandler.goForward(AIHtmlFormatActivity.class, state);
                            }
                        });
                    }
                }

                @Override
                public void error(String alert) {

                }
            });
        }

    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_save_result)
    void tv_save_result(View v) {
        String content = viewBundle.getThis().et_ai_result.getText().toString().trim();
        if(!TextUtils.isEmpty(content)){
            Map<String, String> map = new HashMap<>();
            String keyWord  = viewBundle.getThis().et_tl_reason_result.getText().toString()+viewBundle.getThis().et_ai_key_desc.getText().toString();
            map.put("caseId",queryCaseInfoVo.getCaseId() );
            map.put("keyWord", keyWord);
            map.put("analysResult",content );
            OkHttpUtil.sendSyncPostFormByUrl(map, Url.APP.addCaseAnalyseResult, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                    // Success is shown only when the server flags success and returns at least one
                    // result item. Anything else shows a busy-server notice.
                    if(baseVo.operFlag&&baseVo.result.size()>0){
                        toastMsg("保存成功");
                    }else {
                        toastMsg("服务器繁忙,稍后再试");
                    }
                }

                @Override
                public void error(String alert) {
                    toastMsg("服务器繁忙,稍后再试");
                }
            });
        }

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_copy_result)
    void tv_copy_result(View v) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("label", viewBundle.getThis().et_tl_reason_result.getText().toString().trim()+viewBundle.getThis().et_ai_result.getText().toString().trim());
        cmb.setPrimaryClip(mClipData);
        toastMsg("复制成功");
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_clear_key_expand_copy)
    void tv_clear_key_expand_copy(View v) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("label", viewBundle.getThis().et_ai_key_desc.getText().toString().trim());
        cmb.setPrimaryClip(mClipData);
        toastMsg("复制成功");
    }
    @Override
    protected void onResume() {
        super.onResume();
        aiKeyTemplateVoList.clear();
        aijfdbVoList.clear();
        quertTemplate();
        queryJFdb();

    }
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_template_label_str)
    void tv_template_label_str(RecyclerViewAdapter<AIKeyTemplateVo> adapter) {
        viewBundle.getThis().et_key_text.setEnabled(false);
        adapter.vo().isSelect = !adapter.vo().isSelect;
        adapter.notifyItemChanged(adapter.position);
        aiKeyTemplateVoList = adapter.getList();
        StringBuffer stringBuffer = new StringBuffer();
        for (AIKeyTemplateVo aiKeyTemplateVo : adapter.getList()) {
            if(aiKeyTemplateVo.isSelect){
                stringBuffer.append(aiKeyTemplateVo.content);
                stringBuffer.append(System.lineSeparator());
            }
        }
        viewBundle.getThis().et_key_text.setText((stringBuffer.toString()));
        if(viewBundle.getThis().et_key_text.getLineCount()>=7){
            viewBundle.getThis().tv_templatekey_expand.setVisibility(View.VISIBLE);
        }else {
            viewBundle.getThis().tv_templatekey_expand.setVisibility(View.GONE);
        }
        showKeyContent();
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.lt_db_option)
    void lt_db_option(RecyclerViewAdapter<AIJFDBVo> adapter) {
        for (AIJFDBVo aijfdbVo : adapter.getList()) {
            if (aijfdbVo.id.equalsIgnoreCase(adapter.vo().id)) {
                aijfdbVo.isSelect = !adapter.vo().isSelect;
            } else {
                aijfdbVo.isSelect = false;
            }
        }
        adapter.notifyDataChange();

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_jfdb)
    void iv_jfdb_introduce(RecyclerViewAdapter<AIJFDBVo> adapter) {
        toastMsg("经方简介"+adapter.vo().introduce);
    }
    void quertTemplate(){

        Map<String, String> map = new HashMap<>();
        map.put("teamId",WorkstationFragment.doctorTeamInfoVo.teamId);
        OkHttpUtil.sendSyncPostFormByUrl(map, Url.APP.copyWritingTemplateListByTeamId, new OkHttpUtil.ICallBack() {
            @Override
            public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                if (baseVo.operFlag && baseVo.result.size() > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                            for (Object o : baseVo.result) {
                                AIKeyTemplateVo aiKeyTemplateVo = gson.fromJson(gson.toJson(o), AIKeyTemplateVo.class);
                                aiKeyTemplateVoList.add(aiKeyTemplateVo);
                            }
                            recyclerLayoutViewOper.flex(viewBundle.getThis().recycleview_key_content, TemplateLableArrAdpater.class, aiKeyTemplateVoList);

                        }
                    });
                }

            }

            @Override
            public void error(String alert) {

            }
        });


    }
    void queryJFdb() {
        // Loads library entries with no parameters and preselects the first one, so the
        // prescription path has a choice without any tap.
        OkHttpUtil.sendSyncPostFormByUrl(new HashMap<>(), Url.APP.specialConfiglib, new OkHttpUtil.ICallBack() {
            @Override
            public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                if (baseVo.operFlag && baseVo.result.size() > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                            for (Object o : baseVo.result) {
                                AIJFDBVo aijfdbVo = gson.fromJson(gson.toJson(o), AIJFDBVo.class);
                                aijfdbVoList.add(aijfdbVo);
                            }
                            if (aijfdbVoList.size() > 0) {
                                aijfdbVoList.get(0).isSelect = true;
                            }
                            recyclerLayoutViewOper.flex(viewBundle.getThis().recycleview_experter_db, SelectDoctorDBAdapter.class, aijfdbVoList);
                        }
                    });
                }
            }

            @Override
            public void error(String alert) {
            }
        });
    }

    /**
     * Closes the screen and releases the player.
     */
    void back() {
        // ContextHandler.finish runs first; the player is then stopped if playing and released.
        ContextHandler.finish();
        if (viewOper.isplay()) {
            viewOper.stopPlay();
        }
        viewOper.onDestroy();
    }
    @Override
    public void finish() {
        super.finish();
        viewOper.onDestroy();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aiEventSource != null) {
            aiEventSource.cancel();
        }
        if (viewOper.isplay()) {
            viewOper.stopPlay();
        }
        viewOper.onDestroy();
    }
    void showDialog(String tips) {

        if (loadingDialog == null) {
            loadingDialog = new AtomicReference<>();
            LogUtil.testDebug("loadingDialog==null");
        }
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity()).
                setShowMessage(true).
                setMessage(tips).
                setCancelable(true).
                create());
        loadingDialog.get().show();
    }

    void hiddenDialog() {
        if (loadingDialog.get() != null) {
            loadingDialog.get().dismiss();
        }
    }

    void toastMsg(String msg) {
        // Posts the toast to the UI thread, so it can be called from network callbacks as well as
        // from click handlers.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(msg);
            }
        });
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_start_analysis)
    void tv_start_analysis(View view) {
        KeyBoardUtils.hideSoftInput(this, view);
        String content = viewBundle.getThis().et_ai_key_desc.getText().toString();
        if(TextUtils.isEmpty(content)){
            toastMsg("不能向大数据平台发送空的文案");
            return;
        }
        viewBundle.getThis().et_ai_result.setText(null);
        if ("开始智能分析".equalsIgnoreCase(viewBundle.getThis().tv_start_analysis.getText().toString())) {
            // While a stream is open a second start is refused with a toast, and the scroll view
            // is disabled.
            if(isAITl){
                ToastUtil.showToast("正在推理中,等待完成后在执行");
                viewBundle.getThis().scroollview.setEnabled(false);
            }else {
                isAITl=true;
                // Scrolls to the bottom once layout has run, so the result area just made visible
                // comes into view.
                viewBundle.getThis().scroollview.post(new Runnable() {
                    @Override
                    public void run() {
                        viewBundle.getThis().scroollview.smoothScrollTo(0, viewBundle.getThis().scroollview.getChildAt(0).getMeasuredHeight());
                    }
                });
                viewBundle.getThis().lt_ai_result.setVisibility(View.VISIBLE);
                viewBundle.getThis().et_ai_result.setBackground(null);
                viewBundle.getThis().tv_thinking.setText("思考中...");
                viewBundle.getThis().lt_thinkinh.setVisibility(View.VISIBLE);
                viewBundle.getThis().iv_loading.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_result_operate.setVisibility(View.GONE);
                viewBundle.getThis().et_tl_reason_result.setVisibility(View.GONE);
                // Spins the loading icon one turn every 2000 ms without end. The stream callbacks
                // cancel it at the first event, on close or on failure.
                ObjectAnimator animator = ObjectAnimator.ofFloat(viewBundle.getThis().iv_loading, "rotation",
                        0F, 360F);
                animator.setDuration(2000);
                animator.setInterpolator(new LinearInterpolator());
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.setRepeatMode(ObjectAnimator.RESTART);
                animator.start();
                // The stream request body is a JSON object with one field, keyword, set to the
                // current prompt text.
                JSONObject formData = new JSONObject();
                try {
                    formData.put("keyword", viewBundle.getThis().et_ai_key_desc.getText().toString());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(formData));
                StringBuffer result = new StringBuffer();
                Request request = new Request.Builder()
                        .url(Url.APP.reasonResultStream)
                        .header("Accept", "text/event-stream")
                        .post(requestBody)
                        .build();
                // A fresh client per stream with one-day timeouts, so a long reply is not cut off
                // by OkHttp's default limits. Since the client is not reused, onClosed and
                // onFailure shut down its dispatcher and evict its connections.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(1, TimeUnit.DAYS)
                        .readTimeout(1, TimeUnit.DAYS)
                        .build();
                // Accumulators shared by every event of this stream: reasoning and answer text
                // grow chunk by chunk, and each event re-renders the whole text so far.
                StringBuffer reasonContent = new StringBuffer();
                StringBuffer answerContent = new StringBuffer();
                EventSourceListener listener = new EventSourceListener() {
                    @Override
                    public void onClosed(EventSource eventSource) {
                        super.onClosed(eventSource);
                        LogUtil.testDebug("onClosed");
                        client.dispatcher().executorService().shutdown();
                        client.connectionPool().evictAll();
                        isAITl=false;
                        // On close the spinner stops, the result actions appear, and the format
                        // button shows only when the full answer contains "html".
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                viewBundle.getThis().tv_thinking.setText("推理完成");
                                if (animator.isRunning()) {
                                    animator.cancel();
                                    viewBundle.getThis().iv_loading.setVisibility(View.GONE);
                                }
                                viewBundle.getThis().lt_result_operate.setVisibility(View.VISIBLE);
                                if(   viewBundle.getThis().et_ai_result.getText().toString().contains("html")){
                                    viewBundle.getThis().tv_format.setVisibility(View.VISIBLE);
                                }else {
                                    viewBundle.getThis().tv_format.setVisibility(View.INVISIBLE);
                                }

                            }
                        });

                    }

                    @Override
                    public void onEvent(EventSource eventSource, String id, String type, String data) {
                        super.onEvent(eventSource, id, type, data);
                        LogUtil.testDebug("onEvent==" + data);
                        isAITl=true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewBundle.getThis().tv_thinking.setText("正在推理中...");
                                if (animator.isRunning()) {
                                    animator.cancel();
                                    viewBundle.getThis().iv_loading.setVisibility(View.GONE);
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    if (!jsonObject.isNull("reason_content")) {
                                        reasonContent.append(jsonObject.opt("reason_content"));
                                    }
                                    // The reasoning view stays hidden until the first non-empty
                                    // reasoning chunk arrives.
                                    if (!TextUtils.isEmpty(reasonContent)) {
                                        viewBundle.getThis().et_tl_reason_result.setVisibility(View.VISIBLE);
                                        Markwon md = Markwon.create(ContextHandler.currentActivity());
                                        md.setMarkdown(viewBundle.getThis().et_tl_reason_result, reasonContent.toString());

                                    } else {
                                        viewBundle.getThis().et_tl_reason_result.setVisibility(View.GONE);
                                    }
                                    if (!jsonObject.isNull("content")) {
                                        answerContent.append(jsonObject.opt("content"));
                                    }
                                    if (!TextUtils.isEmpty(answerContent)) {
                                        // An answer mentioning html switches the result view to
                                        // white text on black, the same look the prescription path
                                        // uses for a fenced HTML block.
                                        if (answerContent.toString().contains("html")) {
                                            viewBundle.getThis().et_ai_result.setBackgroundColor(getColor(R.color.color_black));
                                            viewBundle.getThis().et_ai_result.setTextColor(getResources().getColor(R.color.color_white));
                                        } else {
                                            viewBundle.getThis().et_ai_result.setBackground(null);
                                            viewBundle.getThis().et_ai_result.setTextColor(getResources().getColor(R.color.color_black));
                                        }
                                        Markwon md = Markwon.create(ContextHandler.currentActivity());
                                        md.setMarkdown(viewBundle.getThis().et_ai_result, answerContent.toString());

                                    } else {
                                        viewBundle.getThis().et_ai_result.setBackground(null);
                                        viewBundle.getThis().et_ai_result.setTextColor(getResources().getColor(R.color.color_black));
                                    }



                                    // After each chunk the view scrolls to the bottom so the
                                    // newest text stays visible.
                                    viewBundle.getThis().scroollview.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            viewBundle.getThis().scroollview.smoothScrollTo(0, viewBundle.getThis().scroollview.getChildAt(0).getMeasuredHeight());
                                        }
                                    });
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }

                            }
                        });
                    }

                    @Override
                    public void onFailure(EventSource eventSource, Throwable t, Response response) {
                        super.onFailure(eventSource, t, response);
                        // The client is released the same way as in onClosed, and isAITl is
                        // cleared so a new stream can start.
                        client.dispatcher().executorService().shutdown();
                        client.connectionPool().evictAll();
                        isAITl=false;
                        LogUtil.testDebug("onFailure==" + (t != null ? t.getMessage() : "error"));
                        // The stream cancelled in onDestroy also ends here, with no notice.
                        if (isFinishing()) {
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                viewBundle.getThis().tv_thinking.setText("推理完成");
                                if (animator.isRunning()) {
                                    animator.cancel();
                                    viewBundle.getThis().iv_loading.setVisibility(View.GONE);
                                }
                                // On failure the answer view is replaced by a busy notice,
                                // discarding any text already streamed.
                                viewBundle.getThis().et_ai_result.setText("服务器繁忙，请重新尝试");
                                toastMsg("服务器繁忙，请重新尝试！");
                            }
                        });

                    }

                    @Override
                    public void onOpen(EventSource eventSource, Response response) {
                        super.onOpen(eventSource, response);
                        LogUtil.testDebug("onOpen==");
                        // Marks the stream busy again once the server accepts the connection.
                        isAITl=true;
                    }
                };
                // newEventSource starts the request at once. The source is kept in aiEventSource
                // so onDestroy can cancel it.
                EventSource eventSource = EventSources.createFactory(client)
                        .newEventSource(request, listener);
                aiEventSource = eventSource;
            }

        } else {
            //handle prestation result

            AIJFDBVo selectJFDB = null;
            // The first selected entry is used; lt_db_option keeps at most one selected, and
            // queryJFdb preselects the first.
            for (AIJFDBVo aijfdbVo : aijfdbVoList) {
                if (aijfdbVo.isSelect) {
                    selectJFDB = aijfdbVo;
                    break;
                }
            }
            if (selectJFDB == null) {
                toastMsg("请选择一个经方数据库");
                return;
            }

            viewBundle.getThis().scroollview.post(new Runnable() {
                @Override
                public void run() {
                    viewBundle.getThis().scroollview.smoothScrollTo(0, viewBundle.getThis().scroollview.getChildAt(0).getMeasuredHeight());
                }
            });
            viewBundle.getThis().lt_ai_result.setVisibility(View.VISIBLE);
            viewBundle.getThis().et_ai_result.setBackground(null);
            viewBundle.getThis().tv_thinking.setText("思考中...");
            viewBundle.getThis().lt_thinkinh.setVisibility(View.VISIBLE);
            viewBundle.getThis().iv_loading.setVisibility(View.VISIBLE);
            viewBundle.getThis().lt_result_operate.setVisibility(View.GONE);
            viewBundle.getThis().et_tl_reason_result.setVisibility(View.GONE);
            // Same endless spinner as the stream path, at one turn every 1000 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(viewBundle.getThis().iv_loading, "rotation",
                    0F, 360F);
            animator.setDuration(1000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.RESTART);
            animator.start();
            // The form carries the prompt as question plus the selected entry's apikey,
            // searchTopicId and apiurl.
            Map<String, String> map = new HashMap<>();
            map.put("question",content);
            map.put("apikey", selectJFDB.apikey);
            map.put("searchTopicId", selectJFDB.searchTopicId);
            map.put("apiurl", selectJFDB.apiurl);
            OkHttpUtil.sendSyncPostFormByUrl(map, Url.APP.reasonPrestationResult, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                    // Only the first result's prestationSuggestion is shown; an empty suggestion
                    // leaves the answer view blank with normal colours.
                    if(baseVo.operFlag&&baseVo.result.size()>0){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewBundle.getThis().tv_thinking.setText("推理完成");
                                if (animator.isRunning()) {
                                    animator.cancel();
                                    viewBundle.getThis().iv_loading.setVisibility(View.GONE);
                                    viewBundle.getThis().lt_result_operate.setVisibility(View.VISIBLE);
                                }
                                List<AIResultVo> aiResultVoList = new ArrayList<>();
                                Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                                for (Object o : baseVo.result) {
                                    AIResultVo aiResultVo = gson.fromJson(gson.toJson(o), AIResultVo.class);
                                    aiResultVoList.add(aiResultVo);
                                }
                                if (aiResultVoList.size() > 0) {
                                    if(!TextUtils.isEmpty(aiResultVoList.get(0).prestationSuggestion)){
                                        // For an answer containing a ```html fence, text before the
                                        // first fence goes to the reasoning view. The fence and
                                        // everything after it go to the result view as markdown,
                                        // so the block renders as code. For example,
                                        // "why```html<p/>```" gives reason "why" and result
                                        // "```html<p/>```".
                                        if(aiResultVoList.get(0).prestationSuggestion.contains("```html")){
                                            String  result = aiResultVoList.get(0).prestationSuggestion;
                                            String htmlResult=result.substring(result.indexOf("```html"));
                                            viewBundle.getThis().et_ai_result.setBackgroundColor(getColor(R.color.color_black));
                                            viewBundle.getThis().et_ai_result.setTextColor(getResources().getColor(R.color.color_white));
                                            viewBundle.getThis().tv_format.setVisibility(View.VISIBLE);
                                            Markwon md = Markwon.create(ContextHandler.currentActivity());
                                            md.setMarkdown(viewBundle.getThis().et_ai_result, htmlResult);
                                            String reason =  result.substring(0,result.indexOf("```html"));
                                            if(!TextUtils.isEmpty(reason)){
                                                viewBundle.getThis().et_tl_reason_result.setVisibility(View.VISIBLE);
                                                Markwon md2 = Markwon.create(ContextHandler.currentActivity());
                                                md2.setMarkdown(viewBundle.getThis().et_tl_reason_result,reason);
                                            }else {
                                                viewBundle.getThis().et_tl_reason_result.setVisibility(View.GONE);
                                            }
                                        }else {
                                            // Without a fence, the whole suggestion goes to the
                                            // result view as markdown with normal colours and the
                                            // format button hidden. The reasoning view stays
                                            // hidden as set before the request.
                                            viewBundle.getThis().tv_format.setVisibility(View.INVISIBLE);
                                            viewBundle.getThis().et_ai_result.setBackground(null);
                                            viewBundle.getThis().et_ai_result.setTextColor(getResources().getColor(R.color.color_black));
                                            Markwon md = Markwon.create(ContextHandler.currentActivity());
                                            md.setMarkdown(viewBundle.getThis().et_ai_result, aiResultVoList.get(0).prestationSuggestion);
                                        }
                                    }else {
                                        viewBundle.getThis().tv_format.setVisibility(View.INVISIBLE);
                                        viewBundle.getThis().et_ai_result.setBackground(null);
                                        viewBundle.getThis().et_ai_result.setTextColor(getResources().getColor(R.color.color_black));
                                    }
                                }
                            }
                        });

                    }else {
                        // A false operFlag or empty result stops the spinner and replaces the
                        // answer with a busy notice.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewBundle.getThis().tv_thinking.setText("推理完成");
                                if (animator.isRunning()) {
                                    animator.cancel();
                                    viewBundle.getThis().iv_loading.setVisibility(View.GONE);
                                }
                                viewBundle.getThis().et_ai_result.setText("服务器繁忙，请重新尝试");
                                toastMsg("服务器繁忙，请重新尝试！");
                            }
                        });
                    }


                }

                @Override
                public void error(String alert) {
                    // A transport error is handled the same way as an unsuccessful response.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewBundle.getThis().tv_thinking.setText("推理完成");
                            if (animator.isRunning()) {
                                animator.cancel();
                                viewBundle.getThis().iv_loading.setVisibility(View.GONE);
                            }
                            viewBundle.getThis().et_ai_result.setText("服务器繁忙，请重新尝试");
                            toastMsg("服务器繁忙，请重新尝试！");
                        }
                    });



                }
            });

        }
    }

    void flowRequest() {
        // Opens an event stream with the same JSON body to a fixed endpoint. Its listener only
        // logs each callback and touches no view or field, and the returned source is not stored.
        JSONObject formData = new JSONObject();
        try {
            formData.put("keyword", viewBundle.getThis().et_ai_key_desc.getText().toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(formData));
        StringBuffer result = new StringBuffer();
        Request request = new Request.Builder()
                .url("http://console.example/api/reasonResultStream")
                .header("Accept", "text/event-stream")
                .post(requestBody)
                .build();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.DAYS)
                .readTimeout(1, TimeUnit.DAYS)
                .build();

        EventSourceListener listener = new EventSourceListener() {
            @Override
            public void onClosed(EventSource eventSource) {
                super.onClosed(eventSource);
                LogUtil.testDebug("onClosed");
            }

            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                super.onEvent(eventSource, id, type, data);
                LogUtil.testDebug("onEvent==" + data);
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                super.onFailure(eventSource, t, response);
                LogUtil.testDebug("onFailure==" + (t != null ? t.getMessage() : "error"));
            }

            @Override
            public void onOpen(EventSource eventSource, Response response) {
                super.onOpen(eventSource, response);
                LogUtil.testDebug("onOpen==");
            }
        };
        EventSource eventSource = EventSources.createFactory(client)
                .newEventSource(request, listener);
    }
}
