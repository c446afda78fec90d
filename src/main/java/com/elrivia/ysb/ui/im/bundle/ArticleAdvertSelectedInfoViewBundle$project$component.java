/*
 * Looks up twenty-one views of an article-advert info screen by id in the given root view and
 * stores each in the matching field of an ArticleAdvertSelectedInfoViewBundle. The views cover a
 * header, an advert block holding a video player, an audio panel and a service badge, an article
 * block and an error message, and each lookup is independent of the others.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ArticleAdvertSelectedInfoViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object obj, Object mView, View view) {
        // obj is unused and mView must be an ArticleAdvertSelectedInfoViewBundle. Each result is
        // cast to its field's declared type, so a mismatched view type throws ClassCastException,
        // and an id absent from view leaves its field null.
        ArticleAdvertSelectedInfoViewBundle viewBundle = (ArticleAdvertSelectedInfoViewBundle) mView;
        viewBundle.title_bar = view.findViewById(R.id.title_bar);
        viewBundle.sv_content = view.findViewById(R.id.sv_content);
        viewBundle.iv_logo = view.findViewById(R.id.iv_logo);
        viewBundle.tv_interaction_desc = view.findViewById(R.id.tv_interaction_desc);
        viewBundle.tv_title = view.findViewById(R.id.tv_title);
        viewBundle.tv_desc = view.findViewById(R.id.tv_desc);
        viewBundle.tv_agree = view.findViewById(R.id.tv_agree);
        viewBundle.pll_advert = view.findViewById(R.id.pll_advert);
        // The video, audio and service-badge views are all bound here; choosing which of them is
        // visible is left to whatever code uses the bundle.
        viewBundle.adv_video = view.findViewById(R.id.adv_video);
        viewBundle.pfl_audio = view.findViewById(R.id.pfl_audio);
        viewBundle.iv_audio = view.findViewById(R.id.iv_audio);
        viewBundle.iv_audio_pic = view.findViewById(R.id.iv_audio_pic);
        viewBundle.tv_audio_duration = view.findViewById(R.id.tv_audio_duration);
        viewBundle.iv_advert_serv_icon = view.findViewById(R.id.iv_advert_serv_icon);
        viewBundle.tv_advert_serv_name = view.findViewById(R.id.tv_advert_serv_name);
        viewBundle.tv_staff_top = view.findViewById(R.id.tv_staff_top);
        viewBundle.pll_article = view.findViewById(R.id.pll_article);
        viewBundle.iv_article_cover = view.findViewById(R.id.iv_article_cover);
        viewBundle.tv_article_title = view.findViewById(R.id.tv_article_title);
        viewBundle.tv_time = view.findViewById(R.id.tv_time);
        // tv_error_message is bound like every other view, whether or not the layout shows it
        // initially.
        viewBundle.tv_error_message = view.findViewById(R.id.tv_error_message);
    }
}
