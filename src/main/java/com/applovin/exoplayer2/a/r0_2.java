/*
 * A stateless callback class that implements many library interfaces; the int `kind` chooses a
 * body only in the few methods that switch on it, and every other method behaves the same for all
 * instances. The shared instances INSTANCE_0 to INSTANCE_20, with 8 and 16 absent, fix their kind
 * when the class loads, so callers reuse them and do not allocate. The methods cover extractor
 * factories, rating deserialisation, protobuf encoding, tab titles, an input filter, target SDK
 * lookup and several empty listeners.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.google.android.exoplayer2.util.ListenerSet;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;
import com.criteo.publisher.s;
import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import textfilters.LengthFilter;
import events.Event;
import events.ListenerHolder;
import functions.EventCallback;

public final class r0_2 implements ListenerSet.IterationFinishedEvent, g_2.a_2, l_2, s.a_2, MaxAdRevenueListener, EventCallback, TabLayoutMediator.TabConfigurationStrategy, EditTextPreference.OnBindEditTextListener, OnCompleteListener,
        OnVideoEnded, ListenerHolder.OnCloseDialogListener, Bundleable.Creator, Consumer, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, Transformer , SDKInterceptor {
  // Selects which callback body an instance runs
  public final int kind;
  public static final r0_2 INSTANCE_0 = new r0_2(0);
  public static final r0_2 INSTANCE_1 = new r0_2(1);
  public static final r0_2 INSTANCE_2 = new r0_2(2);
  public static final r0_2 INSTANCE_3 = new r0_2(3);
  public static final r0_2 INSTANCE_4 = new r0_2(4);
  public static final r0_2 INSTANCE_5 = new r0_2(5);
  public static final r0_2 INSTANCE_6 = new r0_2(6);
  public static final r0_2 INSTANCE_7 = new r0_2(7);
  public static final r0_2 INSTANCE_9 = new r0_2(9);
  public static final r0_2 INSTANCE_10 = new r0_2(10);
  public static final r0_2 INSTANCE_11 = new r0_2(11);
  public static final r0_2 INSTANCE_12 = new r0_2(12);
  public static final r0_2 INSTANCE_13 = new r0_2(13);
  public static final r0_2 INSTANCE_14 = new r0_2(14);
  public static final r0_2 INSTANCE_15 = new r0_2(15);
  public static final r0_2 INSTANCE_17 = new r0_2(17);
  public static final r0_2 INSTANCE_18 = new r0_2(18);
  public static final r0_2 INSTANCE_19 = new r0_2(19);
  public static final r0_2 INSTANCE_20 = new r0_2(20);
  public r0_2(int kind) {
    this.kind = kind;
  }

  /**
   * Kind 3 and every other kind build different objects, and each call builds a new one.
   */
  @Override
  public Object a() {
    switch (kind) {
      case 3:
        return new com.criteo.publisher.n0.g_2();
      default:
        return new com.criteo.publisher.e0.b_2();
    }
  }

  @Override
  public h_2[] a(Uri uri, Map map) {
    return createExtractors_2();
  }

  /**
   * Ignores `kind`: each dispatcher passed in is told that DRM keys were restored.
   */
  @Override
  public void accept(Object value) {
      ((DrmSessionEventListener.EventDispatcher) value).drmKeysRestored();
  }

  @Override
  public Object apply(Object value) {
    // A value that is not a MessagingClientEventExtension throws ClassCastException.
    return encodeExtension((MessagingClientEventExtension) value);
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return createExtractors();
  }


  @Override
  public void onBindEditText(EditText editText) {
    setLengthFilter(editText);
  }

  @Override
  public h_2[] createExtractors_2() {
    return com.applovin.exoplayer2.e.i.a_2.b();
  }


  @Override
  public String d(Object context) {
    return targetSdkVersionOf(context);
  }

  /**
   * Does nothing with the event.
   */
  @Override
  public void onEvent(Event event) {
  }

  @Override
  public g_2 fromBundle_2(Bundle bundle) {
    return ba_2.b(bundle);
  }

  /**
   * Kind 14 reads a PercentageRating and every other kind reads a ThumbRating; each first checks
   * the rating type stored in the bundle.
   */
  @Override
  public Bundleable fromBundle(Bundle bundle) {
    switch (kind) {
      case 14:
        return percentageRatingFromBundle(bundle);
      default:
        return thumbRatingFromBundle(bundle);
    }
  }

  @Override
  public void onConfigureTab(TabLayout.Tab tab, int position) {
    setTabTitle(tab, position);
  }

  public Extractor[] createExtractors() {
    return new Extractor[0];
  }

  /**
   * Replaces any filters already on the field with one LengthFilter built from 0 and
   * Integer.MAX_VALUE.
   */
  private static void setLengthFilter(EditText editText) {
    editText.setFilters(new InputFilter[]{new LengthFilter(0, Integer.MAX_VALUE)});
  }

  /**
   * Position 0 is titled queued and 1 completed; any other position keeps the tab's current text.
   */
  private static void setTabTitle(TabLayout.Tab tab, int i) {
    if (i == 0) {
      tab.setText(R.string.fragment_title_queued);
    } else if (i == 1) {
      tab.setText(R.string.fragment_title_completed);
    }
  }

  /**
   * Returns the target SDK as decimal text, for example "34", or an empty string when there is no
   * ApplicationInfo.
   */
  private static String targetSdkVersionOf(Object obj) {
    ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
    return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
  }

  @Override
  public void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
    DebugConfigManager.c(progression, sDKInterceptFinishListener);
  }

  /**
   * Key "0" (0 in base 36) must hold rating type 1, or checkArgument throws
   * IllegalArgumentException. A stored -1, which is also the default when key "1" is missing,
   * gives an unset rating; 42.5 gives PercentageRating(42.5).
   */
  private static PercentageRating percentageRatingFromBundle(Bundle bundle) {
    Assertions.checkArgument(bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), -1) == 1);
    float f = bundle.getFloat(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), -1.0f);
    return f == -1.0f ? new PercentageRating() : new PercentageRating(f);
  }

  /**
   * Requires type 3 under key "0". Key "1" says whether a rating is set, and only then does key
   * "2" give thumbs up (true) or down; a bundle without key "1" gives an unrated ThumbRating.
   */
  private static ThumbRating thumbRatingFromBundle(Bundle bundle) {
    Assertions.checkArgument(bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), -1) == 3);
    return bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), false) ? new ThumbRating(bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), false)) : new ThumbRating();
  }

  /**
   * An IOException is swallowed, and the bytes written before it are returned, which may be none.
   */
  private static byte[] encodeExtension(MessagingClientEventExtension messagingClientEventExtension) {
    ProtobufEncoder encoder = ProtoEncoderDoNotUse.a;
    Objects.requireNonNull(encoder);
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    try {
      encoder.a(messagingClientEventExtension, byteArrayOutputStream);
    } catch (IOException unused) {
    }
    return byteArrayOutputStream.toByteArray();
  }

  @Override
  public void invoke(Object value, com.google.android.exoplayer2.util.FlagSet flags) {
      // a_2.i0: the analytics collector's empty start-up callback (DefaultAnalyticsCollector's ListenerSet)
  }

  @Override
  public void onAdRevenuePaid(MaxAd maxAd) {
  }

  @Override
  public void onComplete(Task task) {
  }

  /**
   * Both branches accept a DownloadInfo only when it is non-null; a non-null object of another
   * type throws ClassCastException.
   */
  @Override
  public boolean test(Object obj) {
    switch (kind) {
      case 6:
        {
          DownloadInfo downloadInfo = (DownloadInfo) obj;
          return downloadInfo != null;
        }
      default:
        {
          DownloadInfo downloadInfo = (DownloadInfo) obj;
          return downloadInfo != null;
        }
    }
  }

  /**
   * Does nothing when a video ends.
   */
  @Override
  public void videoEnded() {
  }
}
