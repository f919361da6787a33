package com.soldador.idphoto.free;

/**
 * Layout resource ids for inflation. Being plain ints, a view id such as
 * R$id.v_preview_photo_layout (2131231323) also compiles where a layout is expected. It names a
 * view, though, not this class's preview_photo_layout_content (2131427470).
 */
public final class R$layout {
  public static int activity_custom_specification = 2131427356;

  public static int activity_guide = 2131427357;

  public static int activity_login = 2131427358;

  public static int activity_main = 2131427359;

  public static int activity_member_info = 2131427360;

  public static int activity_member_interests = 2131427361;

  public static int activity_mine = 2131427362;

  public static int activity_order_status = 2131427363;

  public static int activity_photo_detail = 2131427364;

  public static int activity_photo_preview = 2131427365;

  public static int activity_select_photo = 2131427366;

  public static int activity_single_purchase_records = 2131427367;

  public static int activity_specifications_choice = 2131427368;

  public static int activity_splash = 2131427369;

  public static int activity_take_photo = 2131427370;

  public static int activity_web_view = 2131427371;

  public static int activity_week_vip_subscribe = 2131427372;

  public static int common_toast_layout = 2131427375;

  public static int dialog_first_take_photo_tips = 2131427392;

  public static int dialog_logout_account = 2131427393;

  public static int dialog_multi_payment_multi_bg_color = 2131427394;

  public static int dialog_photo_common_questions = 2131427395;

  public static int dialog_progress_tips = 2131427396;

  public static int dialog_protocol = 2131427397;

  public static int dialog_scoring = 2131427398;

  public static int dialog_select_pay_style = 2131427399;

  public static int dialog_upgrade_tips = 2131427400;

  public static int dialog_week_vip = 2131427401;

  public static int fragment_home = 2131427402;

  public static int item_custom_specification = 2131427403;

  public static int item_empty_view = 2131427404;

  public static int item_member_info = 2131427405;

  public static int item_member_interests_banner = 2131427406;

  public static int item_multi_bg_color_photo = 2131427407;

  public static int item_multi_price_multi_color_buy = 2131427408;

  public static int item_multi_price_single_buy = 2131427409;

  public static int item_photo_bg_color = 2131427410;

  public static int item_purchase_record = 2131427411;

  public static int item_select_photo = 2131427412;

  public static int item_small_photo = 2131427413;

  public static int item_specification_item = 2131427414;

  public static int item_specification_sub_item = 2131427415;

  public static int item_splash_guide = 2131427416;

  public static int layout_common_title_view = 2131427417;

  public static int layout_member_interest_pay_style_content = 2131427418;

  public static int layout_photo_preview_download = 2131427419;

  public static int layout_photo_preview_export_photo = 2131427420;

  public static int layout_preview_photo_scaning = 2131427421;

  public static int preview_photo_layout_content = 2131427470;

  /**
   * Private constructor keeps the class a static holder.
   */
  private R$layout() {
  }
}
