/*
 * Checks URLUtil's site predicates and its redirect lookup. check() asserts that a predicate
 * accepts a page link and rejects another, using each link as the failure message so a failure
 * names the link. The redirect test runs a local HTTP server with a redirecting path, its target
 * and a missing page, and stops the server whatever the outcome.
 */
package com.quarobex.video.downloader.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.function.Predicate;
import org.junit.Test;

public class URLUtilTest {
    /**
     * URLUtil's members live on its Kotlin companion object, reached from Java through the
     * Companion field; method references to it serve as Predicate<String>.
     */
    private static final URLUtil.Companion URLS = URLUtil.Companion;

    private static void check(Predicate<String> site, String pageLink, String otherLink) {
        assertTrue(pageLink, site.test(pageLink));
        assertFalse(otherLink, site.test(otherLink));
    }

    @Test
    public void siteChecksKnowTheirPageLinks() {
        String other = "https://example.com/video/123";
        check(URLS::isTwitterUrl, "https://twitter.com/someone/status/1234567890", other);
        check(URLS::isYouTubeUrl, "https://www.youtube.com/watch?v=dQw4w9WgXcQ", other);
        check(URLS::isYouTubeUrl, "https://youtu.be/dQw4w9WgXcQ", other);
        // The same video id followed by an extra path segment is rejected, so the check looks past
        // the id to the end of the path.
        check(URLS::isVimeoVideoUrl, "https://vimeo.com/76979871", "https://vimeo.com/76979871/x");
        check(URLS::isDailymotionVideoUrl, "https://www.dailymotion.com/video/x7tgad0", other);
        check(URLS::isTikTokVideoUrl, "https://www.tiktok.com/@someone/video/7106594312292453675", other);
        check(URLS::isInstagramVideoUrl, "https://www.instagram.com/reel/CqXyZ12AbCd/", other);
        check(URLS::isFacebookVideoUrl, "https://www.facebook.com/watch/?v=123456789", other);
        check(URLS::isTwitchVideoUrl, "https://www.twitch.tv/videos/123456789", other);
        check(URLS::isRumbleVideoUrl, "https://rumble.com/v2abcde-some-title.html", other);
        check(URLS::is9gagVideoUrl, "https://9gag.com/gag/aBcD123", other);
        check(URLS::isVeohVideoUrl, "https://www.veoh.com/watch/v1234567abcd", other);
    }

    @Test
    public void siteChecksMatchRealPageLinks() {
        String other = "https://example.com/video/123";
        check(URLS::isPornhubOrThumbzillaVideoUrl, "https://www.pornhub.com/view_video.php?viewkey=ph5f8e9a1b2c3d4", other);
        check(URLS::isPornhubOrThumbzillaVideoUrl, "https://www.thumbzilla.com/video/ph5f8e9a1b2c3d4/some-title", other);
        check(URLS::isXVideosUrl, "https://www.xvideos.com/video12345678/some_title", other);
        check(URLS::isXNXXUrl, "https://www.xnxx.com/video-abc123/some_title", other);
        check(URLS::isRedditVideoUrl, "https://www.reddit.com/r/videos/comments/abc123/some_title/", other);
        // A comments link without the title segment or trailing slash still counts as a video
        // link.
        assertTrue(URLS.isRedditVideoUrl("https://www.reddit.com/r/videos/comments/abc123"));
        // A tag listing on the same host is not a video page.
        assertFalse(URLS.isXVideosUrl("https://www.xvideos.com/tags/music"));
    }

    @Test
    public void redirectLookupGivesTheLastPageOrNothing() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/short", exchange -> {
            // The Location here is relative, while the expected result is absolute, so the lookup
            // resolves it against the address it requested.
            exchange.getResponseHeaders().add("Location", "/watch/42");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/watch/42", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.createContext("/gone", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // Following /short through the 302 ends on /watch/42, which answers 200 and is
            // returned in full.
            assertEquals(base + "/watch/42", URLS.getFinalRedirectUrl(base + "/short"));
            // A 404 and a string that is no link both give the empty string rather than an
            // exception.
            assertEquals("", URLS.getFinalRedirectUrl(base + "/gone"));
            assertEquals("", URLS.getFinalRedirectUrl("not a link"));
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            server.stop(0);
        }
    }
}
