package com.brilavio.sdkweb.applets.j2;

import com.brilavio.sdkweb.applets.Logfile;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * generic class to allow applet to log to
 * a disk file.
 */
public class LogfileJ2 implements Logfile
{
   //------------------------------------------------------
   /**
    * Open the logfile for writing
    */
   public void open(String logfilename)
   {
      //save name of logfile
      mLogfilename = logfilename;

      //precheck for Java 2 permissions error
      try {
         // Any failure of this lookup is only reported to the console; opening the file still
         // proceeds.
         if (null == Class.forName("java.lang.SecurityManager"))  {
            //unlikely possible - attempt to force exception handler
            //to run if can more Java 2 security not enabled
            System.out.println("Logfile.Permissions error - Class.forName returned null");
         }
      }
      catch (Throwable t) {
         System.out.println("Logfile.Permissions error - " + t.toString());
         t.printStackTrace();
      }

      try {
         //try to open logfile for writing
         mLogfileWriter = new PrintWriter(
            new BufferedWriter(
               new FileWriter(mLogfilename)));

         //indicate logging output
         System.out.println("logging output to: " + mLogfilename);
      }
      catch (IOException e) {
         // On failure the writer stays null, so later println and close calls silently do nothing.
         System.out.println("ERROR - unable to open logfile: " + mLogfilename + " - " + e.toString());
      }
   }

   //------------------------------------------------------
   public void println(String msg)
   {
      // Messages are dropped before open, after close, or when the open failed.
      if (null == mLogfileWriter) {
         return;
      }
      
      //precheck for Java 2 permissions error
      try {
         if (null == Class.forName("java.lang.SecurityManager"))  {
            //unlikely possible - attempt to force exception handler
            //to run if can more Java 2 security not enabled
            System.out.println("Logfile.Permissions error - Class.forName returned null");
         }
      }
      catch (Throwable t) {
         System.out.println("Logfile.Permissions error - " + t.toString());
         t.printStackTrace();
      }

      //write message to logfile
      mLogfileWriter.println(msg);
      // Flush every message so it reaches the file even if close is never called.
      mLogfileWriter.flush();
   }

   //------------------------------------------------------
   public void close()
   {
      if (null == mLogfileWriter) {
         return;
      }

      //close logfile and make sure can't write anymore
      mLogfileWriter.close();
      // Nulling the writer makes later println and close calls return early instead of using a
      // closed stream.
      mLogfileWriter = null;
   }

   //--------------------
   private String      mLogfilename;
   private PrintWriter mLogfileWriter = null;
}
