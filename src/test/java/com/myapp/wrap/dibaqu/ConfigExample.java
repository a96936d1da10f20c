/*
 * Parses the file given as the first argument, then prints AppConfig.data as indented JSON or
 * prints a failure line. A null ConfigAdapter.dibaqu after parseConfig is the only failure signal
 * checked; with no argument, args[0] throws.
 */
package com.myapp.wrap.dibaqu;

import com.google.gson.GsonBuilder;
import com.myapp.wrap.config.AppConfig;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Example caller: parses the config file named by the first argument and prints AppConfig.data.
 */
public class ConfigExample {

    public static void main(String[] args) throws Exception {
        ConfigAdapter.parseConfig(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8));
        // parseConfig returns nothing, so dibaqu is checked to tell success from failure.
        if (ConfigAdapter.dibaqu == null) {
            System.out.println("Config parse failed: " + args[0]);
        } else {
            System.out.println(new GsonBuilder().setPrettyPrinting().create().toJson(AppConfig.data));
        }
    }
}
