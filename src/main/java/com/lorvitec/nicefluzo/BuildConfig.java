package com.lorvitec.nicefluzo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lorvitec.nicefluzo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1010;
  public static final String VERSION_NAME = "2.9.8";
  public static final String PROD_ENVIRONMENT = "https://api.survey-panel.example/nova/";
  public static final int ONE_HOUR = 1*1000*60*60;
  public static final long CHECK_AUTO_START_TIME_OUT = 3*24*60*60*1000;
}
