package com.garvatro.frames;

public final class R {

  private R() {}

  public static final class drawable {
    public static final int cko_ic_arrow_back = 0x7f08012b;
    public static final int cko_ic_caret_right = 0x7f08012c;
    public static final int cko_ic_cross_clear = 0x7f08012d;
    public static final int cko_ic_cross_close = 0x7f08012e;
    public static final int cko_ic_error = 0x7f08012f;
    public static final int cko_ic_search = 0x7f080139;

    private drawable() {}
  }

  public static final class string {
    public static final int cko_accepted_cards_title = 0x7f1303fe;
    public static final int cko_add_billing_address = 0x7f1303ff;
    public static final int cko_base_invalid_card_number_error = 0x7f130400;
    public static final int cko_base_invalid_expiry_date_error = 0x7f130401;
    public static final int cko_base_invalid_past_expiry_date_error = 0x7f130402;
    public static final int cko_billing_address = 0x7f130403;
    public static final int cko_billing_address_info = 0x7f130404;
    public static final int cko_billing_form_button_save = 0x7f130405;
    public static final int cko_billing_form_input_field_address_line_one = 0x7f130406;
    public static final int cko_billing_form_input_field_address_line_one_error = 0x7f130407;
    public static final int cko_billing_form_input_field_address_line_two = 0x7f130408;
    public static final int cko_billing_form_input_field_address_line_two_error = 0x7f130409;
    public static final int cko_billing_form_input_field_city = 0x7f13040a;
    public static final int cko_billing_form_input_field_city_error = 0x7f13040b;
    public static final int cko_billing_form_input_field_phone_country_error =
            0x7f13040c;
    public static final int cko_billing_form_input_field_phone_number_error =
            0x7f13040d;
    public static final int cko_billing_form_input_field_phone_subtitle = 0x7f13040e;
    public static final int cko_billing_form_input_field_phone_title = 0x7f13040f;
    public static final int cko_billing_form_input_field_post_code_error = 0x7f130410;
    public static final int cko_billing_form_input_field_postcode = 0x7f130411;
    public static final int cko_billing_form_input_field_state = 0x7f130412;
    public static final int cko_billing_form_input_field_state_error = 0x7f130413;
    public static final int cko_card_holder_name_title = 0x7f130414;
    public static final int cko_card_number_title = 0x7f130415;
    public static final int cko_cardholder_name_error = 0x7f130416;
    public static final int cko_content_description_dynamic_image = 0x7f130417;
    public static final int cko_content_description_image = 0x7f130418;
    public static final int cko_country_picker_screen_title = 0x7f130419;
    public static final int cko_cvv_component_error = 0x7f13041a;
    public static final int cko_cvv_component_subtitle = 0x7f13041b;
    public static final int cko_cvv_component_title = 0x7f13041c;
    public static final int cko_edit_billing_address = 0x7f13041d;
    public static final int cko_expiry_date_component_placeholder = 0x7f13041e;
    public static final int cko_expiry_date_component_subtitle = 0x7f13041f;
    public static final int cko_expiry_date_component_title = 0x7f130420;
    public static final int cko_input_field_optional_info = 0x7f130421;
    public static final int cko_pay = 0x7f130422;
    public static final int cko_payment_details_title = 0x7f130423;
    public static final int cko_search_county_placeholder = 0x7f130424;

    private string() {}
  }
}
