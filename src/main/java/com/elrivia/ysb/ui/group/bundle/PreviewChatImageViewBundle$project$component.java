/*
 * Binds the chat image preview screen's root view, pager, download, close and more controls,
 * originalTv label and bottom menu by resource id.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.photo.view.ViewPagerFixed;

public class PreviewChatImageViewBundle$project$component implements InjectViewConstraint<View>{
    public PreviewChatImageViewBundle$project$component(){
    }
    @Override public void fillView(Object $controller$,Object $obj$,View _view){
        PreviewChatImageViewBundle $target$=(PreviewChatImageViewBundle)$obj$;
        $target$.rootView= _view.findViewById(R.id.rootView);
        // The pager is cast to ViewPagerFixed rather than a plain ViewPager, so the view at
        // R.id.viewpager must be that class. The control fields are plain Views and accept any
        // view type.
        $target$.viewPager=(ViewPagerFixed)_view.findViewById(R.id.viewpager);
        $target$.downloadButton= _view.findViewById(R.id.downloadIv);
        $target$.originalTv=(TextView)_view.findViewById(R.id.originalTv);
        $target$.closeButton= _view.findViewById(R.id.closeIv);
        $target$.moreButton= _view.findViewById(R.id.moreIv);
        $target$.bottomMenuLL= _view.findViewById(R.id.bottomMenuLL);
    }
}
