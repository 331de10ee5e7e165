// Stand-in for youtubedl-android's VideoFormat (see YoutubeDL): one entry of "formats" in yt-dlp's
// JSON, with the fields the app reads; the others are skipped.
package com.yausername.youtubedl_android.mapper;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class VideoFormat {

    @JsonProperty("format_id") private String formatId;
    @JsonProperty("format") private String format;
    @JsonProperty("format_note") private String formatNote;
    @JsonProperty("ext") private String ext;
    @JsonProperty("vcodec") private String vcodec;
    @JsonProperty("acodec") private String acodec;
    @JsonProperty("width") private int width;
    @JsonProperty("height") private int height;
    @JsonProperty("fps") private int fps;
    @JsonProperty("tbr") private int tbr;
    @JsonProperty("abr") private int abr;
    @JsonProperty("filesize") private long fileSize;
    @JsonProperty("filesize_approx") private long fileSizeApproximate;
    @JsonProperty("url") private String url;

    public String getFormatId() { return formatId; }
    public String getFormat() { return format; }
    public String getFormatNote() { return formatNote; }
    public String getExt() { return ext; }
    public String getVcodec() { return vcodec; }
    public String getAcodec() { return acodec; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getFps() { return fps; }
    public int getTbr() { return tbr; }
    public int getAbr() { return abr; }
    public long getFileSize() { return fileSize; }
    public long getFileSizeApproximate() { return fileSizeApproximate; }
    public String getUrl() { return url; }
}
