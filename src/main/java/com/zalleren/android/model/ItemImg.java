package com.zalleren.android.model;

import java.io.Serializable;

/**
 * A product or review image: its id, position and URL (or server host and path), its size, the
 * display scale (height / width) with its text form, and tag data.
 */
public class ItemImg implements Serializable {
    public String img_id;
    public int postion;
    public String img_url;
    public String server_image_host;
    public String server_image_url;
    public int width;
    public int height;
    public float image_scale = 1.0f;
    public String image_scale_text;
    public int photo_by;
    public int tags_id;
}
