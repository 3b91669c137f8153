/*
 * Describes one feedback picture: remote path, local path, format, width, height and size.
 */
package com.belvinex.jiaoyou.model;

public class FeedbackPictureModel {

    public String path;
    public String localPath;
    public String format;
    public int width;
    public int height;
    public long size;
}
