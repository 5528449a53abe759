package com.brilavio.sdkweb.applets;

/**
 * generic interface to allow applet to log to
 * a disk file.
 */
public interface Logfile
{
   //------------------------------------------------------
   /**
    * Open the logfile for writing
    */
   public void open(String logfilename);

   //------------------------------------------------------
   public void println(String msg);

   //------------------------------------------------------
   public void close();
}
