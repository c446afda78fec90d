/*
 * Binds the single TextView of this bundle from R.id.textView; a non-TextView at that id throws
 * ClassCastException, and a missing id leaves the field null.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class MessageTxtDetailViewBundle$project$component implements InjectViewConstraint<View>{
    public MessageTxtDetailViewBundle$project$component(){
    }
    @Override public void fillView(Object $controller$,Object $obj$,View _view){
        MessageTxtDetailViewBundle $target$=(MessageTxtDetailViewBundle)$obj$;
        $target$.textView=(TextView)_view.findViewById(R.id.textView);
    }
}
