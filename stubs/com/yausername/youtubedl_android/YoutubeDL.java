// Stand-in for youtubedl-android, whose Android builds of Python and yt-dlp can't run here: runs
// Debian's yt-dlp (found on PATH), telling it where Debian's ffmpeg is. Updates fetch nothing.
package com.yausername.youtubedl_android;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class YoutubeDL {

    private static final YoutubeDL INSTANCE = new YoutubeDL();
    private static final Pattern PERCENT = Pattern.compile("\\[download\\]\\s+(\\d+(?:\\.\\d+)?)%");
    private static final Pattern ETA = Pattern.compile("ETA (?:(\\d+):)?(\\d+):(\\d+)");

    private final Map<String, Process> idProcessMap = new ConcurrentHashMap<>();
    private File ytdlpPath;
    private File ffmpegPath;

    private YoutubeDL() {
    }

    public static YoutubeDL getInstance() {
        return INSTANCE;
    }

    /** Finds yt-dlp (and ffmpeg, if there) on PATH; fails as the real one does when it can't. */
    public synchronized void init(Context appContext) throws YoutubeDLException {
        // appContext is ignored here; the real init unpacks its bundled Python and yt-dlp into the
        // app's storage before use.
        File ytdlp = onPath("yt-dlp");
        if (ytdlp == null) {
            throw new YoutubeDLException("failed to initialize", new IOException("yt-dlp not found on PATH"));
        }
        ytdlpPath = ytdlp;
        ffmpegPath = onPath("ffmpeg");
    }

    static File onPath(String name) {
        for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            File file = new File(dir, name);
            if (file.isFile() && file.canExecute()) {
                return file;
            }
        }
        return null;
    }

    private void assertInit() {
        if (ytdlpPath == null) {
            throw new IllegalStateException("instance not initialized");
        }
    }

    /** Stops the run started under this id, with the processes it started (ffmpeg). */
    public boolean destroyProcessById(String id) {
        Process process = idProcessMap.get(id);
        if (process == null || !process.isAlive()) {
            return false;
        }
        // The id goes first, so the run that ends sees it was stopped, not failed.
        idProcessMap.remove(id);
        process.descendants().forEach(ProcessHandle::destroy);
        process.destroy();
        return true;
    }

    public YoutubeDLResponse execute(YoutubeDLRequest request) throws YoutubeDLException, InterruptedException, CanceledException {
        return execute(request, null, null);
    }

    public YoutubeDLResponse execute(YoutubeDLRequest request, String processId)
            throws YoutubeDLException, InterruptedException, CanceledException {
        return execute(request, processId, null);
    }

    /**
     * Runs yt-dlp; each line it prints goes to the callback with the last download percent and
     * ETA seconds seen (-1 before any). Throws CanceledException when destroyProcessById stopped it.
     */
    public YoutubeDLResponse execute(YoutubeDLRequest request, String processId,
            Function3<? super Float, ? super Long, ? super String, Unit> callback)
            throws YoutubeDLException, InterruptedException, CanceledException {
        assertInit();
        if (processId != null && idProcessMap.containsKey(processId)) {
            throw new YoutubeDLException("Process ID already exists");
        }
        if (!request.hasOption("--cache-dir") || request.getOption("--cache-dir") == null) {
            request.addOption("--no-cache-dir");
        }
        if (ffmpegPath != null) {
            request.addOption("--ffmpeg-location", ffmpegPath.getAbsolutePath());
        }
        List<String> command = new ArrayList<>();
        command.add(ytdlpPath.getAbsolutePath());
        command.addAll(request.buildCommand());
        long start = System.currentTimeMillis();
        Process process;
        try {
            // The child inherits this JVM's environment unchanged and yt-dlp is launched directly,
            // whereas the real library starts its bundled Python on the yt-dlp script with its own
            // environment variables set.
            process = new ProcessBuilder(command).start();
        } catch (IOException e) {
            throw new YoutubeDLException(e);
        }
        if (processId != null) {
            idProcessMap.put(processId, process);
        }
        StringBuffer out = new StringBuffer();
        StringBuffer err = new StringBuffer();
        Thread outReader = reader(process.getInputStream(), out, callback);
        Thread errReader = reader(process.getErrorStream(), err, null);
        int exitCode;
        try {
            outReader.join();
            errReader.join();
            exitCode = process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            if (processId != null) {
                idProcessMap.remove(processId);
            }
            throw e;
        }
        if (exitCode > 0) {
            if (processId != null && !idProcessMap.containsKey(processId)) {
                throw new CanceledException();
            }
            boolean ignoreErrors = request.hasOption("--dump-json") && out.length() > 0
                    && request.hasOption("--ignore-errors");
            if (!ignoreErrors) {
                if (processId != null) {
                    idProcessMap.remove(processId);
                }
                throw new YoutubeDLException(err.toString());
            }
        }
        if (processId != null) {
            idProcessMap.remove(processId);
        }
        return new YoutubeDLResponse(command, exitCode, System.currentTimeMillis() - start,
                out.toString(), err.toString());
    }

    /** Copies the stream into the buffer; each line (ended by \r or \n) also goes to the callback. */
    private static Thread reader(InputStream stream, StringBuffer buffer,
            Function3<? super Float, ? super Long, ? super String, Unit> callback) {
        Thread thread = new Thread(() -> {
            float progress = -1f;
            long eta = -1L;
            StringBuilder line = new StringBuilder();
            try (Reader in = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                int c;
                while ((c = in.read()) != -1) {
                    buffer.append((char) c);
                    if (callback == null) {
                        continue;
                    }
                    if (c != '\r' && c != '\n') {
                        line.append((char) c);
                    } else if (line.length() > 0) {
                        String text = line.toString();
                        line.setLength(0);
                        Matcher percent = PERCENT.matcher(text);
                        if (percent.find()) {
                            progress = Float.parseFloat(percent.group(1));
                        }
                        Matcher time = ETA.matcher(text);
                        if (time.find()) {
                            long hours = time.group(1) == null ? 0 : Long.parseLong(time.group(1));
                            eta = hours * 3600 + Long.parseLong(time.group(2)) * 60 + Long.parseLong(time.group(3));
                        }
                        callback.invoke(progress, eta, text);
                    }
                }
            } catch (IOException ignored) {
                // The process was stopped: its output ends here.
            }
        });
        thread.start();
        return thread;
    }

    /** Nothing can be downloaded here: Debian's yt-dlp is the one in use, so it is up to date. */
    public synchronized UpdateStatus updateYoutubeDL(Context appContext) throws YoutubeDLException {
        assertInit();
        // Fixed result: DONE is never returned here and appContext goes unused, whereas the real
        // update downloads a newer yt-dlp when one exists.
        return UpdateStatus.ALREADY_UP_TO_DATE;
    }

    /** yt-dlp's version, as `yt-dlp --version` prints it (e.g. 2023.03.04); null if it can't run. */
    public String version(Context appContext) {
        try {
            Process process = new ProcessBuilder(ytdlpPath == null ? "yt-dlp" : ytdlpPath.getAbsolutePath(), "--version")
                    .redirectErrorStream(true).start();
            String version = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            return process.waitFor() == 0 ? version : null;
        } catch (IOException | InterruptedException e) {
            return null;
        }
    }

    public enum UpdateStatus {
        DONE, ALREADY_UP_TO_DATE
    }

    public static class CanceledException extends Exception {
    }
}
