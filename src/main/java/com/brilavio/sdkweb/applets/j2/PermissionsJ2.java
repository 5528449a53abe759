package com.brilavio.sdkweb.applets.j2;

import com.brilavio.sdkweb.applets.Permissions;
import com.brilavio.sdkweb.applets.SDKWebApplet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * generic class to assert Java 2 permissions
 * prior to calling a target method
 */
public class PermissionsJ2 implements Permissions
{
   //------------------------------------------------------
   /**
    * Allow and log target Java 2 permissions
    */
   public void assertPermissions(String appletName,
      SDKWebApplet obj,
      Object javaObj,
      String methodName)
   {
      //check for Java 2 permissions error
      try {
         // This only logs; if it fails, the error is passed to setException but the method below
         // is still invoked.
         if (null != Class.forName("java.lang.SecurityManager"))  {
            obj.log(appletName, "asserting Java 2 permissions prior to calling: " + methodName);
         }
         else {
            //unlikely possible - attempt to force exception handler
            //to run if can more Java 2 security not enabled
            System.out.println(appletName + ": " +
               "Permissions.assertPermissions error - Class.forName returned null");
         }
      }
      catch (Throwable t) {
         System.out.println(appletName + ": " +
            "Permissions.assertPermissions error - " + t.toString());
         t.printStackTrace();
         obj.setException(appletName, t.toString());
      }

      //now call external method
      Class c = null;
      Method m = null;
      try {
         // A null javaObj throws here and is caught below, where c and m are then reported as
         // "null".
         c = javaObj.getClass();
         // Only a public method taking no arguments can be found, including an inherited one.
         Class parmTypes[] = new Class[0];
         m = c.getMethod(methodName, parmTypes);
         Object parms[] = new Object[0];
         // Any return value of the target method is discarded.
         m.invoke(javaObj, parms);
      }
      catch (Exception e) {
         //on any invocation error,
         //relay message back to user
         System.out.println(appletName + ": " +
            "Permissions.assertPermissions - error when trying to invoke method: " +
            methodName);
         System.out.println(appletName + ":   target class = " +
            (null==c?"null":c.getName()) + "  method = " + (null==m?"null":m.getName()));
         System.out.println(appletName + ":   " + e.toString());
         e.printStackTrace();

         //if InvocationTargetException, call getTargetException
         //to get underlying exception
         Throwable cause = e;
         if (e instanceof InvocationTargetException) {
            InvocationTargetException ix = (InvocationTargetException) e;
            Throwable t = ix.getTargetException();
            System.out.println(appletName + ": target exception is: " + t.toString());
            t.printStackTrace();
            cause = t;
         }

         //indicate error to user
         obj.setException(appletName, cause.toString());
      }
   }
}
