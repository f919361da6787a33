package com.soldador.idphoto.free;

/**
 * Animation resource ids. The fields are static but not final, so they are not compile-time
 * constants and cannot appear as switch case labels.
 */
public final class R$anim {
  public static int push_bottom_in = 2130772000;

  public static int push_bottom_out = 2130772001;

  /**
   * Private so this holder is never instantiated; only its static fields are used.
   */
  private R$anim() {
  }
}
