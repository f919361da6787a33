package com.soldador.idphoto.free;

/**
 * View ids shared by all layouts. There is one field per id name, so views given the same name in
 * different layouts get the same value, and a lookup by it returns whichever matching view the
 * search reaches.
 */
public final class R$id {
  /**
   * These fields are static and not final. Code comparing view.getId() against them must use
   * if/else chains rather than switch, and every read sees the value held here at run time rather
   * than a copy fixed into the caller.
   */
  public static int bt_button = 2131230809;

  public static int bt_cancel = 2131230810;

  public static int bt_confirm = 2131230811;

  public static int bt_export_photo = 2131230812;

  public static int bt_login = 2131230813;

  public static int bt_next = 2131230814;

  public static int bt_ok = 2131230815;

  public static int bt_pay = 2131230816;

  public static int bt_start_pay = 2131230817;

  public static int bt_take_photo = 2131230818;

  public static int bt_user_protocol = 2131230819;

  /**
   * Values follow the names in alphabetical order but are not contiguous. bt_user_protocol is
   * 2131230819 and the next, cb_agree_protocol, is 2131230823, so ids must never be stepped
   * through by adding 1.
   */
  public static int cb_agree_protocol = 2131230823;

  public static int et_photo_height = 2131230892;

  public static int et_photo_width = 2131230893;

  public static int fl_back = 2131230910;

  public static int fl_bg_color_container = 2131230911;

  public static int fl_big_photo_container = 2131230912;

  public static int fl_bottom_export_photo = 2131230913;

  public static int fl_container = 2131230914;

  public static int fl_discounts_tips_container = 2131230915;

  public static int fl_divider_1 = 2131230916;

  public static int fl_goto_select_specification = 2131230917;

  public static int fl_loading_container = 2131230918;

  public static int fl_menus_container = 2131230919;

  public static int fl_photo_container = 2131230920;

  public static int fl_photo_root_container = 2131230921;

  public static int fl_scan_container = 2131230922;

  public static int fl_small_photo_container = 2131230923;

  public static int fl_switch_camera = 2131230924;

  public static int fl_take_photo_guide = 2131230925;

  public static int fl_vip = 2131230926;

  public static int iv_back = 2131230958;

  public static int iv_close = 2131230959;

  public static int iv_default_photo = 2131230960;

  public static int iv_home_title = 2131230961;

  public static int iv_icon_discounts_tips = 2131230962;

  public static int iv_image = 2131230963;

  public static int iv_kefu = 2131230964;

  public static int iv_limit_time_discounts_flag = 2131230965;

  public static int iv_local_photo = 2131230966;

  public static int iv_login_state = 2131230967;

  public static int iv_logo = 2131230968;

  public static int iv_mine = 2131230969;

  public static int iv_photo = 2131230970;

  public static int iv_photo_big = 2131230971;

  public static int iv_scoring_state = 2131230972;

  public static int iv_select_ali_pay_flag = 2131230973;

  public static int iv_select_icon = 2131230974;

  public static int iv_select_photo = 2131230975;

  public static int iv_select_photo_right = 2131230976;

  public static int iv_select_wechat_pay_flag = 2131230977;

  public static int iv_small_photo = 2131230978;

  /**
   * iv_star_1 to iv_star_5 happen to be consecutive (2131230979 to 2131230983), but that comes
   * only from their names sorting together. Refer to each star by its field, not by an offset from
   * iv_star_1.
   */
  public static int iv_star_1 = 2131230979;

  public static int iv_star_2 = 2131230980;

  public static int iv_star_3 = 2131230981;

  public static int iv_star_4 = 2131230982;

  public static int iv_star_5 = 2131230983;

  public static int iv_status_icon = 2131230984;

  public static int iv_switch_camera = 2131230985;

  public static int iv_take_photo = 2131230986;

  public static int iv_take_photo_face_tips = 2131230987;

  public static int iv_take_photo_guide = 2131230988;

  public static int iv_tips_icon = 2131230989;

  public static int iv_tips_img = 2131230990;

  public static int iv_vip = 2131230991;

  public static int ll_accept_rate_container = 2131231006;

  public static int ll_ali_pay = 2131231007;

  public static int ll_bottom_container = 2131231008;

  public static int ll_bottom_menus_container = 2131231009;

  public static int ll_container = 2131231010;

  public static int ll_curr_money_container = 2131231011;

  public static int ll_download_composition_pic = 2131231012;

  public static int ll_download_container = 2131231013;

  public static int ll_download_hd_photo = 2131231014;

  public static int ll_download_std_pic = 2131231015;

  public static int ll_empty_data = 2131231016;

  public static int ll_item_container = 2131231017;

  public static int ll_more_specification_container = 2131231018;

  public static int ll_photo_container = 2131231019;

  public static int ll_photo_size_container = 2131231020;

  public static int ll_protocol_container = 2131231021;

  public static int ll_tips1_container = 2131231022;

  public static int ll_tips_container = 2131231023;

  public static int ll_top_menus_container = 2131231024;

  public static int ll_wechat_pay = 2131231025;

  public static int my_fragment = 2131231080;

  public static int pb_loading = 2131231104;

  public static int pb_progress_bar = 2131231105;

  public static int preview_view = 2131231112;

  /**
   * rb_btn_01 to rb_btn_03, rb_btn_mm and rb_btn_px are five distinct ids, so code matching a
   * checked id has to test each field separately.
   */
  public static int rb_btn_01 = 2131231117;

  public static int rb_btn_02 = 2131231118;

  public static int rb_btn_03 = 2131231119;

  public static int rb_btn_mm = 2131231120;

  public static int rb_btn_px = 2131231121;

  public static int rg_menus_group = 2131231125;

  public static int rg_unit_group = 2131231126;

  public static int rl_camera_container = 2131231131;

  public static int rl_cancel_account = 2131231132;

  public static int rl_custom_specification_item_container = 2131231133;

  public static int rl_feedback = 2131231134;

  public static int rl_info_container = 2131231135;

  public static int rl_kefu = 2131231136;

  public static int rl_member_container = 2131231137;

  public static int rl_photos = 2131231138;

  public static int rl_privacy_protocol = 2131231139;

  public static int rl_title_container = 2131231140;

  public static int rl_user_protocol = 2131231141;

  public static int rv_bg_colors = 2131231144;

  public static int rv_list = 2131231145;

  public static int rv_member_types = 2131231146;

  public static int rv_payment_list = 2131231147;

  public static int rv_photo_list = 2131231148;

  public static int rv_photos = 2131231149;

  public static int rv_records = 2131231150;

  public static int rv_small_photos = 2131231151;

  public static int rv_sub_item_list = 2131231152;

  public static int tv_add_price = 2131231260;

  public static int tv_agree = 2131231261;

  public static int tv_buy_tips = 2131231262;

  public static int tv_cancel = 2131231263;

  public static int tv_content = 2131231264;

  public static int tv_curr_money = 2131231266;

  public static int tv_deadline_text = 2131231267;

  public static int tv_disagree = 2131231269;

  public static int tv_download_tips = 2131231270;

  public static int tv_free_days = 2131231271;

  public static int tv_hd_pic_text = 2131231272;

  public static int tv_height_text = 2131231273;

  public static int tv_iknown = 2131231274;

  public static int tv_logout = 2131231275;

  public static int tv_member_info = 2131231276;

  public static int tv_money_avg = 2131231277;

  public static int tv_money_unit = 2131231278;

  public static int tv_most_select_tip = 2131231279;

  public static int tv_name = 2131231280;

  public static int tv_ok = 2131231281;

  public static int tv_origin_money = 2131231282;

  public static int tv_origin_price = 2131231283;

  public static int tv_pay_style_title = 2131231284;

  public static int tv_pay_tips = 2131231285;

  public static int tv_photo_height_unit = 2131231286;

  public static int tv_photo_width_unit = 2131231287;

  public static int tv_price_info = 2131231288;

  public static int tv_protocol_content = 2131231289;

  public static int tv_protocol_tips = 2131231290;

  public static int tv_px_desc = 2131231291;

  public static int tv_question = 2131231292;

  public static int tv_remain_time = 2131231293;

  public static int tv_remain_time_text = 2131231294;

  public static int tv_save_photo = 2131231295;

  public static int tv_selected_specification = 2131231296;

  public static int tv_size_info = 2131231297;

  public static int tv_specification_group_title = 2131231298;

  public static int tv_standard_pic_text = 2131231299;

  public static int tv_take_photo = 2131231300;

  public static int tv_take_photo_tips = 2131231301;

  public static int tv_text = 2131231302;

  public static int tv_text_member_server = 2131231303;

  public static int tv_text_seven_day_vip = 2131231304;

  public static int tv_tips_text2 = 2131231305;

  public static int tv_title = 2131231306;

  public static int tv_toast_text = 2131231307;

  public static int tv_user_name = 2131231308;

  public static int tv_vip_name = 2131231309;

  public static int tv_vip_price = 2131231310;

  public static int tv_vip_price_unit = 2131231311;

  public static int tv_width_text = 2131231312;

  public static int v_bg = 2131231318;

  public static int v_download_layout = 2131231319;

  public static int v_indicator_view = 2131231320;

  public static int v_pay_style = 2131231321;

  public static int v_permission_view = 2131231322;

  public static int v_preview_photo_layout = 2131231323;

  public static int v_scan_container = 2131231324;

  public static int v_scan_view = 2131231325;

  public static int v_title_view = 2131231326;

  public static int v_web_view = 2131231327;

  public static int vp_banner = 2131231335;

  public static int vp_guide = 2131231336;

  /**
   * Private constructor keeps the class a static holder.
   */
  private R$id() {
  }
}
