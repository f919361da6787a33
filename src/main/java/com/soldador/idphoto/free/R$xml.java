package com.soldador.idphoto.free;

/**
 * Id of an XML resource. The int is only a handle, and the XML itself is read through the
 * resources.
 */
public final class R$xml {
  public static int network_security_config = 2131820544;

  private R$xml() {
  }
}
