package com.elrivia.ysb.ui.photo.provider;

import android.support.v4.content.FileProvider;

/**
 * @description: 文件提供者
 */
public class ImagePickerProider extends FileProvider {
}
