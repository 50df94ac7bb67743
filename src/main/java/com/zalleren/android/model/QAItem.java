package com.zalleren.android.model;

import java.io.Serializable;

/** A question asked about a product and the shop's answer (empty until answered). */
public class QAItem implements Serializable {
    public String qa_id;
    public String item_id;
    public String customer_name;
    public String question;
    public String answer;
    public String question_date;
    public String answer_date;
}
