/*
 * Binds the share-case voice item to its ShareCaseVoiceAdapter holder. It names the voice item
 * layout, and fillView casts the holder object and fills its eight view fields from the inflated
 * root by id. fillViewBundle returns a new empty list, and fillViewEvent leaves the views
 * untouched.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ShareCaseVoiceAdapter$project$component implements InjectLayoutConstraint<ShareCaseVoiceAdapter,android.view.View>, InjectViewConstraint<android.view.View> {
  @java.lang.Override
  public int getLayoutResId() {
    return R.layout.item_sharecase_voice_layout;
  }

  @java.lang.Override
  public java.util.List fillViewBundle(ShareCaseVoiceAdapter injectObj) {
    java.util.List result = new java.util.ArrayList();
    return result;
  }

  @java.lang.Override
  public void fillView(java.lang.Object state, java.lang.Object injectObj, android.view.View rootView) {
    ShareCaseVoiceAdapter injectApi=(ShareCaseVoiceAdapter)injectObj;
    injectApi.root_voiceview= rootView.findViewById(R.id.root_voiceview);
    injectApi.title= rootView.findViewById(R.id.tv_addcase_title);
    injectApi.name= rootView.findViewById(R.id.tv_addcase_name);
    injectApi.time= rootView.findViewById(R.id.tv_addcase_time);
    injectApi.allTime= rootView.findViewById(R.id.tv_addcase_alltime);
    // The play toggle field takes the iv_voice_play image. bindView later casts that image's
    // background to AnimationDrawable, so the background in the layout has to be one.
    injectApi.cb_voice_play= rootView.findViewById(R.id.iv_voice_play);
    injectApi.seekBar= rootView.findViewById(R.id.seekBar_progress);
    injectApi.delIcon= rootView.findViewById(R.id.iv_select_icon);

  }

  @java.lang.Override
  public void fillViewEvent(ShareCaseVoiceAdapter injectObj, android.view.View rootView) {
  }
}
