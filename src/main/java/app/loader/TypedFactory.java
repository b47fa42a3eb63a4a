/*
 * Gathers many single-method callbacks from ExoPlayer, Google Play services, Firebase and other
 * SDK and local interfaces into one class. The int variant fixed at construction picks the branch
 * taken by each method that switches on it. Static fields hold one shared instance per variant
 * number. Methods without a switch, such as get, apply and test, behave the same for every
 * variant.
 */
package app.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;

import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.ba_2;
import com.google.android.exoplayer2.util.Util;
import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.solvevia.ui.downloadmanager.ui.main.DownloadItem;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.List;
import java.util.Map;

import app.ui.home.HomeFragment;

import downloads.DownloadItemMapper;

import filters.DownloadInfoFilter;

import functions.Function;
import functions.Predicate;

import okhttp3.OkHttpClient;

import provider.Provider;

public final class TypedFactory implements Provider, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, com.criteo.publisher.s.a_2, Function, Predicate, OnCompleteListener, Bundleable.Creator, ChunkExtractor.Factory, LibraryVersionComponent.VersionExtractor {
    public static final TypedFactory VARIANT_0 = new TypedFactory(0);
    public static final TypedFactory VARIANT_1 = new TypedFactory(1);
    public static final TypedFactory VARIANT_2 = new TypedFactory(2);
    public static final TypedFactory VARIANT_3 = new TypedFactory(3);
    public static final TypedFactory VARIANT_4 = new TypedFactory(4);
    public static final TypedFactory VARIANT_5 = new TypedFactory(5);
    public static final TypedFactory VARIANT_6 = new TypedFactory(6);
    public static final TypedFactory VARIANT_7 = new TypedFactory(7);
    public static final TypedFactory VARIANT_8 = new TypedFactory(8);
    public static final TypedFactory VARIANT_9 = new TypedFactory(9);
    public static final TypedFactory VARIANT_10 = new TypedFactory(10);
    public static final TypedFactory VARIANT_11 = new TypedFactory(11);
    public static final TypedFactory VARIANT_13 = new TypedFactory(13);
    public static final TypedFactory VARIANT_14 = new TypedFactory(14);
    public static final TypedFactory VARIANT_15 = new TypedFactory(15);
    public static final TypedFactory VARIANT_16 = new TypedFactory(16);
    public static final TypedFactory VARIANT_17 = new TypedFactory(17);
    public static final TypedFactory VARIANT_18 = new TypedFactory(18);

    /**
     * Any variant without its own case in a method falls to that method's default branch; variant
     * 0, for example, reads a ColorInfo in fromBundle.
     */
    public final int variant;

    public TypedFactory(int variant) {
        this.variant = variant;
    }

    /**
     * Refuses text containers: when MimeTypes.isText accepts the format's containerMimeType it
     * logs a warning and returns null, so callers must handle null. Otherwise it builds a
     * MediaParserChunkExtractor from the track type, format, format list and player id.
     */
    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        ChunkExtractor.Factory i2 = MediaParserChunkExtractor.FACTORY;
        if (MimeTypes.isText(format.containerMimeType)) {
            Log.w("MediaPrsrChunkExtractor", "Ignoring an unsupported text track.") ;
            return null;
        }
        return new MediaParserChunkExtractor(i, format, list, playerId);
    }

    /**
     * Creates a new object on each call: variant 6 returns an i_2 and every other variant an e_2.
     */
    @Override
    public Object a() {
        switch (variant){
            case 6:
                return new com.criteo.publisher.logging.i_2();

            default:
                return new com.criteo.publisher.advancednative.e_2();
        }
    }

    /**
     * Ignores the uri and map and defers to createExtractors_2 in both branches, so the variant
     * only matters inside that method.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (variant){
            case 3:
                return createExtractors_2();
            default:
                return createExtractors_2();
        }
    }

    /**
     * Casts the argument to DownloadItem, which is assignable to InfoAndPieces, and returns its
     * info field. Any other non-null type throws ClassCastException, and null throws
     * NullPointerException on the field read.
     */
    @Override
    public Object apply(Object itemList) {
        InfoAndPieces infoAndPieces = (DownloadItem) itemList;
        int i2 = DownloadItemMapper.initMarker;
        return infoAndPieces.info;
    }

    /**
     * Variant 3 takes its extractor array from b_2.e(); every other variant takes it from c_2.b().
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors_2() {
        switch (variant){
            case 3:
                return com.applovin.exoplayer2.e.c.b_2.e();
            default:
                return com.applovin.exoplayer2.e.i.c_2.b();
        }

    }

    /**
     * Reports the device form factor by testing PackageManager features in the order television,
     * watch, automotive, embedded, and the first match wins. A device reporting both television
     * and watch yields "tv". Embedded is tested only when SDK_INT is 26 or higher, so an embedded
     * device on API 25 gets the empty string, as does a device with none of the features.
     */
    @Override
    public String d(Object context) {
        Context context2 = (Context) context;
        int i = Build.VERSION.SDK_INT;
        return context2.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context2.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context2.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (i < 26 || !context2.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
    }

    /**
     * Variant 1 passes the bundle to the ak_2 constructor, variant 2 to ba_2.c_2.b, and every
     * other variant to c_3.d.
     */
    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        switch (variant){
            case 1:
                return new ak_2(bundle);
            case 2:
                return ba_2.c_2.b(bundle);
            default:
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
        }
    }

    /**
     * Rebuilds an ExoPlayer object from a Bundle keyed by field indices in base 36 via
     * Util.intToStringMaxRadix, so index 10 is key "a". Variant 12 reads PlaybackParameters, 13 a
     * Timeline.Period, 14 a TrackGroupArray, 16 a Cue, and any other variant a ColorInfo.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (variant){
            case 12:
                // Both values default to 1.0, so an empty bundle gives PlaybackParameters(1.0,
                // 1.0).
                float f = bundle.getFloat(Util.intToStringMaxRadix(0), 1.0f);
                float f2 = bundle.getFloat(Util.intToStringMaxRadix(1), 1.0f);
                return new com.google.android.exoplayer2.PlaybackParameters(f, f2);
            case 13:
                int i = bundle.getInt(Util.intToStringMaxRadix(0), 0);
                long j = bundle.getLong(Util.intToStringMaxRadix(1), -9223372036854775807L);
                long j2 = bundle.getLong(Util.intToStringMaxRadix(2), 0L);
                boolean z = bundle.getBoolean(Util.intToStringMaxRadix(3));
                Bundle bundle2 = bundle.getBundle(Util.intToStringMaxRadix(4));
                // Without a nested bundle at key 4, the period gets AdPlaybackState.NONE rather
                // than null.
                com.google.android.exoplayer2.source.ads.AdPlaybackState adPlaybackState = bundle2 != null ? (com.google.android.exoplayer2.source.ads.AdPlaybackState) AdPlaybackState.CREATOR.fromBundle(bundle2) : AdPlaybackState.NONE;
                com.google.android.exoplayer2.Timeline.Period period = new com.google.android.exoplayer2.Timeline.Period();
                // Id and uid are not in the bundle, so both come back null. Keys 0, 1, 2, 4 and 3
                // fill the window index, duration, position in window, ad state and placeholder
                // flag.
                period.set(null, null, i, j, j2, adPlaybackState, z);
                return period;
            case 14:
                TrackGroupArray trackGroupArray = TrackGroupArray.EMPTY;
                List<Bundle> list = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // When no list is stored under key "0", the list becomes an empty ImmutableList,
                // giving a TrackGroupArray with no groups. Otherwise each entry is decoded by
                // TrackGroup.CREATOR in list order.
                return new TrackGroupArray((list == null ? ImmutableList.<TrackGroup>of() : BundleableUtil.fromBundleList(TrackGroup.CREATOR, list)).toArray(new TrackGroup[0]));
            case 16:
                Cue cue = Cue.EMPTY;
                Cue.Builder builder = new Cue.Builder();
                CharSequence charSequence = bundle.getCharSequence(Util.intToStringMaxRadix(0));
                if (charSequence != null) {
                    builder.setText(charSequence);
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Util.intToStringMaxRadix(1));
                if (alignment != null) {
                    builder.setTextAlignment(alignment);
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Util.intToStringMaxRadix(2));
                if (alignment2 != null) {
                    builder.setMultiRowAlignment(alignment2);
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Util.intToStringMaxRadix(3));
                if (bitmap != null) {
                    builder.setBitmap(bitmap);
                }
                // Line value and line type are applied only together; if either key is missing,
                // both are ignored.
                if (bundle.containsKey(Util.intToStringMaxRadix(4)) && bundle.containsKey(Util.intToStringMaxRadix(5))) {
                    float f3 = bundle.getFloat(Util.intToStringMaxRadix(4));
                    int i2 = bundle.getInt(Util.intToStringMaxRadix(5));
                    builder.setLine(f3, i2);
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(6))) {
                    builder.setLineAnchor(bundle.getInt(Util.intToStringMaxRadix(6)));
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(7))) {
                    builder.setPosition(bundle.getFloat(Util.intToStringMaxRadix(7)));
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(8))) {
                    builder.setPositionAnchor(bundle.getInt(Util.intToStringMaxRadix(8)));
                }
                // Text size follows the same rule: the size at key "a" and its type at key 9 must
                // both be present.
                if (bundle.containsKey(Util.intToStringMaxRadix(10)) && bundle.containsKey(Util.intToStringMaxRadix(9))) {
                    float f4 = bundle.getFloat(Util.intToStringMaxRadix(10));
                    int i3 = bundle.getInt(Util.intToStringMaxRadix(9));
                    builder.setTextSize(f4, i3);
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(11))) {
                    builder.setSize(bundle.getFloat(Util.intToStringMaxRadix(11)));
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(12))) {
                    builder.setBitmapHeight(bundle.getFloat(Util.intToStringMaxRadix(12)));
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(13))) {
                    builder.setWindowColor(bundle.getInt(Util.intToStringMaxRadix(13)));
                }
                // Runs after setWindowColor, so a color from key 13 survives only when key 14
                // holds true. If key 14 is absent or false, the color just set is cleared, and
                // moving this check above the color read would change that outcome.
                if (!bundle.getBoolean(Util.intToStringMaxRadix(14), false)) {
                    builder.clearWindowColor();
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(15))) {
                    builder.setVerticalType(bundle.getInt(Util.intToStringMaxRadix(15)));
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(16))) {
                    builder.setShearDegrees(bundle.getFloat(Util.intToStringMaxRadix(16)));
                }
                return builder.build();
            default:
                // Three ints default to -1 and the byte array is null when key 3 is absent, so an
                // empty bundle gives ColorInfo(-1, -1, -1, null).
                return new com.google.android.exoplayer2.video.ColorInfo(bundle.getInt(Util.intToStringMaxRadix(0), -1), bundle.getInt(Util.intToStringMaxRadix(1), -1), bundle.getInt(Util.intToStringMaxRadix(2), -1), bundle.getByteArray(Util.intToStringMaxRadix(3)));
        }
    }

    /**
     * Each call returns a new OkHttpClient. OkHttpClient implements Call.Factory, the type
     * ProviderFactory.newCall casts get()'s result to, so a ProviderFactory over this provider
     * builds one client per request.
     */
    @Override
    public Object get() {
        return new OkHttpClient();
    }

    @Override
    public void onComplete(Task task) {
        switch (variant){
            case 10:
                int i = HomeFragment.initMarker;
                break;

            default:
                int i2 = HomeFragment.initMarker;
        }
    }

    /**
     * Casting null succeeds, so null yields false and any non-null DownloadInfo yields true. A
     * non-null object of another type throws ClassCastException.
     */
    @Override
    public boolean test(Object imageSource) {
        DownloadInfo imageSource2 = (DownloadInfo) imageSource;
        DownloadInfoFilter instance = DownloadInfoFilter.INSTANCE;
        return imageSource2 != null;
    }
}
