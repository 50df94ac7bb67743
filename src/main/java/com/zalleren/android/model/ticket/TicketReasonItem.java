package com.zalleren.android.model.ticket;

import java.io.Serializable;

/** A reason to open a support ticket about an order, with the message shown and whether to go on. */
public class TicketReasonItem implements Serializable {
    public int id;
    public String displayName;
    public String msg;
    public boolean isContinue;
}
