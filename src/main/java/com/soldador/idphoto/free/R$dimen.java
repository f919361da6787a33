package com.soldador.idphoto.free;

/**
 * Dimension resource ids, not sizes: title_height is 2131101965, not a pixel count, so read the
 * real size through the resources.
 */
public final class R$dimen {
  public static int title_height = 2131101965;

  public static int title_text_size = 2131101966;

  private R$dimen() {
  }
}
