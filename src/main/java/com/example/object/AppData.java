/*
 * Holds one package name string and returns it from getPackagename.
 */
package com.example.object;

public class AppData
{

    String packagename;

    public String getPackagename()
    {
        return packagename;
    }
}
