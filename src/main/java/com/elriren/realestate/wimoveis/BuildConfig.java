package com.elriren.realestate.wimoveis;

/**
 * The build's switches (what a Gradle build would generate): this build is none of the other
 * sites (IS_*), and shows the recent, contacted and alerts sections, the social login buttons,
 * and asks for an email on a lead.
 */
public final class BuildConfig {
  public static final boolean IS_ZPAR = false;
  public static final boolean IS_ADV = false;
  public static final boolean IS_UR = false;
  public static final boolean IS_CL = false;
  public static final boolean IS_COA = false;
  public static final boolean IS_PLUS = false;
  public static final boolean SHOW_RECENT = true;
  public static final boolean SHOW_CONTACTED = true;
  public static final boolean SHOW_ALERT = true;
  public static final boolean SHOW_SESSION_SOCIAL_BUTTONS = true;
  public static final boolean ASK_EMAIL_ON_LEAD = true;
}
