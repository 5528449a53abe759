package com.brilavio.sdkweb.applets;

/**
 * the applet that the helper classes report to;
 * it logs to the console and to its logfile.
 */
public class SDKWebApplet
{
   //------------------------------------------------------
   public SDKWebApplet(Logfile logfile)
   {
      mLogfile = logfile;
   }

   //------------------------------------------------------
   public void log(String appletName, String msg)
   {
      String line = appletName + ": " + msg;
      System.out.println(line);
      mLogfile.println(line);
   }

   //------------------------------------------------------
   /**
    * indicate error to user
    */
   public void setException(String appletName, String msg)
   {
      log(appletName, "ERROR - " + msg);
   }

   //--------------------
   private Logfile mLogfile;
}
