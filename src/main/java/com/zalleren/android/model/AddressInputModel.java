package com.zalleren.android.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One field of the address form: its key, whether it must be filled, the value shown and sent (and
 * an optional extra value, such as a phone area code), its placeholders and validation rules.
 */
public class AddressInputModel implements Serializable {
    public String key;
    public boolean must;
    public String value;
    public String displayValue;
    public String extValue;
    public String extDisplayValue;
    public String placeholder;
    public String placeholderRes;
    public String placeholder2;
    public String placeholder2Res;
    public boolean userHolder2;
    public InputTemplate bean;
    public ArrayList<ValidateRules> validateRules = new ArrayList<>();

    /** A validation rule: its type (such as "notEmpty"), pattern, restrictions and error message. */
    public static class ValidateRules implements Serializable {
        public String type;
        public String pattern;
        public String restrictions;
        public String errorMessage;
        public String errorMessageRes;
    }

    /**
     * An input template such as "### ####": '#' marks a digit of the value; the regex checks the
     * whole value.
     */
    public static class InputTemplate implements Serializable {
        private String template;
        private String regex;

        public String getTemplate() {
            return template;
        }

        public String getRegex() {
            return regex;
        }

        /** Fills the template's '#' places with the value's characters, in order. */
        public String formatTemplate(String value) {
            if (TextUtils.isEmpty(template) || value == null) {
                return value;
            }
            StringBuilder out = new StringBuilder();
            int next = 0;
            for (int i = 0; i < template.length() && next < value.length(); i++) {
                char c = template.charAt(i);
                out.append(c == '#' ? value.charAt(next++) : c);
            }
            if (next < value.length()) {
                out.append(value.substring(next));
            }
            return out.toString();
        }

        /** Whether the value matches the regex; no regex accepts everything. */
        public boolean checkRegex(String value) {
            return TextUtils.isEmpty(regex) || (value != null && value.matches(regex));
        }
    }
}
