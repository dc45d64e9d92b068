/*
 * Immutable holder of a wallpaper name, which callers append to URLs and paths.
 */
package com.example.object;

public class WallpaperItem
{

    final String name;

    public WallpaperItem(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
