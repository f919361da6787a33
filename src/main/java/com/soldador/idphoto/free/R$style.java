package com.soldador.idphoto.free;

/**
 * Style and theme resource ids; like the other holders, these are plain, non-final ints.
 */
public final class R$style {
  public static int BottomDialog = 2131689698;

  public static int MyDialogAnimation = 2131689713;

  public static int Theme_IdPhotoEditor = 2131689889;

  public static int Theme_Splash = 2131689939;

  private R$style() {
  }
}
