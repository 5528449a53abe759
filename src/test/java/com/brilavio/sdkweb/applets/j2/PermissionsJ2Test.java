/*
 * Checks PermissionsJ2 end to end through a real applet and logfile, then reads back what was
 * logged. Each requested method yields an announcement line. A successful call runs the method
 * once and adds nothing more, while a missing method, a thrown exception or a null target adds an
 * ERROR line from setException.
 */
package com.brilavio.sdkweb.applets.j2;

import com.brilavio.sdkweb.applets.Logfile;
import com.brilavio.sdkweb.applets.Permissions;
import com.brilavio.sdkweb.applets.SDKWebApplet;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PermissionsJ2Test
{
   @Rule
   public TemporaryFolder mFolder = new TemporaryFolder();

   public static class Target
   {
      public void hello()
      {
         // Counts calls so a test can prove the method ran exactly once.
         mCalls++;
      }

      public void fail()
      {
         throw new IllegalStateException("fail");
      }

      public int mCalls = 0;
   }

   //------------------------------------------------------
   /**
    * make the calls through a real applet on a real logfile,
    * and return the logfile's lines
    */
   private List<String> call(Object javaObj, String... methodNames) throws Exception
   {
      File file = mFolder.newFile();
      Logfile logfile = new LogfileJ2();
      logfile.open(file.getPath());
      SDKWebApplet applet = new SDKWebApplet(logfile);
      Permissions permissions = new PermissionsJ2();
      for (String methodName : methodNames) {
         permissions.assertPermissions("Test", applet, javaObj, methodName);
      }
      logfile.close();
      return Files.readAllLines(file.toPath());
   }

   //------------------------------------------------------
   @Test
   public void namedMethodRunsOnceAndIsLogged() throws Exception
   {
      Target target = new Target();
      List<String> lines = call(target, "hello");
      assertEquals(1, target.mCalls);
      assertEquals("Test: asserting Java 2 permissions prior to calling: hello", lines.get(0));
      assertEquals(1, lines.size());
   }

   //------------------------------------------------------
   @Test
   public void errorsReachSetException() throws Exception
   {
      // Two calls log four lines: the announcement and error for nosuch at indexes 0 and 1, then
      // the same pair for fail at 2 and 3.
      List<String> lines = call(new Target(), "nosuch", "fail");
      assertTrue(lines.get(1).startsWith("Test: ERROR - java.lang.NoSuchMethodException"));
      // The expected text is the target's own exception, not a reflection wrapper around it.
      assertEquals("Test: ERROR - java.lang.IllegalStateException: fail", lines.get(3));
      // Each call uses a fresh file, so the null target's error is again the second line.
      lines = call(null, "hello");
      assertTrue(lines.get(1).startsWith("Test: ERROR - java.lang.NullPointerException"));
   }
}
