package com.quarobex.video.downloader;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.quarobex.video.downloader";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 100040000;

  public static final String VERSION_NAME = "1.0.4";
}
