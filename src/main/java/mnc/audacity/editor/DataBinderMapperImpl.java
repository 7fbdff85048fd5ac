/*
 * Resolves which generated data-binding class wraps an inflated layout of this module, in two
 * steps: INTERNAL_LAYOUT_ID_LOOKUP turns an Android layout resource id into a dense local number
 * from 1 to 41, and getDataBinder switches on that number, checks the root view's tag against one
 * expected string, and builds the matching binding. getLayoutId goes the other way, from a tag
 * string to a resource id, through InnerLayoutIdLookup, whose keys are the same literals the
 * switch compares against. Zero means not found throughout: an unknown resource id maps to 0 and
 * yields null, and an unknown or null tag yields layout id 0. The lookup tables are filled by
 * static initializers when their class is first loaded, so they are complete before any lookup
 * runs.
 */
package mnc.audacity.editor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgocr.databinding.ActivityOcrCropImgBindingImpl;
import com.valtaza.imgocr.databinding.ActivityOcrImgRetBindingImpl;
import com.valtaza.imgocr.databinding.ActivityOcrTakePicBindingImpl;
import com.valtaza.imgocr.databinding.FragmentOcrRetBindingImpl;
import com.valtaza.ve.databinding.FragmentVeExtractAudioOperationBindingImpl;
import flc.ast.databinding.ActivityAudioChangeBindingImpl;
import flc.ast.databinding.ActivityAudioClipsBindingImpl;
import flc.ast.databinding.ActivityAudioCollectBindingImpl;
import flc.ast.databinding.ActivityAudioExtractBindingImpl;
import flc.ast.databinding.ActivityAudioFormatBindingImpl;
import flc.ast.databinding.ActivityAudioMergeBindingImpl;
import flc.ast.databinding.ActivityAudioMixBindingImpl;
import flc.ast.databinding.ActivityAudioPreviewBindingImpl;
import flc.ast.databinding.ActivityAudioRecordBindingImpl;
import flc.ast.databinding.ActivityAudioSpeedBindingImpl;
import flc.ast.databinding.ActivityAudioToCharBindingImpl;
import flc.ast.databinding.ActivityChar2VoiceBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityPackageDetailBindingImpl;
import flc.ast.databinding.ActivityPhotoRecognizeBindingImpl;
import flc.ast.databinding.ActivityRecognizeResultBindingImpl;
import flc.ast.databinding.ActivitySelectAudioBindingImpl;
import flc.ast.databinding.ActivitySelectVideoBindingImpl;
import flc.ast.databinding.ActivityVideoFormatBindingImpl;
import flc.ast.databinding.DialogEditStyleBindingImpl;
import flc.ast.databinding.DialogProgressStyleBindingImpl;
import flc.ast.databinding.DialogRecordingStyleBindingImpl;
import flc.ast.databinding.DialogRenameStyleBindingImpl;
import flc.ast.databinding.FragmentBackgroundBindingImpl;
import flc.ast.databinding.FragmentChangeBindingImpl;
import flc.ast.databinding.FragmentChangeVoiceBindingImpl;
import flc.ast.databinding.FragmentToolsBindingImpl;
import flc.ast.databinding.FragmentVoiceBindingImpl;
import flc.ast.databinding.FragmentWriterBindingImpl;
import flc.ast.databinding.ItemRvChooseAudioStyleBindingImpl;
import flc.ast.databinding.ItemRvFormatStyleBindingImpl;
import flc.ast.databinding.ItemRvMixStyleBindingImpl;
import flc.ast.databinding.ItemRvPackageListStyleBindingImpl;
import flc.ast.databinding.ItemRvPackageStyleBindingImpl;
import flc.ast.databinding.ItemRvVocalStyleBindingImpl;
import flc.ast.databinding.ItemRvWriteStyleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layout resource ids to binding classes, and hands lookups it cannot
 * answer to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as known; each number must be unique and must match
   * exactly one case label in the switch.
   */
  private static final int LAYOUT_ACTIVITYAUDIOCHANGE = 1;

  private static final int LAYOUT_ACTIVITYAUDIOCLIPS = 2;

  private static final int LAYOUT_ACTIVITYAUDIOCOLLECT = 3;

  private static final int LAYOUT_ACTIVITYAUDIOEXTRACT = 4;

  private static final int LAYOUT_ACTIVITYAUDIOFORMAT = 5;

  private static final int LAYOUT_ACTIVITYAUDIOMERGE = 6;

  private static final int LAYOUT_ACTIVITYAUDIOMIX = 7;

  private static final int LAYOUT_ACTIVITYAUDIOPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYAUDIORECORD = 9;

  private static final int LAYOUT_ACTIVITYAUDIOSPEED = 10;

  private static final int LAYOUT_ACTIVITYAUDIOTOCHAR = 11;

  private static final int LAYOUT_ACTIVITYCHAR2VOICE = 12;

  /**
   * Numbers 13 to 15 and 29 select binding classes imported from com.valtaza.imgocr.databinding,
   * and 30 one from com.valtaza.ve.databinding, yet their resource ids are read from this module's
   * R like every other entry.
   */
  private static final int LAYOUT_ACTIVITYOCRCROPIMG = 13;

  private static final int LAYOUT_ACTIVITYOCRIMGRET = 14;

  private static final int LAYOUT_ACTIVITYOCRTAKEPIC = 15;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAIL = 16;

  private static final int LAYOUT_ACTIVITYPHOTORECOGNIZE = 17;

  private static final int LAYOUT_ACTIVITYRECOGNIZERESULT = 18;

  private static final int LAYOUT_ACTIVITYSELECTAUDIO = 19;

  private static final int LAYOUT_ACTIVITYSELECTVIDEO = 20;

  private static final int LAYOUT_ACTIVITYVIDEOFORMAT = 21;

  /**
   * Numbers 22 to 25 cover the four dialog layouts; like the rest, each needs its own put in the
   * static block and its own case in the switch.
   */
  private static final int LAYOUT_DIALOGEDITSTYLE = 22;

  private static final int LAYOUT_DIALOGPROGRESSSTYLE = 23;

  private static final int LAYOUT_DIALOGRECORDINGSTYLE = 24;

  private static final int LAYOUT_DIALOGRENAMESTYLE = 25;

  private static final int LAYOUT_FRAGMENTBACKGROUND = 26;

  private static final int LAYOUT_FRAGMENTCHANGE = 27;

  private static final int LAYOUT_FRAGMENTCHANGEVOICE = 28;

  private static final int LAYOUT_FRAGMENTOCRRET = 29;

  private static final int LAYOUT_FRAGMENTVEEXTRACTAUDIOOPERATION = 30;

  private static final int LAYOUT_FRAGMENTVOICE = 31;

  private static final int LAYOUT_FRAGMENTWRITER = 32;

  private static final int LAYOUT_ITEMRVCHOOSEAUDIOSTYLE = 33;

  private static final int LAYOUT_ITEMRVFORMATSTYLE = 34;

  private static final int LAYOUT_ITEMRVMIXSTYLE = 35;

  private static final int LAYOUT_ITEMRVPACKAGELISTSTYLE = 36;

  private static final int LAYOUT_ITEMRVPACKAGESTYLE = 37;

  private static final int LAYOUT_ITEMRVVOCALSTYLE = 38;

  private static final int LAYOUT_ITEMRVWRITESTYLE = 39;

  /**
   * activity_home and fragment_tools take the last two numbers, after the item layouts rather than
   * in name order; only uniqueness and agreement with the switch labels matter, not the order.
   */
  private static final int LAYOUT_ACTIVITYHOME = 40;

  private static final int LAYOUT_FRAGMENTTOOLS = 41;

  /**
   * Sized for the 41 entries the static block adds, so the array need not grow while it is filled.
   * Keys are R.layout ids and values are the local numbers above; being static, it is shared by
   * every instance of this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // SparseIntArray keeps its keys sorted, so the order of these puts does not affect lookups; a
    // repeated key would keep only the value put last.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_change, LAYOUT_ACTIVITYAUDIOCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_clips, LAYOUT_ACTIVITYAUDIOCLIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_collect, LAYOUT_ACTIVITYAUDIOCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_extract, LAYOUT_ACTIVITYAUDIOEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_format, LAYOUT_ACTIVITYAUDIOFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_merge, LAYOUT_ACTIVITYAUDIOMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_mix, LAYOUT_ACTIVITYAUDIOMIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_preview, LAYOUT_ACTIVITYAUDIOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_record, LAYOUT_ACTIVITYAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_speed, LAYOUT_ACTIVITYAUDIOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_to_char, LAYOUT_ACTIVITYAUDIOTOCHAR);
    // Example: R.layout.activity_char2_voice maps to 12, which later selects the case that expects
    // the tag layout/activity_char2_voice_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_char2_voice, LAYOUT_ACTIVITYCHAR2VOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr_crop_img, LAYOUT_ACTIVITYOCRCROPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr_img_ret, LAYOUT_ACTIVITYOCRIMGRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr_take_pic, LAYOUT_ACTIVITYOCRTAKEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_detail, LAYOUT_ACTIVITYPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_recognize, LAYOUT_ACTIVITYPHOTORECOGNIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recognize_result, LAYOUT_ACTIVITYRECOGNIZERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_audio, LAYOUT_ACTIVITYSELECTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_video, LAYOUT_ACTIVITYSELECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_format, LAYOUT_ACTIVITYVIDEOFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_style, LAYOUT_DIALOGEDITSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_style, LAYOUT_DIALOGPROGRESSSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recording_style, LAYOUT_DIALOGRECORDINGSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_style, LAYOUT_DIALOGRENAMESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background, LAYOUT_FRAGMENTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change, LAYOUT_FRAGMENTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_voice, LAYOUT_FRAGMENTCHANGEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr_ret, LAYOUT_FRAGMENTOCRRET);
    // Requests for this id and the three OCR ids are answered by this mapper, which constructs the
    // bindings from the other packages itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ve_extract_audio_operation, LAYOUT_FRAGMENTVEEXTRACTAUDIOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice, LAYOUT_FRAGMENTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_writer, LAYOUT_FRAGMENTWRITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_choose_audio_style, LAYOUT_ITEMRVCHOOSEAUDIOSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_format_style, LAYOUT_ITEMRVFORMATSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_mix_style, LAYOUT_ITEMRVMIXSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_package_list_style, LAYOUT_ITEMRVPACKAGELISTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_package_style, LAYOUT_ITEMRVPACKAGESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_vocal_style, LAYOUT_ITEMRVVOCALSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_write_style, LAYOUT_ITEMRVWRITESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
  }

  /**
   * Called with the root view of an inflated layout and that layout's resource id; component is
   * handed unchanged to whichever binding constructor is chosen.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, which is how a layout outside this
    // table is recognised. Example: an id absent from the table yields 0, skips the whole block,
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of these layouts, so views of other
      // layouts never need a tag for this mapper.
      final Object tag = view.getTag();
      // For a known layout a null tag is an error rather than a miss: the method throws instead of
      // returning null, because the switch has nothing to compare.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and either returns a new binding built
      // from component and view or throws IllegalArgumentException naming the layout; no case
      // falls through. The comparison calls equals on the literal, so a tag that is not a String
      // fails it and lands in the throw, whose message shows the tag's toString text.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_audio_change gives 1 here; a root view tagged
        // layout/activity_audio_change_0 yields a new ActivityAudioChangeBindingImpl, while any
        // other tag throws.
        case  LAYOUT_ACTIVITYAUDIOCHANGE: {
          if ("layout/activity_audio_change_0".equals(tag)) {
            return new ActivityAudioChangeBindingImpl(component, view);
          }
          // The received tag is appended to the message, so the failure shows which tag was found
          // in place of the expected one.
          throw new IllegalArgumentException("The tag for activity_audio_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOCLIPS: {
          if ("layout/activity_audio_clips_0".equals(tag)) {
            return new ActivityAudioClipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_clips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOCOLLECT: {
          if ("layout/activity_audio_collect_0".equals(tag)) {
            return new ActivityAudioCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOEXTRACT: {
          if ("layout/activity_audio_extract_0".equals(tag)) {
            return new ActivityAudioExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOFORMAT: {
          if ("layout/activity_audio_format_0".equals(tag)) {
            return new ActivityAudioFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOMERGE: {
          if ("layout/activity_audio_merge_0".equals(tag)) {
            return new ActivityAudioMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOMIX: {
          if ("layout/activity_audio_mix_0".equals(tag)) {
            return new ActivityAudioMixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_mix is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOPREVIEW: {
          if ("layout/activity_audio_preview_0".equals(tag)) {
            return new ActivityAudioPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIORECORD: {
          if ("layout/activity_audio_record_0".equals(tag)) {
            return new ActivityAudioRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSPEED: {
          if ("layout/activity_audio_speed_0".equals(tag)) {
            return new ActivityAudioSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOTOCHAR: {
          if ("layout/activity_audio_to_char_0".equals(tag)) {
            return new ActivityAudioToCharBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_to_char is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAR2VOICE: {
          if ("layout/activity_char2_voice_0".equals(tag)) {
            return new ActivityChar2VoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_char2_voice is invalid. Received: " + tag);
        }
        // The three OCR cases build classes imported from com.valtaza.imgocr.databinding, although
        // the ids that lead here come from this module's R.
        case  LAYOUT_ACTIVITYOCRCROPIMG: {
          if ("layout/activity_ocr_crop_img_0".equals(tag)) {
            return new ActivityOcrCropImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocr_crop_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOCRIMGRET: {
          if ("layout/activity_ocr_img_ret_0".equals(tag)) {
            return new ActivityOcrImgRetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocr_img_ret is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOCRTAKEPIC: {
          if ("layout/activity_ocr_take_pic_0".equals(tag)) {
            return new ActivityOcrTakePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocr_take_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEDETAIL: {
          if ("layout/activity_package_detail_0".equals(tag)) {
            return new ActivityPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTORECOGNIZE: {
          if ("layout/activity_photo_recognize_0".equals(tag)) {
            return new ActivityPhotoRecognizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_recognize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOGNIZERESULT: {
          if ("layout/activity_recognize_result_0".equals(tag)) {
            return new ActivityRecognizeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recognize_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAUDIO: {
          if ("layout/activity_select_audio_0".equals(tag)) {
            return new ActivitySelectAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTVIDEO: {
          if ("layout/activity_select_video_0".equals(tag)) {
            return new ActivitySelectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOFORMAT: {
          if ("layout/activity_video_format_0".equals(tag)) {
            return new ActivityVideoFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_format is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITSTYLE: {
          if ("layout/dialog_edit_style_0".equals(tag)) {
            return new DialogEditStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_style is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSSTYLE: {
          if ("layout/dialog_progress_style_0".equals(tag)) {
            return new DialogProgressStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_style is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDINGSTYLE: {
          if ("layout/dialog_recording_style_0".equals(tag)) {
            return new DialogRecordingStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recording_style is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAMESTYLE: {
          if ("layout/dialog_rename_style_0".equals(tag)) {
            return new DialogRenameStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKGROUND: {
          if ("layout/fragment_background_0".equals(tag)) {
            return new FragmentBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGE: {
          if ("layout/fragment_change_0".equals(tag)) {
            return new FragmentChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEVOICE: {
          if ("layout/fragment_change_voice_0".equals(tag)) {
            return new FragmentChangeVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOCRRET: {
          if ("layout/fragment_ocr_ret_0".equals(tag)) {
            return new FragmentOcrRetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ocr_ret is invalid. Received: " + tag);
        }
        // The binding here is imported from com.valtaza.ve.databinding; like the OCR cases, it is
        // built here once the tag matches.
        case  LAYOUT_FRAGMENTVEEXTRACTAUDIOOPERATION: {
          if ("layout/fragment_ve_extract_audio_operation_0".equals(tag)) {
            return new FragmentVeExtractAudioOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ve_extract_audio_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICE: {
          if ("layout/fragment_voice_0".equals(tag)) {
            return new FragmentVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRITER: {
          if ("layout/fragment_writer_0".equals(tag)) {
            return new FragmentWriterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_writer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVCHOOSEAUDIOSTYLE: {
          if ("layout/item_rv_choose_audio_style_0".equals(tag)) {
            return new ItemRvChooseAudioStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_choose_audio_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVFORMATSTYLE: {
          if ("layout/item_rv_format_style_0".equals(tag)) {
            return new ItemRvFormatStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_format_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVMIXSTYLE: {
          if ("layout/item_rv_mix_style_0".equals(tag)) {
            return new ItemRvMixStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_mix_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVPACKAGELISTSTYLE: {
          if ("layout/item_rv_package_list_style_0".equals(tag)) {
            return new ItemRvPackageListStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_package_list_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVPACKAGESTYLE: {
          if ("layout/item_rv_package_style_0".equals(tag)) {
            return new ItemRvPackageStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_package_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVVOCALSTYLE: {
          if ("layout/item_rv_vocal_style_0".equals(tag)) {
            return new ItemRvVocalStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_vocal_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVWRITESTYLE: {
          if ("layout/item_rv_write_style_0".equals(tag)) {
            return new ItemRvWriteStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_write_style is invalid. Received: " + tag);
        }
        // Case 40: a view inflated from activity_home must carry layout/activity_home_0; a tag of
        // fragment_tools makes this case throw even though fragment_tools is a known layout,
        // because the switch has already chosen by resource id.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id ends
    // in a case that either returns a binding or throws.
    return null;
  }

  /**
   * Whatever the layout id, a request for a binding over several root views gets null from this
   * mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app is built from several root views.
    return null;
  }

  /**
   * Maps a root view's tag string back to the layout resource id, the inverse of the tag check in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and unboxing that null into the int return
    // would throw NullPointerException, so it is turned into 0. Example: layout/activity_home_0
    // yields R.layout.activity_home, while layout/activity_home_1 yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric binding-resource id into its name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id that was never put, so every id but 0 gives null
    // here.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The module and library mappers, as a merged app mapper lists them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven adds below. A new list of new mapper instances is built on
    // every call, so one caller's changes to the result do not reach later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The list keeps insertion order, so a caller walking it sees the base adapters mapper first
    // and stark.common.basic last.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.banshengyanyu.bottomtrackviewlib.DataBinderMapperImpl());
    result.add(new com.joe.joevideolib.DataBinderMapperImpl());
    result.add(new com.torsato.adjust.lib.DataBinderMapperImpl());
    result.add(new com.valtaza.audio.edit.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds a single entry, so its table is sized 1.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The sole entry: id 0 is named _all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string in place of resource id and sized
   * for its 41 entries. Each key must be the exact literal that the matching case in getDataBinder
   * compares, so a tag resolved here also passes that case's check.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Example: the tag layout/activity_audio_change_0 maps to R.layout.activity_audio_change,
      // which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to local number 1.
      sKeys.put("layout/activity_audio_change_0", R.layout.activity_audio_change);
      sKeys.put("layout/activity_audio_clips_0", R.layout.activity_audio_clips);
      sKeys.put("layout/activity_audio_collect_0", R.layout.activity_audio_collect);
      sKeys.put("layout/activity_audio_extract_0", R.layout.activity_audio_extract);
      sKeys.put("layout/activity_audio_format_0", R.layout.activity_audio_format);
      sKeys.put("layout/activity_audio_merge_0", R.layout.activity_audio_merge);
      sKeys.put("layout/activity_audio_mix_0", R.layout.activity_audio_mix);
      sKeys.put("layout/activity_audio_preview_0", R.layout.activity_audio_preview);
      sKeys.put("layout/activity_audio_record_0", R.layout.activity_audio_record);
      sKeys.put("layout/activity_audio_speed_0", R.layout.activity_audio_speed);
      sKeys.put("layout/activity_audio_to_char_0", R.layout.activity_audio_to_char);
      sKeys.put("layout/activity_char2_voice_0", R.layout.activity_char2_voice);
      sKeys.put("layout/activity_ocr_crop_img_0", R.layout.activity_ocr_crop_img);
      sKeys.put("layout/activity_ocr_img_ret_0", R.layout.activity_ocr_img_ret);
      sKeys.put("layout/activity_ocr_take_pic_0", R.layout.activity_ocr_take_pic);
      sKeys.put("layout/activity_package_detail_0", R.layout.activity_package_detail);
      sKeys.put("layout/activity_photo_recognize_0", R.layout.activity_photo_recognize);
      sKeys.put("layout/activity_recognize_result_0", R.layout.activity_recognize_result);
      sKeys.put("layout/activity_select_audio_0", R.layout.activity_select_audio);
      sKeys.put("layout/activity_select_video_0", R.layout.activity_select_video);
      sKeys.put("layout/activity_video_format_0", R.layout.activity_video_format);
      sKeys.put("layout/dialog_edit_style_0", R.layout.dialog_edit_style);
      sKeys.put("layout/dialog_progress_style_0", R.layout.dialog_progress_style);
      sKeys.put("layout/dialog_recording_style_0", R.layout.dialog_recording_style);
      sKeys.put("layout/dialog_rename_style_0", R.layout.dialog_rename_style);
      sKeys.put("layout/fragment_background_0", R.layout.fragment_background);
      sKeys.put("layout/fragment_change_0", R.layout.fragment_change);
      sKeys.put("layout/fragment_change_voice_0", R.layout.fragment_change_voice);
      sKeys.put("layout/fragment_ocr_ret_0", R.layout.fragment_ocr_ret);
      sKeys.put("layout/fragment_ve_extract_audio_operation_0", R.layout.fragment_ve_extract_audio_operation);
      sKeys.put("layout/fragment_voice_0", R.layout.fragment_voice);
      sKeys.put("layout/fragment_writer_0", R.layout.fragment_writer);
      sKeys.put("layout/item_rv_choose_audio_style_0", R.layout.item_rv_choose_audio_style);
      sKeys.put("layout/item_rv_format_style_0", R.layout.item_rv_format_style);
      sKeys.put("layout/item_rv_mix_style_0", R.layout.item_rv_mix_style);
      sKeys.put("layout/item_rv_package_list_style_0", R.layout.item_rv_package_list_style);
      sKeys.put("layout/item_rv_package_style_0", R.layout.item_rv_package_style);
      sKeys.put("layout/item_rv_vocal_style_0", R.layout.item_rv_vocal_style);
      sKeys.put("layout/item_rv_write_style_0", R.layout.item_rv_write_style);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      // activity_home and fragment_tools are the pair numbered 40 and 41 above. A new layout needs
      // an entry here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a constant and a switch case, or the
      // two directions of lookup stop agreeing.
      sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
    }
  }
}
