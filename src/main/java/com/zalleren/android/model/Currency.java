package com.zalleren.android.model;

import java.io.Serializable;

/**
 * A currency the shop sells in: its code, display name, symbol (and the symbol written left of the
 * amount), and how amounts are formatted.
 */
public class Currency implements Serializable {
    public String currency_code;
    public String currency_text;
    public String currency_symbol;
    public String symbol_left;
    public int decimal_places;
    public String decimal_point;
    public String thousands_point;
}
