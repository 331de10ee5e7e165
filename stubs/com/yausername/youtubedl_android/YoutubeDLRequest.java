// Stand-in for youtubedl-android's request (see YoutubeDL): yt-dlp's options, extra commands and
// URLs, in the order yt-dlp is given them.
package com.yausername.youtubedl_android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class YoutubeDLRequest {

    private final List<String> urls;
    /** Each option with its values; a value-less option holds "". */
    private final Map<String, List<String>> options = new LinkedHashMap<>();
    private final List<String> commands = new ArrayList<>();

    public YoutubeDLRequest(String url) {
        this(Collections.singletonList(url));
    }

    public YoutubeDLRequest(List<String> urls) {
        this.urls = urls;
    }

    public YoutubeDLRequest addOption(String option, String argument) {
        options.computeIfAbsent(option, k -> new ArrayList<>()).add(argument);
        return this;
    }

    public YoutubeDLRequest addOption(String option, Number argument) {
        return addOption(option, argument.toString());
    }

    public YoutubeDLRequest addOption(String option) {
        return addOption(option, "");
    }

    public YoutubeDLRequest addCommands(List<String> commands) {
        this.commands.addAll(commands);
        return this;
    }

    public String getOption(String option) {
        List<String> values = options.get(option);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public List<String> getArguments(String option) {
        return options.get(option);
    }

    public boolean hasOption(String option) {
        return options.containsKey(option);
    }

    public List<String> buildCommand() {
        List<String> command = new ArrayList<>();
        for (Map.Entry<String, List<String>> option : options.entrySet()) {
            for (String value : option.getValue()) {
                command.add(option.getKey());
                if (!value.isEmpty()) {
                    command.add(value);
                }
            }
        }
        command.addAll(commands);
        command.addAll(urls);
        return command;
    }
}
