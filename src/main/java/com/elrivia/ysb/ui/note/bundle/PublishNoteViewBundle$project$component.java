/*
 * Fills each view field of a PublishNoteViewBundle from the content view of the note editing
 * screen, using the same ids that the bundle's @InjectView annotations name. The lookups run in
 * field order with one findViewById each. The ids are written into this class rather than read
 * from the annotations, so the two files must be changed together.
 */
package com.elrivia.ysb.ui.note.bundle;

import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.note.view.FontStylePanelView;
import com.elrivia.ysb.ui.note.view.FontsColorSelectView;
import com.elrivia.ysb.ui.note.view.FontsSizeSelectView;
import com.elrivia.ysb.view.ObservableScrollView;

/*代码生成的实现类的名字是：注解类名加$project$component*/

public class PublishNoteViewBundle$project$component implements InjectViewConstraint<View> {

    /** 初始化ui*/
    public void fillView (Object proxy, Object bundle, View contentView){
        // Any other bundle type fails this cast with ClassCastException. findViewById returns null
        // for an id that is not in the layout, so that field stays null.
        PublishNoteViewBundle content = (PublishNoteViewBundle)bundle;
        content.rootView = (View)contentView.findViewById(R.id.rootView);
        content.titleBar = (CustomTitleBar)contentView.findViewById(R.id.title_bar);
        content.contentLL = (LinearLayout)contentView.findViewById(R.id.ll_content);
        // This cast, like the three font view casts below, throws if the layout puts a different
        // view class at the id.
        content.scrollView = (ObservableScrollView)contentView.findViewById(R.id.scrollview);
        content.bottomMenuView = (View)contentView.findViewById(R.id.ll_bottom_menu);
        content.fileView = (View)contentView.findViewById(R.id.iv_file);
        content.voiceView = (View)contentView.findViewById(R.id.voiceIv);
        content.photoView = (View)contentView.findViewById(R.id.iv_photo);
        content.fontStylePanelView = (FontStylePanelView)contentView.findViewById(R.id.fontStylePanelView);
        content.fontsSizeSelectView = (FontsSizeSelectView)contentView.findViewById(R.id.fontsSizeSelectView);
        content.fontsColorSelectView = (FontsColorSelectView)contentView.findViewById(R.id.fontsColorSelectView);
        content.fontStyleLL = (View)contentView.findViewById(R.id.fontStyleLL);
        content.fontListIv = (View)contentView.findViewById(R.id.fontListIv);
        content.fontListLL = (View)contentView.findViewById(R.id.fontListLL);
        // The field name and the id differ here: fontStyleIv is filled from R.id.fontIv.
        content.fontStyleIv = (View)contentView.findViewById(R.id.fontIv);
        content.openKeyView = (View)contentView.findViewById(R.id.openKeyView);
        content.bottomMenuRl = (View)contentView.findViewById(R.id.bottomMenuRl);
    }
}
