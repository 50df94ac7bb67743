package androidx.viewpager;

public final class R {
  private R() {}

  public static final class attr {
    public static final int alpha = 0x7f04004d;

    public static final int font = 0x7f0402dc;

    public static final int fontProviderAuthority = 0x7f0402de;

    public static final int fontProviderCerts = 0x7f0402df;

    public static final int fontProviderFetchStrategy = 0x7f0402e1;

    public static final int fontProviderFetchTimeout = 0x7f0402e2;

    public static final int fontProviderPackage = 0x7f0402e3;

    public static final int fontProviderQuery = 0x7f0402e4;

    public static final int fontStyle = 0x7f0402e6;

    public static final int fontVariationSettings = 0x7f0402e7;

    public static final int fontWeight = 0x7f0402e8;

    public static final int ttcIndex = 0x7f040760;

    private attr() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f060482;

    public static final int notification_icon_bg_color = 0x7f060483;

    public static final int ripple_material_light = 0x7f060616;

    public static final int secondary_text_default_material_light = 0x7f06061b;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f070088;

    public static final int compat_button_inset_vertical_material = 0x7f070089;

    public static final int compat_button_padding_horizontal_material = 0x7f07008a;

    public static final int compat_button_padding_vertical_material = 0x7f07008b;

    public static final int compat_control_corner_material = 0x7f07008c;

    public static final int compat_notification_large_icon_max_height = 0x7f07008d;

    public static final int compat_notification_large_icon_max_width = 0x7f07008e;

    public static final int notification_action_icon_size = 0x7f070486;

    public static final int notification_action_text_size = 0x7f070487;

    public static final int notification_big_circle_margin = 0x7f070488;

    public static final int notification_content_margin_start = 0x7f070489;

    public static final int notification_large_icon_height = 0x7f07048a;

    public static final int notification_large_icon_width = 0x7f07048b;

    public static final int notification_main_column_padding_top = 0x7f07048c;

    public static final int notification_media_narrow_margin = 0x7f07048d;

    public static final int notification_right_icon_size = 0x7f07048e;

    public static final int notification_right_side_padding_top = 0x7f07048f;

    public static final int notification_small_icon_background_padding = 0x7f070490;

    public static final int notification_small_icon_size_as_large = 0x7f070491;

    public static final int notification_subtext_size = 0x7f070492;

    public static final int notification_top_pad = 0x7f070493;

    public static final int notification_top_pad_large_text = 0x7f070494;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f0804ae;

    public static final int notification_bg = 0x7f0804af;

    public static final int notification_bg_low = 0x7f0804b0;

    public static final int notification_bg_low_normal = 0x7f0804b1;

    public static final int notification_bg_low_pressed = 0x7f0804b2;

    public static final int notification_bg_normal = 0x7f0804b3;

    public static final int notification_bg_normal_pressed = 0x7f0804b4;

    public static final int notification_icon_background = 0x7f0804b7;

    public static final int notification_template_icon_bg = 0x7f0804b9;

    public static final int notification_template_icon_low_bg = 0x7f0804ba;

    public static final int notification_tile_bg = 0x7f0804bb;

    public static final int notify_panel_notification_icon_bg = 0x7f0804bc;

    private drawable() {}
  }

  public static final class id {
    public static final int action_container = 0x7f0a004b;

    public static final int action_divider = 0x7f0a004d;

    public static final int action_image = 0x7f0a004e;

    public static final int action_text = 0x7f0a005b;

    public static final int actions = 0x7f0a005f;

    public static final int async = 0x7f0a00b4;

    public static final int blocking = 0x7f0a010e;

    public static final int chronometer = 0x7f0a0232;

    public static final int forever = 0x7f0a0462;

    public static final int icon = 0x7f0a04d8;

    public static final int icon_group = 0x7f0a04e9;

    public static final int info = 0x7f0a051d;

    public static final int italic = 0x7f0a0549;

    public static final int line1 = 0x7f0a0758;

    public static final int line3 = 0x7f0a075a;

    public static final int normal = 0x7f0a0939;

    public static final int notification_background = 0x7f0a093f;

    public static final int notification_main_column = 0x7f0a0940;

    public static final int notification_main_column_container = 0x7f0a0941;

    public static final int right_icon = 0x7f0a0aee;

    public static final int right_side = 0x7f0a0aef;

    public static final int tag_transition_group = 0x7f0a0ca9;

    public static final int tag_unhandled_key_event_manager = 0x7f0a0caa;

    public static final int tag_unhandled_key_listeners = 0x7f0a0cab;

    public static final int text = 0x7f0a0cb6;

    public static final int text2 = 0x7f0a0cb7;

    public static final int time = 0x7f0a0ced;

    public static final int title = 0x7f0a0cf4;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0b004c;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 0x7f0d036a;

    public static final int notification_action_tombstone = 0x7f0d036b;

    public static final int notification_template_custom_big = 0x7f0d0373;

    public static final int notification_template_icon_group = 0x7f0d0374;

    public static final int notification_template_part_chronometer = 0x7f0d0378;

    public static final int notification_template_part_time = 0x7f0d0379;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f130a09;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f1402b6;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f1402b7;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1402b9;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f1402bc;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f1402be;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f140444;

    public static final int Widget_Compat_NotificationActionText = 0x7f140445;

    private style() {}
  }

  public static final class styleable {
    public static final int[] ColorStateListItem = new int[] {
      0x010101a5,
      0x0101031f,
      0x01010647,
      0x7f04004d,
      0x7f04039f
    };

    public static final int ColorStateListItem_alpha = 3;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_lStar = 4;

    public static final int[] FontFamily = new int[] {
      0x7f0402de,
      0x7f0402df,
      0x7f0402e0,
      0x7f0402e1,
      0x7f0402e2,
      0x7f0402e3,
      0x7f0402e4,
      0x7f0402e5
    };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFallbackQuery = 2;

    public static final int FontFamily_fontProviderFetchStrategy = 3;

    public static final int FontFamily_fontProviderFetchTimeout = 4;

    public static final int FontFamily_fontProviderPackage = 5;

    public static final int FontFamily_fontProviderQuery = 6;

    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    public static final int[] FontFamilyFont = new int[] {
      0x01010532,
      0x01010533,
      0x0101053f,
      0x0101056f,
      0x01010570,
      0x7f0402dc,
      0x7f0402e6,
      0x7f0402e7,
      0x7f0402e8,
      0x7f040760
    };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int[] GradientColor = new int[] {
      0x0101019d,
      0x0101019e,
      0x010101a1,
      0x010101a2,
      0x010101a3,
      0x010101a4,
      0x01010201,
      0x0101020b,
      0x01010510,
      0x01010511,
      0x01010512,
      0x01010513
    };

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;

    public static final int[] GradientColorItem = new int[] {
      0x010101a5,
      0x01010514
    };

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    private styleable() {}
  }
}
