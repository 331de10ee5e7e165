/*
 * Picks one of several small behaviours by the integer classId that each constructor stores, and
 * exposes them through six interfaces. It can create extractor arrays, rebuild a Cue from a
 * Bundle, map CuesWithTiming to a start time, apply one action to a PlayerWrapper, and run session
 * or controller tasks. Every interface method switches on classId, and ids with no case of their
 * own take that method's default branch. The class has no state besides classId, so an instance
 * behaves the same on every call and from any caller.
 */
package androidx.media3.extractor.ts;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Layout;
import android.text.SpannableString;

import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CustomSpanBundler;
import androidx.media3.common.text.HorizontalTextInVerticalContextSpan;
import androidx.media3.common.text.RubySpan;
import androidx.media3.common.text.TextEmphasisSpan;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser$Factory;
import androidx.media3.extractor.wav.WavExtractor;
import androidx.media3.session.MediaLibraryService$LibraryParams;
import androidx.media3.session.MediaSession$ControllerCb;
import androidx.media3.session.MediaSession$ControllerInfo;
import androidx.media3.session.MediaSessionImpl;
import androidx.media3.session.MediaSessionImpl$RemoteControllerTask;
import androidx.media3.session.MediaSessionStub$MediaItemPlayerTask;
import androidx.media3.session.MediaSessionStub$SessionTask;
import androidx.media3.session.PlayerWrapper;
import androidx.media3.session.SessionResult;

import com.google.common.base.Function;
import com.google.common.collect.RegularImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.ranges.RangesKt;

public final class PsExtractor$$ExternalSyntheticLambda0 implements ExtractorsFactory, Function, MediaSessionImpl$RemoteControllerTask, MediaSessionStub$SessionTask, Consumer, MediaSessionStub$MediaItemPlayerTask {
    /**
     * Selects the branch in every interface method. It is final and set once by whichever
     * constructor ran.
     */
    public final int classId;

    @Override // androidx.media3.session.MediaSessionImpl$RemoteControllerTask
    public void run(MediaSession$ControllerCb callback, int sequenceNumber) throws RemoteException {
        switch (this.classId) {
            case 10:
                // Nothing to notify for this task.
                return;
            case 11:
                // Nothing to notify for this task.
                return;
            default:
                callback.onRenderedFirstFrame(sequenceNumber);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub$SessionTask
    public Object run(MediaSessionImpl sessionImpl, MediaSession$ControllerInfo controller, int sequenceNumber) {
        switch (this.classId) {
            case 19:
                return sessionImpl.onCustomCommandOnHandler(controller);
            // The controller info is resolved first, then an already completed future holding a
            // SessionResult with code -6 is returned.
            case 25:
                sessionImpl.resolveControllerInfoForCallback(controller);
                return RangesKt.immediateFuture(new SessionResult(-6));
            default:
                // The remaining task ids are not supported by this session type.
                throw new ClassCastException();
        }
    }

    @Override // androidx.media3.session.MediaSessionStub$MediaItemPlayerTask
    public void run(PlayerWrapper controller, MediaSession$ControllerInfo controllerInfo, List list) {
        switch (this.classId) {
            case 26:
                controller.addMediaItems(list);
                return;
            default:
                controller.addMediaItems(list);
                return;
        }
    }

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        // Id 3 treats obj as a Bundle and returns a new Cue. Every other id treats obj as a
        // CuesWithTiming and returns its start time boxed as a Long.
        switch (this.classId) {
            case 3:
                Bundle bundle = (Bundle) obj;
                CharSequence text = bundle.getCharSequence(Cue.FIELD_TEXT);
                // A missing text leaves text null. Present text keeps the plain CharSequence
                // unless a custom span list is also present.
                if (text != null) {
                    ArrayList customSpans = bundle.getParcelableArrayList(Cue.FIELD_CUSTOM_SPANS);
                    if (customSpans != null) {
                        SpannableString spannable = SpannableString.valueOf(text);
                        // Each entry is a Bundle that carries start index, end index, flags, a
                        // type and a params Bundle, and each is applied to the same
                        // SpannableString.
                        for (int index = 0; index < customSpans.size(); index++) {
                            Bundle spanBundle = (Bundle) customSpans.get(index);
                            int start = spanBundle.getInt(CustomSpanBundler.FIELD_START_INDEX);
                            int end = spanBundle.getInt(CustomSpanBundler.FIELD_END_INDEX);
                            int flags = spanBundle.getInt(CustomSpanBundler.FIELD_FLAGS);
                            Bundle params = spanBundle.getBundle(CustomSpanBundler.FIELD_PARAMS);
                            // A missing type reads as -1, which matches none of 1, 2 or 3, so that
                            // entry adds no span. Type 1 adds a RubySpan, 2 a TextEmphasisSpan and
                            // 3 a HorizontalTextInVerticalContextSpan.
                            int spanType = spanBundle.getInt(CustomSpanBundler.FIELD_TYPE, -1);
                            if (spanType != 1) {
                                if (spanType != 2) {
                                    if (spanType == 3) {
                                        spannable.setSpan(new HorizontalTextInVerticalContextSpan(), start, end, flags);
                                    }
                                } else {
                                    spannable.setSpan(new TextEmphasisSpan(params.getInt(TextEmphasisSpan.FIELD_MARK_SHAPE), params.getInt(TextEmphasisSpan.FIELD_MARK_FILL), params.getInt(TextEmphasisSpan.FIELD_POSITION)), start, end, flags);
                                }
                            } else {
                                // The ruby text must be in params; requireNonNull throws
                                // NullPointerException when it is absent.
                                spannable.setSpan(new RubySpan(Objects.requireNonNull(params.getString(RubySpan.FIELD_TEXT)), params.getInt(RubySpan.FIELD_POSITION)), start, end, flags);
                            }
                        }
                        text = spannable;
                    }
                } else {
                    text = null;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.FIELD_TEXT_ALIGNMENT);
                if (alignment == null) {
                    alignment = null;
                }
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Cue.FIELD_MULTI_ROW_ALIGNMENT);
                if (multiRowAlignment == null) {
                    multiRowAlignment = null;
                }
                // A parcelable bitmap takes precedence. Otherwise a byte array is decoded, and
                // with neither key the bitmap stays null.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.FIELD_BITMAP_PARCELABLE);
                if (bitmap == null) {
                    byte[] byteArray = bundle.getByteArray(Cue.FIELD_BITMAP_BYTES);
                    bitmap = byteArray != null ? BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length) : null;
                }
                // -3.4028235E38f and Integer.MIN_VALUE are the values this method gives any float
                // or int field whose key is absent from the bundle.
                float textSizeValue = -3.4028235E38f;
                int textSizeTypeValue = Integer.MIN_VALUE;
                String lineKey = Cue.FIELD_LINE;
                // Line and line type are read only as a pair. If the bundle holds FIELD_LINE but
                // not FIELD_LINE_TYPE, line stays -3.4028235E38f and lineType stays
                // Integer.MIN_VALUE.
                float line = (!bundle.containsKey(lineKey) || !bundle.containsKey(Cue.FIELD_LINE_TYPE)) ? -3.4028235E38f : bundle.getFloat(lineKey);
                int lineType = (!bundle.containsKey(lineKey) || !bundle.containsKey(Cue.FIELD_LINE_TYPE)) ? Integer.MIN_VALUE : bundle.getInt(Cue.FIELD_LINE_TYPE);
                int lineAnchor = bundle.containsKey(Cue.FIELD_LINE_ANCHOR) ? bundle.getInt(Cue.FIELD_LINE_ANCHOR) : Integer.MIN_VALUE;
                float position = bundle.containsKey(Cue.FIELD_POSITION) ? bundle.getFloat(Cue.FIELD_POSITION) : -3.4028235E38f;
                int positionAnchor = bundle.containsKey(Cue.FIELD_POSITION_ANCHOR) ? bundle.getInt(Cue.FIELD_POSITION_ANCHOR) : Integer.MIN_VALUE;
                String textSizeKey = Cue.FIELD_TEXT_SIZE;
                // Text size follows the same pairing: both FIELD_TEXT_SIZE and
                // FIELD_TEXT_SIZE_TYPE must be present, else both keep their sentinels.
                if (bundle.containsKey(textSizeKey) && bundle.containsKey(Cue.FIELD_TEXT_SIZE_TYPE)) {
                    textSizeValue = bundle.getFloat(textSizeKey);
                    textSizeTypeValue = bundle.getInt(Cue.FIELD_TEXT_SIZE_TYPE);
                }
                float textSize = textSizeValue;
                int textSizeType = textSizeTypeValue;
                float size = bundle.containsKey(Cue.FIELD_SIZE) ? bundle.getFloat(Cue.FIELD_SIZE) : -3.4028235E38f;
                float bitmapHeight = bundle.containsKey(Cue.FIELD_BITMAP_HEIGHT) ? bundle.getFloat(Cue.FIELD_BITMAP_HEIGHT) : -3.4028235E38f;
                boolean hasWindowColor = bundle.containsKey(Cue.FIELD_WINDOW_COLOR);
                // Opaque black.
                int windowColor = 0xFF000000;
                boolean windowColorSet;
                if (hasWindowColor) {
                    windowColor = bundle.getInt(Cue.FIELD_WINDOW_COLOR);
                    windowColorSet = true;
                } else {
                    windowColorSet = false;
                }
                // Note that textSizeType is passed before textSize. The window-color flag is true
                // only when FIELD_WINDOW_COLOR_SET reads true and FIELD_WINDOW_COLOR is present. A
                // missing vertical type becomes Integer.MIN_VALUE and a missing shear becomes 0.
                return new Cue(text, alignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, bundle.getBoolean(Cue.FIELD_WINDOW_COLOR_SET, false) ? windowColorSet : false, windowColor, bundle.containsKey(Cue.FIELD_VERTICAL_TYPE) ? bundle.getInt(Cue.FIELD_VERTICAL_TYPE) : Integer.MIN_VALUE, bundle.containsKey(Cue.FIELD_SHEAR_DEGREES) ? bundle.getFloat(Cue.FIELD_SHEAR_DEGREES) : 0.0f);
            default:
                CuesWithTiming cuesWithTiming = (CuesWithTiming) obj;
                long startTimeUs = cuesWithTiming.startTimeUs;
                // A start time equal to -9223372036854775807 is returned as 0. Any other value,
                // for example 5000, is returned unchanged.
                return Long.valueOf(startTimeUs == -9223372036854775807L ? 0L : startTimeUs);
        }
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        // Each listed id makes one PlayerWrapper call. Id 19, id 22 and any unlisted id decrease
        // device volume.
        switch (this.classId) {
            case 15:
                ((PlayerWrapper) obj).pause();
                return;
            case 16:
                ((PlayerWrapper) obj).seekToNextMediaItem();
                return;
            case 17:
                ((PlayerWrapper) obj).increaseDeviceVolume();
                return;
            case 18:
                ((PlayerWrapper) obj).seekBack();
                return;
            case 19:
            default:
                ((PlayerWrapper) obj).decreaseDeviceVolume();
                return;
            case 20:
                ((PlayerWrapper) obj).seekToPrevious();
                return;
            case 21:
                ((PlayerWrapper) obj).seekToPreviousMediaItem();
                return;
            case 23:
                ((PlayerWrapper) obj).seekForward();
                return;
            case 24:
                ((PlayerWrapper) obj).seekToNext();
                return;
        }
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Each call builds a new single-element array holding a fresh extractor, so callers never
        // share extractor instances between calls. Ids 3 and 4 and any unlisted id give a
        // WavExtractor.
        switch (this.classId) {
            case 0:
                return new Extractor[]{new PsExtractor()};
            case 1:
                return new Extractor[]{new Mp4Extractor(SubtitleParser$Factory.UNSUPPORTED, 16)};
            case 2:
                return new Extractor[]{new OggExtractor()};
            case 3:
            case 4:
            default:
                return new Extractor[]{new WavExtractor()};
            case 5:
                return new Extractor[]{new Ac3Extractor()};
            case 6:
                return new Extractor[]{new Ac4Extractor()};
            case 7:
                return new Extractor[]{new AdtsExtractor()};
            case 8:
                // The TimestampAdjuster starts at 0, and the payload reader factory gets flags 0
                // and an empty list.
                return new Extractor[]{new TsExtractor(1, 1, SubtitleParser$Factory.UNSUPPORTED, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory(0, RegularImmutableList.EMPTY))};
        }
    }

    /**
     * Each constructor keeps only the id and discards every other argument.
     */
    public PsExtractor$$ExternalSyntheticLambda0(int i) {
        this.classId = i;
    }

    public PsExtractor$$ExternalSyntheticLambda0(String str, int i) {
        this.classId = i;
    }

    public PsExtractor$$ExternalSyntheticLambda0(Object obj, int classId, Object obj2) {
        this.classId = classId;
    }

    /**
     * Here the id is the last parameter. The two earlier ints, the string and the library params
     * are discarded.
     */
    public PsExtractor$$ExternalSyntheticLambda0(String str, int i, int i2, MediaLibraryService$LibraryParams libraryParams, int classId) {
        this.classId = classId;
    }
}
