/*
 * Connects ten layout resources of this module to their generated binding classes, and names the
 * mappers of other modules to consult as well. getDataBinder turns a resource id into a local
 * index from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the expected "layout/<name>_0" string and only then builds the binding. getLayoutId goes the
 * other way, from a tag to a resource id, through InnerLayoutIdLookup. The tables are filled in
 * static initializers and must stay in step with each other and with the switch cases.
 */
package com.valtaza.audio.edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.audio.edit.databinding.DialogAeAudioRenameBindingImpl;
import com.valtaza.audio.edit.databinding.FragmentAeConcatBindingImpl;
import com.valtaza.audio.edit.databinding.FragmentAeCropBindingImpl;
import com.valtaza.audio.edit.databinding.FragmentAeFormatConvertBindingImpl;
import com.valtaza.audio.edit.databinding.FragmentAePitchSpeedBindingImpl;
import com.valtaza.audio.edit.databinding.FragmentAeRetBindingImpl;
import com.valtaza.audio.edit.databinding.FragmentAeVoiceChangeBindingImpl;
import com.valtaza.audio.edit.databinding.ItemAeAudioFormatBindingImpl;
import com.valtaza.audio.edit.databinding.LayoutAeAudioPlayBindingImpl;
import com.valtaza.audio.edit.databinding.LayoutAeSpeedPitchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mnc.audacity.editor.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_DIALOGAEAUDIORENAME = 1;

  private static final int LAYOUT_FRAGMENTAECONCAT = 2;

  private static final int LAYOUT_FRAGMENTAECROP = 3;

  private static final int LAYOUT_FRAGMENTAEFORMATCONVERT = 4;

  private static final int LAYOUT_FRAGMENTAEPITCHSPEED = 5;

  private static final int LAYOUT_FRAGMENTAERET = 6;

  private static final int LAYOUT_FRAGMENTAEVOICECHANGE = 7;

  private static final int LAYOUT_ITEMAEAUDIOFORMAT = 8;

  private static final int LAYOUT_LAYOUTAEAUDIOPLAY = 9;

  private static final int LAYOUT_LAYOUTAESPEEDPITCH = 10;

  /**
   * Holds one entry for each of the ten layouts, from resource id to local index. Adding a layout
   * needs a new constant, a put here, a tag in InnerLayoutIdLookup and a case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ae_audio_rename, LAYOUT_DIALOGAEAUDIORENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ae_concat, LAYOUT_FRAGMENTAECONCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ae_crop, LAYOUT_FRAGMENTAECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ae_format_convert, LAYOUT_FRAGMENTAEFORMATCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ae_pitch_speed, LAYOUT_FRAGMENTAEPITCHSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ae_ret, LAYOUT_FRAGMENTAERET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ae_voice_change, LAYOUT_FRAGMENTAEVOICECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ae_audio_format, LAYOUT_ITEMAEAUDIOFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ae_audio_play, LAYOUT_LAYOUTAEAUDIOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ae_speed_pitch, LAYOUT_LAYOUTAESPEEDPITCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, fails the test below and falls through to the final return of
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws instead of returning null, so a missing
      // tag never passes silently.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAEAUDIORENAME: {
          // Only the exact "_0" tag is accepted. A root whose tag names another layout, for
          // example "layout/fragment_ae_crop_0" reaching this case, throws
          // IllegalArgumentException with the received tag in its message.
          if ("layout/dialog_ae_audio_rename_0".equals(tag)) {
            return new DialogAeAudioRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ae_audio_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAECONCAT: {
          if ("layout/fragment_ae_concat_0".equals(tag)) {
            return new FragmentAeConcatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ae_concat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAECROP: {
          if ("layout/fragment_ae_crop_0".equals(tag)) {
            return new FragmentAeCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ae_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAEFORMATCONVERT: {
          if ("layout/fragment_ae_format_convert_0".equals(tag)) {
            return new FragmentAeFormatConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ae_format_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAEPITCHSPEED: {
          if ("layout/fragment_ae_pitch_speed_0".equals(tag)) {
            return new FragmentAePitchSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ae_pitch_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAERET: {
          if ("layout/fragment_ae_ret_0".equals(tag)) {
            return new FragmentAeRetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ae_ret is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAEVOICECHANGE: {
          if ("layout/fragment_ae_voice_change_0".equals(tag)) {
            return new FragmentAeVoiceChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ae_voice_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAEAUDIOFORMAT: {
          if ("layout/item_ae_audio_format_0".equals(tag)) {
            return new ItemAeAudioFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ae_audio_format is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAEAUDIOPLAY: {
          if ("layout/layout_ae_audio_play_0".equals(tag)) {
            return new LayoutAeAudioPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ae_audio_play is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAESPEEDPITCH: {
          if ("layout/layout_ae_speed_pitch_0".equals(tag)) {
            return new LayoutAeSpeedPitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ae_speed_pitch is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for a known layout only the tag of the first view is checked. Every path then ends in
    // null or the exception, because none of these layouts is built from several root views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The null check comes before the ternary because unboxing a missing entry would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0, since InnerBrLookup holds only that one entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of five new mapper instances on each call. The capacity matches the five
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.banshengyanyu.bottomtrackviewlib.DataBinderMapperImpl());
    result.add(new com.joe.joevideolib.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable id 0 to "_all". It is the only variable name this module supplies.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag strings. Each key must match, character
   * for character, the string tested in the matching getDataBinder case.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/dialog_ae_audio_rename_0", R.layout.dialog_ae_audio_rename);
      sKeys.put("layout/fragment_ae_concat_0", R.layout.fragment_ae_concat);
      sKeys.put("layout/fragment_ae_crop_0", R.layout.fragment_ae_crop);
      sKeys.put("layout/fragment_ae_format_convert_0", R.layout.fragment_ae_format_convert);
      sKeys.put("layout/fragment_ae_pitch_speed_0", R.layout.fragment_ae_pitch_speed);
      sKeys.put("layout/fragment_ae_ret_0", R.layout.fragment_ae_ret);
      sKeys.put("layout/fragment_ae_voice_change_0", R.layout.fragment_ae_voice_change);
      sKeys.put("layout/item_ae_audio_format_0", R.layout.item_ae_audio_format);
      sKeys.put("layout/layout_ae_audio_play_0", R.layout.layout_ae_audio_play);
      sKeys.put("layout/layout_ae_speed_pitch_0", R.layout.layout_ae_speed_pitch);
    }
  }
}
