/*
 * Pairs an image path with its object key and an uploaded flag.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class OssImageVo implements Serializable {
    public String path;
    public String objectKey;
    public boolean isUpload;
}
