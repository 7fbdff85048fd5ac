package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.StkAudioTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the speed and pitch screen, under the one-letter names the screen reads.
 */
public abstract class ActivityAudioSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final StkRelativeLayout h;

  @NonNull
  public final SeekBar i;

  @NonNull
  public final SeekBar j;

  @NonNull
  public final StkAudioTrackView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  public ActivityAudioSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g,
      StkRelativeLayout h, SeekBar i, SeekBar j, StkAudioTrackView k, TextView l, TextView m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }
}
