/*
 * Classifies a URL string as belonging to one of several video hosting sites by matching it
 * against host-specific regular expressions, and resolves redirects to find a final URL. Every
 * predicate compiles its pattern on each call and requires the whole string to match. Anchors are
 * therefore redundant, and any trailing text a pattern does not allow makes the result false.
 * Redirect resolution runs its request on one shared background thread and blocks the caller until
 * it finishes, so resolutions run one at a time.
 */
package com.quarobex.video.downloader.util

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern
import kotlin.text.Regex
import kotlin.text.RegexOption
import okhttp3.internal.concurrent.TaskRunner

/**
 * Holds only companion members, so callers use the predicates on the class itself without creating
 * an instance.
 */
class URLUtil {
    companion object {
        fun isTwitterUrl(url: String): Boolean {
            // Scheme and www are optional, and a /video/N suffix is accepted; a path like
            // /someone/status/42/video/1 matches, but adding a query such as ?s=20 does not.
            val pattern = "^(https?://)?(www\\.)?twitter\\.com/.+/status/\\d+(/video/\\d+)?$"
            return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(url).matches()
        }

        fun isTumblrVideoUrl(url: String): Boolean {
            val pattern = "https?://(?:www\\.)?tumblr\\.com/video/[^/]+"
            return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(url).matches()
        }

        fun isVimeoVideoUrl(url: String): Boolean {
            // Only https is accepted and the path must be digits alone, so a query or a trailing
            // slash makes the check false.
            val pattern = "https://(?:www\\.)?vimeo\\.com/\\d+"
            return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(url).matches()
        }

        fun isDailymotionVideoUrl(url: String): Boolean {
            // Three patterns cover the watch page, the embed page and the short host; none allows
            // http or a second path segment after the id.
            return listOf(
                Regex("https://www\\.dailymotion\\.com/video/[^/]+", RegexOption.IGNORE_CASE),
                Regex("https://www\\.dailymotion\\.com/embed/video/[^/]+", RegexOption.IGNORE_CASE),
                Regex("https://dai\\.ly/[^/]+", RegexOption.IGNORE_CASE)
            ).any { it.matches(url) }
        }

        fun isRumbleVideoUrl(url: String): Boolean {
            val pattern = "https?://(?:www\\.)?rumble\\.com/v[^/]+"
            return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(url).matches()
        }

        fun isTikTokVideoUrl(url: String): Boolean {
            // Because nothing may follow the numeric id, a URL ending in /video/123?lang=en
            // returns false even when the user segment matches.
            val pattern = "^(https?://)?(www\\.)?(tiktok\\.com|tiktok\\.com/@.+?)/video/\\d+"
            return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(url).matches()
        }

        fun isInstagramVideoUrl(url: String): Boolean {
            // Every pattern ends in a slash, so a post URL without its trailing slash does not
            // match.
            return listOf(
                Regex("https://www\\.instagram\\.com/p/[^/]+/", RegexOption.IGNORE_CASE),
                Regex("https://www\\.instagram\\.com/tv/[^/]+/", RegexOption.IGNORE_CASE),
                Regex("https://www\\.instagram\\.com/[^/]+/p/[^/]+/", RegexOption.IGNORE_CASE),
                Regex("https://www\\.instagram\\.com/stories/[^/]+/[^/]+/", RegexOption.IGNORE_CASE),
                Regex("https://www\\.instagram\\.com/reel/[^/]+/", RegexOption.IGNORE_CASE)
            ).any { it.matches(url) }
        }

        fun isYouTubeUrl(url: String): Boolean {
            // The path-prefix group is optional and [\w-]+.* takes any rest, so any URL on these
            // hosts with one word character after the slash matches; the third pattern accepts any
            // path on its host, even an empty one.
            return listOf(
                Regex(
                    "^(https?://)?(www\\.)?(youtube\\.com|m\\.youtube\\.com)/(?:watch\\?v=|shorts/|embed/|v/|playlist\\?list=|channel/|user/|c/|@)?[\\w-]+.*$",
                    RegexOption.IGNORE_CASE
                ),
                Regex("^(https?://)?(www\\.)?youtu\\.be/[\\w-]+.*$", RegexOption.IGNORE_CASE),
                Regex("^(https?://)?(www\\.)?piped\\.video/.*$", RegexOption.IGNORE_CASE)
            ).any { it.matches(url) }
        }

        fun isFacebookVideoUrl(url: String): Boolean {
            // Fourteen alternatives, any one of which is enough; the plugin form expects its href
            // parameter percent-encoded, and IGNORE_CASE lets lowercase escapes like %3a match
            // too.
            return listOf(
                Regex("https://www\\.facebook\\.com/[^/]+/videos/[^/]+/?", RegexOption.IGNORE_CASE),
                Regex("https://www\\.facebook\\.com/[^/]+/posts/[^/]+/?", RegexOption.IGNORE_CASE),
                Regex(
                    "https://m\\.facebook\\.com/story\\.php\\?story_fbid=\\d+&id=\\d+",
                    RegexOption.IGNORE_CASE
                ),
                Regex(
                    "https://www\\.facebook\\.com/plugins/video\\.php\\?href=https%3A%2F%2Fwww\\.facebook\\.com%2F[^/]+%2Fvideos%2F[^/]+%2F",
                    RegexOption.IGNORE_CASE
                ),
                Regex("https://fb\\.watch/[^/]+/?", RegexOption.IGNORE_CASE),
                Regex("https://www\\.facebook\\.com/watch/\\?v=\\d+", RegexOption.IGNORE_CASE),
                Regex("https://www\\.facebook\\.com/watch/live/\\?v=\\d+", RegexOption.IGNORE_CASE),
                Regex(
                    "https://www\\.facebook\\.com/[^/]+/videos/vb\\.\\d+/\\d+/\\?type=\\d+&theater",
                    RegexOption.IGNORE_CASE
                ),
                Regex("https://www\\.facebook\\.com/reel/[^/]+/?", RegexOption.IGNORE_CASE),
                Regex("https://m\\.facebook\\.com/reel/[^/]+/?", RegexOption.IGNORE_CASE),
                Regex("https://m\\.facebook\\.com/[^/]+/videos/\\d+/", RegexOption.IGNORE_CASE),
                Regex("https://m\\.facebook\\.com/watch/\\?v=\\d+", RegexOption.IGNORE_CASE),
                Regex("https://m\\.facebook\\.com/watch/live/\\?v=\\d+", RegexOption.IGNORE_CASE),
                Regex("https://m\\.facebook\\.com/[^/]+/posts/\\d+", RegexOption.IGNORE_CASE)
            ).any { it.matches(url) }
        }

        fun isPornhubOrThumbzillaVideoUrl(url: String): Boolean {
            // The first branch needs a listed host plus one of three path prefixes, the second a
            // /video/ path on the other host; both then need an alphanumeric id, after which any
            // text may follow once a /, ?, # or & starts it.
            val pattern =
                "https?://(?:(?:[^/?#]+\\.)?(?:pornhub(?:premium)?\\.(?:com|net|org)|pornhubvybmsymdol4iibwgwtkpwmeyd6luq2gxajgjzfjvotyt5zhyd\\.onion)/(?:view_video\\.php\\?viewkey=|video/show\\?viewkey=|embed/)|(?:www\\.)?thumbzilla\\.com/video/)[\\da-z]+(?:[/?#&].*)?"

            return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(url).matches()
        }

        fun isTwitchVideoUrl(url: String): Boolean {
            // The id must be digits only and nothing may follow it.
            val pattern = "https?://(?:www\\.)?twitch\\.tv/videos/\\d+"
            return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(url).matches()
        }

        fun isRedditVideoUrl(url: String): Boolean {
            // The slug segment after the post id is optional, and so is a trailing slash.
            val pattern =
                "https?://(?:www\\.)?reddit\\.com/r/[^/]+/comments/[^/]+(?:/[^/]+)?/?(?:[?#].*)?"
            // Query or fragment text may follow, so /r/sub/comments/abc/title/?utm=x matches.
            return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(url).matches()
        }

        fun isVeohVideoUrl(url: String): Boolean {
            // [^/]+ forbids another segment but not a query, so watch/abc?x=1 matches while
            // watch/abc/ does not.
            val pattern = "https?://(?:www\\.)?veoh\\.com/watch/[^/]+"
            return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(url).matches()
        }

        fun is9gagVideoUrl(url: String): Boolean {
            // As with the other single-segment checks, a trailing slash after the id makes this
            // false.
            val pattern = "https?://(?:www\\.)?9gag\\.com/gag/[^/]+"
            return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(url)
                .matches()
        }

        fun isShareChatUrl(url: String): Boolean {
            // Exactly two segments around video are required, and http and https are both
            // accepted.
            val pattern = "https?://share\\.chat/[^/]+/video/[^/]+"
            return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(url).matches()
        }

        fun isXNXXUrl(url: String): Boolean {
            // The title slug after the id is optional.
            val pattern = "https?://(?:video|www)\\.xnxx3?\\.com/video-?([0-9a-z]+)(?:/.*)?"
            // The captured id group is never read, since only the whole-string result is returned;
            // video-? accepts both video123 and video-123.
            return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(url).matches()
        }

        fun isXVideosUrl(url: String): Boolean {
            // Four alternatives lead to the same id group; the last needs an id_video= parameter
            // in the player URL's query.
            val pattern =
                "https?://(?:(?:[^/]+\\.)?xvideos2?\\.com/video\\.?|(?:www\\.)?xvideos\\.es/video\\.?|(?:www|flashservice)\\.xvideos\\.com/embedframe/|static-hw\\.xvideos\\.com/swf/xv-player\\.swf\\?.*?\\bid_video=)([0-9a-z]+)(?:[/?#].*)?"
            return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(url).matches()
        }

        fun isXhamsterVideoUrl(url: String): Boolean {
            // Two path shapes are accepted, movies/ID/slug.html and videos/slug-ID, and nothing
            // may follow, so a query string fails.
            val pattern =
                "https?://(?:[^/?#]+\\.)?(?:xhamster\\.(?:com|one|desi)|xhms\\.pro|xhamster\\d+\\.com|xhday\\.com|xhvid\\.com)/(?:movies/[\\dA-Za-z]+/[^/]*\\.html|videos/[^/]*-[\\dA-Za-z]+)"
            return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(url).matches()
        }

        fun isXstreamVideoUrl(url: String): Boolean {
            // The id may hold letters, digits, underscore and hyphen, with no trailing text.
            val pattern = "https?://(?:www\\.)?xstream\\.to/play/([0-9a-z_-]+)"
            return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(url).matches()
        }

        // Runs tasks on a single background thread and blocks until the result is available.
        object BackgroundExecutor {
            /**
             * A single worker means submitted tasks run strictly one after another in submission
             * order.
             */
            private val executor: ExecutorService = Executors.newSingleThreadExecutor()

            fun <T> submit(task: Callable<T>): T {
                // get() blocks the calling thread; a task that throws surfaces here as
                // ExecutionException, and submitting from inside a running task would wait forever
                // because the only worker is busy.
                return executor.submit(task).get()
            }
        }

        // Follows redirects with a HEAD request; returns an empty string when resolution fails.
        fun getFinalRedirectUrl(url: String): String {
            // The caller waits for the whole network round trip, including every redirect hop.
            return BackgroundExecutor.submit<String> {
                var finalUrl = ""

                try {
                    // A malformed string throws here and a non-HTTP scheme fails the cast below;
                    // both are caught and yield the empty string.
                    val redirectUrl = URL(url)
                    val connection = redirectUrl.openConnection() as HttpURLConnection

                    // With redirects followed, connection.url afterwards holds the last location
                    // reached; HttpURLConnection does not follow a redirect that switches between
                    // http and https.
                    connection.instanceFollowRedirects = true
                    connection.requestMethod = "HEAD"
                    connection.connect()

                    val responseCode = connection.responseCode
                    // A 3xx that was not followed still counts as success, so the returned URL is
                    // then the one before that redirect.
                    if (responseCode in 200..399) {
                        finalUrl = connection.url.toString()
                    } else {
                        TaskRunner.logger.warning("Redirect failed with response code: ${connection.responseCode}")
                    }
                } catch (e: Exception) {
                    // Only the message is logged, and finalUrl stays empty.
                    TaskRunner.logger.severe("Exception occurred while getting final redirect URL: ${e.message}")
                }

                // As the lambda's last expression, this is the value submit hands back to the
                // caller.
                finalUrl
            }
        }
    }
}
