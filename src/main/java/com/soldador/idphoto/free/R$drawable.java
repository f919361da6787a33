package com.soldador.idphoto.free;

/**
 * Drawable resource ids. All fields are plain int, so nothing stops one being passed where a
 * layout or string id is expected; such a mix-up only shows at run time.
 */
public final class R$drawable {
  public static int bg_splash = 2131165285;

  public static int ic_launcher_background = 2131165327;

  public static int icon_accept_rate = 2131165332;

  public static int icon_arrow_right = 2131165333;

  /**
   * R$mipmap also has an icon_back (2131492866), a different id from this one (2131165334). The
   * two share a name, so only the class prefix decides which image is loaded.
   */
  public static int icon_back = 2131165334;

  public static int icon_back_gray = 2131165335;

  public static int icon_bg_back_specification_page = 2131165336;

  public static int icon_camera_face_tips = 2131165337;

  /**
   * Same name clash as icon_back: R$mipmap.icon_close_gray is 2131492875, while this one is
   * 2131165338.
   */
  public static int icon_close_gray = 2131165338;

  public static int icon_custom_size_tip = 2131165339;

  public static int icon_home_title_normal = 2131165340;

  public static int icon_home_title_uitra = 2131165341;

  public static int icon_loading_gray = 2131165342;

  public static int icon_loading_gray_progress_style = 2131165343;

  public static int icon_loading_point_gray = 2131165344;

  public static int icon_loading_point_gray_anim = 2131165345;

  public static int icon_loading_progress_style = 2131165346;

  public static int icon_loading_white = 2131165347;

  public static int icon_mine = 2131165348;

  public static int icon_select_photo = 2131165349;

  public static int icon_selected_blue = 2131165350;

  public static int icon_selected_white = 2131165351;

  public static int icon_start_app = 2131165352;

  public static int icon_switch_camera_background = 2131165353;

  public static int icon_switch_camera_front = 2131165354;

  public static int icon_take_photo_guide = 2131165355;

  public static int icon_warn_yellow = 2131165356;

  public static int permission_dialog_btn_bg = 2131165389;

  public static int selector_bg_item_member_interests = 2131165390;

  public static int selector_bg_multi_price_single_buy = 2131165391;

  public static int selector_icon_checkbox_circle = 2131165392;

  public static int selector_icon_select_circle = 2131165393;

  public static int selector_icon_select_icon_blue = 2131165394;

  public static int selector_icon_select_icon_white = 2131165395;

  public static int selector_icon_take_photo = 2131165396;

  public static int shape_bg_40black_corner_6dp = 2131165397;

  public static int shape_bg_black_70_corner_10 = 2131165398;

  public static int shape_bg_btn_stroke = 2131165399;

  public static int shape_bg_btn_stroke_corner_10 = 2131165400;

  public static int shape_bg_btn_stroke_gray_corner_10 = 2131165401;

  public static int shape_bg_custom_size_input = 2131165402;

  public static int shape_bg_custom_specification_item = 2131165403;

  public static int shape_bg_download_btn = 2131165404;

  public static int shape_bg_gray_f4_corner_10dp = 2131165405;

  public static int shape_bg_gray_f6_corner = 2131165406;

  public static int shape_bg_gray_f6_down_corner = 2131165407;

  public static int shape_bg_gray_f6_up_corner = 2131165408;

  public static int shape_bg_home_camera = 2131165409;

  public static int shape_bg_home_specification_item = 2131165410;

  public static int shape_bg_home_take_camera_tips = 2131165411;

  public static int shape_bg_iknown_btn = 2131165412;

  public static int shape_bg_logout = 2131165413;

  public static int shape_bg_make_btn = 2131165414;

  public static int shape_bg_photo_size = 2131165415;

  public static int shape_bg_protocol_dialog = 2131165416;

  public static int shape_bg_red_corner_3 = 2131165417;

  public static int shape_bg_save_photo_btn = 2131165418;

  public static int shape_bg_selected_specification_text = 2131165419;

  public static int shape_bg_specification_item = 2131165420;

  public static int shape_bg_specification_item_title = 2131165421;

  public static int shape_bg_toast_layout = 2131165422;

  public static int shape_bg_white_top_corner_16dp = 2131165423;

  public static int shape_bg_yellow_gradient_corner = 2131165424;

  public static int shape_bg_yellow_gradient_top_corner = 2131165425;

  public static int shape_custom_size_unit_menus_indicator = 2131165426;

  public static int shape_multi_bgcolor_buy_mode_title = 2131165427;

  public static int shape_transparent = 2131165428;

  /**
   * Private constructor keeps the class a static holder.
   */
  private R$drawable() {
  }
}
