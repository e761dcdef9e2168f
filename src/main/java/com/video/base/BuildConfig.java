package com.video.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.video.base";
  public static final String BUILD_TYPE = "release";
  public static final String OSS_DOMAINS = "https://storage.example/config.json";
  public static final String DEFAULT_URL1 = "https://api1.example/api.php/";
  public static final String DEFAULT_URL2 = "https://api2.example/api.php/";
}
