/*
 * Gives typed references to the views of the bottom_sheet_filter layout: an apply button, a
 * header, fourteen checkboxes, a clear label, two MultiSlider range sliders with two labels each,
 * a second RelativeLayout, and a SeekBar with its label. Either inflate overload builds the tree
 * from R.layout.bottom_sheet_filter and passes it to bind. bind can also be called on a tree
 * inflated elsewhere. It finds all 26 children by ID and hands them to the private constructor.
 * The final fields are set once there, and getRoot exposes the root LinearLayout. If any child is
 * absent, bind throws instead of returning a partly filled object.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltanor.tercihbotu.R;

import io.apptik.widget.MultiSlider;

public final class BottomSheetFilterBinding implements ViewBinding {
  /**
   * Root of the tree bind was given, cast to LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyButtonBottom;

  @NonNull
  public final RelativeLayout bottomHeader;

  @NonNull
  public final CheckBox checkbox100percent;

  @NonNull
  public final CheckBox checkbox25percent;

  @NonNull
  public final CheckBox checkbox50percent;

  @NonNull
  public final CheckBox checkbox75percent;

  @NonNull
  public final CheckBox checkboxDevlet;

  @NonNull
  public final CheckBox checkboxDevletUni;

  @NonNull
  public final CheckBox checkboxDil;

  @NonNull
  public final CheckBox checkboxEa;

  @NonNull
  public final CheckBox checkboxIo;

  @NonNull
  public final CheckBox checkboxSayisal;

  @NonNull
  public final CheckBox checkboxSozel;

  @NonNull
  public final CheckBox checkboxTyt;

  @NonNull
  public final CheckBox checkboxVakifUni;

  @NonNull
  public final CheckBox checkboxZeroPercent;

  @NonNull
  public final TextView filterBottomClear;

  /**
   * Range slider from the io.apptik MultiSlider library; nothing in this class links it to the two
   * TextViews declared after it, which are found by their own IDs.
   */
  @NonNull
  public final MultiSlider multSliderScore;

  @NonNull
  public final TextView multSliderScoreThumb1;

  @NonNull
  public final TextView multSliderScoreThumb2;

  /**
   * A second MultiSlider with its own pair of TextViews; it is bound the same way as the first.
   */
  @NonNull
  public final MultiSlider multSliderSuccessOrder;

  @NonNull
  public final TextView multSliderSuccessOrderThumb1;

  @NonNull
  public final TextView multSliderSuccessOrderThumb2;

  @NonNull
  public final RelativeLayout questionLinearBottom;

  /**
   * Standard Android SeekBar, paired by name with the TextView below; the pairing is not enforced
   * here.
   */
  @NonNull
  public final SeekBar seekBarYearlyPrice;

  @NonNull
  public final TextView seekBarYearlyPriceText;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor just stores each reference. Many parameters share the CheckBox or TextView type,
   * so the order of the call in bind must match this list exactly, or views would be swapped
   * without any compile error.
   */
  private BottomSheetFilterBinding(@NonNull LinearLayout rootView, @NonNull Button applyButtonBottom,
      @NonNull RelativeLayout bottomHeader, @NonNull CheckBox checkbox100percent,
      @NonNull CheckBox checkbox25percent, @NonNull CheckBox checkbox50percent,
      @NonNull CheckBox checkbox75percent, @NonNull CheckBox checkboxDevlet,
      @NonNull CheckBox checkboxDevletUni, @NonNull CheckBox checkboxDil,
      @NonNull CheckBox checkboxEa, @NonNull CheckBox checkboxIo,
      @NonNull CheckBox checkboxSayisal, @NonNull CheckBox checkboxSozel,
      @NonNull CheckBox checkboxTyt, @NonNull CheckBox checkboxVakifUni,
      @NonNull CheckBox checkboxZeroPercent, @NonNull TextView filterBottomClear,
      @NonNull MultiSlider multSliderScore, @NonNull TextView multSliderScoreThumb1,
      @NonNull TextView multSliderScoreThumb2, @NonNull MultiSlider multSliderSuccessOrder,
      @NonNull TextView multSliderSuccessOrderThumb1, @NonNull TextView multSliderSuccessOrderThumb2,
      @NonNull RelativeLayout questionLinearBottom, @NonNull SeekBar seekBarYearlyPrice,
      @NonNull TextView seekBarYearlyPriceText) {
    this.rootView = rootView;
    this.applyButtonBottom = applyButtonBottom;
    this.bottomHeader = bottomHeader;
    this.checkbox100percent = checkbox100percent;
    this.checkbox25percent = checkbox25percent;
    this.checkbox50percent = checkbox50percent;
    this.checkbox75percent = checkbox75percent;
    this.checkboxDevlet = checkboxDevlet;
    this.checkboxDevletUni = checkboxDevletUni;
    this.checkboxDil = checkboxDil;
    this.checkboxEa = checkboxEa;
    this.checkboxIo = checkboxIo;
    this.checkboxSayisal = checkboxSayisal;
    this.checkboxSozel = checkboxSozel;
    this.checkboxTyt = checkboxTyt;
    this.checkboxVakifUni = checkboxVakifUni;
    this.checkboxZeroPercent = checkboxZeroPercent;
    this.filterBottomClear = filterBottomClear;
    this.multSliderScore = multSliderScore;
    this.multSliderScoreThumb1 = multSliderScoreThumb1;
    this.multSliderScoreThumb2 = multSliderScoreThumb2;
    this.multSliderSuccessOrder = multSliderSuccessOrder;
    this.multSliderSuccessOrderThumb1 = multSliderSuccessOrderThumb1;
    this.multSliderSuccessOrderThumb2 = multSliderSuccessOrderThumb2;
    this.questionLinearBottom = questionLinearBottom;
    this.seekBarYearlyPrice = seekBarYearlyPrice;
    this.seekBarYearlyPriceText = seekBarYearlyPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object bind received, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so parent only supplies layout
    // params during inflation and the view is added manually below. parent must be non-null
    // whenever attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind looks only inside root, so whether root was just added to parent does not change which
    // views it finds.
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Every lookup sets id first and breaks on null, so the first absent view in this order ends
    // the search and later views are never looked up. For example, if apply_button_bottom is found
    // but bottom_header is not, id stays at R.id.bottom_header and the exception below names it.
    missingId: {
      id = R.id.apply_button_bottom;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // yields null when no child has this ID. Assigning its result to Button is a generic cast,
      // so a view of another type under this ID throws ClassCastException instead of breaking out.
      Button applyButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonBottom == null) {
        break missingId;
      }

      // The same set-id, look up and check pattern repeats for each remaining view; only the ID
      // and the target type change.
      id = R.id.bottom_header;
      RelativeLayout bottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeader == null) {
        break missingId;
      }

      id = R.id.checkbox_100percent;
      CheckBox checkbox100percent = ViewBindings.findChildViewById(rootView, id);
      if (checkbox100percent == null) {
        break missingId;
      }

      id = R.id.checkbox_25percent;
      CheckBox checkbox25percent = ViewBindings.findChildViewById(rootView, id);
      if (checkbox25percent == null) {
        break missingId;
      }

      id = R.id.checkbox_50percent;
      CheckBox checkbox50percent = ViewBindings.findChildViewById(rootView, id);
      if (checkbox50percent == null) {
        break missingId;
      }

      id = R.id.checkbox_75percent;
      CheckBox checkbox75percent = ViewBindings.findChildViewById(rootView, id);
      if (checkbox75percent == null) {
        break missingId;
      }

      id = R.id.checkbox_devlet;
      CheckBox checkboxDevlet = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDevlet == null) {
        break missingId;
      }

      id = R.id.checkbox_devletUni;
      CheckBox checkboxDevletUni = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDevletUni == null) {
        break missingId;
      }

      id = R.id.checkbox_dil;
      CheckBox checkboxDil = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDil == null) {
        break missingId;
      }

      id = R.id.checkbox_ea;
      CheckBox checkboxEa = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEa == null) {
        break missingId;
      }

      id = R.id.checkbox_io;
      CheckBox checkboxIo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIo == null) {
        break missingId;
      }

      id = R.id.checkbox_sayisal;
      CheckBox checkboxSayisal = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSayisal == null) {
        break missingId;
      }

      id = R.id.checkbox_sozel;
      CheckBox checkboxSozel = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSozel == null) {
        break missingId;
      }

      id = R.id.checkbox_tyt;
      CheckBox checkboxTyt = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTyt == null) {
        break missingId;
      }

      id = R.id.checkbox_vakifUni;
      CheckBox checkboxVakifUni = ViewBindings.findChildViewById(rootView, id);
      if (checkboxVakifUni == null) {
        break missingId;
      }

      id = R.id.checkbox_zero_percent;
      CheckBox checkboxZeroPercent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxZeroPercent == null) {
        break missingId;
      }

      id = R.id.filter_bottom_clear;
      TextView filterBottomClear = ViewBindings.findChildViewById(rootView, id);
      if (filterBottomClear == null) {
        break missingId;
      }

      // The declared type is the third-party MultiSlider, so the layout must use that class under
      // this ID for the cast to succeed.
      id = R.id.mult_slider_score;
      MultiSlider multSliderScore = ViewBindings.findChildViewById(rootView, id);
      if (multSliderScore == null) {
        break missingId;
      }

      id = R.id.mult_slider_score_thumb1;
      TextView multSliderScoreThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (multSliderScoreThumb1 == null) {
        break missingId;
      }

      id = R.id.mult_slider_score_thumb2;
      TextView multSliderScoreThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (multSliderScoreThumb2 == null) {
        break missingId;
      }

      id = R.id.mult_slider_successOrder;
      MultiSlider multSliderSuccessOrder = ViewBindings.findChildViewById(rootView, id);
      if (multSliderSuccessOrder == null) {
        break missingId;
      }

      id = R.id.mult_slider_successOrder_thumb1;
      TextView multSliderSuccessOrderThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (multSliderSuccessOrderThumb1 == null) {
        break missingId;
      }

      id = R.id.mult_slider_successOrder_thumb2;
      TextView multSliderSuccessOrderThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (multSliderSuccessOrderThumb2 == null) {
        break missingId;
      }

      id = R.id.question_linear_bottom;
      RelativeLayout questionLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (questionLinearBottom == null) {
        break missingId;
      }

      // Same pattern for the SeekBar and then its label, which are the last two lookups.
      id = R.id.seek_bar_yearly_price;
      SeekBar seekBarYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (seekBarYearlyPrice == null) {
        break missingId;
      }

      id = R.id.seek_bar_yearly_price_text;
      TextView seekBarYearlyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (seekBarYearlyPriceText == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast requires the root to be a
      // LinearLayout, and arguments are positional, so their order must follow the constructor's
      // parameter list.
      return new BottomSheetFilterBinding((LinearLayout) rootView, applyButtonBottom, bottomHeader,
          checkbox100percent, checkbox25percent, checkbox50percent, checkbox75percent,
          checkboxDevlet, checkboxDevletUni, checkboxDil, checkboxEa, checkboxIo,
          checkboxSayisal, checkboxSozel, checkboxTyt, checkboxVakifUni, checkboxZeroPercent,
          filterBottomClear, multSliderScore, multSliderScoreThumb1, multSliderScoreThumb2,
          multSliderSuccessOrder, multSliderSuccessOrderThumb1, multSliderSuccessOrderThumb2,
          questionLinearBottom, seekBarYearlyPrice, seekBarYearlyPriceText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message ends in something like :id/bottom_header rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
