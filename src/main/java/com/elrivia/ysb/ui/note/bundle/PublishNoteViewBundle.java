/*
 * Holds the views of the note editing screen: the title bar, content column, scroll view, bottom
 * menu with file, voice and photo buttons, and the font style, size and color panels. Each field
 * carries the layout id that PublishNoteViewBundle$project$component uses when it fills it.
 */
package com.elrivia.ysb.ui.note.bundle;

import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.note.view.FontStylePanelView;
import com.elrivia.ysb.ui.note.view.FontsColorSelectView;
import com.elrivia.ysb.ui.note.view.FontsSizeSelectView;
import com.elrivia.ysb.view.ObservableScrollView;

public class PublishNoteViewBundle {
    @InjectView(id = R.id.rootView)
    public View rootView;
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.ll_content)
    public LinearLayout contentLL;
    /**
     * Typed as ObservableScrollView, so the layout must use that class at this id or the filler's
     * cast fails.
     */
    @InjectView(id = R.id.scrollview)
    public ObservableScrollView scrollView;
    @InjectView(id = R.id.ll_bottom_menu)
    public View bottomMenuView;
    @InjectView(id = R.id.iv_file)
    public View fileView;
    @InjectView(id = R.id.voiceIv)
    public View voiceView;
    @InjectView(id = R.id.iv_photo)
    public View photoView;
    @InjectView(id = R.id.fontStylePanelView)
    public FontStylePanelView fontStylePanelView;
    @InjectView(id = R.id.fontsSizeSelectView)
    public FontsSizeSelectView fontsSizeSelectView;
    @InjectView(id = R.id.fontsColorSelectView)
    public FontsColorSelectView fontsColorSelectView;
    @InjectView(id = R.id.fontStyleLL)
    public View fontStyleLL;
    @InjectView(id = R.id.fontListIv)
    public View fontListIv;
    @InjectView(id = R.id.fontListLL)
    public View fontListLL;
    /**
     * The field name does not match its id, fontIv. The filler uses the same id, so a rename must
     * be made in both files.
     */
    @InjectView(id = R.id.fontIv)
    public View fontStyleIv;
    @InjectView(id = R.id.openKeyView)
    public View openKeyView;
    @InjectView(id = R.id.bottomMenuRl)
    public View bottomMenuRl;
}
