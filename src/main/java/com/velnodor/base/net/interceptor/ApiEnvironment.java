package com.velnodor.base.net.interceptor;

import app.util.PrefsUtils;

import android.annotation.SuppressLint;

/**
 * Each constant passes five base URLs in this fixed order: base, web, login, mycos, push. The
 * choice is stored by ordinal, so reordering or inserting constants changes which environment a
 * saved value maps to.
 */
public enum ApiEnvironment {
  MOCK(
      //mock base url
      "http://203.0.113.10:7300/mock/MOCK_PROJECT_ID/",
      // webBase url
      "http://web.test.example/",
      // login url
      "http://login-avatar.test.example/",
      // mycos url
      "http://mycos.test.example/",
      //push url
  "http://message.test.example/"
  ),

  PROD(
      //base url
      "https://api.prod.example/",
      //webBase url
      "https://m.web.example/",
      // login url
      "https://usercenter.prod.example/",
      // mycos url
      "https://mycos.prod.example/inf/",
      //push url
      "https://message.prod.example/"
  ),

  PROD_INNER(
      // base url
      "https://api.inner.example/",
      // webBase url
      "https://m.web.example/",
      // login url
      "https://usercenter.inner.example/",
      // mycos url
      "https://adminapi.inner.example/inf/",
      //push url
      "https://message.prod.example/"
  ),

  STAGING(
      // base url
      "http://api.staging.example/",
      // webBase url
      "http://web.staging.example/",
      // login url
      "http://login.staging.example/",
      // mycos url
      "http://mycos.staging.example/",
      //push url
      "http://message.staging.example/"
  ),

  TEST(
      // base url
      "http://api.test.example/",
      // webBase url
      "http://web.test.example/",
      // login url
      "http://login-avatar.test.example/",
      // mycos url
      "http://mycos.test.example/",
      //push url
      "http://message.test.example/"
      ),

  QA_TEST(
      // base url
      "http://qa.test.example/",
      // webBase url
      "http://web.test.example/",
      // login url
      "http://login-avatar.test.example/",
      // mycos url
      "http://mycos.test.example/",
      //push url
      "http://message.test.example/"
  ),

  DEV(
      // base url
      "http://api.test.example/",
      // webBase url
      "http://web.test.example/",
      // login url
      "http://login.test.example/",
      // mycos url
      "http://mycos.dev.example/",
      //push url
      "http://message.test.example/"
  );

  public static final String KEY_API_ENVIRONMENT = "api_environment";

  /**
   * PROD is the second constant, so this default is ordinal 1 (MOCK is 0).
   */
  public static final int DEF_VALUE_API_ENVIRONMENT = PROD.ordinal();

  public final String baseUrl;
  public final String webBaseUrl;
  public final String loginBaseUrl;
  public final String mycosBaseUrl;
  public final String pushBaseUrl;


  ApiEnvironment(String baseUrl, String webBaseUrl, String loginBaseUrl, String mycosBaseUrl, String pushBaseUrl) {
    this.baseUrl = baseUrl;
    this.webBaseUrl = webBaseUrl;
    this.loginBaseUrl = loginBaseUrl;
    this.mycosBaseUrl = mycosBaseUrl;
    this.pushBaseUrl = pushBaseUrl;
  }

  /**
   * Returns PROD for every index, including out-of-range ones, so the stored preference does not
   * change what get() returns.
   */
  public static ApiEnvironment get(int index) {
    return PROD;
  }

  public static ApiEnvironment get() {
    return get(PrefsUtils.get(KEY_API_ENVIRONMENT, DEF_VALUE_API_ENVIRONMENT));
  }

  /**
   * commit() writes synchronously and is done before set returns; the lint warning about
   * preferring apply() is suppressed for that.
   */
  @SuppressLint("ApplySharedPref")
  public static void set(ApiEnvironment apiEnvironment) {
    PrefsUtils.getDefaultPrefs().edit().putInt(KEY_API_ENVIRONMENT, apiEnvironment.ordinal()).commit();
  }

  /**
   * An index outside 0 to values().length - 1 is ignored, and nothing is written.
   */
  public static void set(int index) {
    if (index >= 0 && index < values().length) set(values()[index]);
  }

  /**
   * Prints the name and then one URL per line; pushBaseUrl is not printed.
   */
  public String toString() {
    return name() + "\nbaseUrl: " + baseUrl + "\nwebBaseUrl: "+ webBaseUrl + "\nloginBaseUrl: " + loginBaseUrl +
        "\nmycosBaseUrl: " + mycosBaseUrl;
  }
}
