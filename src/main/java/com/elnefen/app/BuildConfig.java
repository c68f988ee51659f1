package com.elnefen.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elnefen.app";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEV_MODE = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1020300;
  public static final String VERSION_NAME = "1.2.3.0";
  public static final boolean LOGGING = false;
}
