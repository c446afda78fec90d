package com.elrivia.ysb.ui.im.imp;

/**
 * A chat row that knows its layout: the layout id the view type manager gives its message type.
 */
public interface IIMItemLayout {
    int getLayoutId(IIMViewTypeManager manager);
}
