/*
 * Holds typed references to the views of an actor-guessing screen: a back button, a rounded image,
 * a text view and two lists, one for options and one for selections. Screen code uses these fields
 * instead of searching the view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityGuessActorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundImageView guessImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final RecyclerView selectList;

  /**
   * Each view arrives already located by the subclass and is kept in a final field.
   */
  public ActivityGuessActorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RoundImageView guessImage, TextView titleText,
      RecyclerView optionList, RecyclerView selectList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.guessImage = guessImage;
    this.titleText = titleText;
    this.optionList = optionList;
    this.selectList = selectList;
  }
}
