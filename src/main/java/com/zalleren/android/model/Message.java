package com.zalleren.android.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Types of the message centre: inbox messages, their styled body parts, the notification tabs, and
 * the new-message flags shown on the home screen.
 */
public class Message {

    /** The row kinds of the notification list; the ordinal is the adapter's item type. */
    public enum NotificationType {
        InboxType,
        RecommendTabType,
        Empty
    }

    /** A message of the inbox; type 7 is a price drop for the products in pidUrls. */
    public static class InboxMessage implements Serializable, MultiItemEntity {
        public String id;
        public int type;
        public String msgType;
        public String title;
        public String body;
        public String imgUrl;
        public String[] pidUrls;
        public String priceDrop;
        public String httpLink;
        public String extra;
        public String date;
        public long endTime;
        public boolean read;
        public boolean isExposure;

        @Override
        public int getItemType() {
            return NotificationType.InboxType.ordinal();
        }
    }

    /** A styled part of a message body. */
    public static class CssBody implements Serializable {
        public String type;
        public String text;
        public int color;
        public String align;
        public int fontSize;
    }

    /** The row of recommendation tabs below the messages. */
    public static class NotificationTab implements Serializable, MultiItemEntity {
        public final List<RecommendTabEntity.Tab> tabList;

        public NotificationTab(List<RecommendTabEntity.Tab> tabList) {
            this.tabList = tabList == null ? new ArrayList<>() : tabList;
        }

        @Override
        public int getItemType() {
            return NotificationType.RecommendTabType.ordinal();
        }
    }

    /** Whether there are new messages or a new flash sale to point out. */
    public static class DialogMessage implements Serializable {
        public boolean isHaveNewMsgs;
        public boolean isHaveNewFlashSale;
    }
}
