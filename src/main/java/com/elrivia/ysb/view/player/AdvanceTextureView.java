/*
 * Exposes the three standard Android view constructors and forwards each unchanged to
 * BaseTextureView, adding no state or behavior; the attribute-set forms let layouts inflate it
 * from XML.
 */
package com.elrivia.ysb.view.player;

import android.content.Context;
import android.util.AttributeSet;

public class AdvanceTextureView extends BaseTextureView
{

    public AdvanceTextureView(Context context)
    {
        super(context);
    }

    public AdvanceTextureView(Context context, AttributeSet attr)
    {
        super(context, attr);
    }

    public AdvanceTextureView(Context context, AttributeSet attr, int defStyleAttr)
    {
        super(context, attr, defStyleAttr);
    }
}
