/*
 * Callback the gallery manager calls with two item counts to refresh a view.
 */
package com.elrivia.ysb.ui.photo.loader;

/**
 * @description: 刷新UI界面
 */
public interface GalleryLoader {
	void refreshGalleryData(final int images,final int videos);
}
