package com.renmerel.adengine;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f050022;

    public static final int gnt_ad_green = 0x7f050072;

    public static final int gnt_black = 0x7f050073;

    public static final int gnt_blue = 0x7f050074;

    public static final int gnt_gray = 0x7f050075;

    public static final int gnt_green = 0x7f050076;

    public static final int gnt_outline = 0x7f050077;

    public static final int gnt_red = 0x7f050078;

    public static final int gnt_test_background_color = 0x7f050079;

    public static final int gnt_test_background_color_2 = 0x7f05007a;

    public static final int gnt_white = 0x7f05007b;

    public static final int native_ad_large_button = 0x7f0502f1;

    public static final int native_ad_large_button_text_color = 0x7f0502f2;

    public static final int white = 0x7f050317;
  }

  public static final class dimen {
    private dimen() {}

    public static final int gnt_ad_indicator_bar_height = 0x7f0600ac;

    public static final int gnt_ad_indicator_bottom_margin = 0x7f0600ad;

    public static final int gnt_ad_indicator_height = 0x7f0600ae;

    public static final int gnt_ad_indicator_text_size = 0x7f0600af;

    public static final int gnt_ad_indicator_top_margin = 0x7f0600b0;

    public static final int gnt_ad_indicator_width = 0x7f0600b1;

    public static final int gnt_default_margin = 0x7f0600b2;

    public static final int gnt_media_view_weight = 0x7f0600b3;

    public static final int gnt_medium_cta_button_height = 0x7f0600b4;

    public static final int gnt_medium_template_bottom_weight = 0x7f0600b5;

    public static final int gnt_medium_template_top_weight = 0x7f0600b6;

    public static final int gnt_no_margin = 0x7f0600b7;

    public static final int gnt_no_size = 0x7f0600b8;

    public static final int gnt_small_cta_button_height = 0x7f0600b9;

    public static final int gnt_small_margin = 0x7f0600ba;

    public static final int gnt_text_row_weight = 0x7f0600bb;

    public static final int gnt_text_size_large = 0x7f0600bc;

    public static final int gnt_text_size_small = 0x7f0600bd;
  }

  public static final class drawable {
    private drawable() {}

    public static final int app_icon = 0x7f070080;

    public static final int gnt_outline_shape = 0x7f0701c5;

    public static final int gnt_rounded_corners_shape = 0x7f0701c6;

    public static final int ic_launcher_background = 0x7f0701de;

    public static final int ic_launcher_foreground = 0x7f0701df;

    public static final int notification_app_icon = 0x7f07023f;
  }

  public static final class id {
    private id() {}

    public static final int adAppIcon = 0x7f080095;

    public static final int adCallToAction = 0x7f080096;

    public static final int adHeadline = 0x7f080097;

    public static final int adStars = 0x7f08009b;

    public static final int ad_advertiser = 0x7f08009c;

    public static final int ad_app_icon = 0x7f08009d;

    public static final int ad_body = 0x7f08009e;

    public static final int ad_call_to_action = 0x7f08009f;

    public static final int ad_headline = 0x7f0800a1;

    public static final int ad_media = 0x7f0800a2;

    public static final int ad_notification_view = 0x7f0800a3;

    public static final int ad_price = 0x7f0800a4;

    public static final int ad_stars = 0x7f0800a5;

    public static final int ad_store = 0x7f0800a6;

    public static final int background = 0x7f0800c9;

    public static final int content = 0x7f080108;

    public static final int headline = 0x7f080186;

    public static final int row_two = 0x7f080284;

    public static final int secondary = 0x7f08029d;
  }

  public static final class layout {
    private layout() {}

    public static final int native_ad_small_view = 0x7f0b00a1;

    public static final int native_ad_view = 0x7f0b00a2;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_round = 0x7f0e0003;
  }

  public static final class string {
    private string() {}

    public static final int ad_attribution = 0x7f12001e;

    public static final int app_name = 0x7f120025;

    public static final int facebook_app_id = 0x7f120054;

    public static final int fb_login_protocol_scheme = 0x7f120058;
  }

  public static final class style {
    private style() {}

    public static final int AdAttribution = 0x7f130000;

    public static final int Base_Theme_MyApplication = 0x7f130079;

    public static final int Theme_MyApplication = 0x7f130275;
  }
}
