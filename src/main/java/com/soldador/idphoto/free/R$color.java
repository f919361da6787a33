package com.soldador.idphoto.free;

/**
 * Every field is a color resource id, not an ARGB value. Resolve it through the resources before
 * painting, because passing purple_500 (2131034354) straight in as a color would use those bits as
 * the color.
 */
public final class R$color {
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
  private R$color() {
  }
}
