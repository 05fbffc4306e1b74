/*
 * Holds one fixed int constant, image_picker, in a class that cannot be instantiated.
 */
package com.privira.contact;

public final class R$xml {
  public static final int image_picker = 2132213765;
  
  private R$xml() {}
}
