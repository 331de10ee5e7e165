/*
 * Loads images for Picasso from local files or MediaStore content URIs, split by handlerKind in
 * both canHandleRequest and load. File loads stream the bytes and report the EXIF orientation tag.
 * Content loads read the MediaStore orientation column. When the request has a target size, they
 * first try a MediaStore thumbnail of the smallest fitting kind, which happens for videos and for
 * images small enough for a thumbnail. Otherwise, or when no thumbnail comes back, they stream the
 * original. Results are marked as loaded from disk, and failures are rethrown unchecked.
 */
package com.squareup.picasso;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;
import androidx.exifinterface.media.ExifInterface$ExifAttribute;

import java.io.IOException;

import kotlin.text.StringsKt__IndentKt;

import kotlinx.coroutines.flow.SharingConfig;

import okio.InputStreamSource;

public final class FileRequestHandler extends ResourceRequestHandler {

    /**
     * Single-column projection, so the orientation sits in column 0 of the query cursor.
     */
    public static final String[] CONTENT_ORIENTATION = new String[] {
        MediaStore.Images.ImageColumns.ORIENTATION
    };

    /**
     * 0 selects the file-scheme path; any other value selects the MediaStore content path.
     */
    public final int handlerKind;

    public FileRequestHandler(Context context, int handlerKind) {
        super(context, 1);
        this.handlerKind = handlerKind;
    }

    @Override
    public final boolean canHandleRequest(Request data) {
        switch (handlerKind) {
            case 0: {
                return "file".equals(data.uri.getScheme());
            }

            default: {
                Uri uri = data.uri;
                // Both the content scheme and the MediaStore authority must match, so content URIs
                // from other providers are rejected.
                return "content".equals(uri.getScheme()) &&
                    MediaStore.AUTHORITY.equals(uri.getAuthority());
            }
        }
    }

    @Override
    public final SharingConfig load(Request request, int networkPolicy) {
        try {
            switch (handlerKind) {
               case 0: {
                    InputStreamSource source = StringsKt__IndentKt.source(context.getContentResolver().openInputStream(request.uri));
                    // No bitmap is returned, only a source. The orientation is the EXIF tag of the
                    // file at the URI's path.
                    return new SharingConfig(null, source, Picasso$LoadedFrom.DISK, getFileExifRotation(request.uri) );
               }

               default: {
                    Context context = this.context;
                    ContentResolver contentResolver = context.getContentResolver();
                    // This is read before any branch, so every content result, whether a thumbnail
                    // or a stream, carries the same orientation, 0 when unknown.
                    int exifRotation = getContentDisplayOrientation(contentResolver, request.uri);
                    String mimeType = contentResolver.getType(request.uri);
                    final Bitmap requestThumbnail;
                    // A null MIME type counts as not a video, so the item is handled as an image.
                    boolean isVideo = mimeType != null && mimeType.startsWith("video/");

                    // Without a target size the thumbnail logic is skipped and the original is
                    // streamed.
                    MediaStoreRequestHandler$PicassoKind picassoKind = MediaStoreRequestHandler$PicassoKind.FULL;
                    if (request.hasSize()) {
                        MediaStoreRequestHandler$PicassoKind thumbDimPicassoKind = MediaStoreRequestHandler$PicassoKind.MICRO;
                        // MICRO is tried first so the smallest kind wins, and both sides must fit.
                        // For example, a target that fits MINI but is wider than MICRO gets MINI,
                        // while one larger than MINI on either side stays FULL.
                        if (request.targetWidth <= thumbDimPicassoKind.width
                            && request.targetHeight <= thumbDimPicassoKind.height) {
                            picassoKind = MediaStoreRequestHandler$PicassoKind.MICRO;
                        } else {
                            thumbDimPicassoKind = MediaStoreRequestHandler$PicassoKind.MINI;
                            if (request.targetWidth <= thumbDimPicassoKind.width
                                && request.targetHeight <= thumbDimPicassoKind.height) {
                                picassoKind = MediaStoreRequestHandler$PicassoKind.MINI;
                            }
                        }

                        // This is true for an image still at FULL, which streams the original
                        // instead of a thumbnail. Videos continue even at FULL.
                        if (!(isVideo || picassoKind != MediaStoreRequestHandler$PicassoKind.FULL)) {
                            return new SharingConfig(
                                null,
                                StringsKt__IndentKt.source(context.getContentResolver().openInputStream(request.uri)),
                                Picasso$LoadedFrom.DISK,
                                exifRotation
                            );
                        }

                        // The row id is the numeric last path segment. A non-numeric segment
                        // throws, and the error leaves through the catch below.
                        long id = ContentUris.parseId(request.uri);

                        // calculateInSampleSize receives bounds-only options plus the requested
                        // and chosen-kind sizes. What it leaves in the options is what
                        // getThumbnail decodes with.
                        BitmapFactory.Options options = createBitmapOptions(request);
                        options.inJustDecodeBounds = true;

                        calculateInSampleSize(
                            request.targetWidth, request.targetHeight,
                            picassoKind.width, picassoKind.height,
                            options, request
                        );

                        if (isVideo) {
                            // Video thumbnails have no full-screen kind, so FULL falls back to the mini kind.
                            int targetKind = (picassoKind == MediaStoreRequestHandler$PicassoKind.FULL)
                                ? MediaStore.Video.Thumbnails.MINI_KIND
                                : picassoKind.androidKind;
                            requestThumbnail = MediaStore.Video.Thumbnails.getThumbnail(
                                contentResolver, id, targetKind, options
                            );
                        } else {
                            // Image requests reach here only as MICRO or MINI, because images that
                            // stay FULL returned above.
                            requestThumbnail = MediaStore.Images.Thumbnails.getThumbnail(
                                contentResolver, id, picassoKind.androidKind, options
                            );
                        }

                        // A null thumbnail falls through to streaming the original content.
                        if (requestThumbnail != null) {
                            return new SharingConfig(requestThumbnail, null, Picasso$LoadedFrom.DISK, exifRotation);
                        }
                    }

                    return new SharingConfig(
                        null,
                        StringsKt__IndentKt.source(context.getContentResolver().openInputStream(request.uri)),
                        Picasso$LoadedFrom.DISK,
                        exifRotation
                    );

                }
            }
        } catch (Throwable throwable) {
            // The throw only ends the method for flow analysis. rethrowUnchecked raises the
            // original throwable itself, so checked errors such as an IOException leave load
            // unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so no
        // ClassCastException occurs.
        throw (T) thrown;
    }

    private static int getFileExifRotation(Uri uri) throws IOException {
        // EXIF is read from the URI's path, so a file URI is expected; an unreadable file throws
        // IOException.
        ExifInterface exifInterface = new ExifInterface(uri.getPath());
        ExifInterface$ExifAttribute exifAttribute =
            exifInterface.getExifAttribute(ExifInterface.TAG_ORIENTATION);

        // 1 is the EXIF value for normal orientation, kept when the tag is missing or cannot be
        // parsed as a number.
        int exifRotation = 1;
        if (exifAttribute != null) {
            try {
                exifRotation = exifAttribute.getIntValue(exifInterface.mExifByteOrder);
            } catch (NumberFormatException ignored) {
            }
        }

        return exifRotation;
    }

    static int getContentDisplayOrientation(ContentResolver contentResolver, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, CONTENT_ORIENTATION, null, null, null);
            // A null cursor or an empty result is reported as 0 degrees.
            if (cursor == null || !cursor.moveToFirst()) {
                return 0;
            }
            return cursor.getInt(0);
        } catch (RuntimeException ignored) {
            // A failed query is treated as no rotation.
            return 0;
        } finally {
            // The cursor is closed on every path, including the early returns and the caught
            // exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
