/*
 * Fills a NoteShowViewBundle by looking up its title bar, list and delete-tip views in the content
 * view, using the same ids that the bundle's @InjectView fields declare.
 */
package com.elrivia.ysb.ui.note.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/*代码生成的实现类的名字是：注解类名加$project$component*/

public class NoteShowViewBundle$project$component implements InjectViewConstraint<View> {

    /** 初始化ui*/
    public void fillView (Object proxy, Object bundle, View contentView){
        // Any other bundle type fails this cast with ClassCastException. An id missing from the
        // layout leaves its field null.
        NoteShowViewBundle content = (NoteShowViewBundle)bundle;
        content.titleBar = (CustomTitleBar)contentView.findViewById(R.id.title_bar);
        content.recyclerView = (RecyclerView)contentView.findViewById(R.id.recyclerView);
        content.deleteTip = (View)contentView.findViewById(R.id.ll_delete_tip);
    }
}
