package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The banners of an advertisement position (home carousel, flash sale banner, ...).
 */
public class Advertisement implements Serializable {
    public ArrayList<AdvertisementItem> main_carouselList = new ArrayList<>();
    /** The same ads read as a banner position (the product list's new-user banner). */
    public ArrayList<AdvertisementItem> main_banner = main_carouselList;

    /** One banner: its id, image (or animated image), link and text. */
    public static class AdvertisementItem implements Serializable {
        public String ad_id;
        /** The id the banner is tracked under. */
        public String unique_id;
        public String ad_img_url;
        public String ad_gif_url;
        public String adUrl;
        public String ad_text;
        public String cid;
    }
}
