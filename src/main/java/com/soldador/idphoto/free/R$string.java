package com.soldador.idphoto.free;

/**
 * String resource ids. Read the text through the resources, because the int itself (app_name is
 * 2131623968) is only a handle, not text.
 */
public final class R$string {
  public static int accept_rate_tips = 2131623963;

  /**
   * app_name, app_name_debug, app_name_free and app_name_guangfang are four independent entries.
   * Editing one does not change what the others resolve to.
   */
  public static int app_name = 2131623968;

  public static int app_name_debug = 2131623969;

  public static int app_name_free = 2131623970;

  public static int app_name_guangfang = 2131623971;

  public static int bt_free_text = 2131623975;

  public static int bt_single_bug_text = 2131623976;

  public static int bt_vip_text = 2131623977;

  public static int common_question = 2131624002;

  public static int custom_photo_specification = 2131624005;

  public static int export_hd_photo = 2131624007;

  public static int hd_pic_text = 2131624013;

  public static int icon_desc = 2131624016;

  public static int member_text = 2131624033;

  public static int mine_title = 2131624034;

  public static int money_unit_cn = 2131624035;

  public static int multi_price_dialog_ok_btn = 2131624071;

  public static int multi_price_multi_color_buy_offset = 2131624072;

  public static int multi_price_single_buy_text = 2131624073;

  public static int pay_style_alipay = 2131624079;

  public static int pay_style_wechat = 2131624080;

  public static int select_specification_title = 2131624082;

  public static int single_purchase_record = 2131624083;

  public static int standard_pic_text = 2131624084;

  public static int text_cancel = 2131624086;

  public static int text_confirm = 2131624087;

  /**
   * text_copy_photo_tips and its three part entries are separate strings. Wording changed in the
   * whole is not mirrored in the parts, or the reverse.
   */
  public static int text_copy_photo_tips = 2131624088;

  public static int text_copy_photo_tips_part1 = 2131624089;

  public static int text_copy_photo_tips_part2 = 2131624090;

  public static int text_copy_photo_tips_part3 = 2131624091;

  public static int text_discounts_remaining_time = 2131624092;

  public static int text_limit_time_discounts = 2131624093;

  public static int text_login_by_my_phone = 2131624094;

  public static int text_logout = 2131624095;

  public static int text_member_interests_title = 2131624096;

  public static int text_next_step = 2131624097;

  public static int text_no_login = 2131624098;

  public static int text_no_thanks = 2131624099;

  public static int text_now_pay = 2131624100;

  public static int text_privacy_policy_tips = 2131624101;

  public static int text_questions = 2131624102;

  public static int text_scoring_five_star = 2131624103;

  public static int text_seven_days_vip = 2131624104;

  public static int text_unknown = 2131624105;

  public static int text_upgrade = 2131624106;

  public static int text_user_protocol = 2131624107;

  public static int text_vip_free_day_tips = 2131624108;

  public static int text_week_vip = 2131624109;

  public static int tips_five_star = 2131624110;

  public static int tips_scoring_for_us = 2131624111;

  public static int unit_mm = 2131624112;

  public static int unit_px = 2131624113;

  /**
   * Private constructor keeps the class a static holder.
   */
  private R$string() {
  }
}
