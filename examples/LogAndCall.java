import com.brilavio.sdkweb.applets.Logfile;
import com.brilavio.sdkweb.applets.Permissions;
import com.brilavio.sdkweb.applets.SDKWebApplet;
import com.brilavio.sdkweb.applets.j2.LogfileJ2;
import com.brilavio.sdkweb.applets.j2.PermissionsJ2;

/**
 * example: log to LOGFILE and call each named
 * method of this class, relaying any error.
 * usage: java -cp target/classes examples/LogAndCall.java LOGFILE METHOD...
 */
public class LogAndCall
{
   //------------------------------------------------------
   public static void main(String[] args)
   {
      Logfile logfile = new LogfileJ2();
      logfile.open(args[0]);
      SDKWebApplet applet = new SDKWebApplet(logfile);
      Permissions permissions = new PermissionsJ2();
      LogAndCall target = new LogAndCall();
      for (int i = 1; i < args.length; i++) {
         permissions.assertPermissions("LogAndCall", applet, target, args[i]);
      }
      logfile.close();
   }

   //------------------------------------------------------
   public void hello()
   {
      System.out.println("LogAndCall: hello from the target method");
   }
}
