// Stand-in for youtubedl-android's VideoInfo (see YoutubeDL): yt-dlp's --dump-json of one video,
// with the fields the app reads; the others are skipped.
package com.yausername.youtubedl_android.mapper;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class VideoInfo {

    @JsonProperty("id") private String id;
    @JsonProperty("title") private String title;
    @JsonProperty("fulltitle") private String fulltitle;
    @JsonProperty("uploader") private String uploader;
    @JsonProperty("duration") private int duration;
    @JsonProperty("upload_date") private String uploadDate;
    @JsonProperty("thumbnail") private String thumbnail;
    @JsonProperty("extractor_key") private String extractorKey;
    @JsonProperty("webpage_url") private String webpageUrl;
    @JsonProperty("url") private String url;
    @JsonProperty("ext") private String ext;
    @JsonProperty("format_id") private String formatId;
    @JsonProperty("width") private int width;
    @JsonProperty("height") private int height;
    @JsonProperty("filesize") private long fileSize;
    @JsonProperty("filesize_approx") private long fileSizeApproximate;
    @JsonProperty("formats") private ArrayList<VideoFormat> formats;
    @JsonProperty("requested_formats") private ArrayList<VideoFormat> requestedFormats;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getFulltitle() { return fulltitle; }
    public String getUploader() { return uploader; }
    public int getDuration() { return duration; }
    public String getUploadDate() { return uploadDate; }
    public String getThumbnail() { return thumbnail; }
    public String getExtractorKey() { return extractorKey; }
    public String getWebpageUrl() { return webpageUrl; }
    public String getUrl() { return url; }
    public String getExt() { return ext; }
    public String getFormatId() { return formatId; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public long getFileSize() { return fileSize; }
    public long getFileSizeApproximate() { return fileSizeApproximate; }
    public ArrayList<VideoFormat> getFormats() { return formats; }
    public ArrayList<VideoFormat> getRequestedFormats() { return requestedFormats; }
}
