/*
 * Checked IOException subclass offering only the usual empty and message-taking constructors,
 * adding no fields of its own.
 */
package com.velnodor.base.net.error;

import java.io.IOException;

/**
 * 不包含此key异常
 */
public class KeyNotFoundException extends IOException {

  public KeyNotFoundException() {
    super();
  }

  public KeyNotFoundException(String detailMessage) {
    super(detailMessage);
  }

}
