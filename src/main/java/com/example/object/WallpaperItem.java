package com.example.object;

public class WallpaperItem
{

    final String name;

    public WallpaperItem(String _name)
    {
        name = _name;
    }

    public String getName()
    {
        return name;
    }
}
