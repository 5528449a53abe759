package com.brilavio.sdkweb.applets;

/**
 * generic interface to assert permissions
 * prior to calling a target method
 */
public interface Permissions
{
   //------------------------------------------------------
   /**
    * Allow and log target permissions
    */
   public void assertPermissions(String appletName,
      SDKWebApplet obj,
      Object javaObj,
      String methodName);
}
