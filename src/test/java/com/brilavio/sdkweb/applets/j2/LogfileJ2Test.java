/*
 * Checks the disk-file Logfile implementation through its interface, with each test using a fresh
 * JUnit temporary folder. One test expects lines to land in write order and nothing to be written
 * after close; the other expects an unopenable path to raise no exception and leave no file.
 */
package com.brilavio.sdkweb.applets.j2;

import com.brilavio.sdkweb.applets.Logfile;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LogfileJ2Test
{
   @Rule
   public TemporaryFolder mFolder = new TemporaryFolder();

   //------------------------------------------------------
   @Test
   public void linesLandInOrderAndNoneAfterClose() throws Exception
   {
      File file = new File(mFolder.getRoot(), "test.log");
      Logfile logfile = new LogfileJ2();
      logfile.open(file.getPath());
      logfile.println("one");
      logfile.println("two");
      logfile.close();
      // This line is written after close, so the assertion below expects it to be missing from the
      // file.
      logfile.println("three");
      assertEquals(Arrays.asList("one", "two"), Files.readAllLines(file.toPath()));
   }

   //------------------------------------------------------
   @Test
   public void openInMissingFolderNeitherThrowsNorWrites()
   {
      File file = new File(mFolder.getRoot(), "nosuch/test.log");
      Logfile logfile = new LogfileJ2();
      logfile.open(file.getPath());
      logfile.println("one");
      logfile.close();
      assertFalse(file.exists());
   }
}
