/*
 * Tests the in-app browser by opening it with a "url" extra and then standing in for the WebView.
 * open() builds the activity, finds the WebView under the decor view and takes the WebViewClient
 * the activity installed on it. loadPage() then calls that client's onPageStarted,
 * shouldInterceptRequest and onPageFinished, just as a page load would. A local HttpServer answers
 * these requests, so the activity's own checks, such as content-type lookups, get real responses.
 * The tests cover video sniffing, the share intent sent by the download button, the no-video tip,
 * link handling and the menu's persisted toggles.
 */
package com.quarobex.video.downloader.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.quarobex.video.downloader.AppProcess;
import com.quarobex.video.downloader.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * J19 in-app browser, started as Home starts it (the "url" extra). Robolectric's WebView loads no
 * page, so each test plays the WebView's part: it hands the activity's own WebViewClient the
 * callbacks and requests a page would make, with the page's files served on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class MainWebViewActivityTest {

    /**
     * Compared as a class-name string, because the intent's component holds only the name.
     */
    private static final String SHARE_ACTIVITY = "com.quarobex.video.downloader.receiver.ShareActivity";

    private Application app;
    private HttpServer server;
    private String base;
    private ActivityController<MainWebViewActivity> controller;
    private WebView webView;
    private WebViewClient client;

    @Before
    public void setUp() throws Exception {
        app = AppProcess.start();
        // videoURL is a static on the companion object, so it is cleared to keep a link sniffed in
        // an earlier test from counting here.
        MainWebViewActivity.Companion.setVideoURL(null);
        // Port 0 lets the system pick a free port, and base is built from it below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Paths ending in .mp4, and the bare "/stream", are answered as video/mp4 and
            // everything else as text/html; a length of -1 sends headers only, with no body.
            boolean video = path.endsWith(".mp4") || path.equals("/stream");
            exchange.getResponseHeaders().add("Content-Type", video ? "video/mp4" : "text/html");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Compose's main dispatcher outlives the test; work left queued on the main looper, which
     * Robolectric drops, would stall it for the tests after this one.
     */
    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    private MainWebViewActivity open(String url) {
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainWebViewActivity.class,
                new Intent(app, MainWebViewActivity.class).putExtra("url", url)).setup();
        // A few frames, for Compose to lay out the WebView and have it load the link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The WebView is found by walking the view tree from the decor view.
        webView = findWebView(controller.get().getWindow().getDecorView());
        // This is the client the activity set, so calling it runs the activity's own page
        // handling.
        client = shadowOf(webView).getWebViewClient();
        return controller.get();
    }

    /**
     * Depth-first search in child order that returns the first WebView found, or null when the
     * tree has none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page starts loading, then asks for its files, as the WebView would. */
    private void loadPage(String pageUrl, String... requests) {
        client.onPageStarted(webView, pageUrl, null);
        // Idling here lets work posted by onPageStarted run before any request arrives; this is
        // how a new page drops the previous page's video.
        shadowOf(Looper.getMainLooper()).idle();
        for (String url : requests) {
            // The return value is ignored here; the activity records what it sniffs as a side
            // effect.
            client.shouldInterceptRequest(webView, request(url));
        }
        client.onPageFinished(webView, pageUrl);
    }

    /**
     * A bare GET that is not for the main frame, with no headers, no gesture and no redirect.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about 5 s, idling the main looper each round so
     * results posted from other threads get delivered.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Presses the download button and returns the Intent it starts once its checks are done. */
    private Intent download(MainWebViewActivity activity) throws InterruptedException {
        // The press starts checks whose intent arrives later, so the one-element array lets the
        // lambda hand the intent back out.
        activity.findViewById(R.id.downloadIconCardView).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(SHARE_ACTIVITY, started[0].getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, started[0].getAction());
        assertEquals("text/plain", started[0].getType());
        // The icon stops spinning and the button takes presses again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.downloadIconCardView).isClickable());
        return started[0];
    }

    @Test
    public void videoSniffedFromThePageGoesToShareActivity() throws Exception {
        // The page path itself is never requested; only its file requests reach the server.
        String page = base + "/watch/42";
        MainWebViewActivity activity = open(page);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());

        // "/api/posts" ends in "ts" but is no .ts file: only the .mp4 is taken for the video.
        loadPage(page, base + "/static/app.css", base + "/media/clip.mp4", base + "/api/posts");
        assertEquals(page, ((EditText) activity.findViewById(R.id.url_edit_text)).getText().toString());
        // Only the .mp4 request is taken as the video, not the stylesheet and not the API path.
        assertEquals(base + "/media/clip.mp4", MainWebViewActivity.Companion.getVideoURL());

        Intent share = download(activity);
        assertEquals(base + "/media/clip.mp4", share.getStringExtra(Intent.EXTRA_TEXT));

        // A file the page itself downloads goes to ShareActivity too.
        shadowOf(webView).getDownloadListener().onDownloadStart(base + "/files/song.mp3", null, null, "audio/mpeg", 0);
        assertEquals(base + "/files/song.mp3", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pageLinkIsSentForAKnownSiteOrAnUnusableVideoLink() throws Exception {
        // This page is never fetched; only the stream request below goes to the local server.
        String reel = "https://www.instagram.com/reel/CqXyZ12AbCd/";
        MainWebViewActivity activity = open(reel);
        // The stream has no file extension: a HEAD request finds it is a video.
        loadPage(reel, base + "/stream?id=7");
        // The stream's type is learnt from a request to the server, so the test waits for the
        // result.
        waitFor(() -> MainWebViewActivity.Companion.getVideoURL() != null);
        assertEquals(base + "/stream?id=7", MainWebViewActivity.Companion.getVideoURL());
        // yt-dlp knows the site, so its page link is sent instead of the stream.
        assertEquals(reel, download(activity).getStringExtra(Intent.EXTRA_TEXT));

        // A video link that cannot be requested falls back to the page link too.
        String page = base + "/watch/43";
        // An ftp link is still taken up as the video but cannot be checked over HTTP, so the
        // download button sends the page link.
        loadPage(page, "ftp://127.0.0.1/clip.mp4");
        assertEquals(page, download(activity).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void noVideoOnThePageShowsTheTip() {
        MainWebViewActivity activity = open(base + "/watch/44");
        // The first page does record a video, so the null below shows that the next page start
        // cleared it.
        loadPage(base + "/watch/44", base + "/media/clip.mp4");
        // The next page has no video: the last page's one no longer counts.
        loadPage(base + "/watch/45");
        assertNull(MainWebViewActivity.Companion.getVideoURL());

        // With no video, the press shows the tip dialog and starts no activity.
        activity.findViewById(R.id.downloadIconCardView).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(((TextView) tip.findViewById(R.id.no_res_tip)).getText().toString()
                .startsWith("No video found yet."));
        assertNull(shadowOf(activity).getNextStartedActivity());
        tip.findViewById(R.id.got_it).performClick();
        assertFalse(tip.isShowing());
    }

    @Test
    public void linksLoadOnceAndFacebookAppLinksAreSwallowed() {
        String page = base + "/watch/46";
        open(page);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        // false leaves the navigation to the WebView, and the unchanged last-loaded URL shows the
        // activity did not also call loadUrl.
        assertFalse(client.shouldOverrideUrlLoading(webView, request(base + "/watch/47")));
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        // true means the app-scheme link is consumed and never loaded.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("fb://page/123")));
    }

    /**
     * Opens the overflow menu, reads the item's checked state, then clicks it; it returns the
     * state from before the click, so a false return means the toggle was switched on.
     */
    private boolean menuItem(MainWebViewActivity activity, int id) {
        activity.findViewById(R.id.btn_more_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        boolean wasChecked = popup.getMenu().findItem(id).isChecked();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        return wasChecked;
    }

    @Test
    public void menuTogglesPersistAndApply() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // An .mp4 on an ad-serving host, so it would be taken as a video when the blocker is off.
        String ad = "https://securepubads.g.doubleclick.net/preroll.mp4";
        MainWebViewActivity activity = open(base + "/watch/48");
        assertFalse(webView.getSettings().getUseWideViewPort());
        // By default desktop mode is off, with no wide viewport, and nothing is intercepted.
        assertNull(client.shouldInterceptRequest(webView, request(ad)));

        assertFalse(menuItem(activity, R.id.menu_desktop));
        assertTrue(prefs.getBoolean("desktopModeOn", false));
        assertTrue(webView.getSettings().getUseWideViewPort());

        assertFalse(menuItem(activity, R.id.menu_ad_blocker));
        assertTrue(prefs.getBoolean("adBlockOn", false));
        // Once the blocker is on, the ad request gets a non-null response, while an ordinary video
        // still passes with null.
        assertNotNull(client.shouldInterceptRequest(webView, request(ad)));
        assertNull(client.shouldInterceptRequest(webView, request(base + "/media/clip.mp4")));
        // Turned off, the blocker lets the ad through, though it blocked it before.
        assertTrue(menuItem(activity, R.id.menu_ad_blocker));
        assertFalse(prefs.getBoolean("adBlockOn", true));
        assertNull(client.shouldInterceptRequest(webView, request(ad)));

        // Reload is counted relative to the current count, whatever open() already triggered.
        int reloads = shadowOf(webView).getReloadInvocations();
        menuItem(activity, R.id.menu_reload);
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());

        // Opened again, the browser starts in desktop mode, and the menu shows it on.
        controller.pause().stop().destroy();
        activity = open(base + "/watch/48");
        assertTrue(webView.getSettings().getUseWideViewPort());
        // The item shows checked, so clicking it turns desktop mode off both in preferences and in
        // the settings.
        assertTrue(menuItem(activity, R.id.menu_desktop));
        assertFalse(prefs.getBoolean("desktopModeOn", true));
        assertFalse(webView.getSettings().getUseWideViewPort());
    }
}
