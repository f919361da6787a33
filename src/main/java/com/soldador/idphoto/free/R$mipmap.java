package com.soldador.idphoto.free;

/**
 * Mipmap resource ids. icon_back and icon_close_gray also exist in R$drawable with different
 * values, so the class prefix decides which image is shown.
 */
public final class R$mipmap {
  public static int icon_ali_pay2 = 2131492864;

  public static int icon_alipay = 2131492865;

  public static int icon_back = 2131492866;

  public static int icon_bad_scoring = 2131492867;

  public static int icon_bg_discounts_info = 2131492868;

  public static int icon_bg_member_info = 2131492869;

  public static int icon_bg_most_user_selelct = 2131492870;

  public static int icon_bg_scaning_down = 2131492871;

  public static int icon_bg_scaning_up = 2131492872;

  public static int icon_checked_circle = 2131492873;

  public static int icon_close_circle_white = 2131492874;

  public static int icon_close_gray = 2131492875;

  public static int icon_diamond_vip = 2131492876;

  public static int icon_discounts_anim_tips = 2131492877;

  public static int icon_discounts_tips = 2131492878;

  public static int icon_download_blue = 2131492879;

  public static int icon_download_whtie = 2131492880;

  public static int icon_first_take_photo = 2131492881;

  public static int icon_good_scoring = 2131492882;

  public static int icon_kefu = 2131492883;

  public static int icon_limit_time_discounts_flag = 2131492884;

  public static int icon_loading = 2131492885;

  public static int icon_logined = 2131492886;

  public static int icon_logo = 2131492887;

  /**
   * icon_logo, icon_logo_free, icon_logo_round and icon_logo_round_free are four separate ids.
   * Changing the image behind one leaves the others as they are.
   */
  public static int icon_logo_free = 2131492888;

  public static int icon_logo_round = 2131492889;

  public static int icon_logo_round_free = 2131492890;

  public static int icon_my_phone = 2131492891;

  public static int icon_no_single_purchase_records = 2131492892;

  public static int icon_pay_failed = 2131492893;

  public static int icon_pay_success = 2131492894;

  public static int icon_scaning_line = 2131492895;

  public static int icon_selected_circle = 2131492896;

  public static int icon_star_gray = 2131492897;

  public static int icon_star_yellow = 2131492898;

  public static int icon_start_app_free = 2131492899;

  public static int icon_take_photo = 2131492900;

  public static int icon_take_photo_dialog_tips = 2131492901;

  public static int icon_take_photo_press = 2131492902;

  public static int icon_tips_yellow = 2131492903;

  public static int icon_uncheck_circle = 2131492904;

  public static int icon_unlogin = 2131492905;

  public static int icon_unselect_circle = 2131492906;

  public static int icon_vip = 2131492907;

  public static int icon_wechat = 2131492908;

  public static int icon_wechat_pay2 = 2131492909;

  public static int img_bg_scaning = 2131492910;

  public static int img_default_preview_photo = 2131492911;

  public static int img_member_interests_dialog_info = 2131492912;

  public static int img_multi_comparison_guide_01 = 2131492913;

  public static int img_multi_comparison_guide_02 = 2131492914;

  public static int img_multi_comparison_guide_03 = 2131492915;

  public static int img_week_vip_subscribe_card_01 = 2131492916;

  public static int img_week_vip_subscribe_card_02 = 2131492917;

  public static int member_interests_banner_01 = 2131492918;

  public static int member_interests_banner_02 = 2131492919;

  public static int member_interests_banner_03 = 2131492920;

  public static int member_interests_banner_04 = 2131492921;

  /**
   * Private constructor keeps the class a static holder.
   */
  private R$mipmap() {
  }
}
