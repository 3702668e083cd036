/*
 * Keeps one process-wide Context in a static field; each setContext call replaces it.
 */
package app.context;

import android.content.Context;

public class AppContextHolder {
  public static final Object lock = new Object();
  public static Context context;

  public static void setContext(Context context) {
    AppContextHolder.context = context;
  }
}
