/*
 * Serves files under stubs/wallpapers over HTTP on localhost:8000; other paths get 404.
 */
package com.example.server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Stand-in for the wallpaper server: serves stubs/wallpapers on localhost:8000. */
public class WallpaperServer
{

    public static void main(String[] args) throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8000), 0);
        server.createContext("/", exchange -> {
            File file = new File("stubs/wallpapers", exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, file.isFile() ? file.length() : -1);
            if(file.isFile())
                Files.copy(file.toPath(), exchange.getResponseBody());
            exchange.close();
        });
        server.start();
    }
}
