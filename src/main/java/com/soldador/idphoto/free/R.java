package com.soldador.idphoto.free;

/**
 * The app's resource ids, one nested class per resource type, as aapt would write them. The
 * values are pinned to these numbers by res/values/public.xml.
 */
public final class R {
  /**
   * Animation resource ids. The fields are static but not final, so they are not compile-time
   * constants and cannot appear as switch case labels.
   */
  public static final class anim {
    public static int push_bottom_in = 2130772000;

    public static int push_bottom_out = 2130772001;

    /**
     * Private so this holder is never instantiated; only its static fields are used.
     */
    private anim() {
    }
  }

  /**
   * Every field is a color resource id, not an ARGB value. Resolve it through the resources before
   * painting, because passing purple_500 (2131034354) straight in as a color would use those bits as
   * the color.
   */
  public static final class color {
    public static int purple_200 = 2131034353;

    public static int purple_500 = 2131034354;

    public static int purple_700 = 2131034355;

    public static int selector_text_color_vip_money = 2131034363;

    public static int selector_text_color_vip_name = 2131034364;

    public static int specification_item_text_color_selector = 2131034365;

    public static int teal_200 = 2131034372;

    public static int teal_700 = 2131034373;

    public static int text_color_333 = 2131034376;

    public static int text_color_444 = 2131034377;

    public static int text_color_838DBA = 2131034378;

    /**
     * Private constructor keeps the class a static holder.
     */
    private color() {
    }
  }

  /**
   * Dimension resource ids, not sizes: title_height is 2131101965, not a pixel count, so read the
   * real size through the resources.
   */
  public static final class dimen {
    public static int title_height = 2131101965;

    public static int title_text_size = 2131101966;

    private dimen() {
    }
  }

  /**
   * Drawable resource ids. All fields are plain int, so nothing stops one being passed where a
   * layout or string id is expected; such a mix-up only shows at run time.
   */
  public static final class drawable {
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
    private drawable() {
    }
  }

  /**
   * View ids shared by all layouts. There is one field per id name, so views given the same name in
   * different layouts get the same value, and a lookup by it returns whichever matching view the
   * search reaches.
   */
  public static final class id {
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
    private id() {
    }
  }

  /**
   * Layout resource ids for inflation. Being plain ints, a view id such as
   * R$id.v_preview_photo_layout (2131231323) also compiles where a layout is expected. It names a
   * view, though, not this class's preview_photo_layout_content (2131427470).
   */
  public static final class layout {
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
    private layout() {
    }
  }

  /**
   * Mipmap resource ids. icon_back and icon_close_gray also exist in R$drawable with different
   * values, so the class prefix decides which image is shown.
   */
  public static final class mipmap {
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
    private mipmap() {
    }
  }

  /**
   * String resource ids. Read the text through the resources, because the int itself (app_name is
   * 2131623968) is only a handle, not text.
   */
  public static final class string {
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
    private string() {
    }
  }

  /**
   * Style and theme resource ids; like the other holders, these are plain, non-final ints.
   */
  public static final class style {
    public static int BottomDialog = 2131689698;

    public static int MyDialogAnimation = 2131689713;

    public static int Theme_IdPhotoEditor = 2131689889;

    public static int Theme_Splash = 2131689939;

    private style() {
    }
  }

  /**
   * Id of an XML resource. The int is only a handle, and the XML itself is read through the
   * resources.
   */
  public static final class xml {
    public static int network_security_config = 2131820544;

    private xml() {
    }
  }

  private R() {
  }
}
